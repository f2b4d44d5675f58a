package b1;

import android.content.Context;

import java.util.ArrayList;

import ui.ArticleRows;

/**
 * Rows of the current-affairs archive search: one found item a title; a row opens the
 * current-affairs reader with the item as PARSE_DATA.
 */
public class SearchResultsAdapter extends ArticleRows {
    @SuppressWarnings("unchecked")
    public SearchResultsAdapter(Context context, ArrayList items, int flag) {
        super(items, CA_READER);
    }
}
