/*
 * A Runnable whose run switches on type; only case 6 acts, casting owner to the summary page and
 * view to a TypeWriterTextView, so type 6 must come with those two types, and any other type does
 * nothing.
 */
package tasks;

import com.ObtaRen.dev.timetoday.Main_detailpage_summaryinsights;
import com.ObtaRen.dev.timetoday.TypeWriterTextView;

/** Delayed XP update of a page, picked by a case number. */
public class XpRefreshTask implements
        Runnable {
    public final Object owner;
    public final Object view;
    public final int value;
    public final int type;

    public XpRefreshTask(Object owner, Object view, int value, int type) {
        this.owner = owner;
        this.view = view;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 6: { // Main_detailpage_summaryinsights: adds the revision XP, saves and shows it
                Main_detailpage_summaryinsights page = (Main_detailpage_summaryinsights) owner;
                // Adds value to the page's running count, stores the total in the xpcountvalue
                // preferences and shows it in the header; e.g. count 40 with value 10 stores 50
                // and shows " XP 50".
                page.count += value;
                page.getSharedPreferences("xpcountvalue", 0).edit().putInt("xpcountvalue", page.count).apply();
                page.xpCopuntText.setText(" XP " + page.count);
                ((TypeWriterTextView) view).animateText("+" + value + " XP for revising this summary");
                break;
            }
            default:
                break;
        }
    }
}
