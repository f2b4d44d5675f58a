package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Economy items. */
public class EconomyFragment extends CategoryListFragment {
    public EconomyFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Economy", ArticleRows.CA_READER);
    }
}
