package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Reports & Index items. */
public class ReportsIndexFragment extends CategoryListFragment {
    public ReportsIndexFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Reports & Index", ArticleRows.CA_READER);
    }
}
