/*
 * Routes one screen's callbacks by the type number given at construction, casting owner to that
 * screen's class. A JSON reply fills today's current-affairs list, bottom navigation items start
 * pages, run page actions or close the page, and search text refilters the wrong-answer list.
 * Types without a case do nothing and report the event as unhandled. A type paired with an owner
 * of another class fails with a ClassCastException when its case runs.
 */
package ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.ObtaRen.dev.timetoday.MainHomepage_activity;
import com.ObtaRen.dev.timetoday.Main_Rankingboard;
import com.ObtaRen.dev.timetoday.Main_detailpage_articlepreview;
import com.ObtaRen.dev.timetoday.Main_Wrongquestionattempts_list;
import com.ObtaRen.dev.timetoday.Main_deeplink_wrongquestionattempts;
import com.ObtaRen.dev.timetoday.Main_Viewall_Fortoday_currentaffairs;
import com.ObtaRen.dev.timetoday.Main_streak_progress_page;
import com.ObtaRen.dev.timetoday.R;
import com.android.volley.Response;
import com.google.android.material.navigation.NavigationBarView;

import org.json.JSONObject;

/** One listener class for several screens, picked by a case number. */
public class ItemSelectedListener implements
        Response.Listener<JSONObject>,
        Toolbar.OnMenuItemClickListener,
        NavigationBarView.OnItemSelectedListener,
        SearchView.OnQueryTextListener {
    public final int type;
    /**
     * Held as Object because each case expects a different page class; only the cast inside the
     * chosen case fixes which one.
     */
    public final Object owner;

    public ItemSelectedListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (type) {
            case 9: { // Main_Viewall_Fortoday_currentaffairs: today's items into its list
                Main_Viewall_Fortoday_currentaffairs page = (Main_Viewall_Fortoday_currentaffairs) owner;
                // The loading placeholder ends before the rows are shown. Replies for any other
                // type are ignored.
                page.shimmerLayout.stopShimmer();
                page.shimmerLayout.setVisibility(android.view.View.GONE);
                ArticleRows.show(page.recyclerView, page.items, response, ArticleRows.CA_READER);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (type) {
            default:
                // No type has a toolbar case, so every click returns false and the toolbar's
                // default handling applies.
                return false;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (type) {
            case 7: { // Main_Rankingboard bottom navigation: progress page or close
                Main_Rankingboard board = (Main_Rankingboard) owner;
                if (item.getItemId() == R.id.nav_ranking_progress) {
                    board.startActivity(new Intent(board, Main_streak_progress_page.class));
                } else if (item.getItemId() == R.id.nav_ranking_close) {
                    board.finish();
                }
                // Returns true for any item of this menu, including ids that neither branch
                // matches, so the tap counts as handled.
                return true;
            }
            case 17: { // Main_detailpage_articlepreview bottom navigation: counted summary, share, report
                Main_detailpage_articlepreview page = (Main_detailpage_articlepreview) owner;
                if (item.getItemId() == R.id.nav_articlepreview_summary) {
                    page.summaryreads(page.summaryCard);
                } else if (item.getItemId() == R.id.nav_articlepreview_share) {
                    page.share(page.shareCard);
                } else if (item.getItemId() == R.id.nav_articlepreview_report) {
                    page.report(page.titleText);
                }
                return true;
            }
            case 16: { // Main_deeplink_wrongquestionattempts bottom navigation: home hub or close
                Main_deeplink_wrongquestionattempts page = (Main_deeplink_wrongquestionattempts) owner;
                if (item.getItemId() == R.id.nav_wrong_home) {
                    page.startActivity(new Intent(page, MainHomepage_activity.class));
                }
                // Runs for every item: after the home tap, the home page is started and this page
                // still closes.
                page.finish();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting reruns the same filter as typing, so pressing search gives the same rows and
        // result.
        return onQueryTextChange(query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switch (type) {
            case 13: { // Main_Wrongquestionattempts_list search: rows whose title or question holds the text
                Main_Wrongquestionattempts_list page = (Main_Wrongquestionattempts_list) owner;
                // Each change builds a new adapter over a filtered copy and leaves page.items
                // whole, so clearing the text shows all rows again. Type 1 makes the filtered rows
                // open the re-attempt page with indexes into the filtered list.
                page.recyclerView.setAdapter(new ItemAdapter(page, ItemAdapter.filter(page.items, newText), 1));
                return true;
            }
            default:
                return false;
        }
    }
}
