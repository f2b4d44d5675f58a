package ui;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.ObtaRen.dev.timetoday.Bottomsheet_tracktimeofuser;
import com.ObtaRen.dev.timetoday.Main_Rankingboard;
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
        NavigationBarView.OnItemSelectedListener {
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
                if (item.getItemId() == R.id.menu_ranking_tracker) {
                    Bottomsheet_tracktimeofuser sheet = new Bottomsheet_tracktimeofuser();
                    sheet.show(board.getSupportFragmentManager(), sheet.getTag());
                }
                return true;
            }
            case 26: { // Main_detailpage_articlepreview toolbar: enroll sheet or report
                Main_detailpage_articlepreview page = (Main_detailpage_articlepreview) owner;
                if (item.getItemId() == R.id.articlepreview_menu_premium) {
                    page.enrollnow(page.titleText);
                } else if (item.getItemId() == R.id.articlepreview_menu_report) {
                    page.report(page.titleText);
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
            default:
                return false;
        }
    }
}
