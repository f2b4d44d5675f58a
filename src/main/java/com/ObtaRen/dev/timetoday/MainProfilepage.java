/*
 * Builds the profile screen once, in onCreate. It draws edge to edge with the root padded by the
 * system insets and recolors both system bars. It then binds the menu rows and the action button
 * to ProfileClickListener instances that differ only by number, and shows trial and purchase state
 * read from several SharedPreferences files. The trial card's long-press listener gets either the
 * hours left in a three-day trial or the whole days since it ended, both measured from the saved
 * install timestamp. Nothing here refreshes when the activity resumes.
 */
package com.ObtaRen.dev.timetoday;

import androidx.core.view.ViewCompat;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsControllerCompat;

import ui.ProfileClickListener;
import ui.ProfileLongClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import util.AppUtils;

import androidx.core.view.WindowCompat;

public class MainProfilepage extends AppCompatActivity {
    /**
     * Every view field is assigned in onCreate and stays null before it runs; countText,
     * statusText and the two value fields only display data, while the rest get click listeners.
     */
    public TextView reportTextView, detailTextView, helpTextView, shareTextView, termsTextView,
            rateTextView, privacyTextView, faqTextView, valueTextOne, profileTextView,
            aboutTextView, feedbackTextView, settingsTextView,
            countText, supportTextView, statusText,valueTextTwo;

    public MaterialCardView trialCard;

    public MaterialButton actionButton;

    public CoordinatorLayout rootLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_profilepage_leaderboard);

        rootLayout = findViewById(R.id.rootLayout);

        // With decor fitting off, the layout draws behind the system bars, so the insets listener
        // below must pad the root or content would sit under them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Only the top and bottom insets become padding, and left and right stay zero; the insets
        // are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, windowInsets) -> {
            Insets systemInsets = windowInsets.getInsets(7);
            v.setPadding(0,
                    systemInsets.top,
                    0,
                    systemInsets.bottom);
            return windowInsets;
        });

        Window window = getWindow();
        window.setNavigationBarColor(this.getResources().getColor(R.color.white_layers));
        window.setStatusBarColor(this.getResources().getColor(R.color.appbackground));


        // The controller sets icon contrast: true for the navigation bar gives dark icons to suit
        // its light color, and false for the status bar keeps light icons over the black one.
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, rootLayout);
        String bgcolor = "#000000";
        String bgborder = "#f4f4f4";
        // These parsed colors replace the resource colors set a few lines above, so they are what
        // the bars end up showing.
        window.setStatusBarColor(Color.parseColor(bgcolor));
        window.setNavigationBarColor(Color.parseColor(bgborder));
        windowInsetsController.setAppearanceLightNavigationBars(true);
        windowInsetsController.setAppearanceLightStatusBars(false);


        trialCard = findViewById(R.id.trialCard);


        detailTextView = findViewById(R.id.detailTextView);
        countText = findViewById(R.id.countText);

        profileTextView = findViewById(R.id.profileTextView);
        settingsTextView = findViewById(R.id.settingsTextView);
        feedbackTextView = findViewById(R.id.feedbackTextView);
        aboutTextView = findViewById(R.id.aboutTextView);
        shareTextView = findViewById(R.id.shareTextView);
        supportTextView = findViewById(R.id.supportTextView);
        termsTextView = findViewById(R.id.termsTextView);
        helpTextView = findViewById(R.id.helpTextView);

        actionButton = findViewById(R.id.actionButton);


        statusText = findViewById(R.id.statusText);


        valueTextOne = findViewById(R.id.valueTextOne);

        faqTextView = findViewById(R.id.faqTextView);

        valueTextTwo = findViewById(R.id.valueTextTwo);

        privacyTextView = findViewById(R.id.privacyTextView);
        rateTextView = findViewById(R.id.rateTextView);

        reportTextView = findViewById(R.id.reportTextView);

        // The saved detail page view count defaults to 0 when never written; it is shown in
        // countText and also picks the status label when nothing is purchased.
        SharedPreferences detailpageviewcount = getSharedPreferences("detailpageview_count", MODE_PRIVATE);
        int totalviewcount = detailpageviewcount.getInt("detailpageview_count",0);
        int PackageDaysLimit = 3;
        SharedPreferences trialtimestamp = getSharedPreferences("MyPrefs_Timestamp", MODE_PRIVATE);
        long testtimestamp = trialtimestamp.getLong("install_timestamp",0);
        long elapsedMillis123 = System.currentTimeMillis() - testtimestamp;
        // Hours left, truncated toward zero: for an install 10 hours ago, (259,200,000 -
        // 36,000,000) / 3,600,000 = 62. The value goes negative once three days pass. With no
        // saved timestamp the default 0 makes the elapsed time the whole epoch, so the trial
        // counts as long over.
        long hoursRemaining = (PackageDaysLimit * 24 * 60 * 60 * 1000L - elapsedMillis123) / (60 * 60 * 1000);

        SharedPreferences trialdatetimestamp = getSharedPreferences("MyPrefs_Timestamp", MODE_PRIVATE);
        // Getting Timestamp - when the app was installed for first time [to act like install timestamp]
        long trialinstallTimestamp = trialdatetimestamp.getLong("install_timestamp",0);
        long elapsedMillis = System.currentTimeMillis() - trialinstallTimestamp;
        // Whole days passed since the trial ended, zero while the trial is still running
        long millisAfterTrial = elapsedMillis - PackageDaysLimit * 24 * 60 * 60 * 1000L;
        // Integer division drops partial days: 5.5 days since install leaves 2.5 days past the
        // trial, which becomes 2.
        long daysAfterTrial = millisAfterTrial <= 0 ? 0 : millisAfterTrial / (24 * 60 * 60 * 1000L);

        SharedPreferences trialdatetimestamp2 = getSharedPreferences("MyPrefs_Timestamp", MODE_PRIVATE);
        // Getting Timestamp - when the app was installed for first time [to act like install timestamp]
        long trialinstallTimestampdm = trialdatetimestamp2.getLong("install_timestamp",0);
        long elapsedMillisdm = System.currentTimeMillis() - trialinstallTimestampdm;

        // Under three days the listener gets hoursRemaining with mode 0; from exactly three days
        // on it gets daysAfterTrial with mode 1, so the listener has to read its number according
        // to that mode.
        if(!(elapsedMillisdm >= PackageDaysLimit * 24 * 60 * 60 * 1000L)){
            trialCard.setOnLongClickListener(new ProfileLongClickListener(
                    MainProfilepage.this,
                    hoursRemaining,
                    0
            ));
        } else{
            trialCard.setOnLongClickListener(new ProfileLongClickListener(
                    MainProfilepage.this,
                    daysAfterTrial,
                    1
            ));
        }

        // Each ProfileClickListener gets this activity and a number from 0 to 13; the number is
        // the only constructor argument that differs, so two views given the same number would get
        // identical listeners.
        actionButton.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                7
        ));

        detailTextView.setOnClickListener(new ProfileClickListener(
               MainProfilepage.this,
               8
       ));
        reportTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                9
        ));

        helpTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                10
        ));

        privacyTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                11
        ));

        feedbackTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                12
        ));

        SharedPreferences pref_counter = getSharedPreferences("counternumber", MODE_PRIVATE);
        int finishvalue = pref_counter.getInt("counternumber",0);

        countText.setText(String.valueOf(totalviewcount));

        settingsTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                13
        ));

        profileTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                0
        ));

        aboutTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                1
        ));

        faqTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                2
        ));

        shareTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                3
        ));

        rateTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                4
        ));

        termsTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                5
        ));

        supportTextView.setOnClickListener(new ProfileClickListener(
                MainProfilepage.this,
                6
        ));

        SharedPreferences prefspurchasenotes = getSharedPreferences("purchase_notes", MODE_PRIVATE);
        boolean sellnotepackbuyed = prefspurchasenotes.getBoolean("purchase_notes", false);

        SharedPreferences getno = getApplicationContext().getSharedPreferences("2subs2", MODE_PRIVATE);
        boolean sketchsub = getno.getBoolean("2subs2", false);

        // Access counts as active if either saved purchase flag is true or AppUtils reports a
        // subscription; || short-circuits, so AppUtils is not asked when a flag is already set.
        if (sellnotepackbuyed || sketchsub || AppUtils.hasActiveSubscription(this)){
            statusText.setText("Active");
            statusText.setTextColor(Color.parseColor("#009E41"));
        } else {
           // Without access, a saved view count of zero or more shows Inactive in red, and only a
           // negative count shows the free trial label in green.
           if (totalviewcount >= 0){
                statusText.setText("Inactive");
                statusText.setTextColor(Color.parseColor("#D50000"));
            } else {
                statusText.setText("On Free trial");
                statusText.setTextColor(Color.parseColor("#009E41"));
            }
        }

        valueTextOne.setText("-");
        valueTextTwo.setText("-");
    }
}
