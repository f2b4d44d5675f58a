/*
 * Requests the next result page when the user scrolls to the bottom of the list on the screen
 * given by owner and type.
 */
package ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allcurrentaffairs;

/** One scroll listener class for several result lists, picked by a case number. */
public class ResultsListListener extends RecyclerView.OnScrollListener {
    public final int type;
    public final Object owner;

    public ResultsListListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        switch (type) {
            case 3: { // Main_Filter_in_allcurrentaffairs: at the end of the list, the next page of the same search
                Main_Filter_in_allcurrentaffairs page = (Main_Filter_in_allcurrentaffairs) owner;
                // Any one of these skips the load: an upward scroll or a pass with dy 0, rows
                // still below, no next-page key, or a request already running as shown by the
                // visible progress bar. The last check prevents duplicate page requests.
                if (dy <= 0 || recyclerView.canScrollVertically(1) || page.nextPageKey == null
                        || page.loadingProgress.getVisibility() == View.VISIBLE) {
                    break;
                }
                String query = page.currentQuery;
                // currentQuery must be non-null here. A query equal to titleQuery continues the
                // title search. Otherwise "Month May" or "On 5 June" continue the date search, and
                // anything else continues the category search.
                if (query.equals(page.titleQuery)) {
                    page.searchByTitle(query, page.nextPageKey);
                } else if (query.contains("Month") || query.contains("On")) {
                    page.searchByDate(query, page.nextPageKey);
                } else {
                    page.searchByCategory(query, page.nextPageKey);
                }
                break;
            }
            default:
                break;
        }
    }
}
