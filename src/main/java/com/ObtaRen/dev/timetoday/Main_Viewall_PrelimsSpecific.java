/*
 * Shows the prelims-specific list. After the same bar styling as the other view-all screens, it
 * loads a header image and queues one JSON request, with a PrelimsSpecificListener as the response
 * handler and ErrorCallback(13) for failures. A second PrelimsSpecificListener serves the bottom
 * navigation, and toolbar menu clicks go to QueryTextListener2(19, this).
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ui.PrelimsSpecificListener;
import ui.QueryTextListener2;

import callbacks.ErrorCallback;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Main_Viewall_PrelimsSpecific extends AppCompatActivity {

    public static final int initialIndex = 0;
    public ImageView headerImage;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public BottomNavigationView bottomNav;
    public ArrayList items;
    public TextView titleView;


    /**
     * Closes the activity; the View parameter is never read.
     */
    public void finsih(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_viewall_prelimsspecific);
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(8192 | 16);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.grey));
        shimmerLayout = findViewById(2131363691);
        headerImage = findViewById(R.id.date_card_img);
        bottomNav = findViewById(R.id.bottom_nav);
        // The list starts empty on each creation and exists before the request is queued, so the
        // response handler always finds it.
        items = new ArrayList();
        titleView = findViewById(R.id.title_text_upsc);
        recyclerView = findViewById(2131363425);
        recyclerView.setNestedScrollingEnabled(false);
        // Uses the same header image address as the current-affairs screen.
        Glide.with(this).load("https://www.inditales.com/wp-content/uploads/2012/03/sansad-bhavan-new-delhi.jpg").into(headerImage);
        Request request = new JsonObjectRequest(0, "https://script.google.com/macros/s/YOUR_PRELIMS_SCRIPT_ID/exec?action=getItems", null, new PrelimsSpecificListener(this), new ErrorCallback(13));
        // 50000 ms timeout with no retries, so one slow or failed attempt goes straight to
        // ErrorCallback(13).
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        queue.RequestQueueSingleton.getInstance(this).addToRequestQueue(request);

        // This is a new listener instance, distinct from the response handler, though both are
        // bound to this activity; a missing bottom_nav id would make this call throw
        // NullPointerException.
        bottomNav.setOnItemSelectedListener(new PrelimsSpecificListener(this));
        ((Toolbar) findViewById(2131363962)).setOnMenuItemClickListener(new QueryTextListener2(19, this));
    }

}
