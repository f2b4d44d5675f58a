package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: Science & Technology items. */
public class ScienceTechFragment extends CategoryListFragment {
    public ScienceTechFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "Science & Technology", ArticleRows.CA_READER);
    }
}
