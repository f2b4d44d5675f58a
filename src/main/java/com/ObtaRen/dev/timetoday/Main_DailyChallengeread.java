/*
 * Runs the daily challenge screen. onCreate first queues a one-shot GET for challenge items on the
 * shared Volley queue, whatever the user's access. It then sets a note from the current hour and
 * weekday and restores the finished state from SharedPreferences. Paid access, from either saved
 * purchase flag or AppUtils.hasActiveSubscription, decides how the card and checkbox are wired.
 * Paying users get mode 0 listeners, or a click listener once finished, while everyone else sees
 * ChallengeDialog and gets mode 1 listeners.
 */
package com.ObtaRen.dev.timetoday;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ui.ChallengeCheckListener;
import ui.ChallengeClickListener;
import ui.ChallengeDialog;
import ui.ChallengeLongClickListener;
import ui.QueryTextListener;
import ui.QueryTextListener2;

import network.RequestErrorListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.Calendar;

import queue.RequestQueueSingleton;

import util.AppUtils;

public class Main_DailyChallengeread extends AppCompatActivity {
    public MaterialCardView challengeCard;
    public TextView statusText, instructionText, timeNoteText;
    public int finishCount;
    public CheckBox finishCheckBox;
    public ArrayList items ;
    public androidx.recyclerview.widget.RecyclerView itemsRecyclerView ;
    public ShimmerFrameLayout loadingShimmer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_daily_challengeread);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.white));
        window.setStatusBarColor(this.getResources().getColor(R.color.tmtd_Color));

        statusText = findViewById(R.id.challengeStatusText);
        instructionText = findViewById(R.id.instructionText);
        finishCheckBox = findViewById(R.id.finishCheckBox);
        timeNoteText = findViewById(R.id.timeNoteText);

        loadingShimmer = findViewById(R.id.loadingShimmer);

        items = new ArrayList<>();
        itemsRecyclerView =  findViewById(R.id.resultsRecyclerView);
        // With nested scrolling off, the list scrolls together with its scrolling parent instead
        // of on its own.
        itemsRecyclerView.setNestedScrollingEnabled(false);

        String apiUrl = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";
        StringRequest stringRequest = new StringRequest(Request.Method.GET, apiUrl,
                new QueryTextListener(
                        28,
                        Main_DailyChallengeread.this
                ),
                new RequestErrorListener(
                        12
                )
        );
        // A 50,000 ms timeout, zero retries and a backoff multiplier of 1: a slow reply gets one
        // long attempt, and a failure goes straight to the error listener.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1f));
        // The response goes to QueryTextListener with code 28 and errors to RequestErrorListener
        // with code 12.
        RequestQueueSingleton.getInstance(Main_DailyChallengeread.this).add(stringRequest);

        // Get the current day of the week and time
        Calendar calendar = Calendar.getInstance();
        int currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // HOUR_OF_DAY runs 0 to 23: at 20 or at 9 the live note is set, while at 23, 0 or 10 the
        // note keeps its layout text.
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Check if the current time is between 7 PM and 11 PM or 1 AM to 10 AM
        if (
                (currentHour >= 19 && currentHour < 23)  || // 7 PM to 11 PM
                        (currentHour >= 1 && currentHour < 10)      // 1 AM to 10 AM
        ) {
            timeNoteText.setText("Be consistent. Challenge is live");
        }

        // Calendar.SUNDAY is 1, so on Sundays the note is hidden whatever the hour.
        if (currentDayOfWeek == 1) timeNoteText.setVisibility(View.GONE);

        Toolbar toolbar = findViewById(R.id.toolbar);

        // Toolbar menu item clicks go to QueryTextListener2 with code 9.
        toolbar.setOnMenuItemClickListener(new QueryTextListener2(9,Main_DailyChallengeread.this));


        SharedPreferences finishpref_counter = getSharedPreferences("finish_pref", MODE_PRIVATE);
        // The finish counter defaults to 0 and is shown in statusText only on the paid branch.
        finishCount = finishpref_counter.getInt("finish_pref",0);

        challengeCard = findViewById(R.id.challengeCard);

        SharedPreferences checkfinish = getSharedPreferences("checkfinish_pref", MODE_PRIVATE);
        // The checkbox is restored before any change listener is attached, so this setChecked
        // cannot fire ChallengeCheckListener.
        finishCheckBox.setChecked(checkfinish.getBoolean("checkfinish",false));

        SharedPreferences prefspurchasenotes = getSharedPreferences("purchase_notes", MODE_PRIVATE);
        boolean sellnotepackbuyed = prefspurchasenotes.getBoolean("purchase_notes", false);

        SharedPreferences getno = getSharedPreferences("2subs2", MODE_PRIVATE);
        boolean sketchsub = getno.getBoolean("2subs2", false);

        // Same access rule as elsewhere; || short-circuits, so AppUtils is only asked when both
        // saved flags are false.
        if(sellnotepackbuyed || sketchsub || AppUtils.hasActiveSubscription(this)){
            // A finished challenge gets a white card and a plain click listener in mode 1; an
            // unfinished one gets a gray card and a long-press listener in mode 0, so each branch
            // sets only one kind of card listener.
            if(finishCheckBox.isChecked()) {
                challengeCard.setOnClickListener(new ChallengeClickListener(1));
                instructionText.setText("Great. Completed already");
                challengeCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            } else {
                instructionText.setText("Long Press to Finish");
                challengeCard.setCardBackgroundColor(Color.parseColor("#9F958E"));
                challengeCard.setOnLongClickListener(new ChallengeLongClickListener(
                        Main_DailyChallengeread.this,
                        0
                ));
            }

            // Attached only after the saved state was restored, so it sees user changes alone.
            finishCheckBox.setOnCheckedChangeListener(new ChallengeCheckListener(Main_DailyChallengeread.this,0));

            statusText.setText("this is "+finishCount);
        } else  {
            // Users without access get this dialog on every open of the screen; both the checkbox
            // and the long-press listener get mode 1 instead of 0.
            ChallengeDialog cashbackdialogue = new ChallengeDialog();
            cashbackdialogue.show(getSupportFragmentManager(), cashbackdialogue.getTag());

            challengeCard.setCardBackgroundColor(Color.parseColor("#9F958E"));
            finishCheckBox.setOnCheckedChangeListener(new ChallengeCheckListener(Main_DailyChallengeread.this,1));
            challengeCard.setOnLongClickListener(new ChallengeLongClickListener(
                    Main_DailyChallengeread.this,
                    1
            ));
        }

    }
}
