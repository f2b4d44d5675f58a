package ui;

import com.ObtaRen.dev.timetoday.Main_deeplink_analysistoday;

import ui.DayFeed;

/** Feed listener of Main_deeplink_analysistoday: the day feed's listener, with no empty text. */
public class DataListener extends DayFeed.Listener {
    public DataListener(Main_deeplink_analysistoday owner) {
        super(owner.shimmer, owner.recyclerView, owner.items, null);
    }
}
