package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: India items. */
public class IndiaFragment extends CategoryListFragment {
    public IndiaFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "India", ArticleRows.CA_READER);
    }
}
