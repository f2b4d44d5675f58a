package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Sports items. */
public class SportsFragment extends CategoryListFragment {
    public SportsFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Sports", ArticleRows.CA_READER);
    }
}
