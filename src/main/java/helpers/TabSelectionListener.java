package helpers;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Case 1: a selected tab turns the pager to its page. */
public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final int type;
    public final ViewPager2 pager;

    public TabSelectionListener(int type, ViewPager2 pager) {
        this.type = type;
        this.pager = pager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        pager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
