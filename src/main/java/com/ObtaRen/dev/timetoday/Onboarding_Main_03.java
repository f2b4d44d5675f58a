/*
 * Runs the exam-selection onboarding screen. onCreate sets up the window and the views and gives
 * each of the six exam chips its own ExamChipClickListener. next() writes two summaries from the
 * subject label texts, sends them with the title text as an ExamRequest through a shared Volley
 * queue, and opens the homepage without waiting for the reply. finish(View) opens the homepage and
 * closes this screen.
 */
package com.ObtaRen.dev.timetoday;

import Q.C0_2;

import insets.ViewInsetsCompat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import helpers.ExamChipClickListener;
import helpers.ExamRequest;
import helpers.WindowInsetsHelper;

import listeners.ExamSuccessListener;

import errors.ExamErrorListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

import com.android.volley.DefaultRetryPolicy;

import network.NetworkRequest;

import base.BaseActivity;

import queue.RequestQueueSingleton;

import windows.WindowCompatHelper;

public class Onboarding_Main_03 extends BaseActivity {

    public MaterialCardView examCard;
    public CoordinatorLayout rootLayout;
    public TextView titleText, examOneSummary, examTwoSummary, headerText;
    public TextView subjectOneLabel, subjectTwoLabel, subjectOneValue;
    public TextView subjectThreeLabel, subjectFourLabel, subjectTwoValue;

    public Chip examChip1, examChip2, examChip3, examChip4, examChip5, examChip6;

    /**
     * Overloads finish with a View parameter for a layout click handler. It starts the homepage
     * and then calls the platform finish, so back does not return here.
     */
    public void finish(View v){
        startActivity(new Intent(Onboarding_Main_03.this, MainHomepage_activity.class));
        finish();
    }
    public void next(View v){
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);

        // Set the selected exam and subjects in the summary card view
        examOneSummary.setText("Exam -\n" + subjectOneLabel.getText() + "\n" +
                subjectTwoLabel.getText() + "\n" + subjectOneValue.getText().toString());
        // Each summary has the form "Exam -", then two labels, then a value, one per line; the
        // same format is used for both.
        examTwoSummary.setText("Exam -\n" + subjectThreeLabel.getText() + "\n" +
                subjectFourLabel.getText() + "\n" + subjectTwoValue.getText().toString());

        // Send the selected exam and subjects
        String examtitle = (titleText.getText().toString()).trim();
        // Reads back the summaries just written, trimmed, so the request carries the same text the
        // user sees.
        String examSubject_1 = (examOneSummary.getText().toString()).trim();
        String examSubject_2 = (examTwoSummary.getText().toString()).trim();

        NetworkRequest examRequest = new ExamRequest(
                new ExamSuccessListener(16),
                new ExamErrorListener(16),
                examtitle,
                examSubject_1,
                examSubject_2,
                5
        );
        // In Volley this means a 50000 ms timeout with 0 retries, so the request is tried only
        // once.
        examRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is queued and runs asynchronously; its result goes only to the two listeners
        // passed above.
        RequestQueueSingleton.getInstance(Onboarding_Main_03.this).add(examRequest);


        // Opens the homepage right away without finishing, unlike finish(View), so this screen
        // stays in the back stack.
        startActivity(new Intent(Onboarding_Main_03.this, MainHomepage_activity.class));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_main_03);

        rootLayout = findViewById(R.id.root_layout);

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new WindowInsetsHelper(29));

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.backdrop));
        window.setStatusBarColor(getResources().getColor(R.color.scrim));

        C0_2 windowInsetsController = new C0_2(window, rootLayout);
        // These calls override the resource colors set a few lines above, because the later setter
        // wins.
        window.setStatusBarColor(Color.parseColor("#000000"));
        window.setNavigationBarColor(Color.parseColor("#f4f4f4"));
        windowInsetsController.b(false);
        windowInsetsController.a(true);

        // ====================
        //region === exam chip selection
        examCard = findViewById(R.id.exam_card);
        // ====================
        // === exam chips ===
        // ====================
        examChip1 = findViewById(R.id.exam_chip_1);
        examChip2 = findViewById(R.id.exam_chip_2);
        examChip3 = findViewById(R.id.exam_chip_3);
        examChip4 = findViewById(R.id.exam_chip_4);
        examChip5 = findViewById(R.id.exam_chip_5);
        examChip6 = findViewById(R.id.exam_chip_6);

        // ===============
        // display names
        // ===============
        headerText = findViewById(R.id.headertext);
        titleText = findViewById(R.id.title_text);
        subjectOneLabel = findViewById(R.id.subject_one_label);
        subjectTwoLabel = findViewById(R.id.subject_two_label);
        subjectOneValue = findViewById(R.id.subject_one_value);
        subjectThreeLabel = findViewById(R.id.subject_three_label);
        subjectFourLabel = findViewById(R.id.subject_four_label);
        subjectTwoValue = findViewById(R.id.subject_two_value);
        examOneSummary = findViewById(R.id.exam_one_summary);
        examTwoSummary = findViewById(R.id.exam_two_summary);

        MaterialCardView cardT1 = findViewById(R.id.card1);
        MaterialCardView cardT2 = findViewById(R.id.card2);
        MaterialCardView cardT3 = findViewById(R.id.card3);
        MaterialCardView cardT4 = findViewById(R.id.card4);
        MaterialCardView cardT5 = findViewById(R.id.card5);
        MaterialCardView cardT6 = findViewById(R.id.card6);


        // This title is also what next() sends as the exam title.
        titleText.setText("Onboarding - from SN702 V7.25.9.1");

        // Defining custom actions for each chip
        examChip1.setOnClickListener(new ExamChipClickListener(this, 0));
        // Each chip gets a separate listener of the same class that differs only in its index,
        // running from 0 for the first chip to 5 for the sixth.
        examChip2.setOnClickListener(new ExamChipClickListener(this, 1));
        examChip3.setOnClickListener(new ExamChipClickListener(this, 2));
        examChip4.setOnClickListener(new ExamChipClickListener(this, 3));
        examChip5.setOnClickListener(new ExamChipClickListener(this, 4));
        examChip6.setOnClickListener(new ExamChipClickListener(this, 5));




    }

}
