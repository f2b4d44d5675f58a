package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Environment items. */
public class EnvironmentFragment extends CategoryListFragment {
    public EnvironmentFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Environment", ArticleRows.CA_READER);
    }
}
