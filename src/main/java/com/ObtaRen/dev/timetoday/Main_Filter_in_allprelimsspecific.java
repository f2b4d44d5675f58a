/*
 * Runs a second search screen of the same shape, querying its own remote filter endpoint and
 * listing the results in a RecyclerView. onCreate sets edge-to-edge drawing, the bar colors and an
 * SDK-dependent insets controller, then wires the search box, the adapter and the filter card,
 * whose listener is an ActivityClickListener. A non-empty "childtitle" or "selecteddatefromhome"
 * intent extra resets the paging state and triggers loadResults for a first page. Responses and
 * errors are routed to VolleyCallback2 instances that hold this activity.
 */
package com.ObtaRen.dev.timetoday;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.IndexedClickListener;
import ui.VolleyCallback2;
import ui.ActivityClickListener;
import ui.QueryTextListener2;
import ui.ItemDecoration;
import helpers.WindowInsetsHelper;
import ui.ResultsAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import base.BaseActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import queue.RequestQueueSingleton;

import requests.ApiRequest;

import z3.b_2;

import windows.WindowCompatHelper;

public class Main_Filter_in_allprelimsspecific extends BaseActivity {

    public SearchView searchView;
    /**
     * Created in onCreate before ResultsAdapter is constructed from it; the intent paths empty it
     * with clear() rather than replacing it.
     */
    public ArrayList results;
    public ResultsAdapter resultsAdapter;
    public RecyclerView resultsList;
    public MaterialCardView filterCard;

    /**
     * Emptied alongside results whenever an intent extra starts a new query.
     */
    public final HashSet seenIds = new HashSet<>();
    /**
     * Stays null for a first page; loadResults appends lastKey to the URL only for a non-null key.
     */
    public String nextPageKey = null;
    public String currentQuery = "";

    public static final int INITIAL_PAGE = 0;

    public ShimmerFrameLayout shimmerLayout;
    public CoordinatorLayout rootLayout;
    public LinearProgressIndicator progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_filter_in_allprelimsspecific);

        rootLayout = findViewById(R.id.rootLayout);

// Let app draw edge-to-edge
        WindowCompatHelper.setEdgeToEdge(getWindow(), false);

// Apply insets listener
        ViewInsetsCompat.setOnApplyWindowInsetsListener(
                rootLayout,
                new IndexedClickListener(4));

        Window window = getWindow();
        b_2 controller;

        window.setNavigationBarColor(getResources().getColor(R.color.one_navold));
        window.setStatusBarColor(getResources().getColor(R.color.one_status));

// Pick the insets controller for this Android version
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(rootLayout);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 30 and newer use the window's platform insets controller, wrapped and then given the
        // window through its field. Every lower level falls to the API 26 controller or the base
        // controller, both built from the window itself.
        if (sdkInt >= 30) {
            WindowInsetsControllerApi30 controllerApi30 =
                    new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(window), insetsHelper);
            controller = controllerApi30;
            controllerApi30.window = window;
        } else if (sdkInt >= 26) {
            controller = new WindowInsetsControllerApi26(window, insetsHelper);
        } else {
            controller = new WindowInsetsControllerBase(window, insetsHelper);
        }

        W_2.x(
                "#000000",
                window,
                "#f4f4f4",
                controller,
                true
        );
        controller.setAppearanceLight(true);


        // Must be assigned before the adapter is built and before the intent branches call
        // clear(), which would otherwise throw on a null list.
        results = new ArrayList<>();


        filterCard = findViewById(R.id.filterCard);

        resultsList = findViewById(R.id.resultsList);
        searchView = findViewById(R.id.searchView);
        progressBar = findViewById(R.id.progress_bar);
        shimmerLayout = findViewById(R.id.shimmerLayout);

        resultsAdapter = new ResultsAdapter(this, results);

        W_2.q(1, resultsList);
        resultsList.setAdapter(resultsAdapter);
        resultsList.addItemDecoration(new ItemDecoration(5, this));
        String msg = getIntent().getStringExtra("childtitle");

        // Clearing the paging fields first makes loadResults fetch page one with no lastKey. The
        // query text is set with submit false, and the text listener is only attached further
        // down, so no extra search is fired.
        if (msg != null && !msg.isEmpty()) {
            currentQuery = msg;
            nextPageKey = null;
            results.clear();
            seenIds.clear();
            loadResults(currentQuery, null);
            searchView.setQuery(msg, false);
        }
        String msg2 = getIntent().getStringExtra("selecteddatefromhome");

        // Both extras can be present. In that case this block also runs, so a second request is
        // queued and currentQuery is left holding the date text.
        if (msg2 != null && !msg2.isEmpty()) {
            currentQuery = msg2;
            nextPageKey = null;
            results.clear();
            seenIds.clear();
            loadResults(currentQuery, null);
            searchView.setQuery(msg2, false);
        }

        searchView.setOnQueryTextListener(
                new QueryTextListener2(11, this));
        SearchView searchView1 = searchView;
        //a) don't iconify it by default
        searchView1.setIconifiedByDefault(false);

        //b) display the SearchView expanded
        searchView1.setIconified(false);

        //c) request focus
         searchView1.requestFocusFromTouch();

        //d) handle the situation when close (cross) button is clicked
        searchView1.setOnCloseListener(new IndexedClickListener(5));

         // This focus is dropped here and requested again after the hint is set, so the final
         // state is an expanded, focused search box.
         searchView1.clearFocus();

        searchView1.setQueryHint("Search Questions");
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();

        // The listener receives this activity, which gives it access to the public fields above.
        filterCard.setOnClickListener(new ActivityClickListener(0, this));

    }



    /**
     * Loads one page for query. It stores the query as currentQuery, shows the progress bar and
     * shimmer, and enqueues the request; hiding those views is not done here. Passing null as
     * lastKey requests the first page.
     */
    public final void loadResults(String query, String lastKey) {
        currentQuery = query;
        progressBar.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);


        String url;
            try {
                String encodedQuery = URLEncoder.encode(query, "UTF-8");
                // The check is a case-sensitive substring test. For example, "Month of June" is
                // sent as month=Month+of+June, while "Polity" is sent as category=Polity;
                // URLEncoder encodes spaces as plus signs.
                if (query.contains("Month")) {
                    url = "https://n1ovn8lejk.execute-api.ap-south-1.amazonaws.com/filterProduction/?month=" + encodedQuery;
                }
                else {
                    url = "https://n1ovn8lejk.execute-api.ap-south-1.amazonaws.com/filterProduction/?category=" + encodedQuery;
                }
                // Only add ampersand and lastKey if not initial page
                if (lastKey != null) {
                    // The key is concatenated raw, without URL encoding.
                    url += "&lastKey=" + lastKey;
                }
                ApiRequest request = new ApiRequest(0, url,new VolleyCallback2(this),new VolleyCallback2(this));

        // Add to the request queue
        RequestQueueSingleton.getInstance(this).add(request);
            } catch (UnsupportedEncodingException e) {
                        // Runs only when the "UTF-8" charset name is rejected. The method then
                        // returns without queuing anything, and the loading views shown above
                        // remain visible.
                        e.printStackTrace();
                        Toast.makeText(this,"Only Date & Month Search Queries Accepted",Toast.LENGTH_SHORT).show();
                        return;
                        }

    }



}
