package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Policies & Interventions items. */
public class PoliciesFragment extends CategoryListFragment {
    public PoliciesFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Policies & Interventions", ArticleRows.CA_READER);
    }
}
