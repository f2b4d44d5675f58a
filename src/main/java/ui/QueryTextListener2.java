/*
 * Dispatches Volley JSON responses, toolbar menu clicks, bottom-navigation selections and
 * search-box events to one owner screen, with the type number choosing which screen class the
 * owner is cast to. Each callback has its own switch. A type missing from a switch returns false,
 * or for responses does nothing, so the framework treats the event as not consumed. Archive search
 * submissions reset their paging state before the first request. The wrong-answers search swaps in
 * a freshly filtered adapter on each change.
 */
package ui;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.ObtaRen.dev.timetoday.Bottomsheet_tracktimeofuser;
import com.ObtaRen.dev.timetoday.MainHomepage_activity;
import com.ObtaRen.dev.timetoday.Main_DailyChallengeread;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.Main_Filter_in_allprelimsspecific;
import com.ObtaRen.dev.timetoday.Main_FocusProgram_Leaderboard_activity;
import com.ObtaRen.dev.timetoday.Main_Rankingboard;
import com.ObtaRen.dev.timetoday.Main_Search_in_allcurrentaffairs;
import com.ObtaRen.dev.timetoday.Main_Wrongquestionattempts_list;
import com.ObtaRen.dev.timetoday.Main_challenge_6months;
import com.ObtaRen.dev.timetoday.Main_deeplink_wrongquestionattempts;
import com.ObtaRen.dev.timetoday.Main_detailpage_articlepreview;
import com.ObtaRen.dev.timetoday.Main_Viewall_Trendinghere;
import com.ObtaRen.dev.timetoday.R;
import com.android.volley.Response;
import com.google.android.material.navigation.NavigationBarView;

import org.json.JSONObject;

/** One listener class for several screens, picked by a case number. */
public class QueryTextListener2 implements
        Response.Listener<JSONObject>,
        Toolbar.OnMenuItemClickListener,
        NavigationBarView.OnItemSelectedListener,
        SearchView.OnQueryTextListener {
    /**
     * Set by the creator. owner must be an instance of the class its case casts to, or the cast
     * throws ClassCastException.
     */
    public final int type;
    public final Object owner;

    public QueryTextListener2(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (type) {
            case 20: { // Main_Viewall_Trendinghere: trending items into its list
                Main_Viewall_Trendinghere page = (Main_Viewall_Trendinghere) owner;
                // The response arrives already parsed as a JSONObject, so unlike the string
                // listener there is no JSONException to catch here.
                page.shimmer.stopShimmer();
                page.shimmer.setVisibility(android.view.View.GONE);
                ArticleRows.show(page.recyclerView, page.items, response, ArticleRows.CA_READER);
                break;
            }
            case 22: { // Main_challenge_6months: the program's items into its list
                Main_challenge_6months page = (Main_challenge_6months) owner;
                page.shimmer.stopShimmer();
                page.shimmer.setVisibility(android.view.View.GONE);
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
            case 15: { // Main_Rankingboard toolbar: reading-time tracker sheet
                Main_Rankingboard board = (Main_Rankingboard) owner;
                // The case returns true even for a menu item other than the tracker, so every
                // click counts as handled.
                if (item.getItemId() == R.id.menu_ranking_tracker) {
                    Bottomsheet_tracktimeofuser sheet = new Bottomsheet_tracktimeofuser();
                    sheet.show(board.getSupportFragmentManager(), sheet.getTag());
                }
                return true;
            }
            case 26: { // Main_detailpage_articlepreview toolbar: enroll sheet or report
                Main_detailpage_articlepreview page = (Main_detailpage_articlepreview) owner;
                // Both actions receive the page's current titleText. An item matching neither id
                // is ignored but still reported as handled.
                if (item.getItemId() == R.id.articlepreview_menu_premium) {
                    page.enrollnow(page.titleText);
                } else if (item.getItemId() == R.id.articlepreview_menu_report) {
                    page.report(page.titleText);
                }
                return true;
            }
            case 9: { // Main_DailyChallengeread toolbar: leaderboard with the finish count, the program page, or close
                Main_DailyChallengeread page = (Main_DailyChallengeread) owner;
                if (item.getItemId() == R.id.challenge_menu_leaderboard) {
                    // The leaderboard gets finishCount as its "score" extra. Any item other than
                    // these two ids closes the page.
                    page.startActivity(new Intent(page, Main_FocusProgram_Leaderboard_activity.class).putExtra("score", page.finishCount));
                } else if (item.getItemId() == R.id.challenge_menu_program) {
                    page.startActivity(new Intent(page, Main_challenge_6months.class));
                } else {
                    page.finish();
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (type) {
            case 21: { // Main_Wrongquestionattempts_list bottom navigation: home hub or close
                Main_Wrongquestionattempts_list page = (Main_Wrongquestionattempts_list) owner;
                // finish runs for every item. Choosing home opens the hub and also removes this
                // page, while any other item just closes it.
                if (item.getItemId() == R.id.nav_wrong_home) {
                    page.startActivity(new Intent(page, MainHomepage_activity.class));
                }
                page.finish();
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        switch (type) {
            case 25: { // Main_deeplink_wrongquestionattempts search: rows whose title or question holds the text
                Main_deeplink_wrongquestionattempts page = (Main_deeplink_wrongquestionattempts) owner;
                // Each change filters page.items afresh rather than the list currently shown, and
                // a new adapter in mode 1 replaces the old one.
                page.recyclerView.setAdapter(new ItemAdapter(page, ItemAdapter.filter(page.items, newText), 1));
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        switch (type) {
            case 17: { // Main_Search_in_allcurrentaffairs: a new search from the first page
                Main_Search_in_allcurrentaffairs page = (Main_Search_in_allcurrentaffairs) owner;
                // Resetting lastKey, rows and seen ids before searchArchives makes the new query
                // start from its first page. It also keeps ids found by the previous query from
                // being skipped as duplicates.
                page.lastKey = null;
                page.resultList.clear();
                page.seenIds.clear();
                page.resultAdapter.notifyDataSetChanged();
                page.searchArchives(query, null);
                page.searchView.clearFocus();
                return true;
            }
            case 11: { // Main_Filter_in_allprelimsspecific: a typed month or category, from the first page
                Main_Filter_in_allprelimsspecific page = (Main_Filter_in_allprelimsspecific) owner;
                // Same reset as the archive search, with nextPageKey as the paging key.
                page.nextPageKey = null;
                page.results.clear();
                page.seenIds.clear();
                page.resultsAdapter.notifyDataSetChanged();
                page.loadResults(query, null);
                page.searchView.clearFocus();
                return true;
            }
            case 10: { // Main_Filter_in_allcurrentaffairs: a typed date ("Month ...", "On ...") or category, from the first page
                Main_Filter_in_allcurrentaffairs page = (Main_Filter_in_allcurrentaffairs) owner;
                page.nextPageKey = null;
                page.results.clear();
                page.seenKeys.clear();
                page.resultsAdapter.notifyDataSetChanged();
                // This is a case-sensitive substring test. "Month March" or "On 12 May" go to
                // searchByDate, while "Economy" goes to searchByCategory. Any text merely
                // containing "On" is also treated as a date.
                if (query.contains("Month") || query.contains("On")) {
                    page.searchByDate(query, null);
                } else {
                    page.searchByCategory(query, null);
                }
                page.searchView.clearFocus();
                return true;
            }
            // onQueryTextChange handles only type 25 and returns false otherwise, so other
            // unlisted types leave the submission unconsumed.
            default: // case 25 (Main_deeplink_wrongquestionattempts): the same as typing
                return onQueryTextChange(query);
        }
    }
}
