package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Judiciary & Constitution items. */
public class JudiciaryFragment extends CategoryListFragment {
    public JudiciaryFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Judiciary & Constitution", ArticleRows.CA_READER);
    }
}
