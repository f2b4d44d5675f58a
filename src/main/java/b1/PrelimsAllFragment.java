package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: every item of its kind. */
public class PrelimsAllFragment extends CategoryListFragment {
    public PrelimsAllFragment() {
        super(CategoryListFragment.PRELIMS, "category", null, ArticleRows.CA_READER);
    }
}
