/*
 * Shows a prep-program promotion screen. It sets light system bars, writes the program description
 * into a text view and posts a TextLayoutTask on that view. It then sends one Volley GET whose
 * response goes to QueryTextListener2 22 and whose errors go to ErrorListener 13, and loads a
 * header image with Glide. Both the unlocked and locked cards are hidden when either of two
 * SharedPreferences booleans or AppUtils.isPurchased reports a purchase. The interestform handler
 * logs an analytics event through the FirebaseAnalytics instance set in onCreate.
 */
package com.ObtaRen.dev.timetoday;

import tasks.TextLayoutTask;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.QueryTextListener2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.android.volley.DefaultRetryPolicy;

import base.BaseActivity;

import java.util.ArrayList;

import queue.RequestQueueSingleton;

import com.android.volley.toolbox.JsonObjectRequest;

import util.AppUtils;

import listeners.ErrorListener;

public class Main_challenge_6months extends BaseActivity {

    public ArrayList items;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmer;
    public ImageView headerImage;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * These two cards are always hidden together on purchase; otherwise their visibility is left
     * as the layout defines it.
     */
    public MaterialCardView unlockedCard,lockedCard;

    /**
     * Uses firebaseAnalytics, which is only assigned inside onCreate, so this must not run before
     * onCreate completes.
     */
    public void interestform(View view) {
        Bundle bundle = W_2.k("item_name", "Intrested_6month_program");
        // The event name and the "item_name" value are the same string.
        firebaseAnalytics.logEvent("Intrested_6month_program", bundle);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_challenge60_months);
        // light system bar appearance
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This call overrides the flags from the line above, leaving both light flags on.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        // draw system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));

        unlockedCard=findViewById(R.id.challenge_unlocked);
        lockedCard=findViewById(R.id.challenge_locked);
        headerImage = findViewById(R.id.main_header_img);
        shimmer=findViewById(R.id.shimmer);
        items = new ArrayList();
        recyclerView = findViewById(R.id.recyclerview2);
        recyclerView.setNestedScrollingEnabled(false);
        TextView shuffle=(TextView)findViewById(R.id.linktext);
        shuffle.setText("Introducing the 4-Month Current Affairs Prep Program, your companion for consistent and focused preparation from January 2025 to April 2025. With daily quizzes and in-depth articles, it simplifies current affairs learning, builds daily habits, and eliminates procrastination.\n" +
                "\n" +
                "Stay consistent, dive into key topics, and confidently tackle the current affairs section stress-free.");
        // View.post queues TextLayoutTask on the UI thread, so it runs after onCreate returns
        // rather than during it.
        shuffle.post(new TextLayoutTask(this, shuffle));




        //retrieving data

        String url = "https://script.google.com/macros/s/SCRIPT_ID_CHALLENGE/exec?action=getItems";

        // A GET with no body; code 22 and this activity go to the response listener, and code 13
        // goes to the error listener.
        JsonObjectRequest stringRequest = new JsonObjectRequest(0, url, null,
                new QueryTextListener2(22,this),
                new ErrorListener(13));
        // One attempt with a 50-second timeout and no retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        RequestQueueSingleton.getInstance(this).add(stringRequest);




        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // The header image is fetched asynchronously by Glide, so the view can be blank until the
        // download finishes.
        com.bumptech.glide.Glide.with(this).load("https://api.prod.headspace.com/content/media-items/83101/download-image?width=1000&fm=webp&w=1080&q=75").into(headerImage);

        // Two separate preference files are used, each holding a boolean stored under the same
        // name as the file; a missing key reads as false.
        SharedPreferences sharedpreferences = getSharedPreferences("purchase_notes", MODE_PRIVATE);
        SharedPreferences sharedpreferences1 = getSharedPreferences("2subs2", MODE_PRIVATE);
        boolean purshaseedupdated=sharedpreferences.getBoolean("purchase_notes", false);
        boolean cloud=sharedpreferences1.getBoolean("2subs2", false);

        // hide both cards once the user has purchased
        if (purshaseedupdated==true || cloud==true || AppUtils.isPurchased(this)) {
            // Any one of the three sources is enough: with purchase_notes false but 2subs2 true,
            // both cards are hidden.
            unlockedCard.setVisibility(View.GONE);
            lockedCard.setVisibility(View.GONE);
        }
        }

}
