package ui;

import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers of the current-affairs filter page, by kind: 0/1 category search, 2/3 title search,
 * 4/5 date search (even = answer, odd = error). An answer adds the articles not seen before and
 * keeps the key of the next page; a title answer opens the article whose title is the one asked.
 */
public class SearchListener implements
        Response.Listener<String>,
        Response.ErrorListener {
    public final Main_Filter_in_allcurrentaffairs owner;
    public final int type;

    public SearchListener(Main_Filter_in_allcurrentaffairs owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        done();
        try {
            JSONObject answer = new JSONObject(response);
            JSONArray items = answer.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                if (owner.seenKeys.add(item.optString("id", item.optString("title")))) {
                    owner.results.add(new model_articlesbodypage(item));
                }
            }
            owner.nextPageKey = answer.isNull("lastKey") ? null : answer.optString("lastKey");
        } catch (JSONException e) {
            owner.nextPageKey = null;
        }
        owner.resultsAdapter.notifyDataSetChanged();
        if (owner.results.isEmpty()) {
            Toast.makeText(owner, "No results found", Toast.LENGTH_SHORT).show();
        } else if (type == 2 && owner.titleQuery != null) {
            int idx = Main_Filter_in_allcurrentaffairs.indexOfTitle(owner.titleQuery, owner.results);
            if (idx != -1) owner.openDetail(owner.results.get(idx));
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        done();
        Toast.makeText(owner, "Could not load results, check your connection", Toast.LENGTH_SHORT).show();
    }

    private void done() {
        owner.loadingProgress.setVisibility(View.GONE);
        owner.loadingShimmer.stopShimmer();
        owner.loadingShimmer.setVisibility(View.GONE);
    }
}
