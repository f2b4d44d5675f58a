package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Awards & Recognitions items. */
public class AwardsFragment extends CategoryListFragment {
    public AwardsFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Awards & Recognitions", ArticleRows.CA_READER);
    }
}
