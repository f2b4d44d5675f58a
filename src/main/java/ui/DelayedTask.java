package ui;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;

/** A task a screen posts with a delay, picked by a case number. */
public class DelayedTask implements
        Runnable {
    public final Object owner;
    public final int type;

    public DelayedTask(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void run() {
        switch (type) {
            case 0: { // Main_detailpage_comprehensivereads_ai: the loading circles go once the article is shown
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                page.loadingIndicator.setVisibility(View.GONE);
                page.circularProgress.setVisibility(View.GONE);
                break;
            }
            case 1: { // Main_detailpage_comprehensivereads_ai: the summary's loading bar goes
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                page.linearProgress.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
