package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Bilateral Relations items. */
public class BilateralFragment extends CategoryListFragment {
    public BilateralFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Bilateral Relations", ArticleRows.CA_READER);
    }
}
