package common;

import androidx.appcompat.widget.SearchView;

import com.ObtaRen.dev.timetoday.Main_deeplink_prelimstoday;
import com.android.volley.Response;

import org.json.JSONObject;

import ui.ArticleRows;
import ui.DayFeed;

/** Feed listener of Main_deeplink_prelimstoday: shows the day's items and searches them by title. */
public class PrelimsTodayCallbacks implements
        Response.Listener<JSONObject>,
        SearchView.OnQueryTextListener {
    public final Main_deeplink_prelimstoday owner;

    public PrelimsTodayCallbacks(Main_deeplink_prelimstoday owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        DayFeed.loaded(owner.shimmerLayout, owner.recyclerView, owner.items, response, ArticleRows.CA_READER);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        DayFeed.search(owner.recyclerView, owner.items, query, owner.emptyText, ArticleRows.CA_READER);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        DayFeed.search(owner.recyclerView, owner.items, newText, owner.emptyText, ArticleRows.CA_READER);
        return true;
    }
}
