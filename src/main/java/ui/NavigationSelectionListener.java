/*
 * Routes bottom-navigation selections for the screens that share this listener, with the int type
 * choosing the behaviour; only type 28 acts. It swaps which of the home activity's tab fragments
 * is shown inside one fragment manager, and it keeps the activity's currentFragment in step with
 * the fragment actually shown. Any other type, or an unmatched item, returns false, so the bar
 * does not mark the item selected.
 */
package ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ObtaRen.dev.timetoday.showmcqpage;
import com.ObtaRen.dev.timetoday.MainHomepage_activity;
import com.ObtaRen.dev.timetoday.R;
import com.google.android.material.navigation.NavigationBarView;

import badge.TabBadge;

/** One bottom-navigation listener for several screens, picked by a case number. */
public class NavigationSelectionListener implements
        NavigationBarView.OnItemSelectedListener {
    public final int type;
    public final Object owner;
    /**
     * Read only when the search tab is chosen under type 28, so it must be non-null for that path.
     */
    public final TabBadge badge;

    public NavigationSelectionListener(int type, Object owner, TabBadge badge, boolean unused) {
        this.type = type;
        this.owner = owner;
        this.badge = badge;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (type) {
            case 28: { // MainHomepage_activity: tabs in R.id.home_news_fragment
                MainHomepage_activity home = (MainHomepage_activity) owner;
                int id = item.getItemId();
                Fragment next;
                // Favorite and summary both lead to the same first fragment.
                if (id == R.id.menu_favorite || id == R.id.menu_summary) {
                    next = home.fragmentZero;
                } else if (id == R.id.menu_explore) {
                    next = home.fragmentTwo;
                } else if (id == R.id.menu_search) {
                    badge.setBadgeVisible(false);
                    next = home.fragmentThree;
                } else if (id == 2131362182) {
                    next = home.fragmentFour;
                } else if (id == R.id.menu_MockTest) {
                    // Mock test starts a separate activity instead of switching tabs, and returns
                    // false so the bar keeps its previous item highlighted.
                    home.startActivity(new Intent(home, showmcqpage.class));
                    return false;
                } else {
                    return false;
                }
                // The identity check skips a needless transaction when the shown tab is
                // reselected. Updating currentFragment afterwards matters, because the next switch
                // hides whatever it points to.
                if (next != home.currentFragment) {
                    home.fragmentManager.beginTransaction().hide(home.currentFragment).show(next).commit();
                    home.currentFragment = next;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
