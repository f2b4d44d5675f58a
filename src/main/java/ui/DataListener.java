package ui;

import androidx.appcompat.widget.SearchView;

import com.ObtaRen.dev.timetoday.Main_deeplink_analysistoday;
import com.android.volley.Response;

import org.json.JSONObject;

import ui.ArticleRows;
import ui.DayFeed;

/** Feed listener of Main_deeplink_analysistoday: shows the day's items and searches them by title. */
public class DataListener implements
        Response.Listener<JSONObject>,
        SearchView.OnQueryTextListener {
    public final Main_deeplink_analysistoday owner;

    public DataListener(Main_deeplink_analysistoday owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        DayFeed.loaded(owner.shimmer, owner.recyclerView, owner.items, response, ArticleRows.CA_READER);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        DayFeed.search(owner.recyclerView, owner.items, query, null, ArticleRows.CA_READER);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        DayFeed.search(owner.recyclerView, owner.items, newText, null, ArticleRows.CA_READER);
        return true;
    }
}
