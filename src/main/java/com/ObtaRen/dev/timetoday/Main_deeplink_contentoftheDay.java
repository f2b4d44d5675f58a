/*
 * Shows the day's list of content items in an edge-to-edge window. onCreate first styles the
 * window and system bars. It then writes the device-locale date and a greeting built from the
 * stored name, and queues a single JSON GET whose success and error handlers are separate objects.
 * A promo card becomes visible only for users with neither purchase flag once three days have
 * passed since the stored install time. Search, the card, the chip, the fab, bottom navigation and
 * back presses are handed to listener objects, most of them built with this activity. onResume
 * reapplies progressMax as the progress bar's maximum.
 */
package com.ObtaRen.dev.timetoday;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.U_2;
import Q.w0_2;
import Q.z0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import callbacks.BackPressCallback;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.RequestErrorCallback;

import common.ContentOfTheDayCallbacks;
import common.ContentOfTheDayClickListener;
import ui.IndexedClickListener;
import ui.ItemSelectedListener;
import helpers.WindowInsetsHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.android.volley.DefaultRetryPolicy;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.WeakHashMap;

import androidx.core.view.WindowCompat;

import z3.b_2;

public class Main_deeplink_contentoftheDay extends AppCompatActivity {
    // Constants
    public static final int DEFAULT_VALUE = 0;
    /**
     * Looked up in onCreate, but this class gives it no adapter or layout manager.
     */
    public RecyclerView recyclerView;
    // State
    public int progressMax;
    // Views
    public CoordinatorLayout coordinatorLayout;
    public BottomNavigationView bottomNavigation;
    public FloatingActionButton fab;
    public Chip chip;
    public LinearProgressIndicator progressIndicator;
    /**
     * Replaced by a new empty list on every onCreate, and nothing in this class adds to it.
     */
    public ArrayList items;
    /**
     * This class never assigns it, so it stays null unless other code sets it.
     */
    public ArrayList archivedItems;
    public TextView dateText;
    public TextView greetingText;
    public TextView emptyText;
    public ShimmerFrameLayout shimmerLayout;
    public MaterialCardView noticeCard;
    public SearchView searchView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_deeplink_activity_readingpad);

        // --- Window & Edge-to-Edge Setup ---
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        Window window = getWindow();
        // Lets content draw behind the status and navigation bars, which is why inset handling for
        // the root is given to the listener registered just below.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        WeakHashMap viewCache = U_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new IndexedClickListener(23));

        window.setStatusBarColor(getResources().getColor(R.color.backgroundcolor));
        window.setNavigationBarColor(getResources().getColor(R.color.navigationBarColor));

        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinatorLayout);
        b_2 controller;
        // Picks one of three controller objects by SDK level: 30 and up, 26 through 29, or below
        // 26. Each is built with the same insets helper, and the chosen one is used by the two
        // calls that follow.
        if (Build.VERSION.SDK_INT >= 30) {
            B0_2 api30 = new B0_2(w0_2.f(window), insetsHelper);
            controller = api30;
            // Only the API 30 branch also stores the window on the controller after constructing
            // it.
            api30.c = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new A0_2(window, insetsHelper);
        } else {
            controller = new z0_2(window, insetsHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", controller, true);
        controller.u(true);

        // --- View Initialization ---
        bottomNavigation = findViewById(R.id.bottom_navigation);
        fab = findViewById(R.id.addfab);
        chip = findViewById(R.id.fab9);
        progressIndicator = findViewById(R.id.progressHorizontal);
        recyclerView = findViewById(R.id.recycler_view);
        items = new ArrayList();
        dateText = findViewById(R.id.date_text);
        greetingText = findViewById(R.id.greeting_text);
        emptyText = findViewById(R.id.emptyTextView);
        shimmerLayout = findViewById(R.id.shimmer_view_container);

        // --- Date and Greeting ---
        Calendar currentDate = Calendar.getInstance();
        // Full month name, day number without padding, then full weekday name, all in the device's
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, EEEE", Locale.getDefault());
        String formattedDate = sdf.format(currentDate.getTime());
        dateText.setText("" + formattedDate);
        // Mode 0 is MODE_PRIVATE. If no name was ever saved, the default empty string makes the
        // greeting read "Hello " with a trailing space.
        String name = getSharedPreferences("namekey", 0).getString("namevalue", "");
        greetingText.setText("Hello " + name);

        // --- Load Data ---
        com.android.volley.Request jsonArrayRequest = new com.android.volley.toolbox.JsonObjectRequest(0, "https://script.google.com/macros/s/CONTENT_OF_THE_DAY_SCRIPT_ID/exec?action=getItems", null, new ContentOfTheDayCallbacks(this), new RequestErrorCallback(14));
        // A 50000 ms timeout, 0 retries and a backoff multiplier of 1 mean one attempt only. If no
        // reply arrives within 50 seconds, the error callback runs without a second try. The
        // request above is method 0 (GET) with no body.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        // Queued on the shared singleton queue, so the response arrives later on a callback while
        // onCreate carries on with the rest of the setup.
        queue.RequestQueueSingleton.getInstance(this).add(jsonArrayRequest);

        // --- Notice/Promo Card Logic ---
        noticeCard = findViewById(R.id.note_notice);
        SharedPreferences prefs_backup_notice = getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE);
        // Both flags default to false when absent, so the card is suppressed only when one of them
        // was explicitly stored as true.
        if (getSharedPreferences("purchase_notes", Context.MODE_PRIVATE).getBoolean("purchase_notes", false) || getSharedPreferences("2subs2", Context.MODE_PRIVATE).getBoolean("2subs2", false)) {
            noticeCard.setVisibility(View.GONE);
        } else {
            noticeCard.setVisibility(View.GONE); // Default to hidden
            // A missing install_timestamp defaults to 0, so the difference becomes the full
            // current epoch time and the card shows. Installed two days ago, the gap is 172800000,
            // which is below 259200000, so the card stays hidden. At exactly three days the >=
            // check makes it visible.
            long timestamp = prefs_backup_notice.getLong("install_timestamp", 0);
            long currentTime = System.currentTimeMillis();
            // Shown once three days have passed since install
            if (currentTime - timestamp >= 259200000L) {
                noticeCard.setVisibility(View.VISIBLE);
                // The chip and the card get listeners only in this branch, each from the same
                // class with a different integer (0 and 1); the fab later gets 2.
                chip.setOnClickListener(new ContentOfTheDayClickListener(this, 0));
                noticeCard.setOnClickListener(new ContentOfTheDayClickListener(this, 1));
            }
        }

        // --- Search ---
        searchView = (SearchView) findViewById(R.id.search_view);
        // Expanding the view, requesting focus and then clearing it leaves the search field open
        // but unfocused at the end of onCreate.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setOnCloseListener(new IndexedClickListener(24));
        searchView.clearFocus();

        // A second, separate ContentOfTheDayCallbacks instance handles query text; it is not the
        // object attached to the network request.
        searchView.setOnQueryTextListener(new ContentOfTheDayCallbacks(this));

        // --- Click Listeners and Navigation ---
        fab.setOnClickListener(new ContentOfTheDayClickListener(this, 2));
        bottomNavigation.setOnItemSelectedListener(new ItemSelectedListener(15, this));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 9));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so a value written to progressMax takes effect the next time the
        // screen comes to the foreground. Until something assigns the field, it is 0.
        progressIndicator.setMax(progressMax);
    }
}
