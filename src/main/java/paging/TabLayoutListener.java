/*
 * Mirrors a ViewPager2's position onto a TabLayout, sliding the indicator while the pager scrolls
 * and selecting the matching tab once a page settles.
 */
package paging;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** Moves the dot tabs with the pager's page. */
public class TabLayoutListener extends ViewPager2.OnPageChangeCallback {
    public final TabLayout tabLayout;

    public TabLayoutListener(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Passing the offset slides the indicator between tabs mid-drag; false skips updating the
        // selected-text state, true moves the indicator.
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        // getTabAt gives null for a page without a tab, and reselecting an already selected tab is
        // skipped.
        if (tab != null && !tab.isSelected()) {
            tabLayout.selectTab(tab);
        }
    }
}
