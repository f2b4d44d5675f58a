/*
 * Shows one saved summary passed in through intent extras (title, summary text, image location)
 * and offers saving it as a text file. onCreate turns each whitespace-separated word of the
 * summary into a WordClickSpan coloured by the stored theme index 0–6. It then shows the XP count
 * from SharedPreferences, schedules an XpRefreshTask, blinks the XP card and adds an inflated view
 * to the bottom navigation. The theme is applied twice: once per word inside the span loop, then
 * once more for cards and text, and the second pass overrides the window and background colours
 * the first one set. sharechat reads the shown texts back from the views and writes them to a file
 * whose name resolveInside confines to the target folder.
 */
package com.ObtaRen.dev.timetoday;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.BottomNavItemSelectedListener;
import ui.SummaryClickSheet;
import ui.SummarySavedSheet;
import ui.WordClickSpan;
import ui.XpInfoSheet;

import tasks.XpRefreshTask;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Random;

/**
 * Its views are looked up once in onCreate and kept in public fields, so sharechat and the theme
 * passes can reach the same view objects later.
 */
public class Main_detailpage_summaryinsights extends AppCompatActivity {
    public TextView date, title, summarytext, label;
    /**
     * Filled only by sharechat, from the text currently shown in the date, title and summary
     * views, just before writing the file.
     */
    public String Datetexts, Titletexts, SummarytextString;
    /**
     * XP total read from the "xpcountvalue" preferences in onCreate and shown in the XP card; this
     * class only reads it.
     */
    public int count;
    /**
     * Appended to the title to form the saved file's name, so a title of "notes" becomes
     * "notes.txt".
     */
    public final String fileExt = ".txt";
    public LinearProgressIndicator progressBar;
    public TextView infoText, xpCopuntText;
    public MaterialCardView mainCardView, secondcardView;
    public View topDivider, bottom_divider;
    public ImageView imageView;
    public CoordinatorLayout coordinatorLayout;
    public MaterialCardView animatedCard;
    public BottomNavigationView bottom_navigation;
    public FloatingActionButton notepadbutton;

    /**
     * Has the single View parameter Android requires for an android:onClick handler named in a
     * layout, as do sharechat and xpcountinfo.
     */
    public void back(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detailpage_summary_insights);
        // Starting status-bar look; the theme branches below replace these flags and the
        // status-bar colour.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.bottomnavcolor));

        // The typewriter view is kept in a local rather than a field, so only the theme pass and
        // the objects it is handed to (XpRefreshTask and the bottom-nav listener) can reach it.
        TypeWriterTextView mtw1 = findViewById(R.id.mtw);
        summarytext = findViewById(R.id.sumnarytext);
        imageView = findViewById(R.id.imageviewview);
        animatedCard = (MaterialCardView) findViewById(R.id.xpcard);
        xpCopuntText = (TextView) findViewById(R.id.xpcountvalue);
        progressBar = (LinearProgressIndicator) findViewById(R.id.progress_bar);
        mainCardView = (MaterialCardView) findViewById(R.id.contextView);
        topDivider = (View) findViewById(R.id.top_divider);
        secondcardView = (MaterialCardView) findViewById(R.id.cardView);
        infoText = findViewById(R.id.infotexts);
        coordinatorLayout = findViewById(R.id.main);
        date = findViewById(R.id.date);
        title = findViewById(R.id.title);
        label = findViewById(R.id.label);
        bottom_divider = (View) findViewById(R.id.bottom_divider);
        bottom_navigation = (BottomNavigationView) findViewById(R.id.bottomNav);
        notepadbutton = (FloatingActionButton) findViewById(R.id.notepadbtn);


        // The summary is set as plain text first and replaced further down by the clickable
        // spannable version built from the same extra.
        String titledata = getIntent().getStringExtra("Titledata");
        title.setText(titledata);

        summarytext.setText(getIntent().getStringExtra("Summarydata"));

        // Create a SpannableString from the summarytext
        String summary = getIntent().getStringExtra("Summarydata");
        SpannableString spannableString = new SpannableString(summary);
        // The Summarydata extra must be present, because split is called on it; "\\s+" treats any
        // run of spaces, tabs or newlines as one separator.
        String[] words = summary.split("\\s+");

        // Initialize the start index to 0
        int start = 0;

        // Each word is located with indexOf from start, the position just past the previous match,
        // so a repeated word gets its own span on each occurrence instead of all landing on the
        // first. For "Time flies fast": "Time" is found at 0 (end 4, start 5), "flies" at 5 (end
        // 10, start 11), "fast" at 11. Since words come from the summary in order and are
        // separated by at least one whitespace character, end + 1 never passes the start of the
        // next word.
        for (String word : words) {
            // Create a span for the current word
            WordClickSpan clickableSpan = new WordClickSpan(this, word, 3);

            // Find the first occurrence of the word in the summary starting from the last index
            int index = summary.indexOf(word, start);

            // Calculate the ending index of the word
            int end = index + word.length();

            // Check if the word is found
            if (index >= 0) {
                // Set the span for the word
                spannableString.setSpan(clickableSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The theme preference is read again on every word and yields the same value each
                // time; a missing key gives 0, and a value outside 0–6 matches no branch, so the
                // word keeps its click span but gets no colour span.
                SharedPreferences sharedPreferences_1 = getSharedPreferences("Themecolor_pref", MODE_PRIVATE);
                int themecolor = sharedPreferences_1.getInt("Themecolor", 0);

                if (themecolor == 0) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    // setSystemUiVisibility replaces the whole flag set, so after these two calls
                    // only the light-navigation-bar flag remains until the second theme pass
                    // combines both flags with |.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    Window window_ = this.getWindow();
                    window_.setNavigationBarColor(getResources().getColor(R.color.navbarcolor));
                    window_.setStatusBarColor(this.getResources().getColor(R.color.statusbarcolor));
                    // The window, background, divider and title colours set in these branches are
                    // repeated for every word and later overwritten by the second theme pass, so
                    // the lasting effect of this chain is the per-word ForegroundColorSpan.
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#f5f6f5"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#f5f6f5"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#FFFADD"));
                    topDivider.setBackgroundColor(Color.parseColor("#E8E8E8"));
                    title.setTextColor(Color.parseColor("#000000"));
                    // The colour span covers the same range as the click span, so the word keeps
                    // the theme's text colour instead of the default link styling.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (themecolor == 1) {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                    Window window_ = this.getWindow();
                    window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window_.setNavigationBarColor(this.getResources().getColor(R.color.bottomnavdarkcolor));
                    window_.setStatusBarColor(this.getResources().getColor(R.color.statusbardarkcolor));
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#2e3136"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#202226"));
                    topDivider.setBackgroundColor(Color.parseColor("#232529"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#232529"));
                    title.setTextColor(Color.parseColor("#D1CEC9"));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#D1CEC9")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (themecolor == 2) { // light brown theme
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Window window_ = this.getWindow();
                    window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window_.setStatusBarColor(this.getResources().getColor(R.color.light_brown_statusbar));
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#f1e1c8"));
                    topDivider.setBackgroundColor(Color.parseColor("#d3c7b1"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#d3c7b1"));
                    title.setTextColor(Color.parseColor("#03543c"));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#03543c")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (themecolor == 3) { // pure white theme
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Window window_ = this.getWindow();
                    window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window_.setStatusBarColor(this.getResources().getColor(R.color.white_stauts));
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
                    topDivider.setBackgroundColor(Color.parseColor("#BFBDBD"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#e9e9e9"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#BFBDBD"));
                    title.setTextColor(Color.parseColor("#000000"));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (themecolor == 4) { // greenteal theme
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Window window_ = this.getWindow();
                    window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window_.setStatusBarColor(this.getResources().getColor(R.color.greenteal_status));
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#c5e7ce"));
                    topDivider.setBackgroundColor(Color.parseColor("#8AA894"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#8AA894"));
                    title.setTextColor(Color.parseColor("#3A1831"));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#3A1831")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (themecolor == 5) {  // lightpurple theme
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Window window_ = this.getWindow();
                    window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window_.setStatusBarColor(this.getResources().getColor(R.color.expencive_statusbar_violet));
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
                    topDivider.setBackgroundColor(Color.parseColor("#B8A8CF"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#E6D4FF"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#B8A8CF"));
                    title.setTextColor(Color.parseColor("#192B00"));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#192B00")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else if (themecolor == 6) {// supper dark theme
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    Window window_ = this.getWindow();
                    window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window_.setStatusBarColor(this.getResources().getColor(R.color.backup_supper_dark_statusbar));
                    coordinatorLayout.setBackgroundColor(Color.parseColor("#191919"));
                    topDivider.setBackgroundColor(Color.parseColor("#000000"));
                    bottom_navigation.setBackgroundColor(Color.parseColor("#191919"));
                    bottom_divider.setBackgroundColor(Color.parseColor("#000000"));
                    title.setTextColor(Color.parseColor("#a0a0a0"));
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#a0a0a0")), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Skips the one separator character after the word; extra whitespace is passed
                // over by the next indexOf.
                start = end + 1;
            }
        }
            // Replaces the plain text set earlier with the version carrying click and colour
            // spans.
            summarytext.setText(spannableString);

            // Make the links clickable
            summarytext.setMovementMethod(LinkMovementMethod.getInstance());

            // The date shown is the moment this screen is created, formatted in the default
            // locale's date style, not a date stored with the summary.
            Calendar calendar = Calendar.getInstance();
            DateFormat df = DateFormat.getDateInstance();
            String formattedDate = df.format(calendar.getTime());
            date.setText("You saved it On " + formattedDate);
            // Glide loads whatever the Imagedata extra names into the image view asynchronously.
            String Imagedata = getIntent().getExtras().getString("Imagedata");
            com.bumptech.glide.Glide.with(this).load(Imagedata).into(imageView);
            Random ramdomxp = new Random();
            // nextInt(7) yields 0–6, so the value passed on ranges from 15 to 21 inclusive and
            // changes on every visit.
            int xprefreshcounts = 15 + ramdomxp.nextInt(7);
            SharedPreferences sharedPreferences = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
            // Retrieve the current count from SharedPreferences
            count = sharedPreferences.getInt("xpcountvalue", 0);
            // A click counter kept under the key "summarybuttonclick"; this screen only reads it.
            SharedPreferences postTitlepref = getSharedPreferences("summarybuttonclick", MODE_PRIVATE);
            // Retrieve the current count from SharedPreferences
            int countpermissions = postTitlepref.getInt("summarybuttonclick", 0);
            // The sheet appears only when the stored counter is exactly 2 or 3; the default 0 and
            // every other value show nothing.
            if (countpermissions == 2 || countpermissions == 3) {
                SummaryClickSheet notificationBottomSheet = new SummaryClickSheet();
                notificationBottomSheet.show(getSupportFragmentManager(), notificationBottomSheet.getTag());
            }
            // Shows the stored total with a leading space, e.g. " XP 5"; it is not updated again
            // by this method.
            xpCopuntText.setText(" XP " + count);

            // The no-argument Handler posts to the looper of the thread running onCreate, so the
            // task runs on the UI thread 2500 ms after creation and receives the typewriter view
            // and the random count from above.
            new Handler().postDelayed(new XpRefreshTask(this, mtw1, xprefreshcounts, 6), 2500);

            // Animation to make the card blink
            Animation blinkAnimation = new AlphaAnimation(1.0f, 0.0f);
            blinkAnimation.setDuration(1500); // Set the duration of the blink animation
            // Linear interpolation changes alpha at a steady rate; with REVERSE each repeat runs
            // backwards, so the card fades out over 1500 ms and back in over the next 1500 ms,
            // indefinitely.
            blinkAnimation.setInterpolator(new LinearInterpolator());
            blinkAnimation.setRepeatCount(Animation.INFINITE); // Set the number of times the animation will repeat
            blinkAnimation.setRepeatMode(Animation.REVERSE); // Set the animation to repeat by reversing
            animatedCard.startAnimation(blinkAnimation);

            // nav_container is looked up inside the bottom navigation view, so the layout must
            // place it there.
            ViewGroup bottomNavContainer = bottom_navigation.findViewById(R.id.nav_container);

            // Inflated with attachToRoot false so the next line decides where it goes; it is added
            // to the container, and the same view object is handed to the item listener below.
            View cardViewToRotate = LayoutInflater.from(this).inflate(R.layout.coustombottomnavi, bottom_navigation, false);
            bottomNavContainer.addView(cardViewToRotate);

            // Second theme pass: read once here, with the same default 0 and the same meaning of
            // 0–6 as in the span loop.
            SharedPreferences sharedPreferences_1 = getSharedPreferences("Themecolor_pref", MODE_PRIVATE);
            int themecolor = sharedPreferences_1.getInt("Themecolor", 0);


            bottom_navigation.setOnItemSelectedListener(new BottomNavItemSelectedListener(this, mtw1, cardViewToRotate, 0));
            // Values outside 0–6 skip every branch here too, leaving the colours from the layout
            // and from the span loop.
            if (themecolor == 0) { // light theme
                // The flags are combined here, so theme 0 ends with both dark status-bar and dark
                // navigation-bar icons.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                Window window_ = this.getWindow();
                // Theme 0 is the only branch in this pass that sets the navigation-bar colour to
                // bottomnavcolor; theme 1 sets bottomnavdarkcolor, and themes 2–6 leave the
                // navigation bar as it was.
                window_.setNavigationBarColor(getResources().getColor(R.color.bottomnavcolor));
                window_.setStatusBarColor(this.getResources().getColor(R.color.statusbarcolor));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#ffffff"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#f5f6f5"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#ffffff"));
                mainCardView.setStrokeColor(Color.parseColor("#EDEDED"));
                topDivider.setBackgroundColor(Color.parseColor("#E8E8E8"));
                title.setTextColor(Color.parseColor("#000000"));
                summarytext.setTextColor(Color.parseColor("#000000"));
                mtw1.setTextColor(Color.parseColor("#000000"));
                label.setTextColor(Color.parseColor("#000000"));
                bottom_divider.setBackgroundColor(Color.parseColor("#ebe4e0"));
            } else if (themecolor == 1) { // dark theme
                // Clearing all flags gives light system-bar icons, matching the dark bars; theme 6
                // does the same.
                window.getDecorView().setSystemUiVisibility(0);
                Window window_ = this.getWindow();
                window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window_.setNavigationBarColor(this.getResources().getColor(R.color.bottomnavdarkcolor));
                window_.setStatusBarColor(this.getResources().getColor(R.color.statusbardarkcolor));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#000000"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#000000"));
                mainCardView.setStrokeColor(Color.parseColor("#222222"));
                secondcardView.setStrokeColor(Color.parseColor("#000000"));
                topDivider.setBackgroundColor(Color.parseColor("#232529"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#2e3136"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#202226"));
                bottom_divider.setBackgroundColor(Color.parseColor("#232529"));
                title.setTextColor(Color.parseColor("#D1CEC9"));
                summarytext.setTextColor(Color.parseColor("#D1CEC9"));
                mtw1.setTextColor(Color.parseColor("#D1CEC9"));
                label.setTextColor(Color.parseColor("#D1CEC9"));
            } else if (themecolor == 2) { // LIGHT BROWN THEME
                // Themes 2 to 5 set only the light-status-bar flag, so the navigation-bar icons
                // stay in their default style.
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window_ = this.getWindow();
                window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window_.setStatusBarColor(this.getResources().getColor(R.color.light_brown_statusbar));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#f1e1c8"));
                bottom_divider.setBackgroundColor(Color.parseColor("#d3c7b1"));
                title.setTextColor(Color.parseColor("#03543c"));
                mainCardView.setStrokeColor(Color.parseColor("#d3c7b1"));
                secondcardView.setStrokeColor(Color.parseColor("#d3c7b1"));
                summarytext.setTextColor(Color.parseColor("#03543c"));
                mtw1.setTextColor(Color.parseColor("#03543c"));
                label.setTextColor(Color.parseColor("#03543c"));
                topDivider.setBackgroundColor(Color.parseColor("#d3c7b1"));
            } else if (themecolor == 3) { // pure white theme
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window_ = this.getWindow();
                window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window_.setStatusBarColor(this.getResources().getColor(R.color.white_stauts));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
                mainCardView.setStrokeColor(Color.parseColor("#BFBDBD"));
                secondcardView.setStrokeColor(Color.parseColor("#BFBDBD"));
                topDivider.setBackgroundColor(Color.parseColor("#BFBDBD"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#e9e9e9"));
                bottom_divider.setBackgroundColor(Color.parseColor("#BFBDBD"));
                title.setTextColor(Color.parseColor("#000000"));
                summarytext.setTextColor(Color.parseColor("#000000"));
                mtw1.setTextColor(Color.parseColor("#000000"));
                label.setTextColor(Color.parseColor("#000000"));
            } else if (themecolor == 4) { // greenteal theme
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window_ = this.getWindow();
                window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window_.setStatusBarColor(this.getResources().getColor(R.color.greenteal_status));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
                topDivider.setBackgroundColor(Color.parseColor("#8AA894"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#c5e7ce"));
                bottom_divider.setBackgroundColor(Color.parseColor("#8AA894"));
                title.setTextColor(Color.parseColor("#3A1831"));
                mainCardView.setStrokeColor(Color.parseColor("#8AA894"));
                secondcardView.setStrokeColor(Color.parseColor("#8AA894"));
                summarytext.setTextColor(Color.parseColor("#3A1831"));
                mtw1.setTextColor(Color.parseColor("#3A1831"));
                label.setTextColor(Color.parseColor("#3A1831"));
            } else if (themecolor == 5) { // violet theme
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                Window window_ = this.getWindow();
                window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window_.setStatusBarColor(this.getResources().getColor(R.color.expencive_statusbar_violet));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
                topDivider.setBackgroundColor(Color.parseColor("#B8A8CF"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#E6D4FF"));
                bottom_divider.setBackgroundColor(Color.parseColor("#B8A8CF"));
                title.setTextColor(Color.parseColor("#192B00"));
                mainCardView.setStrokeColor(Color.parseColor("#B8A8CF"));
                secondcardView.setStrokeColor(Color.parseColor("#B8A8CF"));
                summarytext.setTextColor(Color.parseColor("#192B00"));
                mtw1.setTextColor(Color.parseColor("#192B00"));
                label.setTextColor(Color.parseColor("#192B00"));
            } else if (themecolor == 6) { // super dark theme
                window.getDecorView().setSystemUiVisibility(0);
                Window window_ = this.getWindow();
                window_.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window_.setStatusBarColor(this.getResources().getColor(R.color.backup_supper_dark_statusbar));
                coordinatorLayout.setBackgroundColor(Color.parseColor("#191919"));
                mainCardView.setCardBackgroundColor(Color.parseColor("#191919"));
                secondcardView.setCardBackgroundColor(Color.parseColor("#191919"));
                topDivider.setBackgroundColor(Color.parseColor("#000000"));
                bottom_navigation.setBackgroundColor(Color.parseColor("#191919"));
                bottom_divider.setBackgroundColor(Color.parseColor("#000000"));
                title.setTextColor(Color.parseColor("#a0a0a0"));
                mainCardView.setStrokeColor(Color.parseColor("#000000"));
                secondcardView.setStrokeColor(Color.parseColor("#000000"));
                summarytext.setTextColor(Color.parseColor("#a0a0a0"));
                mtw1.setTextColor(Color.parseColor("#a0a0a0"));
                label.setTextColor(Color.parseColor("#a0a0a0"));
            }
        }

        /**
         * The saved file holds the date line and the summary text, each followed by a blank line;
         * the title becomes the file name and is not written into the contents.
         */
        public void sharechat (View view){
            Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
            // A 1 ms vibration gives click feedback.
            vibrator.vibrate(1);
            // Taken from the views, so the date string includes the "You saved it On " prefix and
            // the summary is its plain text with the spans dropped.
            Datetexts = date.getText().toString();
            Titletexts = title.getText().toString();
            SummarytextString = summarytext.getText().toString();

            // Android 9 (API 28) and lower write under the external storage root; newer versions
            // write under the public Documents folder. The two branches are otherwise the same.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                try {


                    // Get the external storage directory
                    File root = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook//Insight Summary/");

                    // Create the directory if it doesn't exist
                    if (!root.exists()) {
                        // The result of mkdirs is not checked; if the folder still does not exist,
                        // opening the file below throws and the catch returns without showing the
                        // sheet.
                        root.mkdirs();
                    }

                    // Create a file within the directory
                    File file = resolveInside(root, Titletexts + fileExt);
                    // The name comes from the title shown on screen, so a title like "../x" is
                    // turned away by resolveInside before any file is opened, while an existing
                    // file with the same name is overwritten.
                    FileOutputStream fos1 = new FileOutputStream(file);
                    try {
                        // Uses the platform default charset, since no encoding is given.
                        OutputStreamWriter osw = new OutputStreamWriter(fos1);
                        osw.write(Datetexts + "\n\n");
                        osw.write(SummarytextString + "\n\n");
                        osw.flush();
                        // Closing the writer closes fos1 as well.
                        osw.close();
                    } finally {
                        // Ensures the file stream is closed if a write throws; after the writer
                        // has already closed it, this second close has no effect.
                        fos1.close();
                    }

                } catch (Exception e) {
                    // Any failure, including a name rejected by resolveInside, is logged
                    // here, and the saved sheet below is not shown.
                    e.printStackTrace();
                    return;
                }
                // Reached only when the write finished without an exception.
                SummarySavedSheet notificationBottomSheet = new SummarySavedSheet();
                notificationBottomSheet.show(getSupportFragmentManager(), notificationBottomSheet.getTag());

            } else {
                try {


                    // Get the public documents directory
                    File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook//Insight Summary/");

                    // Create the directory if it doesn't exist
                    if (!root.exists()) {
                        root.mkdirs();
                    }

                    // Create a file within the directory
                    File file = resolveInside(root, Titletexts + fileExt);
                    FileOutputStream fos1 = new FileOutputStream(file);
                    try {
                        OutputStreamWriter osw = new OutputStreamWriter(fos1);
                        osw.write(Datetexts + "\n\n");
                        osw.write(SummarytextString + "\n\n");
                        osw.flush();
                        osw.close();
                    } finally {
                        fos1.close();
                    }

                } catch (Exception e) {
                    // As in the first branch, a failure returns here and the saved sheet is not
                    // shown.
                    e.printStackTrace();
                    return;
                }
                SummarySavedSheet notificationBottomSheet = new SummarySavedSheet();
                notificationBottomSheet.show(getSupportFragmentManager(), notificationBottomSheet.getTag());
            }

        }
    /**
     * Builds base/name and compares canonical paths, which resolve ".." segments and symbolic
     * links, to keep the result inside base. For a base of /Docs/Prepbook/Insight Summary,
     * "notes.txt" passes, while "../notes.txt" resolves to /Docs/Prepbook/notes.txt and is
     * rejected.
     */
    private static File resolveInside(File base, String name) throws IOException {
        File file = new File(base, name);
        // The separator is appended so a sibling folder whose name merely starts with the base
        // name, such as "Insight Summary2", does not pass the prefix test.
        String basePath = base.getCanonicalPath() + File.separator;
        // A name with an inner slash such as "a/b.txt" stays inside base and passes, but writing
        // it needs the subfolder "a" to exist, which sharechat does not create.
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Handler for the XP card: gives the same 1 ms click vibration and opens the XP information
     * sheet.
     */
    public void xpcountinfo(View view){
        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        XpInfoSheet notificationBottomSheet = new XpInfoSheet();
        notificationBottomSheet.show(getSupportFragmentManager(), notificationBottomSheet.getTag());
    }
}
