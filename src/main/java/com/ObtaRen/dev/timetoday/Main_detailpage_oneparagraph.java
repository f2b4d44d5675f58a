/*
 * Presents an article one paragraph at a time by splitting the LongArticle intent extra on blank
 * lines and showing paragraphs[currentParagraphIndex] in a single TextView. onCreate loads the
 * header image, today's date and a saved counter, then applies one of seven color schemes. It
 * wires the Next and Previous cards to NavClickListener instances that hold this activity. The
 * public fields are the state those listeners and the static updateNavButtons share: the paragraph
 * array, current index, progress bar and button views. addjournal saves the visible paragraph with
 * the date and title to a journal store; the activity finishes itself in onRestart and releases
 * its MediaPlayer in onDestroy.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;

import ui.JournalDelayTask;
import ui.NavClickListener;

import com.ObtaRen.dev.timetoday.modelconnections.Main_Addto_Myjournal;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import base.BaseActivity;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * updateNavButtons reads and writes these fields through an activity reference rather than through
 * this, so they are public.
 */
public class Main_detailpage_oneparagraph extends BaseActivity {

    // Variable declaration
    public static final int DEFAULT_VALUE = 0;

    /**
     * txtdateview holds "On " plus today's date, and that displayed string is what addjournal
     * saves.
     */
    public TextView txtdateview,txtcounter;
    public ImageView imageView, journal, imgcomplete;
    public RelativeLayout Dyanamiclayout;
    public String longarticle,title,relevance;
    /**
     * Read from the counternumber preferences and displayed; a missing key gives 0.
     */
    public int counter;
    /**
     * Set in onCreate to the DPV_DAILY_CountPrefs preferences file.
     */
    public SharedPreferences dpvpref_Daily;
    public AudioManager audioManager;
    /**
     * Created in onCreate from a raw resource and released in onDestroy.
     */
    public MediaPlayer beep;
    public CoordinatorLayout dinamicbgcolor;

    // paragraph related variables
    public TextView paragraphTextView;
    public MaterialCardView buttonNext, buttonPrevious;
    /**
     * Filled once in onCreate. Its length sets both the progress bar maximum and the point where
     * updateNavButtons switches to Completed.
     */
    public String[] paragraphs;
    /**
     * Starts at 0 and must stay within 0 to paragraphs.length - 1 for
     * paragraphs[currentParagraphIndex] to be a valid read.
     */
    public int currentParagraphIndex;
    public TextView _TXT_NEXT;
    /**
     * With the bar maximum at paragraphs.length - 1, a progress equal to the paragraph index fills
     * the bar exactly on the last paragraph.
     */
    public int progress = 0;
    public LinearProgressIndicator _PROGRESSBAR;
    /**
     * Loaded in onCreate and played by updateNavButtons on the completion image, so
     * updateNavButtons must not run before onCreate.
     */
    public Animation zoomInAnimation;
    public ImageView navigationArrow;

    public void back(View view){
        finish();
    }

    /**
     * Returning to this activity after it was stopped finishes it at once, so a stopped reader is
     * never resumed and the user lands on the screen beneath it.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assign variables
        setContentView(R.layout.activity_main_detailpage_oneparagraph);

        
        // General Setup
        Window window = getWindow();
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.night_theme_toggle_off));
        window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

        //Find componenets
        paragraphTextView = (TextView) findViewById(R.id.txt_paragraph);
        buttonNext = (MaterialCardView) findViewById(R.id.nextbutton);
        // _TXT_NEXT, navigationArrow, buttonNext and imgcomplete are the views updateNavButtons
        // switches between the Next and Completed states.
        _TXT_NEXT = (TextView) findViewById(R.id.txt_next);
        navigationArrow = (ImageView) findViewById(R.id.nextbuttonimg);
        dinamicbgcolor  = (CoordinatorLayout) findViewById(R.id.book_screen_root);
        Dyanamiclayout = (RelativeLayout)findViewById(R.id.relativelayloutsubtitle_Maindetailpage);
        buttonPrevious = (MaterialCardView) findViewById(R.id.previousbutton);
        imgcomplete = (ImageView)findViewById(R.id.oneparagraph_completed_gif);
        TextView _TXT_TITLE = (TextView) findViewById(R.id.titleparagraph);
        _PROGRESSBAR = (LinearProgressIndicator) findViewById(R.id.inviicatorprocess);
        imageView = (ImageView) findViewById(R.id.imagetesting1);
        txtcounter = (TextView)findViewById(R.id.txt_counter_detailpage);
        journal = (ImageView)findViewById(R.id.img_addtojournal_detailpage);
        txtdateview = (TextView)findViewById(R.id.txt_dateviews_detilpage);

        // SET PROGRESS BAR DEFAULT PROGRESS
        _PROGRESSBAR.setProgress(progress);

        // Initialize MediaPlayer
        beep = MediaPlayer.create(this, R.raw.ass);

        // The date is formatted in the device's default locale and the default (medium) date
        // style.
        Calendar calendar = Calendar.getInstance();
        DateFormat dateFormat = DateFormat.getDateInstance();
        String formattedDate = dateFormat.format(calendar.getTime());

        // Load the image passed from the previous activity
        String new_oneparagraphimgurl = this.getIntent().getExtras().getString("Imagedata");
        // Glide loads the Imagedata extra asynchronously into the header image. getExtras()
        // requires the launching intent to carry extras.
        Glide.with(this).load(new_oneparagraphimgurl).into(imageView);


        relevance= this.getIntent().getStringExtra("relevancenotes");

        // Retrieve the article value from the intent
        longarticle = this.getIntent().getStringExtra("LongArticle");
        title = this.getIntent().getStringExtra("Title");
        // LongArticle must be present. Paragraphs are separated by a blank line. Example:
        // "A\n\nB\n\nC" gives three paragraphs. String.split drops trailing empty strings, so a
        // final "\n\n" adds no empty page.
        paragraphs = longarticle.split("\n\n");

        // Read the DPV value from shared preferences
        SharedPreferences dpvPrefs_Daily = getSharedPreferences("detailpageview_count", Context.MODE_PRIVATE);
        dpvPrefs_Daily.getInt("detailpageview_count", 0);

        SharedPreferences sharedPreferences_111 = getSharedPreferences("Themecolor_pref", MODE_PRIVATE);
        // Retrieve the preference value and store in the variable
        int theme_int_INTcopy_1 = sharedPreferences_111.getInt("Themecolor", DEFAULT_VALUE);

        SharedPreferences sharedPreferences_112 = getSharedPreferences("namekey", MODE_PRIVATE);
        sharedPreferences_112.getString("namevalue", "anonymous");

        SharedPreferences sharedPreferences_113 = getSharedPreferences("counternumber", MODE_PRIVATE);
        counter = sharedPreferences_113.getInt("counternumber", 0);
        txtcounter.setText(String.valueOf(counter)); // Convert int to String

        dpvpref_Daily = getSharedPreferences("DPV_DAILY_CountPrefs", Context.MODE_PRIVATE);

        txtdateview.setText("On " + formattedDate);

        // PARAGRAPH ONE
        currentParagraphIndex = 0;
        
        // Index 0 is always valid, because split returns at least one element, even for an empty
        // string.
        paragraphTextView.setText(paragraphs[currentParagraphIndex]);

        // Example: three paragraphs give a maximum of 2, and a single paragraph gives 0.
        _PROGRESSBAR.setMax(paragraphs.length - 1);

        //for Zoom In animation
        zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.simple_zoom_in);

         audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // IF IT STARTING => HIDE THE PREVIOUS BUTTON
        if (currentParagraphIndex == 0) {
            // The index is always 0 here, so the Previous card starts hidden. The Next and
            // Previous listeners created below are told apart by the integers 0 and 1;
            // updateNavButtons uses 2 and 3 for the arrow.
            buttonPrevious.setVisibility(View.GONE);
        } else {
            buttonPrevious.setVisibility(View.VISIBLE);
        }

        // SET CLICK LISTENER FOR NEXT BUTTON
        buttonNext.setOnClickListener(new NavClickListener(
                this,0
        ));
        
        // SET CLICK LISTENER FOR PREVIOUS BUTTON
        buttonPrevious.setOnClickListener(new NavClickListener(this,1));

        // Theme values 0 to 6 come from the Themecolor preference, and each branch sets the system
        // bar colors, both backgrounds and the paragraph text color. Any other value leaves the
        // colors applied at the top of onCreate and the layout's own colors.
        if (theme_int_INTcopy_1 == DEFAULT_VALUE){
            // Change statusbar color
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.night_theme_toggle_off));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            //General background color
            dinamicbgcolor .setBackgroundColor(Color.parseColor("#ffffff"));
            Dyanamiclayout.setBackgroundColor(Color.parseColor("#EAEAE8"));


            paragraphTextView.setTextColor(Color.parseColor("#000000"));
        }
        else if (theme_int_INTcopy_1 == 1){
            //Change statusbar color
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.nighttheme_navigationbar));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            //General background color
            dinamicbgcolor.setBackgroundColor(Color.parseColor("#2e3136"));
            Dyanamiclayout.setBackgroundColor(Color.parseColor("#202226"));


            paragraphTextView.setTextColor(Color.parseColor("#ffffff"));

        }
        else if (theme_int_INTcopy_1 == 2){
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.white_theme_navigation_bar));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            //General background color
            dinamicbgcolor.setBackgroundColor(Color.parseColor("#f1e1c8"));
           Dyanamiclayout.setBackgroundColor(Color.parseColor("#f1e1c8"));


             paragraphTextView.setTextColor(Color.parseColor("#03543c"));
        }
        else if (theme_int_INTcopy_1 == 3){
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.night_theme9));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            //General background color
            dinamicbgcolor.setBackgroundColor(Color.parseColor("#e9e9e9"));
           Dyanamiclayout.setBackgroundColor(Color.parseColor("#e9e9e9"));

           paragraphTextView.setTextColor(Color.parseColor("#000000"));
        }
        else if (theme_int_INTcopy_1 == 4){
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.green_3));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            dinamicbgcolor.setBackgroundColor(Color.parseColor("#c5e7ce"));
           Dyanamiclayout.setBackgroundColor(Color.parseColor("#c5e7ce"));


            paragraphTextView.setTextColor(Color.parseColor("#3A1831"));
        }
        else if (theme_int_INTcopy_1 == 5){
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.purple_200));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            dinamicbgcolor.setBackgroundColor(Color.parseColor("#E6D4FF"));
           Dyanamiclayout.setBackgroundColor(Color.parseColor("#E6D4FF"));


            paragraphTextView.setTextColor(Color.parseColor("#192B00"));
        }
        else if (theme_int_INTcopy_1 == 6){
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(this.getResources().getColor(R.color.indicatorcolor));
            window.setStatusBarColor(this.getResources().getColor(R.color.indicatorcolor));

            dinamicbgcolor.setBackgroundColor(Color.parseColor("#000000"));
           Dyanamiclayout.setBackgroundColor(Color.parseColor("#000000"));


            paragraphTextView.setTextColor(Color.parseColor("#a0a0a0"));
        }

    
    }

    // Function to update the "Next" button state
    public static void updateNavButtons(Main_detailpage_oneparagraph activity) {
        // Example with three paragraphs: indices 0 and 1 show the blue Next state, and index 2
        // shows the green Completed state. Each call attaches a new NavClickListener to the arrow,
        // with mode 2 before the last paragraph and mode 3 on it.
        if (activity.currentParagraphIndex < activity.paragraphs.length - 1) {
            activity._TXT_NEXT.setText("Next");
            activity._TXT_NEXT.setTextColor(Color.parseColor("#ffffff"));
            activity.buttonNext.setCardBackgroundColor(Color.parseColor("#006ef2"));
            activity.navigationArrow.setImageResource(R.drawable.baseline_arrow_forward_ios_24);
            activity.navigationArrow.setOnClickListener(new NavClickListener(activity,2));
            activity.imgcomplete.setVisibility(View.GONE);
        } else {

            // The completion image is shown and animated here; the Next branch hides it again if
            // the index moves back.
            activity.navigationArrow.setImageResource(R.drawable.baseline_check_circle_outline_24);
            activity._TXT_NEXT.setText("Completed");
            activity.imgcomplete.setVisibility(View.VISIBLE);
            activity.imgcomplete.startAnimation(activity.zoomInAnimation);
            activity._TXT_NEXT.setTextColor(Color.parseColor("#ffffff"));
            activity.buttonNext.setCardBackgroundColor(Color.parseColor("#028B3A"));
            activity.navigationArrow.setOnClickListener(new NavClickListener(activity,3));
        }
    }

    public void shareparagraph(View view){
    }

    /**
     * Setting beep to null after release keeps a second pass through this code from touching a
     * released player.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Release the MediaPlayer when the activity is destroyed
        if (beep != null) {
            beep.release();
            beep = null;
        }
    }

    /**
     * Saves the paragraph currently shown, the header date line including its "On " prefix, and
     * the article title as one entry through Main_Addto_Myjournal.addNotes.
     */
    public void addjournal(View view){
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        // When either W_2.B check on the paragraph view or the date view returns true, a toast is
        // shown and nothing is saved.
        if (W_2.B(paragraphTextView) || W_2.B(txtdateview)) {
            // Show an error message
            Toast.makeText(this,"Something went wrong", Toast.LENGTH_SHORT).show();
        } else {
            // Save the paragraph to the journal
            String notesText = paragraphTextView.getText().toString();
            String dateText = txtdateview.getText().toString();
            String title1 = title;
            Main_Addto_Myjournal objBookConnectivity = new Main_Addto_Myjournal(this);
            objBookConnectivity.addNotes(notesText,dateText,title1);
            //Journal Image changed user prespective by changing icon in main-screen
            journal.setImageResource(R.drawable.baseline_task_alt_24);
            journal.setColorFilter(Color.parseColor("#028B3A"));

            // The no-argument Handler binds to the current thread's looper, here the main thread,
            // and runs JournalDelayTask with 15 and this activity 850 ms later.
            new Handler().postDelayed(new JournalDelayTask(15, this), 850);

        }
    }
}
