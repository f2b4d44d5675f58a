/*
 * Sets up the user-details onboarding screen with text inputs, a state picker, a purchase-status
 * flag and a bottom card. onCreate inflates activity_userdata_06, applies edge-to-edge insets and
 * bar colours, looks up the views and fills the progress bar from 0 to 100. It shows the
 * Onboarding_data intent extra in titleText and starts an endless blink on blinkCard. It then
 * builds a state-list adapter for an AutoCompleteTextView created in code and passes that view to
 * the click listener of stateInput. Next it sets footerText and purchaseStatus from two stored
 * flags and AppUtils.isPurchased. It finishes by giving the bottom card a listener with code 16
 * and constructing two Onboarding06Action objects with codes 0 and 1.
 */
package com.ObtaRen.dev.timetoday;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import ui.ActivityClickListener;
import common.ActivityItemClickListener;
import common.Onboarding06Action;
import b1.ViewClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import util.AppUtils;

public class Onboarding_Main_06 extends AppCompatActivity {

    public CoordinatorLayout rootLayout;
    /**
     * Bound to the username, app-name and state fields of the layout; only stateInput gets a
     * listener here.
     */
    public TextInputEditText inputField1,inputField2,stateInput;
    public MaterialCardView bottomCard,blinkCard;
    public ProgressBar secondaryProgress, progressIndicator;
    public TextView titleText;
    /**
     * Both are assigned near the end of onCreate and stay null until then; purchaseStatus is
     * always one of two fixed strings.
     */
    public String footerText, purchaseStatus;
    public String notes;

    /**
     * Closes this screen; the single View parameter fits a layout onClick handler.
     */
    public void back(View view){

        finish();
    }

    @SuppressLint({"ResourceAsColor", "MissingInflatedId"})
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userdata_06);

        // This layout's root id is main_parent, not main_parents as in the other two onboarding
        // layouts.
        rootLayout = findViewById(R.id.main_parent);

        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Pad for the system bars, with a fixed bottom padding
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, 50);

            return insets;
        });

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.bottomnavigation));
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));


// Initialize the WindowInsetsControllerCompat
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(window, rootLayout);

        window.setStatusBarColor(Color.parseColor("#000000"));
        window.setNavigationBarColor(Color.parseColor("#f4f4f4"));


// Light status bar icons and dark navigation bar icons
        windowInsetsController.setAppearanceLightStatusBars(false); // Light icons on the black status bar
        windowInsetsController.setAppearanceLightNavigationBars(true); // Dark icons for light theme

        progressIndicator = findViewById(R.id.progressIndicator);
        titleText = findViewById(R.id.Onboarding_note);
        inputField1 = findViewById(R.id.usernameEditText);
        inputField2 = findViewById(R.id.appNameEditText);
        bottomCard = findViewById(R.id.bottomCard);
        secondaryProgress = findViewById(R.id.progressBar2);
        stateInput = findViewById(R.id.stateInputField);
        blinkCard = findViewById(R.id.blinkCard);
        TextView privacyText = findViewById(R.id.privacyText);

        SpannableString spannableString =
                new SpannableString("By proceeding, you are agreeing to our Privacy Policy and Terms and Conditions.");

        // Over 800 ms the bar fills completely, from 0 to 100.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(0, 100);
        progressAnimator.setDuration(800);
        progressAnimator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            progressIndicator.setProgress(progress);

        });
        progressAnimator.start();

        // getStringExtra returns null when the intent has no extra under this key.
        String examData = getIntent().getStringExtra("Onboarding_data");


        titleText.setText(examData);

        // Fades the card out over 1.5 s and back in over 1.5 s, repeating without end.
        Animation blinkAnimation = new AlphaAnimation(1.0f, 0.0f); // Fade from visible to invisible
        blinkAnimation.setDuration(1500); // Animation duration in milliseconds (1.5 seconds)
        blinkAnimation.setInterpolator(new LinearInterpolator());
        blinkAnimation.setRepeatCount(Animation.INFINITE); // Repeat indefinitely
        blinkAnimation.setRepeatMode(Animation.REVERSE);

        blinkCard.startAnimation(blinkAnimation);

        // Array of Indian states
        String[] indianStates = {
                "Andhra Pradesh", "Arunachal Pradesh", "Assam", "Bihar", "Chhattisgarh", "Goa", "Gujarat",
                "Haryana", "Himachal Pradesh", "Jharkhand", "Karnataka", "Kerala", "Madhya Pradesh",
                "Maharashtra", "Manipur", "Meghalaya", "Mizoram", "Nagaland", "Odisha", "Punjab",
                "Rajasthan", "Sikkim", "Tamil Nadu", "Telangana", "Tripura", "Uttar Pradesh", "Uttarakhand",
                "West Bengal", "Andaman and Nicobar Islands", "Chandigarh", "Dadra and Nagar Haveli and Daman and Diu",
                "Delhi", "Ladakh", "Lakshadweep", "Puducherry", "Jammu and Kashmir"
        };

        // Adapter for the Autocomplete TextView
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, indianStates);

        // Created in code with a null attribute set, not taken from the layout; its only link to
        // the screen here is the stateInput click listener below.
        AppCompatAutoCompleteTextView autoCompleteTextView = new AppCompatAutoCompleteTextView(this, null);
        autoCompleteTextView.setAdapter(adapter);

        // The listener receives the adapter as well as the activity and code 1, so it has access
        // to the listed state names.
        autoCompleteTextView.setOnItemClickListener(new ActivityItemClickListener(this,1,adapter));

        // ViewClickListener gets code 11 and the autocomplete view to act on when stateInput is
        // tapped.
        stateInput.setOnClickListener(new ViewClickListener(11, autoCompleteTextView));

        // A two-line string joined by a newline.
        footerText = "ONBOARDING USERDATA FROM\n" + "SN702 V7.25.9.1";

        SharedPreferences settings = getSharedPreferences("purchase_notes", Context.MODE_PRIVATE);
        // getBoolean returns false when the preference file or key is absent, so a fresh install
        // reads both flags as false.
        boolean settingsSilent = settings.getBoolean("purchase_notes", false);

        SharedPreferences settings2 = getSharedPreferences("2subs2", Context.MODE_PRIVATE);
        boolean settingsSilent2 = settings2.getBoolean("2subs2", false);

        // Any one of the three sources is enough to mark the user paid; for example, with neither
        // flag stored and isPurchased false, the result is the free status.
        if (settingsSilent || settingsSilent2 || AppUtils.isPurchased(this)) {


            // Both status strings begin with two newlines.
            purchaseStatus = "\n\nPAID USER";

        } else {


            purchaseStatus = "\n\nFREE USER";

        }



       // Code 16 is passed with this activity to the bottom card's listener.
       bottomCard.setOnClickListener(new ActivityClickListener(16,this));




        // The instances are not kept, so any effect comes from what their constructors do with
        // this activity and the codes 0 and 1.
        new Onboarding06Action(this,0);
        new Onboarding06Action(this,1);


    }

    public static final int DEFAULT = 0;

}
