/*
 * Shows a full-screen, timed screen after reading is finished and then closes itself. onCreate
 * sets the layout and schedules finish after 2800 ms. Each onResume paints the root layout with a
 * random color from an array resource and shows the count stored in the "counternumber"
 * preferences.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;

import base.BaseActivity;

import java.util.Random;

public class Motionlayout_Finsihreading_anim extends BaseActivity {
    public Vibrator vibrator;

    public MotionLayout splashLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_questions_attempt_history_jumbotron_animation_not_in_used);

        splashLayout = (MotionLayout) findViewById(R.id.splash_layout);

        // Lets the layout extend past the screen's normal limits, under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // A Handler made without a looper uses the current thread's looper, here the main thread,
        // so finish runs on the UI thread after 2800 ms.
        new Handler().postDelayed(() -> {

            // Close this activity after the animation
            if (this != null & !this.isFinishing())
                finish();
        }, 2800);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Random BG Color Animation
        Resources resources = getResources();
        int[] colors = resources.getIntArray(R.array.colors);
        Random random = new Random();
        // nextInt returns 0 to length - 1, so any entry can be picked; an empty array makes
        // nextInt throw.
        int randomValue =  random.nextInt(colors.length);
        int colorValue = colors[randomValue];
        splashLayout.setBackgroundColor(colorValue);

        // Counter Number
        TextView jumbotron_randomcounter_tv = findViewById(R.id.jumbotron_randomcounter_tv);
        SharedPreferences sharedPreferences = getSharedPreferences("counternumber", Context.MODE_PRIVATE);
        // The count shows 0 when nothing has been stored under this key yet.
        int count = sharedPreferences.getInt("counternumber",0);
        jumbotron_randomcounter_tv.setText(String.valueOf(count));


        // Title Text
        String title = count + " ";
        TextView jumbotron_title_tv = findViewById(R.id.jumbotron_title_tv);
        jumbotron_title_tv.setText("You finished " + title + "articles with Studyhub.\nWe have added this in your Finished reads");

    }



}
