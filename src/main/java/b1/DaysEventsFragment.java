package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Days & Events items. */
public class DaysEventsFragment extends CategoryListFragment {
    public DaysEventsFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Days & Events", ArticleRows.CA_READER);
    }
}
