package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Environment & Ecology items. */
public class EnvironmentEcologyFragment extends CategoryListFragment {
    public EnvironmentEcologyFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Environment & Ecology", ArticleRows.CA_READER);
    }
}
