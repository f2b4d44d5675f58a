package effects;

import com.ObtaRen.dev.timetoday.TypeWriterTextView;

/** Types a text one character a step, picked by a case number for the screen that shows it. */
public class TypewriterRunnable implements
        Runnable {
    public final Object owner;
    public final Object view;
    public final int value;
    public final int type;

    public TypewriterRunnable(Object owner, Object view, int value, int type) {
        this.owner = owner;
        this.view = view;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 5: { // Main_detailpage_showsummarynotes: types the XP the saved note earns into the title
                TypeWriterTextView title = (TypeWriterTextView) view;
                title.setCharacterDelay(50);
                title.animateText("+" + value + " XP for revising your notes");
                break;
            }
            default:
                break;
        }
    }
}
