package ui;

import android.app.Activity;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.TypeWriterTextView;

/** One delayed task class for several screens, picked by a case number. */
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
            case 8: { // Main_detailfactsowl_reads: the page went into the journal
                Toast.makeText((Activity) owner, "Page added to your journal", Toast.LENGTH_SHORT).show();
                break;
            }
            case 15: { // Main_detailpage_oneparagraph: the paragraph went into the journal
                Toast.makeText((Activity) owner, "Paragraph added to your journal", Toast.LENGTH_SHORT).show();
                break;
            }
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
