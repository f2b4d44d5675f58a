package common;

import com.ObtaRen.dev.timetoday.Main_deeplink_prelimstoday;

import ui.DayFeed;

/** Clicks of Main_deeplink_prelimstoday: the day feed's clicks (0 the promo chip, 1 the promo card, 2 the fab). */
public class PrelimsTodayClickListener extends DayFeed.Click {
    public PrelimsTodayClickListener(Main_deeplink_prelimstoday owner, int type) {
        super(owner, owner.recyclerView, type);
    }
}
