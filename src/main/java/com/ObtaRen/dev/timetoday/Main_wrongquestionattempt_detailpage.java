/*
 * Shows a list of saved questions one at a time as a four-option quiz, with next and previous
 * navigation and a progress bar. onCreate reads a start index and a parcelable list from the
 * launching intent, finds the views, logs one analytics event, then calls bindQuestion and
 * updateProgress. The navigation handlers move currentIndex and repeat that pair, followed by
 * resetOptions. bindQuestion takes each item's getDatesave() text and splits it into a question,
 * four options and an answer by searching for a bullet, the first question mark and an "Answer:"
 * marker. currentIndex is the cursor that every method reads.
 */
package com.ObtaRen.dev.timetoday;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.BackPressCallback;

import ui.ActionClickListener;
import b1.CheckedChangeListener;

import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class Main_wrongquestionattempt_detailpage extends BaseActivity {

    public int counter = 0;
    /**
     * Set back to false by resetOptions, so each newly shown question starts unanswered.
     */
    public boolean answered = false;

    public FirebaseAnalytics analytics;

    public TextView questionText, answerText, progressLabel, statusText;
    public RadioGroup optionGroup;
    public RadioButton optionA, optionB, optionC, optionD;
    public MaterialCardView feedbackCard, saveCard;
    public RelativeLayout hintLayout, resultLayout;
    public Button nextButton, prevButton;
    public LinearProgressIndicator progressIndicator;
    public Chip chipAction;

    /**
     * Index into questionList of the question on screen. It starts from the intent's "position"
     * extra and only the navigation handlers change it.
     */
    public int currentIndex;
    public ArrayList<model_readinghistory_savelater> questionList;

    /**
     * Both players are created once in onCreate and released in onDestroy. MediaPlayer.create
     * returns null on failure, which is why onDestroy checks each one first.
     */
    private MediaPlayer wrongSound, correctSound;

    public void close(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quizattemptpage_multiple);

        View decor = this.getWindow().getDecorView();

        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This call replaces the flags set by the line above, so both the status bar and the
        // navigation bar end up with light-bar flags.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        Window window = getWindow();

        // Both color setters below take effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setNavigationBarColor(getResources().getColor(R.color.systembar_color));
        window.setStatusBarColor(getResources().getColor(R.color.systembar_color));

        chipAction = findViewById(R.id.chip_action);
        TextView subject_tag_tv = findViewById(R.id.subject_tag_tv);
        statusText = findViewById(R.id.status_text);
        feedbackCard = findViewById(R.id.feedback_card);
        hintLayout = findViewById(R.id.hint_layout);
        resultLayout = findViewById(R.id.result_layout);

        wrongSound = MediaPlayer.create(Main_wrongquestionattempt_detailpage.this, R.raw.wrongattempt_answer_sound);
        correctSound = MediaPlayer.create(Main_wrongquestionattempt_detailpage.this, R.raw.correctattempt_answer_sound);

        // Initialize views
        questionText = findViewById(R.id.questionText);
        optionGroup = findViewById(R.id.optionGroup);
        optionA = findViewById(R.id.optionA);
        optionB = findViewById(R.id.optionB);
        optionC = findViewById(R.id.optionC);
        optionD = findViewById(R.id.optionD);
        progressLabel = findViewById(R.id.progressLabel);
        progressIndicator = findViewById(R.id.progressIndicator);
        // Starts empty; updateProgress sets the real value after the first bind.
        progressIndicator.setProgress(0);
        answerText = findViewById(R.id.answerText);
        saveCard = findViewById(R.id.save_card);

        TextView getprevButton = findViewById(2131363924);
        nextButton = findViewById(R.id.quickNavNextButton);
        prevButton = findViewById(R.id.quickNavPreviousButton);


        analytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "Practise_WrongQuestions");
        analytics.logEvent("Practise_WrongQuestions", bundle);


        // Get the selected position from the intent
        int position = getIntent().getIntExtra("position", 0);
        // When the extra is absent the index is 0, so the quiz starts at the first question.
        currentIndex = position;

        // Get data list from intent
        questionList = getIntent().getParcelableArrayListExtra("dataList");

        // Track which option is selected
        optionGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 2));

        // 1. Call bindQuestion to load the first question based on the received position
        bindQuestion();
        // bindQuestion has to run after questionList is loaded because it indexes into the list;
        // updateProgress then derives the bar from the same index.
        updateProgress();

        // Set up the Next button to move to the next question
        nextButton.setOnClickListener(view -> {
            // showNextQuestion does nothing on the last question, so repeated taps there are
            // harmless.
            showNextQuestion();
        });

        prevButton.setOnClickListener(v -> {
            currentIndex--;

            if (currentIndex >= 0) {
                bindQuestion();
                updateProgress();
                resetOptions();
            }

            // This runs after bindQuestion, which always makes the button visible, so hiding it at
            // index 0 takes effect.
            if (currentIndex == 0) {
                prevButton.setVisibility(View.GONE);
            }
        });

        saveCard.setOnClickListener(new ActionClickListener(this, 0));

        // On the first load bindQuestion has already made the button visible, so a start index of
        // 0 hides it here.
        if (currentIndex == (0)) {
            prevButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        if (wrongSound != null) wrongSound.release();
        if (correctSound != null) correctSound.release();
        // Releasing the players before super.onDestroy frees them while the activity is still
        // being torn down.
        super.onDestroy();
    }

    public final void showNextQuestion() {

        // Keeps currentIndex at most size - 1. With 5 questions, index 4 stays where it is.
        if (currentIndex < questionList.size() - 1) {
            currentIndex++;
            bindQuestion();
            updateProgress();
            resetOptions();
        }
    }

    public final void resetOptions() {
        // Clearing the check removes the previous question's selection before the new one is
        // answered.
        optionGroup.clearCheck();

        // Default color
        optionA.setTextColor(-16777216);
        optionB.setTextColor(-16777216);
        optionC.setTextColor(-16777216);
        optionD.setTextColor(-16777216);

        // Hide the feedback card and the result and hint layouts
        feedbackCard.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        hintLayout.setVisibility(View.GONE);


        // Puts the status line back to its prompt so feedback from the last answer does not carry
        // over.
        statusText.setText("Select Option");
        statusText.setTextColor(-16777216);
        answered = false;
    }

    public final void bindQuestion() {
        model_readinghistory_savelater save_history_data = (questionList.get(currentIndex));

        String getdatatext = save_history_data.getDatesave();
        // The text must contain a bullet, a "?" and "Answer:" in that order, or the indices are
        // invalid and substring throws. For "• What is 2+2? A) 3 B) 4 C) 5 D) 6 Answer: B) 4", the
        // +2 skips the bullet and the space after it, giving "What is 2+2?".
        String questionText1 = getdatatext.substring((getdatatext.indexOf("•"))+2, (getdatatext.indexOf("?") + 1)).trim();
        String options = getdatatext.substring((getdatatext.indexOf("?") + 1), (getdatatext.indexOf("Answer:"))).trim();
        // The +7 is the length of "Answer:", so in the example above the answer is "B) 4".
        String answer = getdatatext.substring((getdatatext.indexOf("Answer:") + 7)).trim();
        // The lookahead splits just before each "A)" to "D)" and keeps the labels. "A) 3 B) 4 C) 5
        // D) 6" becomes "A) 3 ", "B) 4 ", "C) 5 " and "D) 6".
        String[] individualOptions = options.split("(?=[A-D]\\))");

        this.questionText.setText(questionText1);

        // The label counts from 1: index 2 of 10 reads "Questions 3 of 10".
        progressLabel.setText("Questions " + (currentIndex + 1) + " of " + questionList.size());

        answerText.setText(answer);

        // disable the previous button for the 1st question (based on index)
        prevButton.setEnabled(currentIndex > 0);
        prevButton.setVisibility(View.VISIBLE);

        // disable the next button for the last question (based on index)
        nextButton.setEnabled(currentIndex < questionList.size() - 1);


        // Drops a leading empty piece, if the split produced one, so that option A lands at index
        // 0.
        if (individualOptions.length > 0 && individualOptions[0].isEmpty()) {
            individualOptions = Arrays.copyOfRange(individualOptions, 1, individualOptions.length);

        }

        // With fewer than four pieces the buttons keep the option texts of the previously bound
        // question.
        if (individualOptions.length >= 4) {
            optionA.setText(individualOptions[0].trim());
            optionB.setText(individualOptions[1].trim());
            optionC.setText(individualOptions[2].trim());
            optionD.setText(individualOptions[3].trim());
        }


        chipAction.setOnClickListener(new ActionClickListener(this, 1));
        getOnBackPressedDispatcher().addCallback(Main_wrongquestionattempt_detailpage.this, new BackPressCallback(this, 15));

    }

    public final void updateProgress() {
        // Update the progress label and indicator
        progressIndicator.setProgress(currentIndex + 1);
        // The float cast avoids integer division to 0. Index 2 of 8 gives 3/8 = 0.375, which
        // becomes 37 after the int cast, and this value replaces the one set on the line above.
        int progress = (int) (((float) (currentIndex + 1) / questionList.size()) * 100);
        progressIndicator.setProgress(progress);
        progressIndicator.setIndicatorColor(Color.parseColor("#ffa500"));

    }
}
