package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Infrastructure & Index items. */
public class InfrastructureFragment extends CategoryListFragment {
    public InfrastructureFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Infrastructure & Index", ArticleRows.CA_READER);
    }
}
