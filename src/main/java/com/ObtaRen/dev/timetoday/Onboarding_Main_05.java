/*
 * Lets the user tick exam checkboxes and, on the next action, shows a bottom sheet that lists the
 * ticked exams. onCreate inflates the layout, sets edge-to-edge padding and the bar colours, and
 * looks up the fourteen checkboxes and other views. It also animates the progress bar from 0 to
 * 30, starts an endless blink on blinkCard and gives each checkbox an Onboarding05ClickListener
 * with its own code. next(View) reads the checked state of every checkbox in a fixed order and
 * builds a comma-separated label string. It reveals summaryPanel when any box is checked and
 * passes the string to a SelectedExamsBottomSheet under the key selectedExam_data. next depends on
 * onCreate having filled the fields first.
 */
package com.ObtaRen.dev.timetoday;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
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

import common.Onboarding05ClickListener;
import common.SelectedExamsBottomSheet;

public class Onboarding_Main_05 extends AppCompatActivity {

    /**
     * Root of the layout; it receives the inset padding and is the view handed to the insets
     * controller.
     */
    public CoordinatorLayout rootLayout;

    /**
     * Fourteen checkboxes, each read by next() and each given its own click listener in onCreate.
     */
    public CheckBox cse2026CheckBox, cse2027CheckBox, cse2028CheckBox, ndaCheckBox, cdseCheckBox,  capfCheckBox,statePscCheckBox, bankingCheckBox, sscCglCheckBox,
            sscChslCheckBox, lawCheckBox,railwaysCheckBox,insuranceCheckBox,othersCheckBox;
    /**
     * Animated from 0 up to 30 in onCreate.
     */
    public ProgressBar progressIndicator;
    /**
     * Card that fades out and back in without end, started in onCreate.
     */
    public MaterialCardView blinkCard;
    /**
     * Made visible by next() whenever at least one checkbox is checked.
     */
    public RelativeLayout summaryPanel;
    public static final int INITIAL_STATE = 0;

    /**
     * Builds the selection summary from the current checkbox states and opens the bottom sheet; it
     * can run any number of times, and each call shows a new sheet.
     */
    public void next(View view){

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Requests a 1 ms vibration, just a short tick before the sheet opens.
        vibrator.vibrate(1); // Short haptic tick

        // Starts with a fixed prefix, so the builder is never empty; each checked box appends its
        // label followed by ", ".
        StringBuilder selectedExams = new StringBuilder("Selected Exams: ");

        // Boxes are tested in declaration order, so the labels appear in that order whatever order
        // they were tapped in; each checked box also makes summaryPanel visible, and nothing in
        // this method hides it again.
        if (cse2026CheckBox.isChecked()) {
            selectedExams.append("UPSC CSE 2026, ");
            summaryPanel.setVisibility(View.VISIBLE);



        }
        if (cse2027CheckBox.isChecked()) {
            selectedExams.append("UPSC CSE 2027, ");
            summaryPanel.setVisibility(View.VISIBLE);


        }
        if (cse2028CheckBox.isChecked()) {
            selectedExams.append("UPSC CSE 2028, ");
            summaryPanel.setVisibility(View.VISIBLE);



        }
        if (ndaCheckBox.isChecked()) {
            selectedExams.append("UPSC NDA, ");
            summaryPanel.setVisibility(View.VISIBLE);


        }
        if (cdseCheckBox.isChecked()) {
            selectedExams.append("UPSC CDSE, ");
            summaryPanel.setVisibility(View.VISIBLE);



        }

        if (capfCheckBox.isChecked()) {
            selectedExams.append("UPSC CAPF, ");
            summaryPanel.setVisibility(View.VISIBLE);



        }
        if (statePscCheckBox.isChecked()) {
            selectedExams.append("State PSC, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }
        if (bankingCheckBox.isChecked()) {
            selectedExams.append("Banking, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }
        if (sscCglCheckBox.isChecked()) {
            selectedExams.append("SSC CGL, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }
        if (sscChslCheckBox.isChecked()) {
            selectedExams.append("SSC CHSL, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }
        if (lawCheckBox.isChecked()) {
            selectedExams.append("Law entrance, ");
            summaryPanel.setVisibility(View.VISIBLE);
        }
        if (railwaysCheckBox.isChecked()) {
            selectedExams.append("Railways, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }
        if (insuranceCheckBox.isChecked()) {
            selectedExams.append("Insurance exams, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }
        if (othersCheckBox.isChecked()) {
            selectedExams.append("Others, ");
            summaryPanel.setVisibility(View.VISIBLE);

        }

        // Drop the trailing two characters
        if (selectedExams.length() > 0) {
            // Because the prefix is always present, this always cuts two characters: with only CSE
            // 2026 checked, "Selected Exams: UPSC CSE 2026, " becomes "Selected Exams: UPSC CSE
            // 2026", and with nothing checked the ": " goes, leaving "Selected Exams".
            selectedExams.setLength(selectedExams.length() - 2);

        }

        String examData = selectedExams.toString();

        // A new sheet is built on every call, so it holds no state from earlier taps.
        SelectedExamsBottomSheet bottomSheet = new SelectedExamsBottomSheet();

        Bundle args = new Bundle();
        args.putString("selectedExam_data", examData);
        // The arguments must be set before show() so the sheet can read them once it is created.
        bottomSheet.setArguments(args);
        // getTag() is still null here because the fragment has not yet been added, so the sheet is
        // shown without a tag.
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());

    }
    /**
     * Takes a single View, so it can act as a layout onClick handler; finish() closes this screen.
     */
    public void back(View view){

        finish();
    }

    @SuppressLint({"ResourceAsColor", "MissingInflatedId"})
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_onboarding_05);

        rootLayout = findViewById(R.id.main_parents);

// Draw behind the system bars; the insets listener below pads the content
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        // Reapplied on every inset dispatch; the fixed bottom padding of 50 is in pixels and
        // ignores the bottom bar inset.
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

        // These run after the resource colours above, so black and #f4f4f4 are the colours in
        // effect once onCreate returns.
        window.setStatusBarColor(Color.parseColor("#000000"));
        window.setNavigationBarColor(Color.parseColor("#f4f4f4"));


// Light status bar icons, dark navigation bar icons
        windowInsetsController.setAppearanceLightStatusBars(false); // Light icons on the black status bar
        windowInsetsController.setAppearanceLightNavigationBars(true); // Dark icons for light theme

        summaryPanel = findViewById(R.id.exam_summary);

        TextView leave = findViewById(R.id.leave);
        // Initialize CheckBoxes
        cse2026CheckBox = findViewById(R.id.cse2026CheckBox);
        cse2027CheckBox = findViewById(R.id.cse2027CheckBox);
        cse2028CheckBox = findViewById(R.id.cse2028CheckBox);
        ndaCheckBox = findViewById(R.id.ndaCheckBox);
        cdseCheckBox = findViewById(R.id.cdseCheckBox);
        capfCheckBox = findViewById(R.id.capfCheckBox);
        statePscCheckBox = findViewById(R.id.statePscCheckBox);
        bankingCheckBox = findViewById(R.id.bankingCheckBox);
        sscCglCheckBox = findViewById(R.id.sscCglCheckBox);
        sscChslCheckBox = findViewById(R.id.sscChslCheckBox);
        lawCheckBox = findViewById(R.id.lawCheckBox);
        railwaysCheckBox = findViewById(R.id.railwaysCheckBox);
        insuranceCheckBox = findViewById(R.id.insuranceCheckBox);
        othersCheckBox = findViewById(R.id.othersCheckBox);

        TextView agreeText = findViewById(R.id.userAgreeText);
        // Initialize the blinking card
        blinkCard = findViewById(R.id.blinkCard);


        progressIndicator = findViewById(R.id.progressIndicator);


        // Over 800 ms the bar rises from 0 to 30 and then stays; ofInt yields Integer, which
        // matches the cast in the listener.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 30);
        progressAnimator.setDuration(800);
        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressIndicator.setProgress(progress);
        });
        progressAnimator.start();


        // With REVERSE and INFINITE repeats, the card fades out over 1.5 s, fades back in over 1.5
        // s, and repeats this 3 s cycle until the animation is cleared.
        Animation blinkAnimation = new AlphaAnimation(1.0f, 0.0f); // Fade from visible to invisible
        blinkAnimation.setDuration(1500); // Animation duration in milliseconds (1.5 seconds)
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat indefinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        // Started after the animation is fully configured, so the first cycle already uses the
        // repeat settings.
        blinkCard.startAnimation(blinkAnimation);

        // The first nine boxes get codes 5–13 and the last five get 0–4, so each value from 0 to
        // 13 is used exactly once.
        cse2026CheckBox.setOnClickListener(new Onboarding05ClickListener(this, 5));

        cse2027CheckBox.setOnClickListener(new Onboarding05ClickListener(this, 6));


        cse2028CheckBox.setOnClickListener(new Onboarding05ClickListener(this, 7));

        ndaCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 8));
        cdseCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 9));
        capfCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 10));
        statePscCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 11));
        bankingCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 12));
        sscCglCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 13));
        // The code sequence wraps here, starting again at 0 after sscCglCheckBox's 13.
        sscChslCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 0));
        lawCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 1));
        railwaysCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 2));
        insuranceCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 3));
        othersCheckBox.setOnClickListener(new Onboarding05ClickListener(this, 4));

    }

}
