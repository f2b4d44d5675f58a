package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** The current-affairs page of the tab screen: every current-affairs item. */
public class CurrentAffairsFragment extends CategoryListFragment {
    public CurrentAffairsFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", null, ArticleRows.CA_READER);
    }
}
