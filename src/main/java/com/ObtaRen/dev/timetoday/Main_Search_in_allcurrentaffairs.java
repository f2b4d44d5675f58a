/*
 * Runs a keyword search over the current-affairs archive. searchArchives URL-encodes the query,
 * adds the optional lastKey paging cursor and queues a Volley GET, with SearchResponseListener
 * instances as both the response and the error callback. The activity holds the search state the
 * listeners work with: resultList, seenIds, lastKey and currentQuery. onCreate wires up the
 * results list, the SearchView query listener and the filter card, and starts a search at once
 * when the launching intent carries a non-empty "selecteddatefromhome" value.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.ActivityClickListener;
import ui.IndexedClickListener;
import b1.MarginItemDecoration;
import ui.QueryTextListener2;
import b1.SearchResponseListener;
import b1.SearchResultsAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.android.volley.toolbox.StringRequest;

import androidx.appcompat.app.AppCompatActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;

import queue.RequestQueueSingleton;

public class Main_Search_in_allcurrentaffairs extends AppCompatActivity {
    public MaterialCardView filterCard;

    public static final int DEFAULT_FLAG = 0;

    public SearchResultsAdapter resultAdapter;
    /**
     * This same list object is passed to SearchResultsAdapter in onCreate, and it is cleared
     * before the search started from the intent.
     */
    public ArrayList resultList;
    public SearchView searchView;
    public LinearProgressIndicator progressIndicator;
    public RecyclerView resultsRecyclerView;
    public ShimmerFrameLayout shimmerLayout;

    public final HashSet<String> seenIds = new HashSet<>();
    /**
     * A null value means no cursor, so the request asks for the first page.
     */
    public String lastKey = null;
    public String currentQuery = "";



    /**
     * Stores the query before sending the request and shows the progress bar and the shimmer;
     * nothing in this method hides them again.
     */
    public final void searchArchives(String query, String lastKey) {
        currentQuery = query;
        progressIndicator.setVisibility(View.VISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);


        try {
            String encodedQuery = URLEncoder.encode(query, "UTF-8");
            String baseUrl = "https://search-api.example/firstSearchStage/search_in_ca_archives?query=" + encodedQuery;
            // lastKey is added only when it is non-null, so a first-page request carries just the
            // query parameter.
            if (lastKey != null) {
                baseUrl += "&lastKey=" + lastKey;
            }
            Log.d("SearchURL", "Requesting: " + baseUrl);
            // Method 0 is Volley's GET; one listener instance is the response callback and a
            // second one is the error callback.
            StringRequest stringRequest = new StringRequest(0, baseUrl,
                    new SearchResponseListener(this),
                    new SearchResponseListener(this)
            );

            RequestQueueSingleton.getRequestQueue(this).add(stringRequest);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            Toast.makeText(this, "Encoding error in query", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_in_allcurrentaffairs);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));


        resultList = new ArrayList();

        filterCard = findViewById(R.id.filterCard);

        resultsRecyclerView = findViewById(R.id.results_recycler_view);

        shimmerLayout = findViewById(R.id.shimmer_layout);



        // Configure recyclerview and its adapter
        resultAdapter = new SearchResultsAdapter(this,resultList, DEFAULT_FLAG );
        W_2.q(1, resultsRecyclerView);
        resultsRecyclerView.setAdapter(resultAdapter);
        resultsRecyclerView.addItemDecoration(new MarginItemDecoration(6,this));

        // Text SearchView
        searchView = findViewById(R.id.search_catalog_searchview);
        progressIndicator = findViewById(R.id.search_catalog_progress_bar);


        // The extra is optional; a null or empty value skips the automatic search.
        String selectedDateFromHome = getIntent().getStringExtra("selecteddatefromhome");

        if (selectedDateFromHome != null && !selectedDateFromHome.isEmpty()) {
            // Paging state and gathered results are reset so the new query starts from an empty
            // list and its first page.
            currentQuery = selectedDateFromHome;
            lastKey = null;
            resultList.clear();
            seenIds.clear();
            searchArchives(currentQuery, null);  // perform search
            // Passing false fills the box without submitting it, and the query listener is
            // attached only afterwards, so it never sees this text.
            searchView.setQuery(selectedDateFromHome, false);
        }

        searchView.setOnQueryTextListener(new QueryTextListener2(17,Main_Search_in_allcurrentaffairs.this));

        // This is the same view as searchView, looked up again; it is left expanded rather than
        // iconified and gets the "Search Questions" hint.
        SearchView archiveSearchView = findViewById(R.id.search_catalog_searchview);
        archiveSearchView.setIconifiedByDefault(false);
        archiveSearchView.setIconified(false);
        archiveSearchView.requestFocusFromTouch();
        archiveSearchView.setOnCloseListener(new IndexedClickListener(17));
        archiveSearchView.clearFocus();
        archiveSearchView.setQueryHint("Search Questions");
        archiveSearchView.setIconified(false);
        archiveSearchView.setFocusable(true);
        archiveSearchView.requestFocus();



        filterCard.setOnClickListener(new ActivityClickListener(6,Main_Search_in_allcurrentaffairs.this));

    }

}
