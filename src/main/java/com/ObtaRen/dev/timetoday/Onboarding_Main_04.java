/*
 * Sets up an onboarding screen with a grid of exam checkboxes, a summary text and a bottom card,
 * all wired in onCreate. onCreate inflates the layout, makes the window draw edge to edge with
 * padding taken from the system-bar insets, and colours the bars. It then looks up every view into
 * the public fields and shows the string passed in the launching intent. It animates the progress
 * bar from 0 to 60 and gives each checkbox and the bottom card its own Onboarding04ClickListener,
 * built with this activity and a distinct integer code. Every field is null until onCreate has
 * run.
 */
package com.ObtaRen.dev.timetoday;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.card.MaterialCardView;

import common.ActivityCheckedChangeListener;
import common.Onboarding04ClickListener;

public class Onboarding_Main_04 extends AppCompatActivity {

     /**
      * Root of the layout; it receives the inset padding and is the view handed to the insets
      * controller.
      */
     public CoordinatorLayout rootLayout;

    /**
     * One field per checkbox in activity_onboarding_04; each stays null until onCreate looks it up
     * and attaches its click listener.
     */
    public CheckBox cse2026CheckBox, cse2027CheckBox, cse2028CheckBox, ndaCheckBox, cdseCheckBox, statePscCheckBox, bankingCheckBox, sscCglCheckBox,
            sscChslCheckBox, lawCheckBox,railwaysCheckBox,insuranceCheckBox,othersCheckBox,optionCheckBox1,optionCheckBox2,optionCheckBox3,optionCheckBox4,optionCheckBox5,optionCheckBox6,optionCheckBox7,optionCheckBox8,optionCheckBox9,optionCheckBox10,optionCheckBox11,optionCheckBox12;

    /**
     * Shows the selectedExam_data_2 string from the launching intent.
     */
    public TextView summaryText;
    /**
     * Tappable card at the bottom; its click listener gets code 10.
     */
    public MaterialCardView  bottomCard;
    /**
     * Looked up in onCreate and only stored in this class.
     */
    public RelativeLayout summaryPanel;
    /**
     * Driven by the ValueAnimator in onCreate from 0 up to 60.
     */
    public ProgressBar progressIndicator;

    /**
     * Takes a single View, so it can act as a layout onClick handler; finish() closes this screen
     * and returns to the activity below it in the back stack.
     */
    public void back(View view){

        finish();
    }



    @SuppressLint({"ResourceAsColor", "MissingInflatedId"})
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before any findViewById below, which would otherwise find no views and return
        // null.
        setContentView(R.layout.activity_onboarding_04);

        rootLayout = findViewById(R.id.main_parents);

// Draw behind the system bars; the insets listener below pads the content
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Runs each time insets are dispatched to rootLayout, so the padding follows rotation and
        // bar changes; the 50 is in pixels, not dp, and replaces the bottom inset instead of
        // adding to it.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Pad for the system bars, with a fixed bottom padding
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 50);

            // Returning the insets unconsumed lets child views still receive them.
            return insets;
        });

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.bottomnavigation));
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


// Initialize the WindowInsetsControllerCompat
        WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, rootLayout);

        // These calls run after the resource-based colours above, so black and #f4f4f4 are the
        // colours in effect when onCreate returns.
        window.setStatusBarColor(Color.parseColor("#000000"));
        window.setNavigationBarColor(Color.parseColor("#f4f4f4"));


// Light status bar icons, dark navigation bar icons
        windowInsetsController.setAppearanceLightStatusBars(false); // Light icons on the black status bar
        windowInsetsController.setAppearanceLightNavigationBars(true); // Dark icons for light theme

        summaryPanel = findViewById(R.id.exam_summary);
        // Initialize CheckBoxes
        cse2026CheckBox = findViewById(R.id.cse2026CheckBox);
        cse2027CheckBox = findViewById(R.id.cse2027CheckBox);
        cse2028CheckBox = findViewById(R.id.cse2028CheckBox);
        ndaCheckBox = findViewById(R.id.ndaCheckBox);
        cdseCheckBox = findViewById(R.id.cdseCheckBox);
        statePscCheckBox = findViewById(R.id.statePscCheckBox);
        bankingCheckBox = findViewById(R.id.bankingCheckBox);
        sscCglCheckBox = findViewById(R.id.sscCglCheckBox);
        sscChslCheckBox = findViewById(R.id.sscChslCheckBox);
        lawCheckBox = findViewById(R.id.lawCheckBox);
        railwaysCheckBox = findViewById(R.id.railwaysCheckBox);
        insuranceCheckBox = findViewById(R.id.insuranceCheckBox);
        othersCheckBox = findViewById(R.id.othersCheckBox);
        optionCheckBox1 = findViewById(R.id.optionCheckBox1);
        optionCheckBox2 = findViewById(R.id.optionCheckBox2);
        optionCheckBox3 = findViewById(R.id.optionCheckBox3);
        optionCheckBox4 = findViewById(R.id.optionCheckBox4);
        optionCheckBox5 = findViewById(R.id.optionCheckBox5);
        optionCheckBox6 = findViewById(R.id.optionCheckBox6);
        optionCheckBox7 = findViewById(R.id.optionCheckBox7);
        optionCheckBox8 = findViewById(R.id.optionCheckBox8);
        optionCheckBox9 = findViewById(R.id.optionCheckBox9);
        optionCheckBox10 = findViewById(R.id.optionCheckBox10);
        optionCheckBox11 = findViewById(R.id.optionCheckBox11);
        optionCheckBox12 = findViewById(R.id.optionCheckBox12);

        // Initialize the summary TextView and the card
        summaryText = findViewById(R.id.summaryText);
        bottomCard = findViewById(R.id.bottomCard);

        // getStringExtra returns null when the intent carries no extra under this key.
        String examData = getIntent().getStringExtra("selectedExam_data_2");

        summaryText.setText(examData);

        progressIndicator = findViewById(R.id.progressIndicator);
        TextView progressPercent = findViewById(R.id.progressPercentage);


        // ofInt emits Integer values, so the cast in the listener holds; over 800 ms the bar
        // climbs from 0 to 60 and stays there.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 60);
        progressAnimator.setDuration(800);
        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressIndicator.setProgress(progress);
        });
        progressAnimator.start();

        // Codes passed to Onboarding04ClickListener: 10 for the card, and 0–9 plus 11–25 for the
        // checkboxes, so each value from 0 to 25 is used exactly once in this method.
        bottomCard.setOnClickListener(new Onboarding04ClickListener(this,10));



        cse2026CheckBox.setOnClickListener(new Onboarding04ClickListener(this,18));


        cse2027CheckBox.setOnClickListener(new Onboarding04ClickListener(this,19));


        cse2028CheckBox.setOnClickListener(new Onboarding04ClickListener(this,20));

        ndaCheckBox.setOnClickListener(new Onboarding04ClickListener(this,21));
        cdseCheckBox.setOnClickListener(new Onboarding04ClickListener(this,22));

        statePscCheckBox.setOnClickListener(new Onboarding04ClickListener(this,23));
        bankingCheckBox.setOnClickListener(new Onboarding04ClickListener(this,24));
        sscCglCheckBox.setOnClickListener(new Onboarding04ClickListener(this,25));
        // The code sequence wraps here: sscChslCheckBox starts again at 0 after sscCglCheckBox
        // took 25.
        sscChslCheckBox.setOnClickListener(new Onboarding04ClickListener(this,0));
        lawCheckBox.setOnClickListener(new Onboarding04ClickListener(this,1));
        railwaysCheckBox.setOnClickListener(new Onboarding04ClickListener(this,2));
        insuranceCheckBox.setOnClickListener(new Onboarding04ClickListener(this,3));
        othersCheckBox.setOnClickListener(new Onboarding04ClickListener(this,4));

        // The option boxes take 5–9, skip 10 (already given to bottomCard) and continue at 11–17.
        optionCheckBox1.setOnClickListener(new Onboarding04ClickListener(this,5));
        optionCheckBox2.setOnClickListener(new Onboarding04ClickListener(this,6));
        optionCheckBox3.setOnClickListener(new Onboarding04ClickListener(this,7));
        optionCheckBox4.setOnClickListener(new Onboarding04ClickListener(this,8));
        optionCheckBox5.setOnClickListener(new Onboarding04ClickListener(this,9));
        optionCheckBox6.setOnClickListener(new Onboarding04ClickListener(this,11));
        optionCheckBox7.setOnClickListener(new Onboarding04ClickListener(this,12));
        optionCheckBox8.setOnClickListener(new Onboarding04ClickListener(this,13));
        optionCheckBox9.setOnClickListener(new Onboarding04ClickListener(this,14));
        optionCheckBox10.setOnClickListener(new Onboarding04ClickListener(this,15));
        optionCheckBox11.setOnClickListener(new Onboarding04ClickListener(this,16));
        optionCheckBox12.setOnClickListener(new Onboarding04ClickListener(this,17));

        // cse2026CheckBox also gets a checked-change listener with code 2, so a tap on it reaches
        // both this listener and the click listener set above; a change to either must allow for
        // the other.
        cse2026CheckBox.setOnCheckedChangeListener(new ActivityCheckedChangeListener(this,2));

    }

    public static final int INITIAL_STATE = 0;

}
