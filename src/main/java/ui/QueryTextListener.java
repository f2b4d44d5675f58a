package ui;

import com.ObtaRen.dev.timetoday.Main_DailyChallengeread;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** One listener class for several screens, picked by a case number. */
public class QueryTextListener implements
        Response.Listener<String> {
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
}
