/*
 * Shows an article passed in through the intent and lets the user page through it. The article
 * text is split at triple line breaks into pages and the first page is shown. The page index, page
 * array and progress sit in public fields that the click listeners receive with this activity and
 * that updateNavigationState reads. Shared preferences supply the lesson counter shown on screen
 * and a theme number that recolors the system bars, backgrounds and text. addjournal saves the
 * visible page with its date and title to the journal, and the activity finishes itself when
 * restarted.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;

import callbacks.ReadPageClickListener;
import ui.JournalDelayTask;

import com.ObtaRen.dev.timetoday.modelconnections.Main_Addto_Myjournal;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage_ai;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Most state is public so that the listener objects given this instance can read and change it.
 */
public class Main_detailfactsowl_reads extends AppCompatActivity {

    /**
     * Serves as the first page index and also as the default value for the stored lesson counter.
     */
    public static final int startIndex = 0;

    public SharedPreferences prefs;

    public TextView titleText, relevanceText, dateText, articleText, summaryText,contentText, statusText, altInfoText, countText;
    public ImageView headerImage,journalIcon,altImage,completeBadge,nextButton;

    public CoordinatorLayout rootLayout;
    public RelativeLayout containerLayout;
    /**
     * Filled once in onCreate; pageIndex has to stay within 0 to pages.length - 1 for the lookups
     * that use it.
     */
    public String[] pages; // Array to hold each page content
    /**
     * progress starts at 0 and is pushed to the bar in onCreate before any page change.
     */
    public int pageIndex=0, readCount, progress=0;
    public LinearProgressIndicator progressBar;
    /**
     * Click sound created in onCreate; it stays null if creation fails and is released in
     * onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public MaterialCardView nextCard,prevCard;
    /**
     * Loaded in onCreate and played by updateNavigationState on the Completed badge, so that
     * method depends on onCreate having run first.
     */
    public Animation popAnimation;
    public AudioManager audioManager;
    public TextView nextLabel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detailfactsowl_reads);
        // Only the second call counts, because setSystemUiVisibility replaces the whole flag set;
        // every theme branch below repeats the same pair.
        this.getWindow().getDecorView().setSystemUiVisibility(0x00002000);
        this.getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
        Window window = this.getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // These bar colors remain when the stored theme number is outside 0 to 6.
        window.setNavigationBarColor(this.getResources().getColor(R.color.md_theme_surfacecontainer_high_dark));
        window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));

        contentText = findViewById(R.id.contentText);
        nextCard = findViewById(R.id.cardNext);
        nextLabel = findViewById(R.id.nextLabel);
        nextButton = findViewById(R.id.nextButton);
        containerLayout = findViewById(R.id.parentlinearlayout);
        prevCard = findViewById(R.id.cardPrev);
        completeBadge = findViewById(R.id.completeBadge);;
        progressBar = findViewById(R.id.linearProgressIndicator);
        titleText = findViewById(R.id.titleText);
        headerImage = findViewById(R.id.headerImage);
        rootLayout = findViewById(R.id.rootLayout);
        journalIcon = findViewById(R.id.journalIcon);
        relevanceText = findViewById(R.id.relevanceText);
        dateText = findViewById(R.id.dateText);
        articleText = findViewById(R.id.articleText);
        countText = findViewById(R.id.countText);
        progressBar.setProgress(progress);
        TextView detailsTitle = findViewById(R.id.detailsTitle);
        summaryText = findViewById(R.id.summaryText);
        statusText = findViewById(R.id.statusText);
        titleText = findViewById(R.id.titleText);
        altImage = findViewById(R.id.altImageviewfacts);
        altInfoText = findViewById(R.id.altinfotextfacts);
        TextView conclusionTitle = findViewById(R.id.conclusionTitle);

        // MediaPlayer.create returns null when the sound cannot be prepared.
        mediaPlayer = MediaPlayer.create(this, R.raw.mouseclickevent);


        // Retrieve the object from intent extras
        Intent intent = getIntent();
        // The caller has to supply a "PARSE_DATA" extra; if it is missing, item is null and the
        // first getter call below throws.
        model_articlesbodypage_ai item = intent.getParcelableExtra("PARSE_DATA");

        // Set data to views
        titleText.setText(item.getTitle());
        relevanceText.setText(item.getRelevance());
        // articleText receives the whole article, and the pages are later cut from the text this
        // view displays.
        articleText.setText(item.getArticle());
        altInfoText.setText(item.getAltinfotext());
        summaryText.setText(item.getSummarynotes());
        statusText.setText(item.getStatus());

        // Load image using Glide library
        Glide.with(this)
                .load(item.getImageview())
                .into(headerImage);

        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0); // 0 means grayscale

        // Load image using Glide library
        Glide.with(this)
                .load(item.getAltimageview())
                .into(altImage);

        ColorMatrix matrixgs = new ColorMatrix();
        matrixgs.setSaturation(0); // 0 means grayscale


        // Get the current date
        Calendar calendar = Calendar.getInstance();

        // Get the DateFormat class instance
        DateFormat dateFormat = DateFormat.getDateInstance();

        // Format the date
        String date = dateFormat.format(calendar.getTime());


        // Get actual text content from Article TextView
        String fullText = articleText.getText().toString();
        // Three newlines in a row mark a page break, so "A\n\n\nB\n\n\nC" gives three pages; text
        // without that sequence stays one page, and split drops trailing empty pieces.
        pages = fullText.split("\n\n\n"); // Split the text into pages
        SharedPreferences xpPrefs = Main_detailfactsowl_reads.this.getSharedPreferences("detailpageview_count", 0);
        int readCountLogo = xpPrefs.getInt("detailpageview_count", 0);


        SharedPreferences themeprefs = Main_detailfactsowl_reads.this.getSharedPreferences("Themecolor_pref", 0);
        // Values 0 to 6 each pick a palette in the branches at the end of onCreate; any other
        // value keeps the bar colors set at the top and the layout's own backgrounds.
        int readCountTheme = themeprefs.getInt("Themecolor", 0);

        // Retrieve username from SharedPreferences
        SharedPreferences prefs2 = Main_detailfactsowl_reads.this.getSharedPreferences("namekey", 0);
        String title = prefs2.getString("namevalue", "anonymous");


        // Initialize SharedPreferences
        prefs = getSharedPreferences("DPV_DAILY_CountPrefs", MODE_PRIVATE);

        // Retrieve the readCount from SharedPreferences
        SharedPreferences countPrefs = getSharedPreferences("counternumber", MODE_PRIVATE);
        // The counter is only displayed here; this method does not change it.
        readCount = countPrefs.getInt("counternumber", startIndex); // Default to 0 if no data found
        countText.setText(String.valueOf(readCount));

        // Set up date and time
        dateText.setText("On " + date);

        // Display the first page content
        pageIndex = startIndex;
        // Always page 0 at this point; the bar's max is set below to the last page index, for
        // example 2 for three pages or 0 for one.
        contentText.setText(pages[pageIndex]);

        // Set up progress indicator
        progressBar.setMax(pages.length-1);

        // Load the animation for the completed state
        popAnimation = AnimationUtils.loadAnimation(this, R.anim.pop_animation);



        // Initialize audio manager
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Set up the button for the first page
        if (pageIndex == startIndex) {
            // pageIndex was just set to startIndex, so this branch always runs and Previous starts
            // hidden.
            prevCard.setVisibility(View.GONE); // Hide Previous button
        } else {
            prevCard.setVisibility(View.VISIBLE); // Show Previous button
        }




        // Both cards use the same listener class; 0 and 1 tell the instances apart, and each gets
        // this activity so it can reach the page fields.
        nextCard.setOnClickListener(new ReadPageClickListener(this,0));
        prevCard.setOnClickListener(new ReadPageClickListener(this,1));



        // First Light
        if(readCountTheme==0){

            // Each theme branch repeats the bar flags and sets its own navigation bar, status bar,
            // root background, page-area background and text color.
            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.design_default_color_background));
            window.setStatusBarColor(this.getResources().getColor(R.color.md_theme_surfacecontainer_light));
            rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            containerLayout.setBackgroundColor(Color.parseColor("#EAEAE8"));
            contentText.setTextColor(Color.parseColor("#000000")); // Set text color

        }
        //  Second Black
        else if(readCountTheme==1){

            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.material_yellow));
            window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            // Themes 0 and 1 give the root and the page area two different shades.
            rootLayout.setBackgroundColor(Color.parseColor("#2e3136"));
            containerLayout.setBackgroundColor(Color.parseColor("#202226"));
            contentText.setTextColor(Color.parseColor("#ffffff"));
        }
        // Third Sepia
        else if(readCountTheme==2){

            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.md_theme_professionalMediumTertiaryContainer));
            window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            // Themes 2 to 6 give the root and the page area the same color.
            rootLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
            containerLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
            contentText.setTextColor(Color.parseColor("#03543c"));
        }
        // Fourth gray
        else if(readCountTheme==3){

            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.md_theme_professionalMediumBluePrimary));
            window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            rootLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
            containerLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
            contentText.setTextColor(Color.parseColor("#000000"));
        }
        // Fifth Green
        else if(readCountTheme==4){

            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.md_theme_professionalDarkGreenPrimary));
            window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            rootLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
            containerLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
            contentText.setTextColor(Color.parseColor("#3A1831"));
        }
        // Sixth Purple
        else if(readCountTheme==5){

            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.md_theme_professionalMediumPurplePrimary));
            window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            rootLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
            containerLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
            contentText.setTextColor(Color.parseColor("#192B00"));
        }
        // Seventh Black
        else if(readCountTheme==6){

            getWindow().getDecorView().setSystemUiVisibility(0x00002000);
            getWindow().getDecorView().setSystemUiVisibility(0x00002000 | 0x00000010);
            window = this.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Theme 6 gives both system bars the same surface color.
            window.setNavigationBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            window.setStatusBarColor(this.getResources().getColor(R.color.design_default_color_surface));
            rootLayout.setBackgroundColor(Color.parseColor("#000000"));
            containerLayout.setBackgroundColor(Color.parseColor("#000000"));
            contentText.setTextColor(Color.parseColor("#a0a0a0"));
        }
    }


    /**
     * Works on the fields of the activity passed in rather than on this, so any caller holding an
     * instance can refresh the controls. With three pages, index 0 or 1 shows Next and index 2
     * shows Completed; a single page goes straight to Completed.
     */
    public static void updateNavigationState(Main_detailfactsowl_reads mainDetail) {
        if (mainDetail.pageIndex < mainDetail.pages.length - 1) {
            // Show "Next" button
            mainDetail.nextLabel.setText("Next");
            mainDetail.nextLabel.setTextColor(Color.parseColor("#ffffff"));
            mainDetail.nextCard.setCardBackgroundColor(Color.parseColor("#006ef2"));
            mainDetail.nextButton.setImageResource(R.drawable.baseline_arrow_forward_24);
            // The click listener is replaced on every call, so nextButton carries code 2 while
            // pages remain and code 3 on the last page.
            mainDetail.nextButton.setOnClickListener(new ReadPageClickListener(mainDetail, 2));
            mainDetail.completeBadge.setVisibility(View.GONE); // Hide the Completed badge
        } else {
            // Show "Completed" button
            mainDetail.nextButton.setImageResource(R.drawable.baseline_check_24);
            mainDetail.nextLabel.setText("Completed");
            mainDetail.completeBadge.setVisibility(View.VISIBLE);
            // The pop animation replays each time the last-page state is applied.
            mainDetail.completeBadge.startAnimation(mainDetail.popAnimation);

            mainDetail.nextLabel.setTextColor(Color.parseColor("#ffffff"));
            mainDetail.nextCard.setCardBackgroundColor(Color.parseColor("#028B3A"));
            mainDetail.nextButton.setOnClickListener(new ReadPageClickListener(mainDetail, 3));
        }
    }



    /**
     * Has the public void (View) shape that a layout onClick handler needs; it stores the
     * currently visible page text, the "On ..." date line and the title through
     * Main_Addto_Myjournal.
     */
    public void addjournal(View v) {
        ((Vibrator) this.getSystemService("vibrator")).vibrate(1L);
        // Saving goes ahead only when W_2.B returns false for both the article view and the date
        // view; otherwise a toast appears and nothing is stored.
        if (! W_2.B(articleText) && !W_2.B(dateText)) {
            // Only the page currently on screen is saved, not the whole article.
            String notes = contentText.getText().toString();
            String timeInterval = dateText.getText().toString();
            String title = titleText.getText().toString();
            Main_Addto_Myjournal journal = new Main_Addto_Myjournal(this);
            journal.addNotes(notes, timeInterval, title);
            // The icon and tint change right away, before the delayed task runs.
            journalIcon.setImageResource(R.drawable.journal_add_24px);
            journalIcon.setColorFilter(Color.parseColor("#028B3A"));

            // A Handler built without arguments posts to the current thread's looper, so the task
            // runs on this thread about 850 ms later.
            new Handler().postDelayed(new JournalDelayTask(8,this), 850L);
        } else {
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }



    @Override
    public final void onRestart() {
        super.onRestart();
        finish();
    }

    public void back(View vb) {

        // Finishing leads to onDestroy, which releases the click-sound player.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Release MediaPlayer resources
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
