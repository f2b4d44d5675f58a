/*
 * Builds a reading-progress screen. On creation it binds its views and reads stored counters from
 * several SharedPreferences files. It then fills a month calendar grid, a seven-day strip ending
 * today, the viewed and completed totals, and one labelled progress bar per news category. The
 * displayed month lives in the calendar field. buildCalendar reads it and moves it to day 1, and
 * the navigation listeners are given this activity and a direction code. buildCalendar needs
 * calendarGrid, monthTitle, appOpenPrefs and calendar assigned first, which onCreate does before
 * its first call.
 */
package com.ObtaRen.dev.timetoday;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.NavClickListener;
import b1.CardClickListener3;
import b1.CalendarAdapter;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class Main_streak_progress_page extends AppCompatActivity {

    public TextView monthTitle, readerNameText, summaryText, completedCount, viewedCount, agricultureLabel, defenceLabel, nationalLabel, economyLabel, miscellaneousLabel, sportsLabel, scienceLabel,
            judiciaryLabel, internationalLabel, governanceLabel, environmentLabel, growthLabel, worldLabel,
            socialLabel, artLabel,
            vulnerableLabel,indexLabel,awardsLabel;

    public ImageView prevButton, nextButton, avatarImage;
    public MaterialCardView reportCard, summaryCard, shareCard;
    public RecyclerView calendarGrid;
    public EditText inputField;

    /**
     * These three parallel arrays are indexed by day offset, as the loops in onCreate fill them.
     * Index 0 is today and index 6 is six days ago, so the header, count and icon at one index
     * always describe the same day.
     */
    public final TextView[] dayHeaderLabels = new TextView[7];
    public final TextView[] dayCountLabels = new TextView[7];
    public final ImageView[] dayIcons = new ImageView[7];

    /**
     * Holds the month the grid shows. buildCalendar sets its day of month to 1, so after any build
     * it points at the first day of the displayed month, not at today.
     */
    public Calendar calendar;
    /**
     * Keys are formatted date strings and values are per-day counts. The count strip looks them up
     * with the "dd MMM, EEEE" pattern in the default locale, and a missing key reads as 0.
     */
    public SharedPreferences dailyCountPrefs;

    /**
     * Not read here; it is handed unchanged to CalendarAdapter on every buildCalendar call.
     */
    public SharedPreferences appOpenPrefs;

    /**
     * Raw list of Integer day numbers, with 0 for each blank cell before the 1st. It is replaced
     * by a new list on every buildCalendar call.
     */
    public ArrayList calendarDays;

    public LinearProgressIndicator agricultureProgress, defenceProgress, nationalProgress,
    economyProgress, miscellaneousProgress, sportsProgress, scienceProgress,
    judiciaryProgress, internationalProgress, governanceProgress, environmentProgress, growthProgress,
    worldProgress, socialProgress, artProgress,
    vulnerableProgress, indexProgress, awardsProgress;

    /**
     * Ends the activity. The View parameter gives it the signature an XML onClick handler needs.
     */
    public void closepage(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, otherwise every lookup would
        // return null.
        setContentView(R.layout.activity_streak_progress_page);

        final int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        int flag = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // This second call replaces the flags of the first, so the value in effect is both
        // light-bar flags combined: dark icons on the status bar and on the navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(uiOptions | flag);

        // Correction of status and nav bar color
        Window window = getWindow();
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS the window does not paint the bar backgrounds,
        // and the two colour calls below would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(Color.parseColor("#eedf4c"));
        window.setStatusBarColor(Color.parseColor("#eedf4c"));
        completedCount = findViewById(R.id.tv_total_completed_detailpageviews);
        viewedCount = findViewById(R.id.tv_total_detailpageviews);
        reportCard = findViewById(R.id.card_progress_report);
        summaryCard = findViewById(R.id.card_summary_text);
        shareCard = findViewById(R.id.card_share_progress);
        MaterialCardView otherCard = findViewById(2131364107);
        avatarImage = findViewById(R.id.avatar_image);


        // Initialize day labels and icons
        int[] dayLabelIds = {R.id.agr1, R.id.agr2, R.id.agr3, R.id.agr4, R.id.agr5, R.id.agr6, R.id.agr7};
        int[] dayIconIds = {R.id.day1_icon, R.id.day2_icon, R.id.day3_icon, R.id.day4_icon, R.id.day5_icon, R.id.day6_icon, R.id.day7_icon};
        int[] countIds = {R.id.defi1, R.id.defi2, R.id.defi3, R.id.defi4, R.id.defi5, R.id.defi6, R.id.defi7};

        // Pairs the i-th id of the three id arrays, so those arrays must stay seven long and list
        // the days in the same order as the field arrays.
        for (int i = 0; i < 7; i++) {
            dayHeaderLabels[i] = findViewById(dayLabelIds[i]);
            dayIcons[i] = findViewById(dayIconIds[i]);
            dayCountLabels[i] = findViewById(countIds[i]);
        }

        //Progress bars and text views
        nationalProgress = findViewById(R.id.nationalpb);
        defenceLabel = findViewById(R.id.tv_moment);
        defenceProgress = findViewById(R.id.defencepb);
        agricultureProgress = findViewById(R.id.agriculturepb);
        agricultureLabel = findViewById(R.id.agricultureprogress);
        indexProgress = findViewById(R.id.indexpb);
        indexLabel = findViewById(R.id.indexview);
        awardsLabel = findViewById(R.id.awardsview);
        awardsProgress = findViewById(R.id.awardspb);
        nationalLabel = findViewById(R.id.tv_national);
        economyLabel = findViewById(R.id.economyprogress);
        economyProgress = findViewById(R.id.economypb);
        miscellaneousProgress = findViewById(R.id.miscellaneouspb);
        vulnerableLabel = findViewById(R.id.vulnerableprogress);
        miscellaneousLabel = findViewById(R.id.miscellaneousprogress);
        vulnerableProgress = findViewById(R.id.vulnerablepb);
        sportsProgress = findViewById(R.id.sportspb);
        sportsLabel = findViewById(R.id.sportsprogress);
        artProgress = findViewById(R.id.artpb);
        judiciaryLabel = findViewById(R.id.judiciaryprogress);
        artLabel = findViewById(R.id.artprogress);
        socialLabel = findViewById(R.id.socialprogress);
        socialProgress = findViewById(R.id.socialpb);
        scienceLabel = findViewById(R.id.tv_scitech);
        worldLabel = findViewById(R.id.tv_world);
        governanceLabel = findViewById(R.id.governanceprogress);
        scienceProgress = findViewById(R.id.scitechpb);
        worldProgress = findViewById(R.id.worldpb);
        internationalLabel = findViewById(R.id.tv_international);
        internationalProgress = findViewById(R.id.internationalpb);
        environmentProgress = findViewById(R.id.environmentpb);
        environmentLabel = findViewById(R.id.environmentprogress);
        growthLabel = findViewById(R.id.growthprogress);
        growthProgress = findViewById(R.id.growthpb);
        judiciaryProgress = findViewById(R.id.judiciarypb);
        governanceProgress = findViewById(R.id.governancepb);

        // Daily read counts
        dailyCountPrefs = getSharedPreferences("DPV_DAILY_CountPrefs", 0);

        // Initialize
        calendarGrid = findViewById(R.id.calendarGrid);
        monthTitle = findViewById(R.id.monthTitle);
        prevButton = findViewById(R.id.prevButton);
        nextButton = findViewById(R.id.nextButton);
        appOpenPrefs = getSharedPreferences("AppOpenData", 0);

        calendar = Calendar.getInstance();
        // Seven columns make each grid row one week, which is what the leading blank cells in
        // buildCalendar line up against.
        calendarGrid.setLayoutManager(new GridLayoutManager(this, 7));

        // Must come after calendarGrid, monthTitle, appOpenPrefs and calendar are set just above,
        // since buildCalendar uses all four.
        buildCalendar(); // Build initial calendar

        // Both arrows share one listener class and differ only in the code passed: 0 for the
        // previous button and 1 for the next.
        prevButton.setOnClickListener(new NavClickListener(this, 0));
        nextButton.setOnClickListener(new NavClickListener(this, 1));

        summaryText = findViewById(R.id.tv_truth_stats);
        readerNameText = findViewById(R.id.tv_reader_name);
        getSharedPreferences("ProfilePrefs", MODE_PRIVATE);

        // get the username from the saved preferences
        SharedPreferences usernamePrefs = getSharedPreferences("namekey", MODE_PRIVATE);
        // With no saved name the default applies, and the label below becomes "Your's reads".
        String username = usernamePrefs.getString("namevalue", "Your");
        readerNameText.setText(username + "'s reads");


        //Number of articles viewed
        SharedPreferences nytimesPrefs = getSharedPreferences("detailpageview_count", 0);
        // Both totals default to 0 when their file or key does not exist yet, so a fresh install
        // shows zeros rather than failing.
        int currentNytimesprogress = nytimesPrefs.getInt("detailpageview_count", 0);

        //Number of articles completed
        SharedPreferences completedPrefs = getSharedPreferences("counternumber", 0);
        int completedProgress = completedPrefs.getInt("counternumber", 0);

        //set summary text
        summaryText.setText(currentNytimesprogress + " of " + completedProgress + " articles completed");

        //set summary text
        summaryText.setText("Since joining, you’ve viewed " + currentNytimesprogress + " article and have completed " + completedProgress + " of them.");

        // Concatenating with an empty string turns the int into text. This matters because
        // setText(int) would treat the number as a string resource id and fail to find it.
        completedCount.setText("" + completedProgress);
        viewedCount.setText("" + currentNytimesprogress);



        // Starts at the current moment and is stepped back one day per iteration, so the strip
        // runs from today backwards.
        Calendar now = Calendar.getInstance();

        // Build the date format style string differently for header and default case

        SimpleDateFormat dateFormat = new SimpleDateFormat("dd" + "\n" + "E", Locale.getDefault());

        // Fills the header labels with the day of month and the abbreviated weekday on two lines,
        // for example "07" over "Mon" in an English locale. Index 0 is today.
        for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
            String dayString = dateFormat.format(now.getTime());
            int defaultCount = 0;

            int dailyCount = dailyCountPrefs.getInt(dayString, defaultCount);
            dayHeaderLabels[dayIndex].setText(String.valueOf(dayString));

            // Subtracting from DAY_OF_YEAR rolls across month and year boundaries. For example,
            // stepping back from the 1st of March lands on the last day of February.
            now.add(Calendar.DAY_OF_YEAR, -1);
        }

        //Progress rings section
        Calendar now2 = Calendar.getInstance();

        // Uses a different pattern from the headers, producing keys such as "07 Mar, Monday" in an
        // English locale. A stored count is found only if it was saved under exactly this string,
        // so both the pattern and the default locale affect the lookup.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault());

        for (int dayIndex2 = 0; dayIndex2 < 7; dayIndex2++) {
            String dayString2 = dateFormat2.format(now2.getTime());
            int defaultCount = 0;

            int dailyCount = dailyCountPrefs.getInt(dayString2, defaultCount);
            // A missing key and a stored zero both show "-". Any other value shows the number and
            // tints the icon. The three range checks cover counts of 1 or less, 2 to 5, and 6 or
            // more, and all apply the same tint.
            if (dailyCount == 0) {
                dayCountLabels[dayIndex2].setText("-");
            } else {
                dayCountLabels[dayIndex2].setText(String.valueOf(dailyCount));
                if (dailyCount <= 1) dayIcons[dayIndex2].setColorFilter(Color.parseColor("#2F862C"));
                if (dailyCount >= 2 && dailyCount <= 5)
                    dayIcons[dayIndex2].setColorFilter(Color.parseColor("#2F862C"));
                if (dailyCount >= 6)
                    dayIcons[dayIndex2].setColorFilter(Color.parseColor("#2F862C"));
            }
            // Moves this loop's own calendar back one day so that it stays aligned with the header
            // loop's index.
            now2.add(Calendar.DAY_OF_YEAR, -1);
        }

        //Avatar image
        String imageUrl = "https://cdn.example/avatar.png";

        // Glide.with(this) ties the image request to this activity's lifecycle. centerCrop scales
        // the loaded image to fill the avatar view, and into starts the load asynchronously.
        com.bumptech.glide.RequestBuilder requestBuilder = (com.bumptech.glide.RequestBuilder) Glide.with(this)
                .load(imageUrl)
                .centerCrop();

        requestBuilder.into(avatarImage);

        // One listener class serves all three targets and tells them apart by the code passed: 0
        // for the share card, 1 for the name label and 2 for the report card.
        shareCard.setOnClickListener(new CardClickListener3(this, 0));
        readerNameText.setOnClickListener(new CardClickListener3(this, 1));
        reportCard.setOnClickListener(new CardClickListener3(this, 2));

        //Begin progress bar

        SharedPreferences calvalPrefs = getSharedPreferences("National_pref", 0);
        // Each category reads its own preferences file, using a key equal to the file name and a
        // default of 0, and prints the count as "N reads".
        int currentprogress1 = calvalPrefs.getInt("National_pref", 0);
        nationalLabel.setText(currentprogress1 + " reads");

        // Staged maximum: it starts at 50, becomes 150 once reads reach 50, 500 at 150, and 3500
        // at 500. The checks run in ascending order, so the last one met wins. For example, 600
        // reads passes all three checks and ends with a maximum of 3500. Above 3500 the maximum
        // stays at 3500. The same staging is repeated for every category below, so change all of
        // them together. The progress is set after the last stage, as setProgress clamps to the
        // maximum in place at the time.
        nationalProgress.setMax(50);

        //Update the max according to the stage
        if (currentprogress1 >= 50) {
            nationalProgress.setMax(150);
        }
        if (currentprogress1 >= 150) {
            nationalProgress.setMax(500);
        }
        if (currentprogress1 >= 500) {
            nationalProgress.setMax(3500);
        }
        (nationalProgress).setProgress(currentprogress1);


        // Same staging as the national bar. For example, 149 environment reads leaves the maximum
        // at 150 and draws the bar just short of full.
        SharedPreferences calvalPrefs2 = getSharedPreferences("Environment_pref", 0);
        int currentprogress2 = calvalPrefs2.getInt("Environment_pref", 0);
        environmentLabel.setText(currentprogress2 + " reads");
        environmentProgress.setMax(50);
        if (currentprogress2 >= 50) {
            environmentProgress.setMax(150);
        }
        if (currentprogress2 >= 150) {
            environmentProgress.setMax(500);
        }
        if (currentprogress2 >= 500) {
            environmentProgress.setMax(3500);
        }
        (environmentProgress).setProgress(currentprogress2);


        // At exactly 150 reads both the first and second checks pass, so the maximum becomes 500
        // and the bar is drawn 30 percent full.
        SharedPreferences calvalPrefs3 = getSharedPreferences("Defence_pref", 0);
        int currentprogress3 = calvalPrefs3.getInt("Defence_pref", 0);
        defenceLabel.setText(currentprogress3 + " reads");
        defenceProgress.setMax(50);
        if (currentprogress3 >= 50) {
            defenceProgress.setMax(150);
        }
        if (currentprogress3 >= 150) {
            defenceProgress.setMax(500);
        }
        if (currentprogress3 >= 500) {
            defenceProgress.setMax(3500);
        }
        (defenceProgress).setProgress(currentprogress3);


        // With no stored value the count is 0, so the maximum stays at 50 and the bar is empty.
        SharedPreferences calvalPrefs4 = getSharedPreferences("ScienceTechnology_pref", 0);
        int currentprogress4 = calvalPrefs4.getInt("ScienceTechnology_pref", 0);
        scienceLabel.setText(currentprogress4 + " reads");
        scienceProgress.setMax(50);
        if (currentprogress4 >= 50) {
            scienceProgress.setMax(150);
        }
        if (currentprogress4 >= 150) {
            scienceProgress.setMax(500);
        }
        if (currentprogress4 >= 500) {
            scienceProgress.setMax(3500);
        }
        (scienceProgress).setProgress(currentprogress4);


        // At exactly 50 reads the maximum moves from 50 to 150, so the bar drops from full to one
        // third. Each stage boundary resets the fill this way.
        SharedPreferences calvalPrefs5 = getSharedPreferences("GrowthDevelopment_pref", 0);
        int currentprogress5 = calvalPrefs5.getInt("GrowthDevelopment_pref", 0);
        growthLabel.setText(currentprogress5 + " reads");
        growthProgress.setMax(50);
        if (currentprogress5 >= 50) {
            growthProgress.setMax(150);
        }
        if (currentprogress5 >= 150) {
            growthProgress.setMax(500);
        }
        if (currentprogress5 >= 500) {
            growthProgress.setMax(3500);
        }
        (growthProgress).setProgress(currentprogress5);


        // Reads of 500 or more pass all three checks and end with a maximum of 3500. For example,
        // 700 reads shows the bar 20 percent full.
        SharedPreferences calvalPrefs6 = getSharedPreferences("Judiciary_pref", 0);
        int currentprogress6 = calvalPrefs6.getInt("Judiciary_pref", 0);
        judiciaryLabel.setText(currentprogress6 + " reads");
        judiciaryProgress.setMax(50);
        if (currentprogress6 >= 50) {
            judiciaryProgress.setMax(150);
        }
        if (currentprogress6 >= 150) {
            judiciaryProgress.setMax(500);
        }
        if (currentprogress6 >= 500) {
            judiciaryProgress.setMax(3500);
        }
        (judiciaryProgress).setProgress(currentprogress6);

        // The label always shows the raw count, even when the bar is clamped. For example, 4000
        // reads prints "4000 reads" while the bar is simply full at 3500.
        SharedPreferences calvalPrefs7 = getSharedPreferences("Governance_pref", 0);
        int currentprogress7 = calvalPrefs7.getInt("Governance_pref", 0);
        governanceLabel.setText(currentprogress7 + " reads");
        governanceProgress.setMax(50);
        if (currentprogress7 >= 50) {
            governanceProgress.setMax(150);
        }
        if (currentprogress7 >= 150) {
            governanceProgress.setMax(500);
        }
        if (currentprogress7 >= 500) {
            governanceProgress.setMax(3500);
        }
        (governanceProgress).setProgress(currentprogress7);

        // The order of the three checks matters here as for every category. Reversing them would
        // let a lower stage overwrite a higher maximum.
        SharedPreferences calvalPrefs8 = getSharedPreferences("Miscellaneous_pref", 0);
        int currentprogress8 = calvalPrefs8.getInt("Miscellaneous_pref", 0);
        miscellaneousLabel.setText(currentprogress8 + " reads");
        miscellaneousProgress.setMax(50);
        if (currentprogress8 >= 50) {
            miscellaneousProgress.setMax(150);
        }
        if (currentprogress8 >= 150) {
            miscellaneousProgress.setMax(500);
        }
        if (currentprogress8 >= 500) {
            miscellaneousProgress.setMax(3500);
        }
        (miscellaneousProgress).setProgress(currentprogress8);

        // Same pattern with its own file and key. Renaming either one in the code that writes the
        // count would leave this bar at 0.
        SharedPreferences calvalPrefs9 = getSharedPreferences("Vulnerable_pref", 0);
        int currentprogress9 = calvalPrefs9.getInt("Vulnerable_pref", 0);
        vulnerableLabel.setText(currentprogress9 + " reads");
        vulnerableProgress.setMax(50);
        if (currentprogress9 >= 50) {
            vulnerableProgress.setMax(150);
        }
        if (currentprogress9 >= 150) {
            vulnerableProgress.setMax(500);
        }
        if (currentprogress9 >= 500) {
            vulnerableProgress.setMax(3500);
        }
        (vulnerableProgress).setProgress(currentprogress9);

        // Sports counts follow the same staging. For example, 75 reads gives a maximum of 150 and
        // a half-full bar.
        SharedPreferences calvalPrefs0 = getSharedPreferences("Sports_pref", 0);
        int currentprogress0 = calvalPrefs0.getInt("Sports_pref", 0);
        sportsLabel.setText(currentprogress0 + " reads");
        sportsProgress.setMax(50);
        if (currentprogress0 >= 50) {
            sportsProgress.setMax(150);
        }
        if (currentprogress0 >= 150) {
            sportsProgress.setMax(500);
        }
        if (currentprogress0 >= 500) {
            sportsProgress.setMax(3500);
        }
        (sportsProgress).setProgress(currentprogress0);

        // The progress must be set after the last setMax, as for every category. Setting it
        // earlier would clamp a count such as 400 to the smaller maximum of 150.
        SharedPreferences calvalPrefs10 = getSharedPreferences("Social_pref", 0);
        int currentprogress10 = calvalPrefs10.getInt("Social_pref", 0);
        socialLabel.setText(currentprogress10 + " reads");
        socialProgress.setMax(50);
        if (currentprogress10 >= 50) {
            socialProgress.setMax(150);
        }
        if (currentprogress10 >= 150) {
            socialProgress.setMax(500);
        }
        if (currentprogress10 >= 500) {
            socialProgress.setMax(3500);
        }
        (socialProgress).setProgress(currentprogress10);

        // A count of 499 stays on the 500 stage and draws a nearly full bar. One more read jumps
        // the maximum to 3500, and the fill falls to about 14 percent.
        SharedPreferences calvalPrefs11 = getSharedPreferences("Economy_pref", 0);
        int currentprogress11 = calvalPrefs11.getInt("Economy_pref", 0);
        economyLabel.setText(currentprogress11 + " reads");
        economyProgress.setMax(50);
        if (currentprogress11 >= 50) {
            economyProgress.setMax(150);
        }
        if (currentprogress11 >= 150) {
            economyProgress.setMax(500);
        }
        if (currentprogress11 >= 500) {
            economyProgress.setMax(3500);
        }
        (economyProgress).setProgress(currentprogress11);

        // Same staging for the art category, read from its own file under the same-named key.
        SharedPreferences calvalPrefs12 = getSharedPreferences("Art_pref", 0);
        int currentprogress12 = calvalPrefs12.getInt("Art_pref", 0);
        artLabel.setText(currentprogress12 + " reads");
        artProgress.setMax(50);
        if (currentprogress12 >= 50) {
            artProgress.setMax(150);
        }
        if (currentprogress12 >= 150) {
            artProgress.setMax(500);
        }
        if (currentprogress12 >= 500) {
            artProgress.setMax(3500);
        }
        (artProgress).setProgress(currentprogress12);

        // Same staging for the index category. For example, 25 reads draws the bar half full
        // against the initial maximum of 50.
        SharedPreferences calvalPrefs13 = getSharedPreferences("Index_pref", 0);
        int currentprogress13 = calvalPrefs13.getInt("Index_pref", 0);
        indexLabel.setText(currentprogress13 + " reads");
        indexProgress.setMax(50);
        if (currentprogress13 >= 50) {
            indexProgress.setMax(150);
        }
        if (currentprogress13 >= 150) {
            indexProgress.setMax(500);
        }
        if (currentprogress13 >= 500) {
            indexProgress.setMax(3500);
        }
        (indexProgress).setProgress(currentprogress13);

        // Same staging for the awards category. This file name must match wherever the awards
        // count is stored.
        SharedPreferences calvalPrefs15 = getSharedPreferences("Awards_pref", 0);
        int currentprogress15 = calvalPrefs15.getInt("Awards_pref", 0);
        awardsLabel.setText(currentprogress15 + " reads");
        awardsProgress.setMax(50);
        if (currentprogress15 >= 50) {
            awardsProgress.setMax(150);
        }
        if (currentprogress15 >= 150) {
            awardsProgress.setMax(500);
        }
        if (currentprogress15 >= 500) {
            awardsProgress.setMax(3500);
        }
        (awardsProgress).setProgress(currentprogress15);




        // Same staging for the agriculture category. Its label and bar fields are bound near the
        // top of onCreate.
        SharedPreferences calvalPrefs16 = getSharedPreferences("Agriculture_pref", 0);
        int currentprogress16 = calvalPrefs16.getInt("Agriculture_pref", 0);
        agricultureLabel.setText(currentprogress16 + " reads");
        agricultureProgress.setMax(50);
        if (currentprogress16 >= 50) {
            agricultureProgress.setMax(150);
        }
        if (currentprogress16 >= 150) {
            agricultureProgress.setMax(500);
        }
        if (currentprogress16 >= 500) {
            agricultureProgress.setMax(3500);
        }
        (agricultureProgress).setProgress(currentprogress16);

        // Same staging for the international category. The file name and key both carry the
        // "InternationalGroup" suffix, not the plain category word.
        SharedPreferences calvalPrefs17 = getSharedPreferences("InternationalGroup_pref", 0);
        int currentprogress17 = calvalPrefs17.getInt("InternationalGroup_pref", 0);
        internationalLabel.setText(currentprogress17 + " reads");
        internationalProgress.setMax(50);
        if (currentprogress17 >= 50) {
            internationalProgress.setMax(150);
        }
        if (currentprogress17 >= 150) {
            internationalProgress.setMax(500);
        }
        if (currentprogress17 >= 500) {
            internationalProgress.setMax(3500);
        }
        (internationalProgress).setProgress(currentprogress17);

        // Last category with the same staging. The method ends after this bar, so anything added
        // to the screen later must also be bound and filled within onCreate.
        SharedPreferences calvalPrefs18 = getSharedPreferences("World_pref", 0);
        int currentprogress18 = calvalPrefs18.getInt("World_pref", 0);
        worldLabel.setText(currentprogress18 + " reads");
        worldProgress.setMax(50);
        if (currentprogress18 >= 50) {
            worldProgress.setMax(150);
        }
        if (currentprogress18 >= 150) {
            worldProgress.setMax(500);
        }
        if (currentprogress18 >= 500) {
            worldProgress.setMax(3500);
        }
        (worldProgress).setProgress(currentprogress18);


        //Progress bar end

    }

    // Fills the month grid, padding the weekdays before the 1st with zeros
    public final void buildCalendar() {
        // A fresh list on every call keeps the days of a previously shown month from staying in
        // the grid when the month changes.
        calendarDays = new ArrayList<>();

        // Taken from the calendar's current month, so it is 28, 29, 30 or 31 as the month and year
        // require, for example 29 for February in a leap year.
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the grid always starts its
        // weeks on Sunday. A month whose 1st is a Wednesday (4) gets three blank cells before day
        // 1.
        int startDayOffset = calendar.get(Calendar.DAY_OF_WEEK) - 1;

        for (int i = 0; i < startDayOffset; i++) calendarDays.add(0); // empty days

        for (int day = 1; day <= maxDay; day++) {
            calendarDays.add(day); // actual days
        }

        // The month name is localized with the resources' configured locale and the year is read
        // from the same calendar. For example, the title reads "March" followed by the four-digit
        // year in an English locale.
        String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, getResources().getConfiguration().locale);
        int year = calendar.get(Calendar.YEAR);
        monthTitle.setText(monthName + " " + year);

        // A new adapter is attached on each build. It receives the day list, the calendar (now set
        // to the 1st of the shown month) and the app-open preferences.
        CalendarAdapter adapter = new CalendarAdapter(this, calendarDays, calendar, appOpenPrefs);
        calendarGrid.setAdapter(adapter);
    }
    }
