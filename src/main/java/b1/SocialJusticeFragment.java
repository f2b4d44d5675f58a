package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Social Justice & Society items. */
public class SocialJusticeFragment extends CategoryListFragment {
    public SocialJusticeFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Social Justice & Society", ArticleRows.CA_READER);
    }
}
