/*
 * Builds a reading progress board once, in onCreate, from values kept in SharedPreferences. Each
 * category has its own preferences file holding one int count. That count fills a "N reads" label
 * and a bar whose maximum climbs in tiers. A separate overall read count then picks one of nine
 * level titles, sets the level bar's maximum and style, and writes how many reads remain to the
 * next level and to a goal. Counts are read only in onCreate, so the screen shows new values only
 * when the activity is created again. viewranking opens a ranking dialog and cancle closes the
 * screen; both take a View so they can act as click handlers.
 */
package com.ObtaRen.dev.timetoday;

import styles.ProgressStyles;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ui.ItemSelectedListener;
import ui.RankingDialog;
import ui.QueryTextListener2;
import ui.LevelStyles;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import base.BaseActivity;

/**
 * Every view reference below is looked up by id in onCreate and then written only there.
 */
public class Main_Rankingboard extends BaseActivity {
    public BottomNavigationView bottomNavigation;
    public ImageView bannerImage;
    /**
     * One bar per reading category, plus levelProgress and goalProgress, which both follow the
     * overall read count rather than a category.
     */
    public LinearProgressIndicator environmentProgress, indexProgress, awardsProgress, nationalProgress, economyProgress, internationalGroupProgress, worldProgress, scienceTechnologyProgress, sportsProgress, artProgress, socialProgress, miscellaneousProgress, vulnerableProgress, governanceProgress, judiciaryProgress, growthDevelopmentProgress, defenceProgress, goalProgress, levelProgress, agricultureProgress;

    /**
     * The first four views make up the overall level section; each of the rest shows the "N reads"
     * label for the category in its name.
     */
    public TextView levelTitle, readCountText, levelHint, goalText, nationalReads, defenceReads, worldReads, agricultureReads, indexReads, awardsReads, economyReads, artReads, sportsReads, socialReads, governanceReads, vulnerableReads, miscellaneousReads, judiciaryReads, growthDevelopmentReads, environmentReads, scienceTechnologyReads, internationalGroupReads;

    /**
     * Window setup comes first, then view lookup, the banner and navigation, each category block
     * in turn, and last the overall level branch. Lint's SetTextI18n warning is suppressed because
     * every label here is built by string concatenation.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle si) {
        super.onCreate(si);
        // The layout must be inflated before any findViewById call; before that point the lookups
        // below would return null.
        setContentView(R.layout.activity_main_rankingsboard);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Light status and navigation bar flags make the system draw dark icons on both bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Read once here and compared against Android O before each style call in the level
        // section; on older versions the bars keep their layout styling.
        int currentApiVersion = Build.VERSION.SDK_INT;

        Window w = getWindow();
        // Without this flag the window does not draw the bar backgrounds, and the two colour calls
        // that follow would have no effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setNavigationBarColor(getResources().getColor(R.color.ri_bg));
        w.setStatusBarColor(getResources().getColor(R.color.ri_bg));

        // The level section's views, written by whichever totalReads branch matches at the end of
        // onCreate.
        levelTitle = findViewById(R.id.Levels_title);
        readCountText = findViewById(R.id.shubham);
        levelProgress = findViewById(R.id.linearProgress_EachLevel);
        levelHint = findViewById(R.id.nextlevel_info);
        // A second bar fed with the same overall count, but measured against a fixed goal instead
        // of the current level's upper bound.
        goalProgress = findViewById(R.id.linearProgress_ToTopperOne);
        goalText = findViewById(R.id.handballer);


        //bannerImage
        bannerImage = findViewById(R.id.frame_headerImage);

        //National
        nationalProgress = findViewById(R.id.Pregress_National);
        // The National, Defence and InternationalGroup views are found here, up front; every other
        // category finds its views inside its own block, just before use.
        nationalReads = findViewById(R.id.NationalReading);

        //Defence
        defenceProgress = findViewById(R.id.Progress_Defence);
        defenceReads = findViewById(R.id.DefenceReads);

        //International_Group
        internationalGroupProgress = findViewById(R.id.Progress_InternationalGroup);
        internationalGroupReads = findViewById(R.id.InternationalGroupReads);

        bottomNavigation = findViewById(R.id.bottomNavigationView);

        // Glide loads the header asynchronously, so bannerImage keeps whatever the layout gave it
        // until the load finishes; no placeholder or error image is set here.
        Glide.with(this).load("https://images.example/ranking/header.jpg").into(bannerImage);
        // Bottom navigation taps are handed to a listener that receives this activity.
        bottomNavigation.setOnItemSelectedListener(new ItemSelectedListener(7, this));

        //Reading Count
        SharedPreferences vico = getSharedPreferences("detailpageview_count", MODE_PRIVATE);
        // Each category keeps its count in its own private preferences file, under a key spelled
        // the same as the file name. The two strings in every block must therefore change
        // together, or the read falls back to the default.
        SharedPreferences p = getSharedPreferences("National_pref", MODE_PRIVATE);
        String na = "National_pref";
        // i is the default for every category read, so a category with no stored count shows "0
        // reads" and an empty bar.
        int i = 0;
        int first = p.getInt(na, i);

        // The overall count comes from its own file and key; it is read directly and is not summed
        // from the category counts. It drives only the level section below.
        final int totalReads = vico.getInt("detailpageview_count", 0);
        // For example, a stored 12 produces the label "12 reads".
        nationalReads.setText(first + " reads");

        // The bar maximum climbs in tiers: 50 below 50 reads, 150 for 50–149, 500 for 150–499, and
        // 3500 from 500 up. The checks have no else, so the last one that matches wins; 200 reads
        // ends at 500. The progress is set after the tiers, as setProgress clamps to the maximum
        // in place at the time.
        nationalProgress.setMax(50);
        if (first >= 50) {
            nationalProgress.setMax(150);
        }
        if (first >= 150) {
            nationalProgress.setMax(500);
        }
        if (first >= 500) {
            nationalProgress.setMax(3500);
        }
        nationalProgress.setProgress(first);

        // p and na are reused by every following block. Each block repeats the National steps:
        // read the count, set the label, raise the maximum in tiers, then set the progress.
        p = getSharedPreferences("Environment_pref", MODE_PRIVATE);
        na = "Environment_pref";
        int second = p.getInt(na, i);

        environmentReads = findViewById(R.id.EnvironmentReading);
        environmentReads.setText(second + " reads");

        environmentProgress = findViewById(R.id.Pregress_Environment);
        // Example: 50 Environment reads pass only the first check, so the maximum is 150 and the
        // bar shows about one third full.
        environmentProgress.setMax(50);
        if (second >= 50) {
            environmentProgress.setMax(150);
        }
        if (second >= 150) {
            environmentProgress.setMax(500);
        }
        if (second >= 500) {
            environmentProgress.setMax(3500);
        }
        // The progress is set only after the tier checks, so a count such as 300 is not clamped to
        // the starting maximum of 50.
        environmentProgress.setProgress(second);


        // Defence writes to views found earlier in onCreate, so this block has no lookups of its
        // own.
        p = getSharedPreferences("Defence_pref", MODE_PRIVATE);
        na = "Defence_pref";
        int third = p.getInt(na, i);

        defenceReads.setText(third + " reads");

        defenceProgress.setMax(50);
        if (third >= 50) {
            defenceProgress.setMax(150);
        }
        if (third >= 150) {
            defenceProgress.setMax(500);
        }
        if (third >= 500) {
            defenceProgress.setMax(3500);
        }
        defenceProgress.setProgress(third);

        p = getSharedPreferences("ScienceTechnology_pref", MODE_PRIVATE);
        na = "ScienceTechnology_pref";
        int fourth = p.getInt(na, i);

        scienceTechnologyReads = findViewById(R.id.ScienceTechnologyReads);
        scienceTechnologyReads.setText(fourth + " reads");

        scienceTechnologyProgress = findViewById(R.id.Progress_ScienceTechnology);
        // Example: 149 reads give a maximum of 150 and an almost full bar; one more read moves the
        // maximum to 500, and the bar drops to under a third.
        scienceTechnologyProgress.setMax(50);
        if (fourth >= 50) {
            scienceTechnologyProgress.setMax(150);
        }
        if (fourth >= 150) {
            scienceTechnologyProgress.setMax(500);
        }
        if (fourth >= 500) {
            scienceTechnologyProgress.setMax(3500);
        }
        scienceTechnologyProgress.setProgress(fourth);


        p = getSharedPreferences("GrowthDevelopment_pref", MODE_PRIVATE);
        na = "GrowthDevelopment_pref";
        int fifth = p.getInt(na, i);

        growthDevelopmentReads = findViewById(R.id.GrowthDevelopmentReads);
        growthDevelopmentReads.setText(fifth + " reads");

        growthDevelopmentProgress = findViewById(R.id.Progress_GrowthDevelopment);
        // With no stored value, fifth is 0. No check passes, the maximum stays 50 and the bar is
        // empty.
        growthDevelopmentProgress.setMax(50);
        if (fifth >= 50) {
            growthDevelopmentProgress.setMax(150);
        }
        if (fifth >= 150) {
            growthDevelopmentProgress.setMax(500);
        }
        if (fifth >= 500) {
            growthDevelopmentProgress.setMax(3500);
        }
        growthDevelopmentProgress.setProgress(fifth);



        p = getSharedPreferences("Judiciary_pref", MODE_PRIVATE);
        na = "Judiciary_pref";
        int six = p.getInt(na, i);

        judiciaryReads = findViewById(R.id.JudiciaryReads);
        judiciaryReads.setText(six + " reads");

        judiciaryProgress = findViewById(R.id.Progress_Judiciary);
        // A count of 499 stops at a maximum of 500. At exactly 500 the last check also passes and
        // the maximum becomes 3500.
        judiciaryProgress.setMax(50);
        if (six >= 50) {
            judiciaryProgress.setMax(150);
        }
        if (six >= 150) {
            judiciaryProgress.setMax(500);
        }
        if (six >= 500) {
            judiciaryProgress.setMax(3500);
        }
        judiciaryProgress.setProgress(six);




        p = getSharedPreferences("Governance_pref", MODE_PRIVATE);
        na = "Governance_pref";
        int seven = p.getInt(na, i);

        governanceReads = findViewById(R.id.GovernanceReads);
        governanceReads.setText(seven + " reads");

        governanceProgress = findViewById(R.id.Progress_Governance);
        // Crossing a tier shrinks the fill. 500 reads against a 3500 maximum shows one seventh,
        // while 499 against 500 showed an almost full bar.
        governanceProgress.setMax(50);
        if (seven >= 50) {
            governanceProgress.setMax(150);
        }
        if (seven >= 150) {
            governanceProgress.setMax(500);
        }
        if (seven >= 500) {
            governanceProgress.setMax(3500);
        }
        governanceProgress.setProgress(seven);





        p = getSharedPreferences("Miscellaneous_pref", MODE_PRIVATE);
        na = "Miscellaneous_pref";
        int eight = p.getInt(na, i);

        miscellaneousReads = findViewById(R.id.MiscellaneousReads);
        miscellaneousReads.setText(eight + " reads");

        miscellaneousProgress = findViewById(R.id.Progress_Miscellaneous);
        // Counts above 3500 stay at that maximum, so setProgress clamps them and the bar shows
        // full; the label still shows the exact count.
        miscellaneousProgress.setMax(50);
        if (eight >= 50) {
            miscellaneousProgress.setMax(150);
        }
        if (eight >= 150) {
            miscellaneousProgress.setMax(500);
        }
        if (eight >= 500) {
            miscellaneousProgress.setMax(3500);
        }
        miscellaneousProgress.setProgress(eight);




        p = getSharedPreferences("Vulnerable_pref", MODE_PRIVATE);
        na = "Vulnerable_pref";
        int nine = p.getInt(na, i);

        vulnerableReads = findViewById(R.id.VulnerableReads);
        vulnerableReads.setText(nine + " reads");

        vulnerableProgress = findViewById(R.id.Progress_Vulnerable);
        // The tier bounds 50, 150 and 500 and the top maximum of 3500 are the same in every
        // category block, so changing a tier means editing each block.
        vulnerableProgress.setMax(50);
        if (nine >= 50) {
            vulnerableProgress.setMax(150);
        }
        if (nine >= 150) {
            vulnerableProgress.setMax(500);
        }
        if (nine >= 500) {
            vulnerableProgress.setMax(3500);
        }
        vulnerableProgress.setProgress(nine);




        p = getSharedPreferences("Sports_pref", MODE_PRIVATE);
        na = "Sports_pref";
        int ten = p.getInt(na, i);

        sportsReads = findViewById(R.id.SportsReads);
        sportsReads.setText(ten + " reads");

        sportsProgress = findViewById(R.id.Progress_Sports);
        // Sports follows the same steps; its views are looked up just before they are written.
        sportsProgress.setMax(50);
        if (ten >= 50) {
            sportsProgress.setMax(150);
        }
        if (ten >= 150) {
            sportsProgress.setMax(500);
        }
        if (ten >= 500) {
            sportsProgress.setMax(3500);
        }
        sportsProgress.setProgress(ten);

        p = getSharedPreferences("Social_pref", MODE_PRIVATE);
        na = "Social_pref";
        int eleven = p.getInt(na, i);

        socialReads = findViewById(R.id.SocialReads);
        socialReads.setText(eleven + " reads");

        socialProgress = findViewById(R.id.Progress_Social);
        // Social uses the same tiers; each check compares against the count, not the current
        // maximum, so the order of the checks decides the result.
        socialProgress.setMax(50);
        if (eleven >= 50) {
            socialProgress.setMax(150);
        }
        if (eleven >= 150) {
            socialProgress.setMax(500);
        }
        if (eleven >= 500) {
            socialProgress.setMax(3500);
        }
        socialProgress.setProgress(eleven);

        p = getSharedPreferences("Economy_pref", MODE_PRIVATE);
        na = "Economy_pref";
        int twalve = p.getInt(na, i);

        economyReads = findViewById(R.id.EconomyReads);
        economyReads.setText(twalve + " reads");

        economyProgress = findViewById(R.id.Progress_Economy);
        // twalve and the twalveN names below are only local holders for each category's count;
        // none of them is used after its own block.
        economyProgress.setMax(50);
        if (twalve >= 50) {
            economyProgress.setMax(150);
        }
        if (twalve >= 150) {
            economyProgress.setMax(500);
        }
        if (twalve >= 500) {
            economyProgress.setMax(3500);
        }
        economyProgress.setProgress(twalve);


        p = getSharedPreferences("Art_pref", MODE_PRIVATE);
        na = "Art_pref";
        int twalve2 = p.getInt(na, i);

        artReads = findViewById(R.id.ArtReads);
        artReads.setText(twalve2 + " reads");

        artProgress = findViewById(R.id.Progress_Art);
        // Art follows the same steps; an unset key reads as 0 here too.
        artProgress.setMax(50);
        if (twalve2 >= 50) {
            artProgress.setMax(150);
        }
        if (twalve2 >= 150) {
            artProgress.setMax(500);
        }
        if (twalve2 >= 500) {
            artProgress.setMax(3500);
        }
        artProgress.setProgress(twalve2);

        p = getSharedPreferences("Index_pref", MODE_PRIVATE);
        na = "Index_pref";
        int twalve3 = p.getInt(na, i);

        indexReads = findViewById(R.id.IndexReads);
        indexReads.setText(twalve3 + " reads");

        indexProgress = findViewById(R.id.Progress_Index);
        // Index follows the same steps as the blocks above.
        indexProgress.setMax(50);
        if (twalve3 >= 50) {
            indexProgress.setMax(150);
        }
        if (twalve3 >= 150) {
            indexProgress.setMax(500);
        }
        if (twalve3 >= 500) {
            indexProgress.setMax(3500);
        }
        indexProgress.setProgress(twalve3);


        p = getSharedPreferences("Awards_pref", MODE_PRIVATE);
        na = "Awards_pref";
        int twalve4 = p.getInt(na, i);

        awardsReads = findViewById(R.id.AwardsReads);
        awardsReads.setText(twalve4 + " reads");

        awardsProgress = findViewById(R.id.Progress_Awards);
        // Awards follows the same steps as the blocks above.
        awardsProgress.setMax(50);
        if (twalve4 >= 50) {
            awardsProgress.setMax(150);
        }
        if (twalve4 >= 150) {
            awardsProgress.setMax(500);
        }
        if (twalve4 >= 500) {
            awardsProgress.setMax(3500);
        }
        awardsProgress.setProgress(twalve4);


        p = getSharedPreferences("Agriculture_pref", MODE_PRIVATE);
        na = "Agriculture_pref";
        int twalve5 = p.getInt(na, i);

        agricultureReads = findViewById(R.id.AgricultureReads);
        agricultureReads.setText(twalve5 + " reads");

        agricultureProgress = findViewById(R.id.Progress_Agriculture);
        // Agriculture follows the same steps as the blocks above.
        agricultureProgress.setMax(50);
        if (twalve5 >= 50) {
            agricultureProgress.setMax(150);
        }
        if (twalve5 >= 150) {
            agricultureProgress.setMax(500);
        }
        if (twalve5 >= 500) {
            agricultureProgress.setMax(3500);
        }
        agricultureProgress.setProgress(twalve5);

        p = getSharedPreferences("InternationalGroup_pref", MODE_PRIVATE);
        na = "InternationalGroup_pref";
        int twalve9 = p.getInt(na, i);


        // InternationalGroup reuses the views found near the top of onCreate rather than looking
        // them up here.
        internationalGroupReads.setText(twalve9 + " reads");

        internationalGroupProgress.setMax(50);
        if (twalve9 >= 50) {
            internationalGroupProgress.setMax(150);
        }
        if (twalve9 >= 150) {
            internationalGroupProgress.setMax(500);
        }
        if (twalve9 >= 500) {
            internationalGroupProgress.setMax(3500);
        }
        internationalGroupProgress.setProgress(twalve9);


        p = getSharedPreferences("World_pref", MODE_PRIVATE);
        na = "World_pref";
        int twalve6 = p.getInt(na, i);

        worldReads = findViewById(R.id.WorldReads);
        worldReads.setText(twalve6 + " reads");

        worldProgress = findViewById(R.id.Progress_World);
        // World is the last category; after it, only the overall level section remains.
        worldProgress.setMax(50);
        if (twalve6 >= 50) {
            worldProgress.setMax(150);
        }
        if (twalve6 >= 150) {
            worldProgress.setMax(500);
        }
        if (twalve6 >= 500) {
            worldProgress.setMax(3500);
        }
        worldProgress.setProgress(twalve6);



        //Reading count text...
        readCountText.setText(totalReads + " Reads on Prepbook\nWith Each read you are getting Better.");


        // Toolbar menu clicks go to a listener that is given this activity.
        final Toolbar toolbar = findViewById(R.id.toolbar_RankingBoard);
        toolbar.setOnMenuItemClickListener(new QueryTextListener2(15, this));


        // Branch ranges: 0; 1–15; 16–45; 46–75; 76–125; 126–200; 201–500; 501–1200; 1201 and up.
        // Each range's upper bound becomes the level bar's maximum. A negative stored count would
        // match no branch, leaving the level views as the layout defined them.
        if (totalReads == 0) {
            levelTitle.setText("Getting Started");
            levelProgress.setProgress(totalReads);
            // With progress 0 and a maximum of 1, the level bar is empty.
            levelProgress.setMax(1);
            // Up to the Learner level the goal bar measures against 501; from Avid Reader on, the
            // target is 1200.
            goalProgress.setMax(501);


            // The same version check guards each style call separately; below Android O, both bars
            // keep their layout styling.
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            // With zero reads, subly is 1, giving "Start with 1 read".
            int subly = 1 - totalReads;
            goalProgress.setProgress(totalReads);
            levelHint.setText("Start with " + subly + " read to Levelup to, The Beginner");
            int goty = 501 - totalReads;
            // With zero reads, goty is the full 501.
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");


        } else if (totalReads >= 1 && totalReads <= 15) {

            // Example: 10 reads give a bar at 10 of 15, the hint "More 6 reads" (16 − 10) and 491
            // reads toward the goal.
            levelTitle.setText("The Beginner.");
            levelProgress.setProgress(totalReads);
            levelProgress.setMax(15);
            goalProgress.setMax(501);


            if (currentApiVersion >= Build.VERSION_CODES.O) {
                LevelStyles.applyBeginnerStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            // Each hint subtracts the count from one past the branch's upper bound, which is the
            // first count of the next level.
            int subly = 16 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Learner");

            int goty = 501 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 16 && totalReads <= 45) {

            // Example: 30 reads give a bar at 30 of 45, "More 16 reads" to Avid Reader, and 471
            // (501 − 30) toward the goal.
            levelTitle.setText("The Learner.");
            levelProgress.setProgress(totalReads);
            levelProgress.setMax(45);
            goalProgress.setMax(501);

            if (currentApiVersion >= Build.VERSION_CODES.O) {
                LevelStyles.applyLearnerStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            int subly = 46 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Avid Reader");

            int goty = 501 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 46 && totalReads <= 75) {

            levelTitle.setText("The Avid Reader.");
            levelProgress.setProgress(totalReads);
            levelProgress.setMax(75);
            // The goal target jumps to 1200 here. At 46 reads the goal text reads 1154 instead of
            // the 455 it would have shown against 501.
            goalProgress.setMax(1200);

            if (currentApiVersion >= Build.VERSION_CODES.O) {
                LevelStyles.applyAvidReaderStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            int subly = 76 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Scholar");

            int goty = 1200 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 76 && totalReads <= 125) {

            levelTitle.setText("The Scholar.");
            // From this branch on, the maximum is set before the progress, so the count is never
            // clamped to a smaller earlier maximum.
            levelProgress.setMax(125);
            levelProgress.setProgress(totalReads);
            goalProgress.setMax(1200);

            if (currentApiVersion >= Build.VERSION_CODES.O) {
                LevelStyles.applyScholarStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            // Example: 100 reads give "More 26 reads" and 1100 toward the goal.
            int subly = 126 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Intellectual");

            int goty = 1200 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 126 && totalReads <= 200) {

            levelTitle.setText("The Intellectual.");
            levelProgress.setMax(200);
            levelProgress.setProgress(totalReads);
            goalProgress.setMax(1200);

            // The Intellectual, Studious and Professor level bars are styled through
            // ProgressStyles. Beginner, Learner, Avid Reader, Scholar and Enlightened use
            // LevelStyles, and the goal bar always gets the default style.
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyIntellectualStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            int subly = 201 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Studious");

            int goty = 1200 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 201 && totalReads <= 500) {

            // Example: 300 reads give a bar at 300 of 500, "More 201 reads" to Professor, and 900
            // toward the goal.
            levelTitle.setText("The Studious.");
            levelProgress.setMax(500);
            levelProgress.setProgress(totalReads);
            goalProgress.setMax(1200);

            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyStudiousStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            int subly = 501 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Professor");

            int goty = 1200 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 501 && totalReads <= 1200) {

            levelTitle.setText("The Professor.");
            levelProgress.setMax(1200);
            levelProgress.setProgress(totalReads);
            goalProgress.setMax(1200);

            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyProfessorStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            // At 1200 reads, subly is 1 and goty is 0: the goal text shows 0 reads remaining while
            // the level is still Professor.
            int subly = 1201 - totalReads;
            levelHint.setText("More " + subly + " reads to Levelup to, The Enlightened");

            int goty = 1200 - totalReads;
            goalProgress.setProgress(totalReads);
            goalText.setText(goty + " reads towards - The Enlightened & Goodies");

        } else if (totalReads >= 1201) {

            levelTitle.setText("The Enlightened.");
            // Both bars get the same large maximum, so a reader at this level sees two nearly
            // empty bars until the count grows far past 1201.
            levelProgress.setMax(49999);
            levelProgress.setProgress(totalReads);
            goalProgress.setMax(49999);

            if (currentApiVersion >= Build.VERSION_CODES.O) {
                LevelStyles.applyEnlightenedStyle(levelProgress);
            }
            if (currentApiVersion >= Build.VERSION_CODES.O) {
                ProgressStyles.applyDefaultStyle(goalProgress);
            }

            levelHint.setText("Well Done, You are one of the Top Reader on Prepbook");
            goalProgress.setProgress(totalReads);
            // The text counts from the level's first value: 1201 reads show "0 reads ahead", and
            // 1300 show 99.
            goalText.setText((totalReads - 1201) + " reads ahead of " +
                    "The Enlightened. " + "Good Going");
        }

    }

    /**
     * Gives a brief vibration as tap feedback, then opens the ranking dialog.
     */
    public void viewranking(View view){
        Vibrator c = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        // Vibrator.vibrate takes milliseconds, so this is a 1 ms pulse; the platform requires the
        // VIBRATE permission for it.
        c.vibrate(1);
        RankingDialog rankingDialog = new RankingDialog();

        // Passing the dialog's own tag lets the fragment manager find this dialog again by that
        // tag.
        rankingDialog.show(getSupportFragmentManager(), rankingDialog.tag);
    }

    /**
     * Closes the board and returns to the screen below it on the back stack.
     */
    public void cancle(View view) {
        finish();
    }

}
