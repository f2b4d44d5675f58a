/*
 * Parses the archive search's JSON answer into the owning page's list and keeps the next-page key;
 * success and error both first hide the progress indicator and shimmer through done(), then
 * refresh the list or show a toast.
 */
package b1;

import android.view.View;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_Search_in_allcurrentaffairs;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the current-affairs archive search: adds the items not seen before to the page's list
 * and keeps the key of the next page; a failed request or an empty answer says so.
 */
public class SearchResponseListener implements
        Response.Listener<String>,
        Response.ErrorListener {
    public final Main_Search_in_allcurrentaffairs owner;

    public SearchResponseListener(Main_Search_in_allcurrentaffairs owner) {
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(String response) {
        done();
        try {
            JSONObject answer = new JSONObject(response);
            JSONArray items = answer.optJSONArray("items");
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                // An item is keyed by its id, or by its title when it has no id, and is appended
                // only when seenIds.add reports the key as new; two id-less items titled alike add
                // one row.
                if (owner.seenIds.add(item.optString("id", item.optString("title")))) {
                    owner.resultList.add(item);
                }
            }
            // A missing or JSON-null lastKey is stored as Java null.
            owner.lastKey = answer.isNull("lastKey") ? null : answer.optString("lastKey");
        } catch (JSONException e) {
            // A malformed answer clears the key, but items appended before the failing one stay in
            // the list.
            owner.lastKey = null;
        }
        owner.resultAdapter.notifyDataSetChanged();
        // This checks the whole list, so a later page adding nothing shows no toast once earlier
        // results exist.
        if (owner.resultList.isEmpty()) {
            Toast.makeText(owner, "No results found", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        done();
        Toast.makeText(owner, "Could not load results, check your connection", Toast.LENGTH_SHORT).show();
    }

    private void done() {
        owner.progressIndicator.setVisibility(View.GONE);
        owner.shimmerLayout.stopShimmer();
        owner.shimmerLayout.setVisibility(View.GONE);
    }
}
