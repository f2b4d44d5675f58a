package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Legislature & Governance items. */
public class LegislatureFragment extends CategoryListFragment {
    public LegislatureFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Legislature & Governance", ArticleRows.CA_READER);
    }
}
