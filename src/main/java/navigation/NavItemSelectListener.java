/*
 * Routes bottom-navigation item selections on the detail pages to methods of the owning page, with
 * the case number given at construction deciding how the owner is cast. Each handled case checks
 * the selected item's id against two ids and calls one page method, passing a view of that page;
 * any other id finishes the page. Handled cases return true so the bar shows the item as selected,
 * and unknown cases return false. The owner must be the page class its case expects.
 */
package navigation;

import android.view.MenuItem;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;
import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;
import com.ObtaRen.dev.timetoday.Main_detailpage_showsummarynotes;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.navigation.NavigationBarView;

/** One bottom-navigation listener class for the detail pages, picked by a case number. */
public class NavItemSelectListener implements
        NavigationBarView.OnItemSelectedListener {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int type;
    public final boolean flag;
    public NavItemSelectListener(Object owner, Object first, Object second, int type, boolean flag) { this.owner = owner; this.first = first; this.second = second; this.type = type; this.flag = flag; }
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The type fixes the cast below, so a listener built with a mismatched owner throws
        // ClassCastException on its first selection rather than at construction.
        switch (type) {
            case 25: { // Main_detailpage_comprehensivereads_ai: share, mains prompts sheet, or close
                Main_detailpage_comprehensivereads_ai page = (Main_detailpage_comprehensivereads_ai) owner;
                if (item.getItemId() == R.id.reader_nav_share) {
                    page.share(page.bottomNav);
                } else if (item.getItemId() == R.id.mainPageComprehensiveLayout) {
                    page.showprompt(page.bottomNav);
                } else {
                    // Any other id of this bar, such as a close item, ends the activity.
                    page.finish();
                }
                // True tells the navigation bar to show the tapped item as selected.
                return true;
            }
            case 29: { // Main_detailpage_showsummarynotes: save the note, XP info, or close
                Main_detailpage_showsummarynotes page = (Main_detailpage_showsummarynotes) owner;
                if (item.getItemId() == R.id.timetoday) {
                    // Despite the case label, this id leads to sharechat on the page's bottom bar.
                    page.sharechat(page.bottomNav);
                } else if (item.getItemId() == R.id.summary_nav_xp) {
                    page.xpcountinfo(page.bottomNav);
                } else {
                    page.finish();
                }
                return true;
            }
            case 26: { // Main_detailpage_homecareads: share, summary sheet, or close
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                if (item.getItemId() == R.id.reader_nav_share) {
                    page.shareapp(page.bottomNavigation);
                } else if (item.getItemId() == R.id.activeTabContainer_forimage) {
                    // This page's handler receives its ttsButton view, not the bar itself.
                    page.onOptionClick(page.ttsButton);
                } else {
                    page.finish();
                }
                return true;
            }
            case 27: { // Main_detailpage_insightsreads: share, summary sheet, or close
                Main_detailpage_insightsreads page = (Main_detailpage_insightsreads) owner;
                if (item.getItemId() == R.id.reader_nav_share) {
                    page.share(page.bottomNav);
                } else if (item.getItemId() == R.id.activeTabContainer_forimage) {
                    // The view is looked up at tap time; findViewById yields null when the page's
                    // layout has no view with this id.
                    page.onOptionClick(page.findViewById(2131363192));
                } else {
                    page.finish();
                }
                return true;
            }
            default:
                // False leaves the bar's current selection as it was.
                return false;
        }
    }
}
