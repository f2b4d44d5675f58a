package ui;

import androidx.appcompat.widget.SearchView;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allindepthmains;

/** One query listener class for several search boxes, picked by a case number. */
public class QueryTextListener implements
        SearchView.OnQueryTextListener {
    public final int type;
    public final Object owner;

    public QueryTextListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (type) {
            case 29: { // Main_Filter_in_allindepthmains: a typed month or category, from the first page
                Main_Filter_in_allindepthmains page = (Main_Filter_in_allindepthmains) owner;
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
