/*
 * Routes Volley string responses and search-box submissions to the screen passed as owner, with
 * the type number deciding which screen class the owner is cast to. A type 28 response is parsed
 * as JSON and handed to ArticleRows.show. A type 29 submission resets paging and starts a fresh
 * first-page load. Any other type does nothing or returns false.
 */
package ui;

import androidx.appcompat.widget.SearchView;

import com.ObtaRen.dev.timetoday.Main_DailyChallengeread;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allindepthmains;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** One listener class for several screens, picked by a case number. */
public class QueryTextListener implements
        Response.Listener<String>,
        SearchView.OnQueryTextListener {
    /**
     * Set by the creator. owner must be an instance of the class its case casts to, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object owner;

    public QueryTextListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onResponse(String response) {
        switch (type) {
            case 28: { // Main_DailyChallengeread: today's challenge items into its list
                Main_DailyChallengeread page = (Main_DailyChallengeread) owner;
                page.loadingShimmer.stopShimmer();
                page.loadingShimmer.setVisibility(android.view.View.GONE);
                // The shimmer is already hidden before parsing. On malformed JSON only the stack
                // trace is printed, and the list keeps its previous rows.
                try {
                    ArticleRows.show(page.itemsRecyclerView, page.items, new JSONObject(response), ArticleRows.CA_READER);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (type) {
            case 29: { // Main_Filter_in_allindepthmains: a typed month or category, from the first page
                Main_Filter_in_allindepthmains page = (Main_Filter_in_allindepthmains) owner;
                // Clearing the page key, rows and seen ids together makes loadResults start from
                // the first page. It also stops ids from the previous search from being skipped as
                // duplicates.
                page.nextPageKey = null;
                page.results.clear();
                page.seenIds.clear();
                page.resultsAdapter.notifyDataSetChanged();
                page.loadResults(query, null);
                page.searchView.clearFocus();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switch (type) {
            default:
                return false;
        }
    }
}
