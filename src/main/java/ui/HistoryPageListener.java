package ui;

import android.app.Activity;

/** Bottom-bar and toolbar menu clicks of the reading-history screen: as on a list screen, any item leaves for the hub. */
public class HistoryPageListener extends NavigationListener {
    public HistoryPageListener(Activity activity) {
        super(activity);
    }
}
