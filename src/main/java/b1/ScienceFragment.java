package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Science items. */
public class ScienceFragment extends CategoryListFragment {
    public ScienceFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Science", ArticleRows.CA_READER);
    }
}
