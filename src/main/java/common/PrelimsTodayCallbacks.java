package common;

import com.ObtaRen.dev.timetoday.Main_deeplink_prelimstoday;

import ui.DayFeed;

/** Feed listener of Main_deeplink_prelimstoday: the day feed's listener. */
public class PrelimsTodayCallbacks extends DayFeed.Listener {
    public PrelimsTodayCallbacks(Main_deeplink_prelimstoday owner) {
        super(owner.shimmerLayout, owner.recyclerView, owner.items, owner.emptyText);
    }
}
