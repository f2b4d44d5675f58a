/*
 * Waits five seconds and then, by the case number given at construction, shows a hint toast on one
 * of two article readers; like any CountDownTimer it runs only once start is called.
 */
package ui;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;

/** A one-off delay for the readers, picked by a case number. */
public class DelayTimer extends CountDownTimer {
    public final Object owner;
    public final int type;

    public DelayTimer(Object owner, int type) {
        // Counts 5000 ms in 1000 ms ticks; the ticks do nothing, so only onFinish matters.
        super(5000, 1000);
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        switch (type) {
            case 5: { // Main_detailpage_homecareads: after five seconds, point once at the options
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                // Setting the page's flag before the toast keeps it to one showing per page
                // instance, even if more timers finish; isFinishing skips it when the page is
                // closing.
                if (!page.hasShownHint && !page.isFinishing()) {
                    page.hasShownHint = true;
                    Toast.makeText(page, "Tap Options to save, export or share this article", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 6: { // Main_detailpage_insightsreads: the same one-time pointer at the options
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                if (!page.isFinishing()) {
                    Toast.makeText(page, "Tap Options to save, export or share this article", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default:
                break;
        }
    }
}
