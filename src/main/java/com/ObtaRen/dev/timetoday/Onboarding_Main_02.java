/*
 * Runs the onboarding screen where the user picks a time on a slider. onCreate repeats the
 * edge-to-edge window and controller setup, animates a progress bar, and shows the text passed in
 * the "Onboarding_data_2" extra. Each slider change updates selectedMinutes, rewrites the message
 * and moves it along with the thumb. The continue card asks for POST_NOTIFICATIONS on API 33+ when
 * it is not granted. Whatever the user chooses, Onboarding_Main_06 is opened with the message plus
 * a "Notification Time" line.
 */
package com.ObtaRen.dev.timetoday;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.W_2;

import helpers.DefaultPurchaseHandler;
import helpers.WindowInsetsHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.slider.Slider;

import base.BaseActivity;

import windows.WindowCompatHelper;

import controllers.InsetsController;

public class Onboarding_Main_02 extends BaseActivity {


    public Slider timeSlider;
    /**
     * Slider value cast to int. It stays 0 until the slider is first moved, and that 0 is what
     * gets passed on.
     */
    public int selectedMinutes;
    public TextView messageText;
    public MaterialCardView continueCard;
    public ImageView illustrationImage;
    public final int[] imageResIds = {
            R.drawable.main_imagehead_morepeoplewatchingvideos,
            R.drawable.main_imagehead_morepeoplereadingarticles,
            R.drawable.main_imagehead_morepeoplelisteningaudios,
            R.drawable.main_imagehead_morepeoplefindingjobs,
            R.drawable.main_imagehead_moreindividualsservingmaximum_needs,
    };
    public CoordinatorLayout rootLayout;
    public ProgressBar loadingBar;

    // ==================================
    // Methods Declaration
    // =================================

    // Go back to the previous page
    public void back(View v){
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_main_02);

        rootLayout = findViewById(R.id.root_layout);

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new WindowInsetsHelper(28));

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.backdrop));
        window.setStatusBarColor(getResources().getColor(R.color.scrim));

        // Pick the system bar controller for the running API level
        DefaultPurchaseHandler keyboardHandler = new DefaultPurchaseHandler(rootLayout);
        InsetsController insetsController;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerApi30 api30Controller = new WindowInsetsControllerApi30(
                    WindowInsetsHelperCompat.getInsetsController(window), keyboardHandler);
            insetsController = api30Controller;
            api30Controller.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insetsController = new WindowInsetsControllerApi26(window, keyboardHandler);
        } else {
            insetsController = new WindowInsetsControllerBase(window, keyboardHandler);
        }
        W_2.x("#000000", window, "#f4f4f4", insetsController, true);
        insetsController.setLightBars(true);

        timeSlider = findViewById(R.id.time_slider);
        illustrationImage = findViewById(R.id.illustration_image);
        messageText = findViewById(R.id.headertext);
        continueCard = findViewById(R.id.continue_card);
        loadingBar = findViewById(R.id.loadingbar);

        // ======================================
        //region ======= Loading Bar animation ==
        // ======================================
        ValueAnimator animator = ValueAnimator.ofInt(0, 80);
        animator.setDuration(800);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                loadingBar.setProgress(animatedValue);
            }
        });

        animator.start();

        Intent intent_gethighscore = getIntent();
        String examscore_getresult = intent_gethighscore.getStringExtra("Onboarding_data_2");
        messageText.setText(examscore_getresult);

        continueCard.setOnClickListener(v -> {
            // On API 33+ without the permission only the request is made; the next screen is then
            // opened from onRequestPermissionsResult. Otherwise it is opened here at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);
                else {

                    // -- If posting notification permission is granted
                    Intent intent = new Intent(this, Onboarding_Main_06.class);
                    // The extra is the current message text followed by a blank line, for example
                    // "...\n\nNotification Time : 5".
                    intent.putExtra("Onboarding_data",  (messageText.getText() + "\n\nNotification Time : " + Integer.toString(selectedMinutes)));
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(this, Onboarding_Main_06.class);
                intent.putExtra("Onboarding_data",  (messageText.getText() + "\n\nNotification Time : " + Integer.toString(selectedMinutes)));
                startActivity(intent);
            }
        });

        timeSlider.addOnChangeListener((slider, value, fromUser) -> {
            // The cast drops any fraction, so a value of 4.7 becomes 4.
            selectedMinutes = (int) value;
            messageText.setText("You're busy starting at us for " + selectedMinutes + " seconds");

            // Calculate the position proportionally to the Slider's value
            int sliderWidth = timeSlider.getWidth();
            // Maps the value to a pixel offset along the track, treating 9 as the end. With a
            // width of 1000 and a thumb radius of 20, value 3 gives 3 / 9 × 960 = 320.
            float thumbPos = (float) selectedMinutes / 9 * (sliderWidth - 2 * timeSlider.getThumbRadius());

            // Calculate the new X-coordinate for the TextView
            float newX = timeSlider.getX() + thumbPos;

            // Update the TextView's position
            if (100.0 < newX && newX < 760.0) {
                messageText.setX(newX);
            }
        });

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 112 is the request code used by the continue handler.
        switch (requestCode) {
            case 112: {
                // Both branches open the same screen with the same extra, so refusing the
                // permission does not stop onboarding.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, Onboarding_Main_06.class);
                    intent.putExtra("Onboarding_data",  (messageText.getText() + "\n\nNotification Time : " + Integer.toString(selectedMinutes)));
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(this, Onboarding_Main_06.class);
                    intent.putExtra("Onboarding_data",  (messageText.getText() + "\n\nNotification Time : " + Integer.toString(selectedMinutes)));
                    startActivity(intent);
                }
                return;
            }
        }
    }

}
