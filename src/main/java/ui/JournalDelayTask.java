package ui;

import android.app.Activity;

import com.ObtaRen.dev.timetoday.TypeWriterTextView;

/** One delayed task for several screens, picked by a case number. */
public class JournalDelayTask implements
        Runnable {
    public final int type;
    public final Object owner;

    public JournalDelayTask(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (type) {
            case 11: // Main_detailpage_homecareads: type the summary's subtitle out
            case 14: { // Main_detailpage_insightsreads: the same
                Activity page = (Activity) owner;
                TypeWriterTextView subtitle = (TypeWriterTextView) page.findViewById(2131363137);
                subtitle.animateText("Quick summary of this article");
                break;
            }
            default:
                break;
        }
    }
}
