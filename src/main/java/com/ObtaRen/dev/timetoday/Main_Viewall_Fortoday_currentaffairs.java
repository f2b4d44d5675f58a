/*
 * Shows the current-affairs list screen. After the same bar styling as the other view-all screens,
 * it loads a fixed header image and queues one JSON request. The response goes to
 * ItemSelectedListener(9, this) and a failure goes to ClientOptions(13), while toolbar menu clicks
 * go to QueryTextListener2(18, this). Those listeners receive the activity itself, which is how
 * they can reach its public shimmerLayout, recyclerView, titleView and items fields.
 */
package com.ObtaRen.dev.timetoday;

import options.ClientOptions;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ui.ItemSelectedListener;
import ui.QueryTextListener2;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class Main_Viewall_Fortoday_currentaffairs extends AppCompatActivity {
    public static final int initialIndex = 0;
    public ImageView headerImage;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public TextView titleView;
    public ArrayList items;

    /**
     * Closes this activity. It takes a View, the shape of a click handler, but never reads it.
     */
    public void finsih(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main_viewall_fortoday_currentaffairs);
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(8192 | 16);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.grey));
        shimmerLayout = findViewById(2131363691);
        headerImage = findViewById(R.id.date_card_img);
        // The list starts empty on each creation and is created before the request is queued, so
        // it already exists whenever the response arrives.
        items = new ArrayList();
        titleView = findViewById(R.id.title_text_upsc);
        recyclerView = findViewById(2131363425);
        recyclerView.setNestedScrollingEnabled(false);
        Glide.with(this).load("https://www.inditales.com/wp-content/uploads/2012/03/sansad-bhavan-new-delhi.jpg").into(headerImage);
        Request request = new JsonObjectRequest(0, "https://script.google.com/macros/s/YOUR_CURRENT_AFFAIRS_SCRIPT_ID/exec?action=getItems", null, new ItemSelectedListener(9, this), new ClientOptions(13));
        // Waits up to 50000 ms with zero retries and a backoff multiplier of 1, so a slow endpoint
        // gets one long attempt before the error listener runs.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        queue.RequestQueueSingleton.getInstance(this).addToRequestQueue(request);
        ((Toolbar) findViewById(2131363962)).setOnMenuItemClickListener(new QueryTextListener2(18, this));
    }

}
