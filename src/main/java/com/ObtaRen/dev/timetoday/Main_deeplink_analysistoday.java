/*
 * Shows the day's analysis screen. It sets up edge-to-edge insets handling and bar colours, writes
 * a dated header and a greeting from the stored name, and fetches items with one Volley GET whose
 * response goes to a DataListener. A separate DataListener also receives the search query text. A
 * reminder card is shown only to users with no purchase flag whose stored install timestamp is at
 * least 72 hours old, and only then do the chip and the card get CardClickListener 0 and 1. Back
 * presses go to BackPressCallback 8, and bottom navigation goes to QueryTextListener2 23.
 */
package com.ObtaRen.dev.timetoday;

import handlers.InsetsListener;

import insets.ViewInsetsCompat;
import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerBase;
import insets.WindowInsetsHelperCompat;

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

import ui.CardClickListener;
import ui.DataListener;
import ui.IndexedClickListener;
import ui.QueryTextListener2;
import helpers.WindowInsetsHelper;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.android.volley.DefaultRetryPolicy;

import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import queue.RequestQueueSingleton;

import com.android.volley.toolbox.JsonObjectRequest;

import util.AppUtils;

import windows.WindowCompatHelper;

import controllers.InsetsController;

public class Main_deeplink_analysistoday extends BaseActivity {

    public RecyclerView recyclerView;
    public ArrayList items;
    /**
     * The header gets the formatted date plus " - Analysis", and the greeting gets "Hello " plus
     * the stored name; subheaderText is only looked up here.
     */
    public TextView headerText,helloText,subheaderText;
    public ShimmerFrameLayout shimmer;
    public BottomNavigationView bottomNavigation;
    public Chip chip;
    public SearchView searchView;
    public ArrayList filteredItems;
    public MaterialCardView reminderCard;
    public int count;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Vibrates for 1 ms and shows a short toast; Vibrator.vibrate needs the VIBRATE permission
     * declared for the app.
     */
    public void archive(View view) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        Toast.makeText(this, "Nothing To Show", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_deeplink_analysistoday);

        // Must be found before the insets listener and WindowInsetsHelper are created on it.
        coordinatorLayout=findViewById(R.id.coordinatorlayout3);


        // set the status bar color + navigation bar color..

        WindowCompatHelper.setEdgeToEdge(getWindow(), false);
        IndexedClickListener listener = new IndexedClickListener(21);
        // An IndexedClickListener with index 21 receives this layout's window-insets callbacks.
        ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinatorLayout,listener);
        Window window = getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.setNavigationBarColor(getResources().getColor(R.color.rapeseed));

       WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinatorLayout);
       // pick the insets controller for the running API level
       InsetsController windowInsetsController;
       // Same controller choice as elsewhere: API 30 and up wraps the window's platform
       // controller, 26 to 29 uses the Api26 variant, and anything lower uses the base one.
       if (Build.VERSION.SDK_INT >= 30) {
           WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(
                   WindowInsetsHelperCompat.getInsetsController(window), insetsHelper);
           windowInsetsController = controllerApi30;
           controllerApi30.window = window;
       } else if (Build.VERSION.SDK_INT >= 26) {
           windowInsetsController = new WindowInsetsControllerApi26(window, insetsHelper);
       } else {
           windowInsetsController = new WindowInsetsControllerBase(window, insetsHelper);
       }
       // Needs the controller chosen above, so it must come after the SDK branch.
       W_2.x("#000000", window, "#f4f4f4", windowInsetsController, true);
       windowInsetsController.setAppearanceLightStatusBars(true);


        reminderCard=findViewById(R.id.reminderCard);
        bottomNavigation=findViewById(R.id.bottomnavigationneww);
        FloatingActionButton fab = findViewById(R.id.fab);
        LinearProgressIndicator progressBar = findViewById(R.id.linearProgressIndicator);
        recyclerView=findViewById(R.id.recyclerview3); items=new ArrayList();
        headerText=findViewById(R.id.header_text); helloText=findViewById(R.id.hello_text); subheaderText=findViewById(R.id.subheader);
        chip=findViewById(R.id.chip13); shimmer=findViewById(R.id.shimmer);

        // ---- CALENDER ------
        Calendar calendar=Calendar.getInstance();

        searchView=findViewById(R.id.search_bar);
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        // An IndexedClickListener with index 22 handles the search view's close event.
        searchView.setOnCloseListener(new IndexedClickListener(22));
        searchView.clearFocus();

        // Define the date format
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM d, EEEE", Locale.getDefault());
        // The pattern gives the full month name, the day of month without a leading zero and the
        // full weekday name, in the device's default locale.
        String header_formattedDate = dateFormat.format(calendar.getTime());

        headerText.setText(header_formattedDate+" - Analysis");

        //shared for name
        SharedPreferences sharedPreferences = getSharedPreferences("namekey", MODE_PRIVATE);
        // If no name was stored, the default empty string makes the greeting just "Hello ".
        String userName = sharedPreferences.getString("namevalue", "");
        helloText.setText("Hello "+userName);

        String url = "https://script.google.com/macros/s/SCRIPT_ID_ITEMS/exec?action=getItems";
        // A GET with no body; the DataListener receives the JSON response, and InsetsListener 14
        // receives errors.
        JsonObjectRequest stringRequest = new JsonObjectRequest(0, url, null,
                new DataListener(this),
                new InsetsListener(14));
        // One attempt with a 50-second timeout and no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        RequestQueueSingleton.getInstance(this).add(stringRequest);


        // This preference file holds the install timestamp read in the reminder check below.
        SharedPreferences sp = getSharedPreferences("MyPrefs_Timestamp", MODE_PRIVATE);
        SharedPreferences sharedpreferences = getSharedPreferences("purchase_notes", MODE_PRIVATE);
        SharedPreferences sharedpreferences1 = getSharedPreferences("2subs2", MODE_PRIVATE);
        boolean success5=sharedpreferences.getBoolean("purchase_notes", false);
        boolean success6=sharedpreferences1.getBoolean("2subs2", false);

        // only if condition satisfies of install date spend at least 3 days inside the app..
        if (success5==true || success6==true || AppUtils.isPurchased(this)) {

            // Any purchase flag or a true AppUtils.isPurchased result keeps the reminder card
            // hidden.
            reminderCard.setVisibility(View.GONE);
        }
        else {
            // The card is hidden first so that it stays hidden unless the elapsed-time check
            // passes.
            reminderCard.setVisibility(View.GONE);
            // A missing key reads as 0, which makes the difference equal to the current epoch
            // milliseconds, far above the threshold, so the card shows.
            long lastTimestamp = sp.getLong("install_timestamp", 0);
            long currentTimeMillis = System.currentTimeMillis();
            long differenceMillis = currentTimeMillis - lastTimestamp;
            // 72 * 60 * 60 * 1000 is 259,200,000 ms, which fits in an int before widening; a
            // timestamp two days old gives 172,800,000, so the card stays hidden.
            if (differenceMillis >= (72 * 60 * 60 * 1000)) {
                reminderCard.setVisibility(View.VISIBLE);
                // Click listeners are attached only when the card is shown: code 0 on the chip and
                // code 1 on the card.
                chip.setOnClickListener(new CardClickListener(this,0));
                reminderCard.setOnClickListener(new CardClickListener(this,1));
            }
           }

        // A second DataListener instance, separate from the request's response listener, handles
        // search text.
        searchView.setOnQueryTextListener(new DataListener(this));

        //bottom nav bar
        bottomNavigation.setOnItemSelectedListener(new QueryTextListener2(23,this));
        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 8));
    }
}
