package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Defence items. */
public class DefenceFragment extends CategoryListFragment {
    public DefenceFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Defence", ArticleRows.CA_READER);
    }
}
