package common;

import com.ObtaRen.dev.timetoday.Main_deeplink_contentoftheDay;

import ui.DayFeed;

/** Clicks of Main_deeplink_contentoftheDay: the day feed's clicks (0 the promo chip, 1 the promo card, 2 the fab). */
public class ContentOfTheDayClickListener extends DayFeed.Click {
    public ContentOfTheDayClickListener(Main_deeplink_contentoftheDay owner, int type) {
        super(owner, owner.recyclerView, type);
    }
}
