package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Miscellaneous items. */
public class MiscellaneousFragment extends CategoryListFragment {
    public MiscellaneousFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Miscellaneous", ArticleRows.CA_READER);
    }
}
