/*
 * Builds the prelims-essentials reading list screen. onCreate first styles the window and system
 * bars, then writes the locale date with a " - Prelims Essential" suffix and a greeting from the
 * saved name. It fetches the list with one JSON GET whose response goes to PrelimsTodayCallbacks
 * and whose failure goes to RequestErrorHandler. A promo card is revealed three days after the
 * stored install time, unless either purchase flag is set. Search, bottom navigation and back
 * presses are handled by listener objects built with this activity. archive gives haptic feedback
 * and a toast.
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
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import callbacks.BackPressCallback;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.IndexedClickListener;
import common.PrelimsTodayCallbacks;
import common.PrelimsTodayClickListener;
import ui.QueryTextListener2;
import helpers.WindowInsetsHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.android.volley.DefaultRetryPolicy;

import androidx.appcompat.app.AppCompatActivity;

import handlers.RequestErrorHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.WeakHashMap;

import androidx.core.view.WindowCompat;

import z3.b_2;

public class Main_deeplink_prelimstoday extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Found in onCreate, but this class attaches no adapter or layout manager to it.
     */
    public RecyclerView recyclerView;
    // --- State & Data Management ---
    public int counter = 0;
    /**
     * Looked up in onCreate and not changed anywhere else in this class.
     */
    public TextView emptyText;
    /**
     * Set to a fresh empty list in onCreate, and this class never fills it.
     */
    public ArrayList items;
    /**
     * Not assigned in this class, so it holds null until other code sets it.
     */
    public ArrayList archivedItems;
    public CoordinatorLayout coordinatorLayout;
    public BottomNavigationView bottomNavigation;
    public MaterialCardView noticeCard;
    public Chip chip;
    public TextView dateText;
    public TextView greetingText;
    public SearchView searchView;
    public ShimmerFrameLayout shimmerLayout; // For the shimmer effect

    // Short vibration and a message that there is nothing archived
    public void archive(View view) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1);
        Toast.makeText(this, "Nothing To Show", Toast.LENGTH_SHORT).show();
    }

    // --- Lifecycle and Setup ---
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_deeplink_prelimstoday_activity_readingpad);

        // Window and Edge-to-Edge Setup
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        Window window = getWindow();
        // With decor fitting turned off the layout extends under the system bars, so the root's
        // insets are handled by the listener set on the next lines.
        WindowCompat.setDecorFitsSystemWindows(window, false);

        WeakHashMap viewCache = U_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new IndexedClickListener(25));

        window.setStatusBarColor(getResources().getColor(R.color.backgroundcolor));
        window.setNavigationBarColor(getResources().getColor(R.color.navigationBarColor));

        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinatorLayout);
        b_2 controller;
        // Chooses a controller by SDK level (30+, 26–29, older), all built with the same insets
        // helper. The chosen controller is then passed to W_2.x and has u(true) called on it.
        if (Build.VERSION.SDK_INT >= 30) {
            B0_2 api30 = new B0_2(w0_2.f(window), insetsHelper);
            controller = api30;
            // Only the API 30 controller has the window stored on it after construction.
            api30.c = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new A0_2(window, insetsHelper);
        } else {
            controller = new z0_2(window, insetsHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", controller, true);
        controller.u(true);

        // Initialize Views
        noticeCard = findViewById(R.id.note_notice);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        // The fab and progress bar are kept as locals here, not as fields.
        FloatingActionButton fab = findViewById(R.id.addfab);
        LinearProgressIndicator progressIndicator = findViewById(R.id.progressHorizontal);
        recyclerView = findViewById(R.id.recycler_view);
        items = new ArrayList();
        dateText = findViewById(R.id.date_text);
        greetingText = findViewById(R.id.greeting_text);
        emptyText = findViewById(R.id.emptyTextView);
        shimmerLayout = findViewById(R.id.shimmer_view_container);
        chip = findViewById(R.id.fab9);

        // Set Date and Greeting
        Calendar currentDate = Calendar.getInstance();
        // Month name in full, unpadded day of month, then weekday name, formatted in the device's
        // default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MMMM d, EEEE", Locale.getDefault());
        String formattedDate = sdf.format(currentDate.getTime());
        dateText.setText(formattedDate+" - Prelims Essential");
        // Falls back to an empty name, which leaves the greeting as "Hello " with a trailing
        // space.
        String name = getSharedPreferences("namekey", Context.MODE_PRIVATE).getString("namevalue", "");
        greetingText.setText("Hello " + name);

        // Load data
        com.android.volley.Request jsonArrayRequest = new com.android.volley.toolbox.JsonObjectRequest(0, "https://script.google.com/macros/s/PRELIMS_TODAY_SCRIPT_ID/exec?action=getItems", null, new PrelimsTodayCallbacks(this), new RequestErrorHandler(14));
        // 50000 ms timeout, 0 retries and backoff 1f give exactly one attempt. A server that never
        // answers triggers RequestErrorHandler after 50 seconds. The request is a GET (method 0)
        // with a null body.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        // Added to the shared queue and processed asynchronously, so the remaining setup runs
        // before any response is handled.
        queue.RequestQueueSingleton.getInstance(this).add(jsonArrayRequest);

        // Setup Search View
        searchView = (SearchView) findViewById(R.id.search_view);
        searchView.setIconifiedByDefault(false);
        // The sequence ends with clearFocus, so the search field starts expanded but unfocused.
        // Its query listener is only attached further down.
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setOnCloseListener(new IndexedClickListener(26));
        searchView.clearFocus();

        // Logic for the Notice/Promo Card
        SharedPreferences backup = getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE);
        // Absent flags read as false, so only a stored true for either key keeps the card hidden.
        if (getSharedPreferences("purchase_notes", Context.MODE_PRIVATE).getBoolean("purchase_notes", false) ||
                getSharedPreferences("2subs2", Context.MODE_PRIVATE).getBoolean("2subs2", false)) {
            noticeCard.setVisibility(View.GONE);
        } else {
            noticeCard.setVisibility(View.GONE); // Default to hidden
            // No stored timestamp means 0, and the elapsed value then equals the current epoch
            // millis, which is far past the threshold, so the card is shown. With an install one
            // day ago, the gap is 86400000, which is under 259200000, so the card stays hidden.
            long timestamp = backup.getLong("install_timestamp", 0);
            long currentTime = System.currentTimeMillis();
            // Shown once three days have passed since install
            if (currentTime - timestamp >= 259200000L) {
                noticeCard.setVisibility(View.VISIBLE);
                // Listeners for the chip (0) and card (1) are registered only when the card
                // becomes visible; otherwise neither gets one here.
                chip.setOnClickListener(new PrelimsTodayClickListener(this, 0));
                noticeCard.setOnClickListener(new PrelimsTodayClickListener(this, 1));
            }
        }

        // Setup Listeners
        searchView.setOnQueryTextListener(new PrelimsTodayCallbacks(this));
        // A QueryTextListener2 built with 24 and this activity is the bottom navigation's
        // item-selected listener.
        bottomNavigation.setOnItemSelectedListener(new QueryTextListener2(24, this));
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 10));
    }
}
