/*
 * Shows a trending-items screen with light system bars, a Glide-loaded header image and toolbar
 * menu clicks routed to ItemSelectedListener 12. It sends a single Volley GET for a JSON object.
 * Responses go to QueryTextListener2 with code 20 and this activity, and errors go to ErrorHandler
 * 13. The items list, RecyclerView and shimmer fields are set up here before the request is
 * queued.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ui.ItemSelectedListener;
import ui.QueryTextListener2;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import com.android.volley.DefaultRetryPolicy;

import base.BaseActivity;

import errors.ErrorHandler;

import queue.RequestQueueSingleton;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.ArrayList;

public class Main_Viewall_Trendinghere extends BaseActivity {
    public ArrayList items;
    public RecyclerView recyclerView;
    public ImageView headerImage;
    public TextView setNewText;
    public ShimmerFrameLayout shimmer;

    /**
     * Closes this activity; the View argument is ignored.
     */
    public void finsih(View view) {finish();}

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_viewall_trendinghere);
        // light system bar appearance
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setSystemUiVisibility replaces the whole flag set, so this call is the one that leaves
        // both the light status bar and light navigation bar flags in place.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        // draw system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar colours take effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added just
        // above.
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.transparent));

        shimmer=findViewById(R.id.shimmer);
        setNewText=findViewById(R.id.main_setnewtext);
        headerImage=findViewById(R.id.profileImage);
        items = new ArrayList();
        recyclerView = findViewById(R.id.recyclerview2);
        recyclerView.setNestedScrollingEnabled(false);
        
        Toolbar toolbar = findViewById(R.id.materialToolbar);

        toolbar.setOnMenuItemClickListener(new ItemSelectedListener(12, this));


        Glide.with(this).load("https://www.columnfivemedia.com/wp-content/uploads/2021/03/75-infographic-design-examples.png")
                .into(headerImage);

        String url = "https://script.google.com/macros/s/SCRIPT_ID_ITEMS/exec?action=getItems";
        // Method 0 is Volley's GET, and the null argument means no request body is sent.
        JsonObjectRequest stringRequest = new JsonObjectRequest(0, url, null,
                new QueryTextListener2(20, this),
                new ErrorHandler(13));
        // A 50,000 ms timeout with 0 retries and a backoff multiplier of 1 means one attempt that
        // waits up to 50 seconds before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        // The request goes onto the queue held by RequestQueueSingleton for this context rather
        // than onto a queue owned by this activity.
        RequestQueueSingleton.getInstance(this).add(stringRequest);


    }
}
