package paging;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Keeps a tab row in step with a pager: one tab a page. The caller attaches it by setting its fields. */
public class TabPagerSync {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final TabLayoutMediator.TabConfigurationStrategy strategy;
    /** attached */
    public boolean a;
    /** the pager's adapter */
    public RecyclerView.Adapter e;

    public TabPagerSync(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /** Rebuilds the tabs from the adapter and selects the pager's page. */
    public void a() {
        tabLayout.removeAllTabs();
        if (e == null) {
            return;
        }
        int count = e.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            strategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
