/*
 * Runs a search screen that fetches filtered results from a remote endpoint and lists them in a
 * RecyclerView backed by the results list. onCreate first sets up edge-to-edge drawing, the bar
 * colors and an insets controller chosen by SDK level, then binds the views and the adapter. If
 * the launching intent carries a non-empty "childtitle" or "selecteddatefromhome" extra, onCreate
 * resets the paging state and calls loadResults with that text as a first page. loadResults builds
 * the query URL and hands the request to the queue from RequestQueueSingleton, passing this
 * activity to both callbacks.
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
import ui.QueryTextListener;
import ui.VolleyCallback;
import ui.ClickListener2;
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

public class Main_Filter_in_allindepthmains extends BaseActivity {

    public SearchView searchView;
    /**
     * Created once in onCreate, before the adapter that is built from it; each new-query path
     * clears it in place.
     */
    public ArrayList results;
    public ResultsAdapter resultsAdapter;
    public RecyclerView resultsList;
    public MaterialCardView filterCard;

    /**
     * Cleared together with results and nextPageKey whenever a query is started from the intent
     * extras.
     */
    public final HashSet seenIds = new HashSet<>();
    /**
     * Null stands for the first page, because loadResults adds a lastKey parameter only when it is
     * given a non-null key.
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
        setContentView(R.layout.activity_main_filter_in_allindepthmains);

        rootLayout = findViewById(R.id.rootLayout);

// Let app draw edge-to-edge
        WindowCompatHelper.setEdgeToEdge(getWindow(), false);

// Apply insets listener
        ViewInsetsCompat.setOnApplyWindowInsetsListener(
                rootLayout,
                new IndexedClickListener(2));

        Window window = getWindow();
        b_2 controller;

        window.setNavigationBarColor(getResources().getColor(R.color.one_navold));
        window.setStatusBarColor(getResources().getColor(R.color.one_status));

// Pick the insets controller for this Android version
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(rootLayout);
        int sdkInt = Build.VERSION.SDK_INT;
        // SDK 30 and above get the API 30 controller, built on the window's own insets controller
        // and given the window through its field after construction. Levels 26 to 29 and all older
        // levels get controllers built directly from the window.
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


        // The list has to exist before the adapter below is created from it and before the intent
        // checks call clear() on it; either step would fail on null.
        results = new ArrayList<>();


        filterCard = findViewById(R.id.filterCard);

        resultsList = findViewById(R.id.resultsList);
        searchView = findViewById(R.id.searchView);
        progressBar = findViewById(R.id.progress_bar);
        shimmerLayout = findViewById(R.id.shimmerLayout);

        resultsAdapter = new ResultsAdapter(this, results);

        W_2.q(1, resultsList);
        resultsList.setAdapter(resultsAdapter);
        resultsList.addItemDecoration(new ItemDecoration(4, this));
        String msg = getIntent().getStringExtra("childtitle");

        // Resetting nextPageKey, results and seenIds before the call makes this a fresh first
        // page, with lastKey null. setQuery with submit false only fills the box, and the query
        // listener is not attached until later in onCreate anyway.
        if (msg != null && !msg.isEmpty()) {
            currentQuery = msg;
            nextPageKey = null;
            results.clear();
            seenIds.clear();
            loadResults(currentQuery, null);
            searchView.setQuery(msg, false);
        }
        String msg2 = getIntent().getStringExtra("selecteddatefromhome");

        // When both extras are present this block runs as well, so currentQuery ends up as the
        // date text and a second request is queued after the first one.
        if (msg2 != null && !msg2.isEmpty()) {
            currentQuery = msg2;
            nextPageKey = null;
            results.clear();
            seenIds.clear();
            loadResults(currentQuery, null);
            searchView.setQuery(msg2, false);
        }

        searchView.setOnQueryTextListener(
                new QueryTextListener(29, this));
        SearchView searchView1 = searchView;
        //a) don't iconify it by default
        searchView1.setIconifiedByDefault(false);

        //b) display the SearchView expanded
        searchView1.setIconified(false);

        //c) request focus
         searchView1.requestFocusFromTouch();

        //d) handle the situation when close (cross) button is clicked
        searchView1.setOnCloseListener(new IndexedClickListener(3));

         // Focus is cleared here and requested again at the end of onCreate, so the search box
         // ends up focused and expanded.
         searchView1.clearFocus();

        searchView1.setQueryHint("Search Questions");
        searchView.setIconified(false);
        searchView.setFocusable(true);
        searchView.requestFocus();

        filterCard.setOnClickListener(new ClickListener2(29, this));

    }



    /**
     * Starts loading one page: it records query as currentQuery, shows the progress bar and
     * shimmer, and queues the request. Nothing in this method hides those views again. A null
     * lastKey asks for the first page.
     */
    public final void loadResults(String query, String lastKey) {
        currentQuery = query;
        progressBar.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);


        String url;
            try {
                String encodedQuery = URLEncoder.encode(query, "UTF-8");
                // The parameter name depends on a case-sensitive substring check. For example,
                // "Month of May" goes out as month=Month+of+May, and "12 May" goes out as
                // category=12+May, because URLEncoder turns spaces into plus signs.
                if (query.contains("Month")) {
                    url = "https://n3het42uag.execute-api.ap-south-1.amazonaws.com/FilterProduction/?month=" + encodedQuery;
                }
                else {
                    url = "https://n3het42uag.execute-api.ap-south-1.amazonaws.com/FilterProduction/?category=" + encodedQuery;
                }
                // Only add ampersand and lastKey if not initial page
                if (lastKey != null) {
                    // lastKey is appended without encoding, so it reaches the URL exactly as
                    // passed.
                    url += "&lastKey=" + lastKey;
                }
                ApiRequest request = new ApiRequest(0, url,new VolleyCallback(this),new VolleyCallback(this));

        // Add to the request queue
        RequestQueueSingleton.getInstance(this).add(request);
            } catch (UnsupportedEncodingException e) {
                        // Reached only if URLEncoder rejects the charset name. No request is
                        // queued in that case, and the progress bar and shimmer that were just
                        // shown stay visible.
                        e.printStackTrace();
                        Toast.makeText(this,"Only Date & Month Search Queries Accepted",Toast.LENGTH_SHORT).show();
                        return;
                        }

    }



}
