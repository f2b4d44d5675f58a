/*
 * Runs a multiple-choice practice quiz built from a JSON array of questions passed in the intent.
 * onCreate parses that array, binds the views, calls showQuestion for the first item and then
 * wires the click listeners. Tapping an option calls selectOption, which marks it right or wrong,
 * locks all four options and enables the next card. The next card advances questionIndex and calls
 * showQuestion again. Two counters, questions shown and right answers, are loaded from the
 * "questionPractise_pref" preferences and written back after each change, so they keep adding up
 * across sessions. onDestroy stops the hint timer and releases the three sound players.
 */
package com.ObtaRen.dev.timetoday;

import compat.ViewPostTask;

import com.google.gson.Gson;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import handlers.InsetsListener;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import callbacks.BackPressCallback;
import androidx.fragment.app.W_2;

import helpers.WindowInsetsHelper;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.google.gson.JsonSyntaxException;

import compat.CompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import windows.WindowCompatHelper;

public class Engage_Questions_detailpage extends CompatActivity {
    /**
     * Set only by showQuestion. The sheet listeners and selectOption read it when they run, so
     * they always see the question currently on screen.
     */
    public PractiseQuestionModel currentQuestion;
    public LinearProgressIndicator timerProgress;
    /**
     * Raw list of PractiseQuestionModel, filled once in onCreate. Each get is cast back to the
     * model.
     */
    public ArrayList questions;
    /**
     * Position in questions of the question on screen. The next listener increments it and calls
     * showQuestion only while it is below questions.size().
     */
    public int questionIndex = 0;
    /**
     * The five arrays are parallel by option slot 0 to 3. That slot is also the index into the
     * question's options list and the value compared with correctOption.
     */
    public final MaterialCardView[] optionCards = new MaterialCardView[4];
    public final TextView[] optionTexts = new TextView[4];
    public final ImageView[] correctIcons = new ImageView[4];
    public final ImageView[] wrongIcons = new ImageView[4];
    public final ImageView[] optionIcons = new ImageView[4];
    public TextView questionText;
    /**
     * Starts at defaultIndex (0). Until an option is tapped, the answer sheet receives the icon
     * drawable of slot 0.
     */
    public int selectedOption = defaultIndex;
    public MaterialCardView hintCard;
    public MaterialCardView answerCard;
    public MaterialCardView explanationCard;
    public TextView articleCard;
    public MaterialCardView nextCard;
    public MaterialCardView categoryCard, relevanceCard, possibilityCard, pyqCard;
    public MaterialCardView timerCard;
    /**
     * Seeded from preferences in onCreate. selectOption adds one for each correct answer and saves
     * it.
     */
    public int rightAnswerCount;
    /**
     * Seeded from preferences. showQuestion adds one each time it runs, so the first question
     * counts too.
     */
    public int totalQuestionCount;
    public MaterialCardView loadingCard;
    public ImageView iconView;
    public TextView bottomText;
    public TextView sideText;
    public TextView pyqText;
    public TextView categoryText, relevanceText, possibilityText;
    public MediaPlayer correctSound;
    public MediaPlayer wrongSound;
    public MediaPlayer clickSound;
    public CoordinatorLayout rootLayout;
    public static final int defaultIndex = 0;
    public ImageView backButton;
    public FrameLayout progressContainer;
    public LinearProgressIndicator progressBar;
    public TextView countText;
    public String titleData;
    public String topicName;
    /**
     * Progress animation for the current question's hint, kept so that showQuestion and onDestroy
     * can cancel it.
     */
    private ValueAnimator timerAnimator;
    /**
     * These three hold the PYQ badge's look as inflated from the layout. showQuestion restores
     * them after a non-PYQ question has restyled the badge.
     */
    private ColorStateList pyqDefaultBackground;
    private ColorStateList pyqDefaultTextColor;
    private CharSequence pyqDefaultText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_engage_practisepage);

        rootLayout = findViewById(R.id.engageroot);


        windows.WindowCompatHelper.setFitsSystemWindows(getWindow(), false);

        // Apply window insets listener
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new InsetsListener(6));
        // Window and flags setup
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.httc_cwhite));

        WindowInsetsHelper mListener = new WindowInsetsHelper(rootLayout);
        z3.b_2 insetsController;
        // Picks the insets controller by API level: 30 and up, 26 to 29, or older. Each variant
        // receives the same WindowInsetsHelper built on the root layout.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(window), mListener);
            insetsController = controllerApi30;
            // The API 30 variant gets the window through this field, not through its constructor.
            controllerApi30.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsController = new WindowInsetsControllerApi26(window, mListener);
        } else {
            insetsController = new WindowInsetsControllerBase(window, mListener);
        }
        W_2.x("#000000", window, "#f4f4f4", insetsController, true);
        insetsController.setLightBars(true);

        explanationCard = findViewById(R.id.answerExplantionLayout);
        answerCard = findViewById(R.id.btnnxt);
        backButton = findViewById(R.id.back_button);
        nextCard = findViewById(R.id.nxtButtonLayout);
        questionText = findViewById(R.id.tvQuestion);
        progressContainer = findViewById(R.id.progress_container);
        countText = findViewById(R.id.progress_count);
        progressBar = findViewById(R.id.progress_bar);
        // View.post queues the task on the UI thread, so it runs after onCreate returns and the
        // container has been attached.
        progressContainer.post(new ViewPostTask(15, this));
        articleCard=findViewById(R.id.tvA_Card);
        timerProgress = findViewById(R.id.lp_Question);
        timerCard = findViewById(R.id.timerCard);
        loadingCard = findViewById(R.id.engageloadingLayout);
        iconView = findViewById(R.id.Loadimage);
        bottomText = findViewById(R.id.Loadbottomtxt);
        sideText = findViewById(R.id.Loadsidetxt);

        categoryCard = findViewById(R.id.category_cardview);
        pyqCard = findViewById(R.id.pyq_cardview);
        relevanceCard = findViewById(R.id.relevance_cardview);
        hintCard = findViewById(R.id.tvHint_card);
        possibilityCard = findViewById(R.id.possibility_cardview);

        categoryText = findViewById(R.id.category_tv);
        pyqText = findViewById(R.id.pyqtxt);
        relevanceText = findViewById(R.id.relevance_tv);
        possibilityText = findViewById(R.id.possibility_tv);
        // Captured before showQuestion first runs, while the badge still shows its layout
        // defaults.
        pyqDefaultBackground = pyqCard.getCardBackgroundColor();
        pyqDefaultTextColor = pyqText.getTextColors();
        pyqDefaultText = pyqText.getText();

        // MediaPlayer.create returns a prepared player, or null if creation fails. onDestroy
        // checks for null before releasing.
        correctSound = MediaPlayer.create(this, R.raw.correct);
        wrongSound = MediaPlayer.create(this, R.raw.wrong);
        clickSound = MediaPlayer.create(this, R.raw.click);

        SharedPreferences prefs = getSharedPreferences("questionPractise_pref", MODE_PRIVATE);
        rightAnswerCount = prefs.getInt("rightAnswerCount_pref", 0);
        totalQuestionCount = prefs.getInt("totalQuestionCount_pref", 0);

        Intent subintent = getIntent();
        titleData = subintent.getStringExtra("titledata");
        topicName = subintent.getStringExtra("TOPIC_NAME");

        optionCards[0] = findViewById(R.id.cardOption1);
        optionCards[1] = findViewById(R.id.cardOption2);
        optionCards[2] = findViewById(R.id.cardOption3);
        optionCards[3] = findViewById(R.id.cardOption4);

        optionTexts[0] = findViewById(R.id.tvOption1);
        optionTexts[1] = findViewById(R.id.tvOption2);
        optionTexts[2] = findViewById(R.id.tvOption3);
        optionTexts[3] = findViewById(R.id.tvOption4);

        optionIcons[0] = findViewById(R.id.icon1);
        optionIcons[1] = findViewById(R.id.icon2);
        optionIcons[2] = findViewById(R.id.icon3);
        optionIcons[3] = findViewById(R.id.icon4);

        correctIcons[0] = findViewById(R.id.correct1);
        wrongIcons[0] = findViewById(R.id.wrong1);
        correctIcons[1] = findViewById(R.id.correct2);
        wrongIcons[1] = findViewById(R.id.wrong2);
        correctIcons[2] = findViewById(R.id.correct3);
        wrongIcons[2] = findViewById(R.id.wrong3);
        correctIcons[3] = findViewById(R.id.correct4);
        wrongIcons[3] = findViewById(R.id.wrong4);

        // Expected to be a JSON array of question objects that Gson maps onto
        // PractiseQuestionModel.
        String jsonList = getIntent().getStringExtra("engagedata");

        // Each of the three exits here (no extra, bad JSON, empty list) calls finish and returns
        // before showQuestion runs or any listener is attached.
        if (jsonList == null) {
            Toast.makeText(this, "No question data!", Toast.LENGTH_SHORT).show();
            finish();//close activity
            return;
        }

        PractiseQuestionModel[] questionArray;
        try {
            Gson gson = new Gson();
            questionArray = gson.fromJson(jsonList, PractiseQuestionModel[].class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            Toast.makeText(this, "Parse error:\n" + e.getMessage(), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Copies the parsed array into a resizable list.
        questions = new ArrayList(Arrays.asList(questionArray));
        if (questions.isEmpty()) {
            Toast.makeText(this, "No questions to display", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }


        // This must run before anything reads currentQuestion.
        showQuestion(questionIndex); // init first question


        // Set click listeners for each option
        for (int i = 0; i < 4; i++) {
            // A per-iteration local copy, so each lambda captures its own slot number rather than
            // the loop variable.
            int index = i;
            optionCards[i].setOnClickListener(v -> {
                clickSound.start();
                selectOption(index);
            });
        }

        backButton.setOnClickListener(v -> {
            // Passes titledata and TOPIC_NAME forward unchanged to the home activity, then
            // finishes this screen.
            Intent sintent = new Intent(this, MainHomepage_activity.class);
            sintent.putExtra("titledata", titleData);
            sintent.putExtra("TOPIC_NAME", topicName);
            startActivity(sintent);
            overridePendingTransition(R.anim.stay, R.anim.slide_down); // Animation on back
            finish();
        });

        answerCard.setOnClickListener(v -> {
            clickSound.start();
            // Hands the sheet the current question together with the icon of the chosen slot,
            // which by then is the checkmark drawable set in selectOption.
            BottomSheetAnswer sheet = new BottomSheetAnswer(currentQuestion, true, optionIcons[selectedOption].getDrawable());
            sheet.width = 60;
            sheet.gravity = Gravity.BOTTOM;
            sheet.start(this);
        });

        explanationCard.setOnClickListener(v -> {
            // Handle explanation click
            clickSound.start();
            BottomSheetExplanation sheet = new BottomSheetExplanation(currentQuestion,true);
            sheet.width = 60;
            sheet.gravity = Gravity.BOTTOM;
            sheet.start(this);
        });






        nextCard.setOnClickListener(v -> {
            clickSound.start();
            // Increments even on the last question. In that case no new question is shown and the
            // screen stays as it is.
            questionIndex++;

            if (questionIndex < questions.size()) {
                showQuestion(questionIndex);
            }
        });


        articleCard.setOnClickListener(v -> {
            // Handle article click
            clickSound.start();
            BottomSheet_Article sheet = new BottomSheet_Article(currentQuestion,"Engage");
            sheet.width = 60;
            sheet.gravity = Gravity.BOTTOM;
            sheet.start(this);

        });

        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,2));

    }


    /**
     * Loads the question at index into currentQuestion and resets every view for it. Each call
     * adds one to totalQuestionCount and saves it. For example, a stored 10 becomes 13 after three
     * questions are shown.
     */
    public final void showQuestion(int index) {
        totalQuestionCount++;

        getSharedPreferences("questionPractise_pref", MODE_PRIVATE)
                .edit()
                .putInt("totalQuestionCount_pref", totalQuestionCount)
                .apply();


        currentQuestion = (PractiseQuestionModel) questions.get(index);

        // Reset update UI


        if (questionIndex == 1) {
            answerCard.setCardBackgroundColor(Color.parseColor("#f4f4f4"));
        }
        loadingCard.setVisibility(View.GONE);
        timerCard.setVisibility(View.VISIBLE);
        // Stops the previous question's animator before a new one may start. Otherwise the old
        // animator would keep writing to timerProgress.
        if (timerAnimator != null) {
            timerAnimator.cancel();
        }
        timerProgress.setProgress(0);


        // An empty hint hides both the timer bar and the hint card, and no animator is started.
        if (currentQuestion.hint.toString().isEmpty()) {
            timerProgress.setVisibility(View.GONE);
            hintCard.setVisibility(View.GONE);
        } else {
            timerProgress.setVisibility(View.VISIBLE);
            hintCard.setVisibility(View.VISIBLE);

            // Replaced on every question. The lambda reads currentQuestion.hint at tap time.
            hintCard.setOnClickListener(v -> {
                clickSound.start();
                BottomSheetHint sheet = new BottomSheetHint(currentQuestion.hint);
                sheet.width = 60;
                sheet.gravity = Gravity.BOTTOM;
                sheet.start(this);
            });


            // Runs 0 to 100 linearly over 10000 ms, about 10 points per second. At 5 s the bar
            // shows 50.
            ValueAnimator animator = ValueAnimator.ofInt(0, 100);
            animator.setDuration(10000); // 10 seconds
            animator.setInterpolator(new LinearInterpolator()); // Equal speed
            animator.addUpdateListener(animation -> {
                int progress = (int) animation.getAnimatedValue();
                timerProgress.setProgress(progress);
            });
            animator.start();
            timerAnimator = animator;
        }



        // setSystemUiVisibility replaces the whole flag set, so after the second call both the
        // light status bar and light navigation bar flags are in effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(2131099770));
        window.setStatusBarColor(getResources().getColor(2131100494));

        questionText.setText(currentQuestion.question);
        // The explanation card is shown only when the explanation text is non-empty.
        explanationCard.setVisibility(currentQuestion.explanation.isEmpty() ? View.GONE : View.VISIBLE);
        String articleTitle = currentQuestion.articleTitle.toString();
        // The article card is hidden when the title is empty or contains "Null". The check is
        // case-sensitive: "Null" hides the card, "null" does not.
        articleCard.setVisibility(articleTitle.isEmpty() || articleTitle.contains("Null") ? View.GONE : View.VISIBLE);

        // The options list must hold at least four entries. options.get(i) throws
        // IndexOutOfBoundsException for a shorter list.
        List<String> options = currentQuestion.options;

        // Reset each question
        for (int i = 0; i < 4; i++) {
            // Re-enables each card and clears its marks and highlight left over from the previous
            // answer.
            optionTexts[i].setText(options.get(i));
            optionCards[i].setCardBackgroundColor(Color.WHITE);
            optionCards[i].setEnabled(true);
            correctIcons[i].setVisibility(View.GONE);
            wrongIcons[i].setVisibility(View.GONE);
            nextCard.setEnabled(false);

            optionCards[i].setStrokeColor(Color.parseColor("#e8e8e8"));
            optionIcons[i].setImageResource(R.drawable.circle_icon);
            optionIcons[i].setColorFilter(Color.parseColor("#dadada"));

        }

        //HIDING CARDS FOR EVERY POSITION
        if (currentQuestion.category.isEmpty()){
            categoryCard.setVisibility(View.GONE);
        } else {
            categoryCard.setVisibility(View.VISIBLE);
            categoryText.setText(currentQuestion.category);
        }

        if (currentQuestion.relevance.isEmpty()){
            relevanceCard.setVisibility(View.GONE);
        } else {
            relevanceCard.setVisibility(View.VISIBLE);
            relevanceText.setText(currentQuestion.relevance);
        }

        // String.valueOf turns a null percentage into "null", so a null value and a blank value
        // both hide the card. For example, 72 shows "72% Possibility - See Why?".
        if (!String.valueOf(currentQuestion.percentage).trim().isEmpty() && !String.valueOf(currentQuestion.percentage).equalsIgnoreCase("null")) {
            possibilityCard.setVisibility(View.VISIBLE);
            possibilityText.setText(currentQuestion.percentage +  "% Possibility - See Why?");
            possibilityText.setOnClickListener(v -> {
                clickSound.start();
                BottomSheetPossibility sheet = new BottomSheetPossibility(currentQuestion.possibility);
                sheet.width = 60;
                sheet.gravity = Gravity.BOTTOM;
                sheet.start(this);
            });
        } else {
            possibilityCard.setVisibility(View.GONE);
        }

        // The badge stays visible either way. PYQ questions get the saved default colours and
        // text, all others a yellow "Practise" style.
        if (currentQuestion.isPYQ){
            pyqCard.setVisibility(View.VISIBLE);
            pyqCard.setCardBackgroundColor(pyqDefaultBackground);
            pyqText.setTextColor(pyqDefaultTextColor);
            pyqText.setText(pyqDefaultText);
        } else {
            pyqCard.setVisibility(View.VISIBLE);
            pyqCard.setCardBackgroundColor(Color.parseColor("#FFF7CF"));
            pyqText.setTextColor(Color.parseColor("#978005"));
            pyqText.setText("Practise");

        }

        nextCard.setEnabled(false);
        // Float division before the int cast truncates the result. For example, index 2 of 5 gives
        // 3/5*100 = 60 and "3 of 5", while index 0 of 3 gives 33.
        progressBar.setProgress((int) ((index + 1) / (float) questions.size() * 100));
        countText.setText((index + 1) + " of " + questions.size());
    }

    /**
     * Clears every highlight, then marks optionIndex with a blue stroke and checkmark. All four
     * cards are disabled so the answer cannot be changed. The choice is compared with
     * currentQuestion.correctOption, a 0-based slot. A match shows the tick, adds one to
     * rightAnswerCount and saves it. A miss shows the cross on the chosen slot and the tick on the
     * correct one. Either way the next card is enabled.
     */
    private void selectOption(int optionIndex) {
        selectedOption = optionIndex;
        int clickedOption = optionIndex;

        // Reset and highlight selection
        for (int i = 0; i < 4; i++) {
            optionCards[i].setCardBackgroundColor(Color.WHITE);
            optionCards[i].setStrokeColor(Color.parseColor("#e8e8e8"));
            optionIcons[i].setImageResource(R.drawable.circle_icon);
            optionIcons[i].setColorFilter(Color.parseColor("#dadada"));
        }

        optionCards[optionIndex].setCardBackgroundColor(Color.WHITE);
        optionCards[optionIndex].setStrokeColor(Color.parseColor("#00A2FF"));
        optionIcons[optionIndex].setImageResource(R.drawable.checkmark_icon);
        optionIcons[optionIndex].setColorFilter(Color.parseColor("#00A2FF"), PorterDuff.Mode.SRC_IN);


        // Disable all options after selection
        for (int i = 0; i < 4; i++) {
            optionCards[i].setEnabled(false);
        }

        // Check correctness
        if (clickedOption == currentQuestion.correctOption) {
            // correctOption must lie in 0 to 3, since it indexes correctIcons directly in the else
            // branch.
            correctIcons[clickedOption].setVisibility(View.VISIBLE);
            rightAnswerCount++;
            getSharedPreferences("questionPractise_pref", MODE_PRIVATE)
                    .edit()
                    .putInt("rightAnswerCount_pref", rightAnswerCount)
                    .apply();
        } else {
            wrongIcons[clickedOption].setVisibility(View.VISIBLE);
            correctIcons[currentQuestion.correctOption].setVisibility(View.VISIBLE);

        }
        nextCard.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // Cancelled first, so that no animation update touches views after destruction. The
        // players are then released to free their media resources.
        if (timerAnimator != null) {
            timerAnimator.cancel();
        }
        if (correctSound != null) correctSound.release();
        if (wrongSound != null) wrongSound.release();
        if (clickSound != null) clickSound.release();
        super.onDestroy();
    }

}
