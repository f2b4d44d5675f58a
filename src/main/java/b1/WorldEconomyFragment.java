package b1;

import ui.ArticleRows;
import ui.CategoryListFragment;

/** Category page of the view-all screen: World & India Economy items. */
public class WorldEconomyFragment extends CategoryListFragment {
    public WorldEconomyFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "category", "World & India Economy", ArticleRows.CA_READER);
    }
}
