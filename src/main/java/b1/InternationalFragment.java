package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: International items. */
public class InternationalFragment extends CategoryListFragment {
    public InternationalFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "International", ArticleRows.CA_READER);
    }
}
