package ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ObtaRen.dev.timetoday.Main_Purchase_SubscriptionMonthly;
import com.facebook.shimmer.ShimmerFrameLayout;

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
}
