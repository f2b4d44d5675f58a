/*
 * Sends each tap on a summary page's bottom navigation to that page's own action, with the
 * behaviour chosen by the case number given at construction. Only case 0 acts: it casts the owner
 * to the summary-insights page and calls its share, XP-info or finish method.
 */
package ui;

import android.view.MenuItem;

import com.ObtaRen.dev.timetoday.Main_detailpage_summaryinsights;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.navigation.NavigationBarView;

/** Bottom-navigation listener of the summary pages, picked by a case number. */
public class BottomNavItemSelectedListener implements
        NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    /**
     * Selects the branch in onNavigationItemSelected; with any value other than 0, every tap is
     * reported as unhandled.
     */
    public final int type;
    public BottomNavItemSelectedListener(Object owner, Object first, Object second, int type) { this.owner = owner; this.first = first; this.second = second; this.type = type; }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (type) {
            case 0: { // Main_detailpage_summaryinsights: save the summary, XP info, or close
                Main_detailpage_summaryinsights page = (Main_detailpage_summaryinsights) owner;
                if (item.getItemId() == R.id.nav_container) {
                    page.sharechat(page.bottom_navigation);
                } else if (item.getItemId() == R.id.insights_nav_xp) {
                    page.xpcountinfo(page.bottom_navigation);
                } else {
                    page.finish();
                }
                return true;
            }
            default:
                return false;
        }
    }
}
