/*
 * Fills the prelims-specific list from its network response, hiding the loading shimmer and then
 * adding rows through ArticleRows in the current-affairs reader style. As a bottom-navigation
 * listener it handles no item.
 */
package ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.ObtaRen.dev.timetoday.Main_Viewall_PrelimsSpecific;
import com.android.volley.Response;
import com.google.android.material.navigation.NavigationBarView;

import org.json.JSONObject;

/** Listener of Main_Viewall_PrelimsSpecific: puts the loaded items into its list; its bottom navigation has no items of its own. */
public class PrelimsSpecificListener implements
        Response.Listener<JSONObject>,
        NavigationBarView.OnItemSelectedListener {
    public final Main_Viewall_PrelimsSpecific owner;

    public PrelimsSpecificListener(Main_Viewall_PrelimsSpecific owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The shimmer is stopped before it is hidden, so its animation does not keep running
        // off-screen.
        owner.shimmerLayout.stopShimmer();
        owner.shimmerLayout.setVisibility(android.view.View.GONE);
        ArticleRows.show(owner.recyclerView, owner.items, response, ArticleRows.CA_READER);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning false leaves the bar's selection unchanged for every item.
        return false;
    }
}
