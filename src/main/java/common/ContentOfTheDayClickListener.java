package common;

import android.view.View;

import com.ObtaRen.dev.timetoday.Main_deeplink_contentoftheDay;

import ui.DayFeed;

/** Clicks of Main_deeplink_contentoftheDay, picked by a case number: 0 the promo chip, 1 the promo card, 2 the fab. */
public class ContentOfTheDayClickListener implements
        View.OnClickListener {
    public final Main_deeplink_contentoftheDay owner;
    public final int type;

    public ContentOfTheDayClickListener(Main_deeplink_contentoftheDay owner, int type) {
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
