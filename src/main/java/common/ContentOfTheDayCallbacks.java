package common;

import com.ObtaRen.dev.timetoday.Main_deeplink_contentoftheDay;

import ui.DayFeed;

/** Feed listener of Main_deeplink_contentoftheDay: the day feed's listener. */
public class ContentOfTheDayCallbacks extends DayFeed.Listener {
    public ContentOfTheDayCallbacks(Main_deeplink_contentoftheDay owner) {
        super(owner.shimmerLayout, owner.recyclerView, owner.items, owner.emptyText);
    }
}
