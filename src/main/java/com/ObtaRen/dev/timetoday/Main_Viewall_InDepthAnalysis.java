/*
 * Shows the in-depth analysis list. It styles the system bars, loads a fixed header image and
 * queues one JSON request, whose response goes to an InDepthAnalysisListener and whose failure
 * goes to RequestFailureHandler(13). A second InDepthAnalysisListener handles the bottom
 * navigation, and ItemSelectedListener(10, this) handles the toolbar menu. Each listener built
 * with the activity can reach its public shimmerLayout, recyclerView, bottomNav and items fields.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ui.InDepthAnalysisListener;
import ui.ItemSelectedListener;

import handlers.RequestFailureHandler;

import queue.RequestQueueSingleton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Activity for InDepth Analysis items */
public class Main_Viewall_InDepthAnalysis extends AppCompatActivity {
    public static final int initialIndex = 0;
    public ImageView headerImage;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public BottomNavigationView bottomNav;
    public ArrayList items;
    public void finsih(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_viewall_indepth_analysis);
        // Each setSystemUiVisibility call replaces the whole flag set, so this call and the next
        // are overwritten by the combined call further down, which leaves both light-bar flags
        // set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = this.getWindow();
        // The window paints the colors given to setStatusBarColor and setNavigationBarColor only
        // with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; adding it again later has no further effect,
        // since addFlags only ORs the bit in.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // These colors are replaced a few lines below, so the navigation bar ends up white and the
        // status bar grey.
        window.setNavigationBarColor(getResources().getColor(R.color.grey));
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark_set));


        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window1 = this.getWindow();
        window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window1.setNavigationBarColor(getResources().getColor(R.color.white));
        window1.setStatusBarColor(getResources().getColor(R.color.grey));


        shimmerLayout = findViewById(2131363691);
        headerImage = findViewById(R.id.date_card_img);
        bottomNav = findViewById(R.id.bottom_nav);
        items = new ArrayList();
        recyclerView = findViewById(2131363425);
        recyclerView.setNestedScrollingEnabled(false);
        Glide.with(this).load("https://www.analyticsinsight.net/wp-content/uploads/2021/04/AI-19.jpg").into(headerImage);

        Request notificationNumberRequest = new JsonObjectRequest(0, "https://script.google.com/macros/s/YOUR_INDEPTH_ANALYSIS_SCRIPT_ID/exec?action=getItems", null, new InDepthAnalysisListener(this), new RequestFailureHandler(13));
        // 50000 ms timeout, no retries and a backoff multiplier of 1: a single attempt, after
        // which RequestFailureHandler(13) receives any failure.
        notificationNumberRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        RequestQueueSingleton.getInstance(this).addToRequestQueue(notificationNumberRequest);

        // This is a separate instance from the response listener; both are built with this
        // activity, and bottomNav must exist in the layout or this call throws
        // NullPointerException.
        bottomNav.setOnItemSelectedListener(new InDepthAnalysisListener(this));
        Toolbar toolbar = findViewById(2131363962);
        toolbar.setOnMenuItemClickListener(new ItemSelectedListener(10,this));


    }

}
