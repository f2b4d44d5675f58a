/*
 * Shows a completion screen after a finished lesson. It plays a success sound, lists the last
 * seven days with per-day read counts from shared preferences, and greets the user with their
 * saved name and lesson total. It then adds a random XP bonus to the stored XP. The new total
 * picks one of five trophy tiers, whose cards and progress bars are highlighted, and it is written
 * back before the chip animates up to it. All of this happens in onCreate; the media player it
 * creates is released in onDestroy, and card, chip and back-press clicks are handed to listener
 * objects that receive this activity.
 */
package com.ObtaRen.dev.timetoday;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.BackPressCallback;

import callbacks.OwlClickListener;
import callbacks.CardClickListener2;
import callbacks.SnackbarActionListener;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Every creation of this activity adds a bonus and saves the new XP total, so opening the screen
 * twice in a row adds two bonuses.
 */
public class Main_detail_owlfinishpage extends AppCompatActivity {

    public ImageView logoImage, trophyImage, bannerImage, iconImage;
    public Chip actionChip;
    public TextView titleText, iqScoreText, messageText;
    public MaterialCardView bronzeCard, silverCard, goldCard, platinumCard, diamondCard, beginnerCard, leftCard, rightCard;
    public LinearProgressIndicator  bronzeProgress, silverProgress,  goldProgress, platinumProgress;
    public SharedPreferences dailyCountPrefs;
    /**
     * Index 0 holds today and index 6 the day six days back; both arrays are filled in that order
     * in onCreate.
     */
    public final TextView[] dayLabels = new TextView[7];
    public final TextView[] valueLabels = new TextView[7];
    /**
     * lessonCount and xpScore are loaded from preferences in onCreate; once the score block has
     * run, xpScore already includes this visit's bonus.
     */
    public int lessonCount,xpScore,glanceReadCount;
    /**
     * Created in onCreate, then released and cleared in onDestroy; it stays null if
     * MediaPlayer.create fails.
     */
    public MediaPlayer mediaPlayer;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detail_owlfinishpage); // Ensure this matches your XML file name

        // setSystemUiVisibility replaces the whole flag set, so only the second call takes effect;
        // it keeps the first flag and adds another.
        getWindow().getDecorView().setSystemUiVisibility(0x00002000);
        getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
        Window window = getWindow();
        // The bar colors set below only show while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.md_theme_surfacecontainer_light));
                window.setStatusBarColor(getResources().getColor(R.color.md_theme_surface_light));

        // Initialize SharedPreferences
        dailyCountPrefs = getSharedPreferences("DPV_DAILY_CountPrefs", MODE_PRIVATE);


        // Initialize UI components
        dayLabels[0] = findViewById(R.id.dayLabel1);
        dayLabels[1] = findViewById(R.id.dayLabel2);
        dayLabels[2] = findViewById(R.id.dayLabel3);
        dayLabels[3] = findViewById(R.id.dayLabel4);
        dayLabels[4] = findViewById(R.id.dayLabel5);
        dayLabels[5] = findViewById(R.id.dayLabel6);
        dayLabels[6] = findViewById(R.id.dayLabel7);

        valueLabels[0] = findViewById(R.id.valueLabel1);
        valueLabels[1] = findViewById(R.id.valueLabel2);
        valueLabels[2] = findViewById(R.id.valueLabel3);
        valueLabels[3] = findViewById(R.id.valueLabel4);
        valueLabels[4] = findViewById(R.id.valueLabel5);
        valueLabels[5] = findViewById(R.id.valueLabel6);
        valueLabels[6] = findViewById(R.id.valueLabel7);

        bronzeProgress = findViewById(R.id.bronzeprogressBar);
        silverProgress = findViewById(R.id.silverprogressBar);
        goldProgress = findViewById(R.id.goldprogressBar);
        platinumProgress = findViewById(R.id.platinumprogressBar);

        logoImage = findViewById(R.id.logoImage);
        bannerImage = findViewById(R.id.bannerImage);
        trophyImage = findViewById(R.id.trophyImage);
        bronzeCard = findViewById(R.id.bronzecardView);
        silverCard = findViewById(R.id.silvercardView);
        goldCard = findViewById(R.id.goldcardView);
        platinumCard = findViewById(R.id.platinumcardView);
        diamondCard = findViewById(R.id.diamondcardView);
        beginnerCard = findViewById(R.id.basiccardView);
        titleText = findViewById(R.id.titleText);
        ImageView shareImage = findViewById(R.id.shareImage);
        actionChip = findViewById(R.id.actionChip);
        iqScoreText = findViewById(R.id.iqScoreText);
        leftCard = findViewById(R.id.cardLeft3);
        messageText = findViewById(R.id.messageText);
        rightCard = findViewById(R.id.cardRight3);
        iconImage = findViewById(R.id.iconImage);

        // MediaPlayer.create returns null when the sound cannot be prepared, which is why start is
        // guarded by the null check below.
        mediaPlayer = MediaPlayer.create(this, R.raw.awesomesuccess);
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A 2 ms vibration pulse accompanies the sound as the page opens.
        vibrator.vibrate(2);
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start(); // Play once
        }

        // Update UI elements to show day and total read count
// Get the current date for the week
        Calendar calendar = Calendar.getInstance();
        // The labels show the day of month above the short weekday name on two lines, for example
        // "05" over "Mon".
        SimpleDateFormat dayFormat = new SimpleDateFormat("dd\nE", Locale.getDefault());

// Populate day labels with actual day names and dates
        for (int i = 0; i < 7; i++) {
            // The label is read before the calendar steps back, so slot 0 is today; after seven
            // steps the calendar sits a week earlier and is not used again.
            String dayLabel = dayFormat.format(calendar.getTime());
            int dayCount = dailyCountPrefs.getInt(dayLabel, 0);
            dayLabels[i].setText(String.valueOf(dayLabel));
            calendar.add(Calendar.DAY_OF_YEAR, -1); // Go back one day


        }

        Calendar calendar2 = Calendar.getInstance();
        // This pattern has to match the keys under which the daily read counts were stored, such
        // as "05 Feb, Monday"; a day with no entry shows 0.
        SimpleDateFormat dayFormat2 = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault());

// Populate value labels with the read count of each day
        for (int i = 0; i < 7; i++) {
            // This is the same backward walk as the label loop, so valueLabels[i] describes the
            // same date as dayLabels[i].
            String dayLabel = dayFormat2.format(calendar2.getTime());
            int dayCount = dailyCountPrefs.getInt(dayLabel, 0);
            valueLabels[i].setText(String.valueOf(dayCount));
            calendar2.add(Calendar.DAY_OF_YEAR, -1); // Go back one day
        }








// Get the current day and time
        Calendar calendar3 = Calendar.getInstance();
        int currentDay = calendar3.get(Calendar.DAY_OF_WEEK); // e.g., Sunday, Monday, etc.
        int currentHour = calendar3.get(Calendar.HOUR_OF_DAY); // e.g., 0-23 for 24-hour format

// Format the date
        SimpleDateFormat dateFormat3 = new SimpleDateFormat("MMMM d, EEEE", Locale.getDefault());
        // The date line, such as "February 5, Monday", stays unstyled; only the text from the
        // newline onward gets the spans below.
        String formattedDate3 = dateFormat3.format(calendar3.getTime());


// Build the full string
        String fullMessage = formattedDate3
                + "\nCurrent Affairs — Completed";

// Create a SpannableStringBuilder for applying styles
        SpannableStringBuilder spannable = new SpannableStringBuilder(fullMessage);

// Position of the title
        int startPosTitle = fullMessage.indexOf("\nCurrent Affairs — Completed");
        // The span starts at the newline, so it covers the line break plus the caption; indexOf
        // cannot be negative because the caption was just appended.
        int endPosTitle = startPosTitle + "\nCurrent Affairs — Completed".length();



// Styling the title
        spannable.setSpan(new StyleSpan(Typeface.BOLD), startPosTitle, endPosTitle, 0);
        // The true argument makes 18 a size in density-independent pixels rather than raw pixels.
        spannable.setSpan(new AbsoluteSizeSpan(18, true), startPosTitle, endPosTitle, 0);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#34A853")), startPosTitle, endPosTitle, 0);

// Apply formatted message to the TextView
        titleText.setText(spannable);

        SharedPreferences glanceViewCountPrefs4 = getSharedPreferences("counterappopen", MODE_PRIVATE);
        int readCountDaily3 = glanceViewCountPrefs4.getInt("counterappopen", 0);

        SharedPreferences glanceviewcountpref5 = Main_detail_owlfinishpage.this.getSharedPreferences("Glanceview_pref", 0);
        int readCountgv = glanceviewcountpref5.getInt("glancemoderead_count", 0);
        // The glance-mode read count is kept in a field after being read with a default of 0.
        glanceReadCount=readCountgv;

        SharedPreferences xpPrefs = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
        // A missing key gives 0, so on a first visit the total is the random bonus alone.
        xpScore = xpPrefs.getInt("xpcountvalue", 0);

        SharedPreferences prefs1 = Main_detail_owlfinishpage.this.getSharedPreferences("namekey", 0);
        // "Buddy" is shown when no name has been saved.
        String title = prefs1.getString("namevalue", "Buddy");

        // Retrieve the readCount from SharedPreferences
        SharedPreferences prefs = getSharedPreferences("counternumber", MODE_PRIVATE);
        // The same counter is read again further down as counterDisplay and passed to the click
        // listeners.
        lessonCount = prefs.getInt("counternumber", 0);

        // Set the readCount to the existing TextView
        messageText.setText(title + ",\nYou finished total " + lessonCount + " lessons with us.");

        // Glide loads these remote images asynchronously and ties the requests to this activity's
        // lifecycle.
        Glide.with(this).load("https://nsrcel.org/wp-content/uploads/2022/01/logo-1.png").into(logoImage);
        Glide.with(this)
                .load("https://storage.googleapis.com/gweb-uniblog-publish-prod/images/Appscale_Academy_2023_logo_verti.width-1000.format-webp.webp")
                .into(bannerImage);

        // Add bounce effect for trophy
        trophyImage.animate()
                .scaleX(1.2f)
                .scaleY(1.2f)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .setDuration(900)
                .start();


        // Calculate and update IQ Score
        Random random = new Random();
        int randomValue = 6 + random.nextInt(19 - 6); // Random between 6 and 18

        // The bonus is added before the tier check, so a stored 195 plus a roll of 10 becomes 205
        // and lands in silver rather than bronze.
        xpScore += randomValue;

        // Set the incremented value to the TextView
        iqScoreText.setText(String.valueOf(xpScore));

        // Update card and progress based on XP score
        if (xpScore <= 200) {
            // Tiers by XP are: up to 200 bronze, 201 to 450 silver, 451 to 700 gold, 701 to 3000
            // platinum, and 3001 and above diamond; a negative total also lands here in bronze.
            trophyImage.setImageResource(R.drawable.bronze);
            bronzeCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            bronzeCard.setStrokeColor(Color.parseColor("#006ef2"));
            bronzeProgress.setMax(10);
            bronzeProgress.setProgress(10);
        } else if (xpScore > 200 && xpScore <= 450) {
            trophyImage.setImageResource(R.drawable.silver);
            silverCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            silverCard.setStrokeColor(Color.parseColor("#006ef2"));
            // Reaching a tier also outlines the card of every lower tier, so the tiers already
            // passed stay marked.
            bronzeCard.setStrokeColor(Color.parseColor("#006ef2"));
            silverProgress.setMax(10);
            silverProgress.setProgress(10);
        } else if (xpScore > 450 && xpScore <= 700) {
            trophyImage.setImageResource(R.drawable.gold);
            goldCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            goldCard.setStrokeColor(Color.parseColor("#006ef2"));
            silverCard.setStrokeColor(Color.parseColor("#006ef2"));
            bronzeCard.setStrokeColor(Color.parseColor("#006ef2"));
            goldProgress.setMax(10);
            // Setting both max and progress to 10 fills the bar completely; only the bar of the
            // tier reached is filled.
            goldProgress.setProgress(10);

        } else if (xpScore > 700 && xpScore <= 3000) {
            trophyImage.setImageResource(R.drawable.platinum);
            platinumCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            platinumCard.setStrokeColor(Color.parseColor("#006ef2"));
            goldCard.setStrokeColor(Color.parseColor("#006ef2"));
            silverCard.setStrokeColor(Color.parseColor("#006ef2"));
            bronzeCard.setStrokeColor(Color.parseColor("#006ef2"));
            platinumProgress.setMax(10);
            platinumProgress.setProgress(10);
        } else if (xpScore >= 3001) {
            trophyImage.setImageResource(R.drawable.diamond);
            diamondCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            diamondCard.setStrokeColor(Color.parseColor("#006ef2"));
            platinumCard.setStrokeColor(Color.parseColor("#006ef2"));
            goldCard.setStrokeColor(Color.parseColor("#006ef2"));
            silverCard.setStrokeColor(Color.parseColor("#006ef2"));
            bronzeCard.setStrokeColor(Color.parseColor("#006ef2"));
        }

        SharedPreferences countPrefs = getSharedPreferences("counternumber", MODE_PRIVATE);
        // Defaults to 0 when no lesson has been counted yet.
        int counterDisplay = countPrefs.getInt("counternumber", 0);

        // Save IQ Score to SharedPreferences
        SharedPreferences xpPrefs2 = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
        SharedPreferences.Editor editor = xpPrefs2.edit();
        // Saving the total with the bonus included means the next visit starts from it; apply
        // writes asynchronously.
        editor.putInt("xpcountvalue", xpScore);
        editor.apply();
        // The listener gets this activity, the lesson count and 0, while the beginner card's
        // listener below gets the same values with 1.
        actionChip.setOnClickListener(new OwlClickListener(this,counterDisplay,0));

        // Animate IQ Score
        int startValue = xpScore - 24;

        // The chip counts up over the last 24 points to the total, for example from 181 to 205 in
        // 1.9 seconds, writing each animated int into the chip text; a total below 24 starts from
        // a negative value.
        ValueAnimator animator = ValueAnimator.ofInt(startValue, xpScore);
        animator.setDuration(1900);
        animator.addUpdateListener(animation -> {
            int animatedValue = (int) animation.getAnimatedValue();
            actionChip.setText(String.valueOf(animatedValue));
        });
        beginnerCard.setOnClickListener(new OwlClickListener(this,counterDisplay,1));
        // Passing this activity as lifecycle owner makes the dispatcher drop the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this,12));
        // Both side cards use one listener class and differ only in the second argument.
        rightCard.setOnClickListener(new CardClickListener2(this,0));
        leftCard.setOnClickListener(new CardClickListener2(this,1));


        // Start animation
        animator.start();
    }

    /**
     * This and the next four handlers have the public void (View) shape that a layout onClick
     * attribute needs; each shows a Snackbar on the tapped view with a Dismiss action and its own
     * number for the listener.
     */
    public void platinumtoast(View v) {
        Snackbar snackbar = Snackbar.make(v, "Unlock with +3000 IQ Score", 0);
        snackbar.setAction("Dismiss", new SnackbarActionListener(snackbar, 7));
        snackbar.show();
    }

    public void silvertoast(View v) {
        Snackbar snackbar = Snackbar.make(v, "Unlock with +450 IQ Score", 0);
        snackbar.setAction("Dismiss", new SnackbarActionListener(snackbar, 5));
        snackbar.show();
    }

    public void bronzetoast(View v) {
        Snackbar snackbar = Snackbar.make(v, "Unlock with +200 IQ Score", 0);
        snackbar.setAction("Dismiss", new SnackbarActionListener(snackbar, 10));
        snackbar.show();
    }

    public void goldtoast(View v) {
        Snackbar snackbar = Snackbar.make(v, "Unlock with +700 IQ Score", 0);
        snackbar.setAction("Dismiss", new SnackbarActionListener(snackbar, 6));
        snackbar.show();
    }

    public void babytoast(View v) {
        Snackbar snackbar = Snackbar.make(v, "You are just Getting Started", 0);
        snackbar.setAction("Dismiss", new SnackbarActionListener(snackbar, 9));
        snackbar.show();
    }

    /**
     * Calling finish closes this screen and returns to the activity beneath it in the back stack.
     */
    public void back(View v) {
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's native resources, and clearing the field keeps a second
        // release from running on an already released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
