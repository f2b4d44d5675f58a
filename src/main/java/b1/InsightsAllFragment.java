package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: every item of its kind. */
public class InsightsAllFragment extends CategoryListFragment {
    public InsightsAllFragment() {
        super(CategoryListFragment.INDEPTH, "category", null, ArticleRows.INSIGHTS_READER);
    }
}
