/*
 * Shows a text item passed in through the launching Intent (title, body and an image URL) and
 * reads the body aloud line by line with Android TextToSpeech. onCreate lays the screen out edge
 * to edge, restores the speed and pitch seek bars from SharedPreferences and wires the play and
 * pause cards according to the stored purchase flags. speakCurrent splits the body into lines,
 * applies the pitch and rate from the seek bars, colours the current line and speaks it. The
 * engine is released in onDestroy, and onResume reloads the seek bar values each time the screen
 * returns.
 */
package com.ObtaRen.dev.timetoday;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.U_2;
import Q.w0_2;
import Q.z0_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;

import b1.l7;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.WeakHashMap;

import ui.ActionClickListener;
import ui.IndexedClickListener;
import ui.PurchaseDialog;
import ui.SpeechProgressListener;
import ui.VerticalMenuDialog;

import util.AppUtils;

import androidx.core.view.WindowCompat;

import z3.b_2;

public class Main_detaillisten_texttospeech extends AppCompatActivity implements TextToSpeech.OnInitListener {
    public static final int INITIAL_INDEX = 0;
    public MaterialCardView pauseCard, playCard;
    public ImageView imageView1;
    /**
     * Position in list of the line to speak next; whenever it equals INITIAL_INDEX, speakCurrent
     * rebuilds list from the description text first.
     */
    public int index = INITIAL_INDEX;
    public ArrayList<String> list = new ArrayList<String>();
    public SeekBar seekBarSpeed, seekBarPitch;
    public TextView tvtitle, tvdescription;
    public TextToSpeech textToSpeech;

    public CoordinatorLayout rootLayout;


    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detaillisten_texttospeech);
        rootLayout = findViewById(R.id.main);
        // Lets content draw behind the system bars; the listener set on rootLayout then receives
        // the window insets.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        IndexedClickListener insetsListener = new IndexedClickListener(29);
        WeakHashMap viewMap = U_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        Window window = getWindow();

        window.setNavigationBarColor(getResources().getColor(R.color.navbar_color));
        window.setStatusBarColor(getResources().getColor(R.color.edge_color));
        // Pick the insets controller implementation for the running API level
        l7 keyboardHelper = new l7(rootLayout);
        int sdkInt = Build.VERSION.SDK_INT;
        b_2 insetsController;
        if (sdkInt >= 30) {
            B0_2 controllerApi30 = new B0_2(w0_2.f(window), keyboardHelper);
            insetsController = controllerApi30;
            controllerApi30.c = window;
        } else if (sdkInt >= 26) {
            insetsController = new A0_2(window, keyboardHelper);
        } else {
            insetsController = new z0_2(window, keyboardHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", insetsController, true);
        insetsController.u(true);

        // Passing this activity as the init listener makes the engine call onInit once it is
        // ready.
        textToSpeech = new TextToSpeech(this, this);
        imageView1 = findViewById(R.id.backPress);
        tvtitle = findViewById(R.id.heading);
        tvdescription = findViewById(R.id.purchase_description);
        playCard = findViewById(R.id.audioPlay);
        pauseCard = findViewById(R.id.audioplayfalse);
        seekBarSpeed = findViewById(R.id.seekbarspeed);
        seekBarPitch = findViewById(R.id.seekbarpitch);

        Intent intent = getIntent();
        String description = intent.getStringExtra("Audiobody");
        tvdescription.setText(description);
        tvtitle.setText(intent.getStringExtra("AudioTitle"));

        // The Imagedata extra is treated as an image URL and loaded by Glide into the backPress
        // view.
        String url = getIntent().getExtras().getString("Imagedata");
        Glide.with(Main_detaillisten_texttospeech.this)
                .load(url)
                .into(imageView1);

        String linkinfo;
        linkinfo = url;
        Glide.with(Main_detaillisten_texttospeech.this)
                .load(linkinfo)
                .into(imageView1);
        SharedPreferences sharedPrefview = getSharedPreferences("detailpageview_count", Context.MODE_PRIVATE);
        // View count for the detail page, 0 when never stored; it selects the middle branch below
        // only when negative.
        int count = sharedPrefview.getInt("detailpageview_count", 0);
        SharedPreferences sharedPreferences2 = getSharedPreferences("speedadjust_pref", MODE_PRIVATE);
        // Both seek bars start from the last saved values, or 50 when nothing was saved.
        int progress = sharedPreferences2.getInt("speedadjust", 50); // Default progress is 50
        seekBarSpeed.setProgress(progress);
        SharedPreferences sharedPref = getSharedPreferences("pitchadjust_pref", MODE_PRIVATE);
        int progress1 = sharedPref.getInt("pitchadjust", 50); // Default progress is 50
        seekBarPitch.setProgress(progress1);

            SharedPreferences sharedPref1 = getSharedPreferences("purchase_notes", Context.MODE_PRIVATE);
            boolean hasPurchaseNotes = sharedPref1.getBoolean("purchase_notes", false);

            SharedPreferences sharedPref2 = getSharedPreferences("2subs2", Context.MODE_PRIVATE);
            boolean hasPurchase2subs2 = sharedPref2.getBoolean("2subs2", false);

// Check if any of the purchases have been made
            if (hasPurchase2subs2 || hasPurchaseNotes || AppUtils.isPremiumUser(this)) {
                // Any purchase flag or premium status wires both cards, with action codes 0 and 1.
                playCard.setOnClickListener(new ActionClickListener(this,0));
                pauseCard.setOnClickListener(new ActionClickListener(this,1));
            } else if (count < 0) {

                playCard.setOnClickListener(new ActionClickListener(this,2));

                pauseCard.setOnClickListener(new ActionClickListener(this,3));

            } else {
                // Without a purchase the user gets a 1 ms vibration and the purchase dialog, and
                // only the play card gets a listener (code 4); the pause card is left without one.
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                PurchaseDialog n = new PurchaseDialog();

                n.show(getSupportFragmentManager(), n.getTag());
                playCard.setOnClickListener(new ActionClickListener(this,4));

            }


        }


    /**
     * Gives a 1 ms vibration, then shows the vertical menu dialog.
     */
    public void verticalmenu(View view) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        VerticalMenuDialog n = new VerticalMenuDialog();
        n.show(getSupportFragmentManager(), n.getTag());
    }

    @Override
    public final void onDestroy() {
        // Stops any speech in progress and releases the engine; the null check covers a screen
        // destroyed before the engine was created.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public final void onInit(int status) {
        // Attaches the progress listener whatever the init status, so utterance callbacks go to
        // this activity.
        textToSpeech.setOnUtteranceProgressListener(new SpeechProgressListener(this));
    }


    public void speackingPaused(View view) {

        // Acts as a toggle: while speech is running it stops it, shows the play card and hides the
        // pause card; otherwise it starts speaking the current line.
        if (textToSpeech.isSpeaking()) {

            textToSpeech.stop();
            playCard.setVisibility(View.VISIBLE);

            pauseCard.setVisibility(View.INVISIBLE
            );

        } else {

            speakCurrent();
        }

    }

    public final void speakCurrent() {

        if (index == INITIAL_INDEX) {

            // From text view to
            // string object.
            String stext = tvdescription.getText().toString();
            // Each newline-separated line becomes one utterance; for example, "A\nB" gives ["A",
            // "B"].
            list = new ArrayList<String>(Arrays.asList(stext.split("\n")));
        }
        // Uses the three-letter codes for Hindi and India; the result of setLanguage is not
        // checked.
        Locale langHindi = new Locale("hin", "IND");
        textToSpeech.setLanguage(langHindi);

        int myprogress = seekBarPitch.getProgress();
        float progress = (float) myprogress;
        // Maps seek bar progress to a pitch multiplier by dividing by 50, so 50 gives 1.0 and 100
        // gives 2.0; values below 5 would drop under 0.1 and are raised to 0.1.
        float myprogress1 = progress / 50;
        if (myprogress1 < 0.1) {
            myprogress1 = (float) 0.1;
        }
        int mySpeedprogress1 = seekBarSpeed.getProgress();
        float mySpeedprogress2 = (float) mySpeedprogress1;
        // Speech rate is progress / 70, so the default 50 gives about 0.71 and 70 gives normal
        // speed 1.0; progress below 7 is raised to 0.1.
        float myprogress11 = mySpeedprogress2 / 70;
        if (myprogress11 < 0.1) {
            myprogress11 = (float) 0.1;
        }

        textToSpeech.setPitch(myprogress1);
        textToSpeech.setSpeechRate(myprogress11);

        try {
            SpannableString spannableString = new SpannableString(tvdescription.getText().toString());

            ForegroundColorSpan purpleForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#6D1CDA"));

            // Colours the first occurrence of the current line in the full text; if the same line
            // text appears twice, the earlier copy is the one highlighted.
            spannableString.setSpan(
                    purpleForegroundColorSpan,
                    tvdescription.getText().toString().indexOf(list.get(index)),
                    tvdescription.getText().toString().indexOf(list.get(index)) + list.get(index).length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // QUEUE_FLUSH drops anything still queued, so only the current line plays; the
            // "UniqueID" utterance id is what the progress listener receives.
            textToSpeech.speak(
                    list.get(index),
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "UniqueID");
            // The plain text is replaced by the highlighted copy, and getText().toString() still
            // returns the same characters on the next call.
            tvdescription.setText(spannableString);
        } catch (Exception e) {

            // Any failure here, such as list.get with an index past the end of list, is only
            // printed, and the line is neither highlighted nor spoken.
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The saved values are read again on every return to the screen, so changes stored while
        // it was hidden show up on the seek bars.
        SharedPreferences sharedPreferences2 = getSharedPreferences("speedadjust_pref", MODE_PRIVATE);
        int progressSpeed = sharedPreferences2.getInt("speedadjust", 50); // Default progress is 50
        seekBarSpeed.setProgress(progressSpeed);
        SharedPreferences sharedPref = getSharedPreferences("pitchadjust_pref", MODE_PRIVATE);
        int progressPitch = sharedPref.getInt("pitchadjust", 50); // Default progress is 50
        seekBarPitch.setProgress(progressPitch);
    }

}
