/*
 * Handles one filter answer for either of two filter pages; the owner's class picks which page's
 * results list, seen-id set, adapter, loading views and next-page key are used. onResponse hides
 * the loading views, appends each item whose id, or title when no id is given, is new to the seen
 * set, stores the answer's lastKey and refreshes the whole list. onErrorResponse only hides the
 * loading views and shows a toast.
 */
package ui;

import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_Filter_in_allindepthmains;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allprelimsspecific;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Answer of the mains in-depth month/category filter (VolleyCallback2: the prelims-specific one):
 * adds the articles not seen before to the page's list and keeps the key of the next page; a
 * failed request or an empty answer says so.
 */
public class VolleyCallback implements
        Response.Listener<String>,
        Response.ErrorListener {
    /**
     * The constructors admit only the two filter pages; any owner that is not the in-depth page is
     * treated as the prelims page.
     */
    public final AppCompatActivity owner;

    public VolleyCallback(Main_Filter_in_allindepthmains owner) {
        this.owner = owner;
    }

    /**
     * Protected, so VolleyCallback2 reaches it through super.
     */
    protected VolleyCallback(Main_Filter_in_allprelimsspecific owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(String response) {
        ArrayList results;
        HashSet seen;
        RecyclerView.Adapter<?> adapter;
        String nextKey = null;
        if (owner instanceof Main_Filter_in_allindepthmains) {
            Main_Filter_in_allindepthmains page = (Main_Filter_in_allindepthmains) owner;
            results = page.results;
            seen = page.seenIds;
            adapter = page.resultsAdapter;
            done(page.progressBar, page.shimmerLayout);
        } else {
            Main_Filter_in_allprelimsspecific page = (Main_Filter_in_allprelimsspecific) owner;
            results = page.results;
            seen = page.seenIds;
            adapter = page.resultsAdapter;
            done(page.progressBar, page.shimmerLayout);
        }
        try {
            JSONObject answer = new JSONObject(response);
            JSONArray items = answer.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // HashSet.add returns false for a key already seen, so an item repeated within one
                // answer or across pages is skipped.
                if (seen.add(item.optString("id", item.optString("title")))) {
                    results.add(new model_articlesbodypage(item));
                }
            }
            // isNull is true both when lastKey is absent and when it is JSON null, so either
            // leaves no next key.
            nextKey = answer.isNull("lastKey") ? null : answer.optString("lastKey");
        } catch (JSONException e) {
            // A malformed answer clears the next key, but items added before the failure stay in
            // the list.
            nextKey = null;
        }
        if (owner instanceof Main_Filter_in_allindepthmains) {
            ((Main_Filter_in_allindepthmains) owner).nextPageKey = nextKey;
        } else {
            ((Main_Filter_in_allprelimsspecific) owner).nextPageKey = nextKey;
        }
        adapter.notifyDataSetChanged();
        // Checks the whole accumulated list, so the toast shows only when no page so far has
        // produced any item.
        if (results.isEmpty()) {
            Toast.makeText(owner, "No results found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (owner instanceof Main_Filter_in_allindepthmains) {
            done(((Main_Filter_in_allindepthmains) owner).progressBar, ((Main_Filter_in_allindepthmains) owner).shimmerLayout);
        } else {
            done(((Main_Filter_in_allprelimsspecific) owner).progressBar, ((Main_Filter_in_allprelimsspecific) owner).shimmerLayout);
        }
        Toast.makeText(owner, "Could not load results, check your connection", Toast.LENGTH_SHORT).show();
    }

    private static void done(View progress, ShimmerFrameLayout shimmer) {
        progress.setVisibility(View.GONE);
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
    }
}
