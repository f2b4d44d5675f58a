/*
 * Text effects picked by a case number. Case 2 types a quote one character every 50 ms on the
 * archive load screen, with a short vibration, by posting itself again. Case 5 has a typewriter
 * view animate an XP line. Each case needs its own constructor.
 */
package effects;

import android.os.Handler;
import android.os.Vibrator;

import com.ObtaRen.dev.timetoday.Main_FocusProgram_Archive_Load_Activity;
import com.ObtaRen.dev.timetoday.TypeWriterTextView;

/** Types a text one character a step, picked by a case number for the screen that shows it. */
public class TypewriterRunnable implements
        Runnable {
    public final Object owner;
    /**
     * A one-element array, so the typed count persists across reposts and can be shared with the
     * caller.
     */
    public final int[] index;
    public final String text;
    public final Vibrator vibrator;
    public final Handler handler;
    public final Object view;
    public final int value;
    public final int type;

    /**
     * For case 2: the index, text, vibrator and handler must not be null.
     */
    public TypewriterRunnable(Object owner, int[] index, String text, Vibrator vibrator, Handler handler, int type) {
        this.owner = owner;
        this.index = index;
        this.text = text;
        this.vibrator = vibrator;
        this.handler = handler;
        this.view = null;
        this.value = 0;
        this.type = type;
    }

    /**
     * For case 5: view is a TypeWriterTextView and value is the XP shown.
     */
    public TypewriterRunnable(Object owner, Object view, int value, int type) {
        this.owner = owner;
        this.index = null;
        this.text = null;
        this.vibrator = null;
        this.handler = null;
        this.view = view;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 2: { // Main_FocusProgram_Archive_Load_Activity: the motivational quote, 50 ms a character
                // Stops reposting once all of the text is shown. For example, with "Hi": the first
                // run shows "H", the second "Hi", and the third does nothing.
                if (index[0] < text.length()) {
                    index[0]++;
                    ((Main_FocusProgram_Archive_Load_Activity) owner).quoteText.setText(text.substring(0, index[0]));
                    // A 1 ms vibration for each character typed.
                    vibrator.vibrate(1);
                    // Reposts the same instance, so the shared index goes on counting.
                    handler.postDelayed(this, 50);
                }
                break;
            }
            case 5: { // Main_detailpage_showsummarynotes: types the XP the saved note earns into the title
                TypeWriterTextView title = (TypeWriterTextView) view;
                // Sets the delay before the animation starts, so each character takes 50 ms.
                title.setCharacterDelay(50);
                // For example, a value of 20 types "+20 XP for revising your notes".
                title.animateText("+" + value + " XP for revising your notes");
                break;
            }
            default:
                break;
        }
    }
}
