package common;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_deeplink_prelimstoday;

import ui.DayFeed;

/** Clicks of Main_deeplink_prelimstoday, picked by a case number: 0 the promo chip, 1 the promo card, 2 the fab. */
public class PrelimsTodayClickListener implements
        View.OnClickListener {
    public final Main_deeplink_prelimstoday owner;
    public final int type;

    public PrelimsTodayClickListener(Main_deeplink_prelimstoday owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: // the promo chip
            case 1: { // the promo card
                DayFeed.openPurchase(owner);
                break;
            }
            case 2: { // the fab: back to the top of the list
                owner.recyclerView.scrollToPosition(0);
                break;
            }
            default:
                break;
        }
    }
}
