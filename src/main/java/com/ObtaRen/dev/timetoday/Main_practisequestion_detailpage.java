/*
 * Runs a multiple-choice quiz built from one block of text received in the launching intent.
 * onCreate splits that text at each bullet into a question, its A) to D) options and an answer
 * letter. It passes them through a JSON object, then keeps each question that has an answer and at
 * least four options in the questions list. showQuestion displays the entry at currentIndex, or
 * when the index has run past the end it restarts the activity and opens a result dialog with
 * score. The radio group and next card get listeners built with this activity. onCreate also logs
 * an analytics event and reads several stored preference values.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callbacks.BackPressCallback;

import ui.ActivityClickListener;
import b1.ResultDialogFragment;
import b1.QuestionItem;
import b1.CheckedChangeListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_practisequestion_detailpage extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Position in questions that showQuestion displays; a value equal to the list size means the
     * quiz is over.
     */
    public int currentIndex = 0;
    /**
     * Passed to the result dialog as "score" once every question has been shown.
     */
    public int score = 0;
    public boolean isAnswered = false;

    /**
     * Filled once in onCreate, in the order of the bullets in the source text. It holds only
     * questions that have an answer and at least four options.
     */
    public final ArrayList<QuestionItem> questions = new ArrayList<>();

    public TextView questionTextView;
    public RadioGroup optionRadioGroup;
    public RadioButton optionARadioButton, optionBRadioButton, optionCRadioButton, optionDRadioButton;

    public int practiseCount;
    public LinearProgressIndicator progressIndicator;
    public TextView progresstextvew;
    public MaterialCardView nextCard;
    public TextView soucetextview;
    public MediaPlayer correctSound;
    public MediaPlayer incorrectSound;
    public String practisedText, titleData, dateText;
    public String articleData;
    public MaterialCardView cardView;
    /**
     * Index 0 holds any text before the first bullet. After onCreate prunes skipped questions,
     * index i + 1 holds the bullet text of questions.get(i).
     */
    public String[] bulletedItems;
    /**
     * Index into bulletedItems of the first question's text, which is also what the title shows.
     */
    public int titleIndex;
    public TextView titletextview;
    public RelativeLayout onlyCardRelativeLayout, bottomButtonsRelativelayout;

    public FirebaseAnalytics firebaseAnalytics;

    static {
        // Each call parses a color string, and the result is not stored.
        Color.parseColor("#fce18a");
        Color.parseColor("#ff726d");
        Color.parseColor("#b48def");
        Color.parseColor("#f4306d");
    }

    public void close(View view) {
        // The no-argument Activity.finish(), so this handler just closes the screen.
        finish();


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_practisequestion_detailpage);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Replaces the flags set on the line before, so only flag 16 remains set.
        getWindow().getDecorView().setSystemUiVisibility(16);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.whiteblack));
        window.setStatusBarColor(getResources().getColor(R.color.purpleblack));

        RelativeLayout mainPractiseQuestionDetailPageMainRelativeLayout = findViewById(R.id.practise_quiztitle_Relativelayout);
        titletextview = findViewById(R.id.title);
        soucetextview = findViewById(R.id.soucretextview);
        cardView = findViewById(R.id.card);
        onlyCardRelativeLayout = findViewById(R.id.practisequestion_detailpage_onlycardRealtivelayout);
        bottomButtonsRelativelayout = findViewById(R.id.practise_questions_bottomButtons_relativelayout);


        correctSound = MediaPlayer.create(this, R.raw.correct);
        incorrectSound = MediaPlayer.create(this, R.raw.wrong);
        // Both players are released in onDestroy().

        questionTextView = findViewById(R.id.questionTextView);
        optionRadioGroup = findViewById(R.id.radioGroup);
        optionARadioButton = findViewById(R.id.answer1RadioButton);
        optionBRadioButton = findViewById(R.id.answer2RadioButton);
        optionCRadioButton = findViewById(R.id.answer3RadioButton);
        optionDRadioButton = findViewById(R.id.answer4RadioButton);

        progresstextvew = findViewById(R.id.progress_textview);
        progressIndicator = findViewById(R.id.linearProgressIndicator);
        progressIndicator.setProgress(0);
        TextView practiseInfoTextView = findViewById(R.id.practise_info_textview);
        nextCard = findViewById(R.id.nextquestioncards);
        TextView practiseFooterTextView = findViewById(R.id.practise_footer_textview);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Calendar calendar1 = Calendar.getInstance();
        // Format the date and time
        SimpleDateFormat timeFormat = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault());
        String formattedTime11 = timeFormat.format(calendar1.getTime());

        long installTime1 = 0;
        long installTime2 = 0;
        long time1;
        long time2 = 0;
        int reviewCount = 0;

        SharedPreferences prefs_Time = getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE);
        installTime1 = prefs_Time.getLong("install_timestamp", 0);
        time1 = System.currentTimeMillis();

        SharedPreferences prefs134a = getSharedPreferences("DPV_DAILY_CountPrefs", Context.MODE_PRIVATE);
        // The preference key is today's date in the "dd MMM, EEEE" form, so each day has its own
        // count.
        String key = formattedTime11;
        reviewCount = prefs134a.getInt(key, 0);


        SharedPreferences prefs_9 = getSharedPreferences("purchase_notes", Context.MODE_PRIVATE);
        boolean isButtonClicked_purchase_onetime = prefs_9.getBoolean("purchase_notes", false);

        SharedPreferences prefs1a = getSharedPreferences("2subs2", Context.MODE_PRIVATE);
        boolean isButtonClicked_purchase_2sub = prefs1a.getBoolean("2subs2", false);

        // The install timestamp and current time are read again only when neither purchase flag is
        // stored as true.
        if ((isButtonClicked_purchase_onetime != true) && (isButtonClicked_purchase_2sub != true)) {
            SharedPreferences prefs_Time2 = getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE);
            installTime2 = prefs_Time2.getLong("install_timestamp", 0);
            time2 = System.currentTimeMillis();
        }


        Bundle bundle2 = new Bundle();
        bundle2.putString(FirebaseAnalytics.Param.ITEM_NAME, "Practise_DailyQuestion");

        firebaseAnalytics.logEvent("Practise_DailyQuestion", bundle2);


        SharedPreferences prefs = getSharedPreferences("practisequestions_count", MODE_PRIVATE);
        // Defaults to DEFAULT_VALUE, 0, when nothing has been stored.
        practiseCount = prefs.getInt("practisequestions_count", DEFAULT_VALUE);


        Calendar calendar = Calendar.getInstance();

        // Format today's date
        dateText = DateFormat.getDateInstance().format(calendar.getTime());

        // Set before any question is shown, so the clearCheck() calls in showQuestion also reach
        // this listener.
        optionRadioGroup.setOnCheckedChangeListener(new CheckedChangeListener(this, 1));


        Intent intent1 = getIntent();
        // The intent must carry this extra. A null string makes the split below throw
        // NullPointerException, and that exception is not caught by the JSONException handler.
        String questions = intent1.getStringExtra("questions");
        titleData = intent1.getStringExtra("titledata");
        articleData = intent1.getStringExtra("articledata");
        practisedText = "Practised on " + dateText;


        String jsonString = null;
        try {
            // Create JSON object
            JSONObject quizObject = new JSONObject();

            // Split the input string into individual questions using bullet markers
            String[] questionStrings = questions.split("(?=•)");

            // Create JSON array for questions
            JSONArray questionsArray = new JSONArray();

            for (String questionString : questionStrings) {
                // Skip empty strings
                if (questionString.trim().isEmpty()) {
                    continue;
                }

                // Create JSON object for each question
                JSONObject questionObject = new JSONObject();

                // Split the question string into question and options parts
                String[] parts = questionString.split("\\?", 2);

                if (parts.length >= 2) {
                    // Set the question
                    questionObject.put("question", parts[0].trim() + "?");

                    // Split the options part into options and answer
                    String[] optionsAndAnswer = parts[1].split("Answer:");

                    // Split options at each A) to D) marker and store them in an array
                    String optionsString = optionsAndAnswer[0].trim();
                    // The optional whitespace in the lookahead gives split points both before a
                    // space and before the letter. That can produce empty pieces, and the isEmpty
                    // check drops them.
                    String[] optionsArray = optionsString.split("(?=\\s*[A-D]\\))");
                    JSONArray options = new JSONArray();
                    for (String option : optionsArray) {
                        option = option.trim();
                        if (!option.isEmpty()) {
                            // Removes the option letter and its bracket, so "B) blue" is stored as
                            // "blue".
                            options.put(option.replaceFirst("^[A-D]\\)\\s*", ""));
                        }
                    }
                    questionObject.put("options", options);

                    // Set the answer if available
                    if (optionsAndAnswer.length > 1) {
                        String answerString = optionsAndAnswer[1].trim();
                        // Only the first character after "Answer:" is kept. For example, "B) blue"
                        // becomes "B) ", the same letter-and-bracket form that showQuestion writes
                        // before each option.
                        String answer = answerString.substring(0, 1) + ") ";
                        questionObject.put("answer", answer);
                    }

                    // Add the question object to the questions array
                    questionsArray.put(questionObject);
                }
            }

            // Add the questions array to the JSON object
            quizObject.put("questions", questionsArray);
            // Convert the JSON object to a JSON string
            jsonString = quizObject.toString();

        }catch (JSONException je){
            je.printStackTrace();
        }

        // Splitting on the bullet removes it, and the loop puts it back on every piece except
        // index 0. For example, "• Q1 • Q2" gives "", "• Q1 ", "• Q2".
        bulletedItems = questions.split("• ");
        // Add bullets to each item
        for (int i = 1; i < bulletedItems.length; i++) {
            bulletedItems[i] = "• " + bulletedItems[i];
        }

        titleIndex = 1;

        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray questionsArray = jsonObject.getJSONArray("questions");
            ArrayList<String> keptItems = new ArrayList<>(Arrays.asList(bulletedItems));

            for (int i = 0; i < questionsArray.length(); i++) {
                JSONObject questionObject = questionsArray.getJSONObject(i);
                String questionText = questionObject.getString("question");
                JSONArray optionsArray = questionObject.getJSONArray("options");
                // A question with no "Answer:" part, or with fewer than four options, is skipped
                // on its own; the later questions are still read. Its bullet goes too, so the title
                // and a stored wrong answer stay with their question.
                if (!questionObject.has("answer") || optionsArray.length() < 4) {
                    // Example: with question 1 kept and question 2 skipped, questions.size() is 1,
                    // so index 2 is removed. Bullets of earlier skipped questions are already
                    // gone, so the index stays aligned.
                    if (this.questions.size() + 1 < keptItems.size()) keptItems.remove(this.questions.size() + 1);
                    continue;
                }
                String correctAnswer = questionObject.getString("answer");

                // showQuestion() reads indices 0 to 3, which the check above guarantees exist.
                String[] options = new String[optionsArray.length()];
                for (int j = 0; j < optionsArray.length(); j++) {
                    options[j] = optionsArray.getString(j);
                }

                // Create Question item and add to the questions list
                QuestionItem questionItem = new QuestionItem();
                questionItem.questionText = questionText;
                questionItem.options = options;
                questionItem.answer = correctAnswer;
                this.questions.add(questionItem);
            }
            // Replaces the array only after the whole loop succeeds. A JSONException partway
            // through leaves the unpruned array in place.
            bulletedItems = keptItems.toArray(new String[0]);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (bulletedItems.length > 1) {
            // Shows the whole bullet text of the first kept question, including its options.
            titletextview.setText(bulletedItems[1]);

        }

        // Initialize and show the first question
        if (!this.questions.isEmpty()) {
            showQuestion();
        }

        // Click listener for the nextCard
        nextCard.setOnClickListener(new ActivityClickListener(12, this));


        // Registered with the activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 14));

    }

    @Override
    protected void onDestroy() {
        // Nulling each player after release makes a second pass skip it.
        if (correctSound != null) {
            correctSound.release();
            correctSound = null;
        }
        if (incorrectSound != null) {
            incorrectSound.release();
            incorrectSound = null;
        }
        super.onDestroy();
    }

    public void showQuestion() {
        if (currentIndex < questions.size()) {
            QuestionItem currentItem = questions.get(currentIndex);

            String questionText = currentItem.questionText;
            // Parsed question texts start with the bullet kept by the lookahead split, so it is
            // removed before display.
            if (questionText.startsWith("•")) {
                questionText = questionText.substring(1).trim();
            }

            String[] questiondetailHighlightlines = questionText.split("\n");

            SpannableString spannableString1 = new SpannableString(questionText);

            int currentPosition1 = 0;
            for (String sentence1 : questiondetailHighlightlines) {
                // matches() tests the whole line, so only lines that begin with digits and a
                // period, such as "1. X", get indented.
                if (sentence1.matches("(?m)^\\d+\\.\\s*.*")) { // Check if the line starts with a number followed by a period and whitespace
                    int indentationWidth = 55;
                    // Example: "Consider:\n1. X\n2. Y\nWhich?" indents 10–14 and then 15–19,
                    // because each step adds the line length plus 1 for its newline.
                    spannableString1.setSpan(new LeadingMarginSpan.Standard(indentationWidth, indentationWidth), currentPosition1, currentPosition1 + sentence1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                currentPosition1 += sentence1.length() + 1;
            }
            questionTextView.setText(spannableString1);

            // Indices 0 to 3 always exist, because onCreate keeps only questions with at least
            // four options; any extra options are not shown.
            optionARadioButton.setText("A) " + currentItem.options[0]);
            optionBRadioButton.setText("B) " + currentItem.options[1]);
            optionCRadioButton.setText("C) " + currentItem.options[2]);
            optionDRadioButton.setText("D) " + currentItem.options[3]);

            optionRadioGroup.clearCheck();

            optionARadioButton.setTextColor(Color.parseColor("#000000"));
            optionBRadioButton.setTextColor(Color.parseColor("#000000"));
            optionCRadioButton.setTextColor(Color.parseColor("#000000"));
            optionDRadioButton.setTextColor(Color.parseColor("#000000"));

            progresstextvew.setText("Question No. " + (currentIndex + 1) + " of " + questions.size());


            progressIndicator.setProgress(currentIndex + 1);
            int totalQuestions = questions.size();
            int currentQuestionIndex = currentIndex + 1;
            // The float cast keeps the division from truncating to 0. For example, question 2 of 5
            // gives 40, question 1 of 3 gives 33, and the last question always gives 100.
            int progressPercentage = (int) ((float) currentQuestionIndex / totalQuestions * 100);
            progressIndicator.setProgress(progressPercentage);


            // Set different color for the indicator
            progressIndicator.setIndicatorColor(Color.parseColor("#ffa500"));
        } else {
            // Show the result dialog

            recreate();
            progressIndicator.setProgress(0);
            optionRadioGroup.clearCheck();

            ResultDialogFragment resultDialog = new ResultDialogFragment();
            Bundle b = new Bundle();
            b.putInt("score", score);
            // Here currentIndex equals questions.size(), the number of questions shown.
            b.putInt("questionsno", currentIndex);
            resultDialog.setArguments(b);
            resultDialog.show(getSupportFragmentManager(), resultDialog.getTag());

        }
    }
}
