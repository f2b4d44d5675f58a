/*
 * Searches current-affairs articles and lists them. onCreate lays the screen out edge to edge and
 * builds the result list, then reads the launching intent. A title extra runs a title search and
 * returns early; date and category extras each reset the paging state and start their own search,
 * with the search box showing the query and locked. Each search method sets currentQuery, shows
 * the loading views and queues a Volley GET whose success and error callbacks are SearchListener
 * instances told apart by a number. openDetail replaces this screen with the article detail page.
 */
package com.ObtaRen.dev.timetoday;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.w0_2;
import Q.z0_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.ClickListener2;
import ui.IndexedClickListener;
import ui.QueryTextListener2;
import ui.ResultsAdapter;
import ui.ResultsListListener;
import ui.SearchListener;
import helpers.WindowInsetsHelper;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import queue.RequestQueueSingleton;

import androidx.core.view.WindowCompat;

public class Main_Filter_in_allcurrentaffairs extends AppCompatActivity  {
    public LinearProgressIndicator loadingProgress;

    public RelativeLayout searchHintLayout;
    public RecyclerView resultsRecyclerView;
    public SearchView searchView;
    public ResultsAdapter resultsAdapter;
    public ArrayList<model_articlesbodypage> results;
    /**
     * Final, so the same set lives for the whole activity; each intent branch empties it before a
     * new query instead of replacing it.
     */
    public final HashSet<String> seenKeys = new HashSet<>();
    public ShimmerFrameLayout loadingShimmer;
    public MaterialCardView filterCard;
    public CoordinatorLayout rootLayout;
    /**
     * Paging cursor; null means the next request carries no lastKey and starts from the first
     * page.
     */
    public String nextPageKey = null;
    /**
     * Overwritten by every search method and by each intent branch, so it holds the last query
     * started.
     */
    public String currentQuery = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_filter_in_allcurrentaffairs);

        rootLayout = findViewById(R.id.rootLayout);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Only the top and bottom insets become padding; returning the insets unconsumed lets
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, windowInsets) -> {
            Insets systemInsets = windowInsets.getInsets(7);
            v.setPadding(0,
                    systemInsets.top,
                    0,
                    systemInsets.bottom);
            return windowInsets;
        });

        Window window = getWindow();
        window.setNavigationBarColor(this.getResources().getColor(R.color.white_layers));
        window.setStatusBarColor(this.getResources().getColor(R.color.appbackground));

        // The helper wraps the root layout and goes into whichever controller the SDK check below
        // builds, so all three branches share it.
        WindowInsetsHelper keyboardHelper = new WindowInsetsHelper(rootLayout);
        z3.b_2 windowInsetsController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API level 30+
            B0_2 controllerApi30 = new B0_2(w0_2.f(window), keyboardHelper);
            controllerApi30.c = window;
            windowInsetsController = controllerApi30;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // API level 26-29
            windowInsetsController = new A0_2(window, keyboardHelper);
        } else {
            // Lower API levels
            windowInsetsController = new z0_2(window, keyboardHelper);
        }

        String bgcolor = "#000000";
        String bgborder = "#f4f4f4";
        W_2.x(bgcolor, window, bgborder, windowInsetsController, true);
        windowInsetsController.u(true);

        // The keyboard starts hidden even though the search text field asks for focus a few lines
        // below.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        results = new ArrayList<>();

        filterCard = findViewById(R.id.filterCard);
        resultsRecyclerView = findViewById(R.id.resultsRecyclerView);
        searchView = findViewById(R.id.searchView);
        loadingProgress = findViewById(R.id.loadingProgress);
        loadingShimmer = findViewById(R.id.loadingShimmer);
        searchHintLayout = findViewById(R.id.searchHintLayout);

        EditText sv_text =findViewById(R.id.search_src_text);
        sv_text.requestFocus();

        // The adapter is given this same results list, so clearing or filling results changes what
        // it shows once it is notified.
        resultsAdapter = new ResultsAdapter(Main_Filter_in_allcurrentaffairs.this, results,0);
        W_2.q(1, resultsRecyclerView);
        resultsRecyclerView.setAdapter(resultsAdapter);
        // Scroll events go to ResultsListListener with code 3.
        resultsRecyclerView.addOnScrollListener(new ResultsListListener(3, this));

        // Title passed in to open one article by its exact title
        titleQuery = getIntent().getStringExtra("find_engage_titleData");

        // TextUtils.isEmpty treats null and empty alike. A title extra takes priority: the return
        // below skips the date and category extras and all the search view setup after them,
        // leaving the box unfocusable.
        if (!TextUtils.isEmpty(titleQuery)) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            searchHintLayout.setVisibility(View.VISIBLE);
            //show title name in search box, read only/not clicable.
            searchView.setQuery(titleQuery, false);
            // Focus is dropped first and then blocked, so the box cannot take focus back and raise
            // the keyboard.
            searchView.clearFocus();
            searchView.setFocusable(false);
            // search articles by title
            currentQuery = titleQuery;
            nextPageKey  = null;
            // Old results and seen keys are emptied before the request so the new query's results
            // do not mix with earlier ones.
            results.clear();
            seenKeys.clear();
            searchByTitle(currentQuery, null);

            // Scans the list as it stands right after the request is queued and opens the first
            // exact title match, if any.
            int idx = indexOfTitle(titleQuery, results);
            if (idx != -1) openDetail(results.get(idx));
            return;
        }


        if (titleQuery != null && !titleQuery.isEmpty()) {
            int idx = indexOfTitle(titleQuery, results);
            if (idx != -1) openDetail(results.get(idx));
        }

        String rawDate = this.getIntent().getStringExtra("selecteddatefromhome");
        if (rawDate != null && !rawDate.isEmpty()) {
            // Keyboard stays hidden — we're searching, not typing.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            // Paging restarts from the first page for the date query.
            currentQuery = rawDate;
            nextPageKey  = null;
            results.clear();
            seenKeys.clear();

            // searchByDate() handles Month-vs-Relevance dispatch internally.
            searchByDate(currentQuery, null);

            // Show the raw slug in the search box, conveying the date filter.
            searchView.setQuery(rawDate, false);
            searchView.clearFocus();
            searchView.setFocusable(false);


        }

        String categoryname = getIntent().getStringExtra("cacategoryname");
        // This runs after the date block, so with both extras set the category becomes
        // currentQuery for now; requests already queued are not cancelled.
        if (categoryname != null && !categoryname.isEmpty()) {
            // Hide keyboard since we're loading results, not typing
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            currentQuery = categoryname;
            nextPageKey = null;
            results.clear();
            seenKeys.clear();

            // Execute the search
            searchByCategory(currentQuery, null);

            searchView.setQuery(categoryname, false);
            searchView.clearFocus();
            searchView.setFocusable(false);
        }

        String rawDate1 = this.getIntent().getStringExtra("selecteddatefromhome");
        if (rawDate1 != null && !rawDate1.isEmpty()) {
            // Keyboard stays hidden — we're searching, not typing.
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            currentQuery = rawDate1;
            nextPageKey  = null;
            results.clear();
            seenKeys.clear();

            // searchByDate() handles Month-vs-Relevance dispatch internally.
            searchByDate(currentQuery, null);

            // Show the raw slug in the search box, conveying the date filter.
            searchView.setQuery(rawDate1, false);
            searchView.clearFocus();
            searchView.setFocusable(false);


        }

        // Configure the search view
        searchView.setOnQueryTextListener(new QueryTextListener2(
               10,
                Main_Filter_in_allcurrentaffairs.this
        ));
        // Keeps the search view expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();

        // Closing the search view goes to IndexedClickListener with code 1.
        searchView.setOnCloseListener(new IndexedClickListener(1));
    searchView.clearFocus();
        searchView.setQueryHint("Search Questions");
        searchView.setIconified(false);
        // Turns focus back on after the date and category branches turned it off, so the box can
        // be typed into again.
        searchView.setFocusable(true);
        searchView.requestFocus();

        // Taps on the filter card go to ClickListener2 with code 28.
        filterCard.setOnClickListener(new ClickListener2(
                28,
                Main_Filter_in_allcurrentaffairs.this
        ));

}

    /**
     * A linear scan that returns the first index whose title equals the given one exactly, case
     * included, or -1 when nothing matches or the list is empty.
     */
    public static int indexOfTitle(String title, List<model_articlesbodypage > list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals(title)) return i;
        }
        return -1;
    }
    // ── Category search ───────────────────────────────────────────────────────

    public final void searchByCategory(String query, String lastKey) {

        currentQuery = query;

        loadingProgress.setVisibility(View.VISIBLE);
        loadingShimmer.setVisibility(View.VISIBLE);

        try {
            // URL encoding turns spaces into +, so world news is sent as world+news; lastKey is
            // appended after it as given.
            String encodedQuery = URLEncoder.encode(query, "UTF-8");
            String url = "https://CATEGORY_API_ID.execute-api.ap-south-1.amazonaws.com/final/?query=" + encodedQuery;
            if (lastKey != null) url += "&lastKey=" + lastKey;

            // SearchListener 0 takes the response body and 1 the error; the title and date
            // searches repeat this pairing with 2/3 and 4/5.
            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new SearchListener(this, 0),
                    new SearchListener(this, 1));
            RequestQueueSingleton.getInstance(this).add(request);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Toast.makeText(this, "Only Date & Month Search Queries Accepted", Toast.LENGTH_SHORT).show();
        }

    }

    // ── Title search ──────────────────────────────────────────────────────────

    public final void searchByTitle(String query, String lastKey) {
        currentQuery = query;

        loadingProgress.setVisibility(View.VISIBLE);
        loadingShimmer.setVisibility(View.VISIBLE);

        try {
            // Same encoding and cursor rule as the category search, aimed at the title endpoint.
            String encodedQuery = URLEncoder.encode(query, "UTF-8");
            String url = "https://TITLE_API_ID.execute-api.ap-south-1.amazonaws.com/firststage/search_for_titlesonly_in_ca_archives?query="
                    + encodedQuery;
            if (lastKey != null) url += "&lastKey=" + lastKey;

            // Codes 2 and 3 pair the success and error callbacks for title results.
            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new SearchListener(this,2),
                    new SearchListener(this, 3));
            RequestQueueSingleton.getInstance(this).add(request);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Toast.makeText(this, "Only Date & Month Search Queries Accepted", Toast.LENGTH_SHORT).show();
        }
    }

    // ── Date / Relevance search ───────────────────────────────────────────────

    public final void searchByDate(String query, String lastKey) {
        currentQuery = query;

        loadingProgress.setVisibility(View.VISIBLE);
        loadingShimmer.setVisibility(View.VISIBLE);

        try {
            String encodedQuery = URLEncoder.encode(query, "UTF-8");

            // Append the correct query parameter based on actual intent pass date.
            String baseUrl = "https://FILTER_API_ID.execute-api.ap-south-1.amazonaws.com/v1/filter_archives_current_affairs";
            String url;
            // The checks are case-sensitive and ordered, so a query containing both Month and On
            // uses the month parameter. For example, Month of May is sent as ?month=Month+of+May.
            if (query.contains("Month")) {
                url = baseUrl + "?month=" + encodedQuery;
            } else if (query.contains("On")) {
                url = baseUrl + "?relevance=" + encodedQuery;
            } else {
                // Unknown format: use the endpoint without a filter parameter
                url = baseUrl;
            }
            // The cursor joins with & after an existing parameter and with ? on the bare URL; for
            // an unknown format with lastKey abc the request ends in ?lastKey=abc.
            if (lastKey != null) url += (url.contains("?") ? "&" : "?") + "lastKey=" + lastKey;

            // Codes 4 and 5 pair the success and error callbacks for date results.
            StringRequest request = new StringRequest(Request.Method.GET, url,
                    new SearchListener(this,4),
                    new SearchListener(this,5));
            RequestQueueSingleton.getInstance(this).add(request);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Toast.makeText(this, "Only Date & Month Search Queries Accepted", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Read from the launching intent in onCreate; null when the extra is absent.
     */
    public String titleQuery;

    /**
     * finish only marks this screen for removal, so startActivity still runs, and going back from
     * the detail page skips this search screen. The article goes in as an extra, so its type has
     * to be Serializable or Parcelable for putExtra to accept it.
     */
    public final void openDetail(model_articlesbodypage article) {
        Main_Filter_in_allcurrentaffairs.this.finish();
        Intent intent = new Intent(getApplicationContext(), Main_detailpage_homecareads.class);
        intent.putExtra("PARSE_DATA", article);
        startActivity(intent);
    }
}
