package ui;

import android.os.Bundle;

/**
 * The "This Week" page and the focus-program archive: current-affairs items that hold the
 * titleData argument in any field (all items without it).
 */
public class QuoteFragment extends CategoryListFragment {
    public QuoteFragment() {
        super(CategoryListFragment.CURRENT_AFFAIRS, "query", null, ArticleRows.CA_READER);
    }

    @Override
    protected String value() {
        Bundle args = getArguments();
        return args == null ? null : args.getString("titleData");
    }
}
