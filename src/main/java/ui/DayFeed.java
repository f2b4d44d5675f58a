package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_Purchase_SubscriptionMonthly;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.appcompat.widget.SearchView;

import com.android.volley.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Locale;

/**
 * What the three "of the day" feeds share: the loaded items shown as rows, a search over their
 * titles, and the promo card opening the subscription page.
 */
public final class DayFeed {
    private DayFeed() {
    }

    /** Puts the answer's items into the page's list and shows them; hides the shimmer. */
    public static void loaded(ShimmerFrameLayout shimmer, RecyclerView list, ArrayList items, JSONObject response, String reader) {
        shimmer.stopShimmer();
        shimmer.setVisibility(View.GONE);
        ArticleRows.show(list, items, response, reader);
    }

    /** Shows the items whose title holds the query; the empty text, where the page has one, when none. */
    @SuppressWarnings("unchecked")
    public static void search(RecyclerView list, ArrayList items, String query, TextView emptyText, String reader) {
        ArrayList<JSONObject> found = new ArrayList<>();
        String wanted = query.toLowerCase(Locale.ROOT);
        for (Object item : items) {
            if (((JSONObject) item).optString("title").toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add((JSONObject) item);
            }
        }
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new ArticleRows(found, reader));
        if (emptyText != null) {
            emptyText.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Opens the subscription page. */
    public static void openPurchase(Context context) {
        context.startActivity(new Intent(context, Main_Purchase_SubscriptionMonthly.class));
    }

    /** A feed page's answer and search listener: shows the day's items and searches them by title. */
    public static class Listener implements
            Response.Listener<JSONObject>,
            SearchView.OnQueryTextListener {
        public final ShimmerFrameLayout shimmer;
        public final RecyclerView list;
        public final ArrayList items;
        public final TextView emptyText;

        public Listener(ShimmerFrameLayout shimmer, RecyclerView list, ArrayList items, TextView emptyText) {
            this.shimmer = shimmer;
            this.list = list;
            this.items = items;
            this.emptyText = emptyText;
        }

        @Override
        public void onResponse(JSONObject response) {
            loaded(shimmer, list, items, response, ArticleRows.CA_READER);
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            search(list, items, query, emptyText, ArticleRows.CA_READER);
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            search(list, items, newText, emptyText, ArticleRows.CA_READER);
            return true;
        }
    }

    /** A feed page's clicks, picked by a case number: 0 the promo chip, 1 the promo card, 2 the fab. */
    public static class Click implements
            View.OnClickListener {
        public final Context page;
        public final RecyclerView list;
        public final int type;

        public Click(Context page, RecyclerView list, int type) {
            this.page = page;
            this.list = list;
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            switch (type) {
                case 0: // the promo chip
                case 1: { // the promo card
                    openPurchase(page);
                    break;
                }
                case 2: { // the fab: back to the top of the list
                    list.scrollToPosition(0);
                    break;
                }
                default:
                    break;
            }
        }
    }
}
