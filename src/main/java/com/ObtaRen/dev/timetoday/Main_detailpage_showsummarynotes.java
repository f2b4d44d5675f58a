/*
 * Shows one saved summary note, taking its title, summary text and image link from the launching
 * intent and showing the current date beside them. onCreate turns each summary word into a click
 * span, then applies the stored theme index in two passes: first inside the word loop, which also
 * colors each word, and then in a final if-chain whose settings run last and so win for any view
 * both passes touch. It also shows the stored XP count, may open a dialog based on a stored click
 * counter, schedules a typewriter effect on the title, starts a blinking card, and requests
 * notification and storage permissions. The public methods that take a View act on the views
 * onCreate filled; sharechat writes the shown date line and summary to a text file named after the
 * title.
 */
package com.ObtaRen.dev.timetoday;

import androidx.core.app.ActivityCompat;

import com.google.android.material.navigation.NavigationBarItemView;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ui.ClickSpan;
import ui.SavedNoteDialog;
import ui.SummaryClickDialog;
import ui.XpInfoDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Random;

import navigation.NavItemSelectListener;

import effects.TypewriterRunnable;

/**
 * Activity for one note; every view field below is looked up once in onCreate and then read by the
 * theme passes and by sharechat.
 */
public class Main_detailpage_showsummarynotes extends BaseActivity {

    /**
     * Loaded from the "xpcountvalue" preference (default 0) in onCreate and only displayed;
     * nothing in this class writes it back.
     */
    public int xpcount;
    /**
     * title holds the intent title, title2 the date line and summary the spannable summary;
     * sharechat later reads the text of all three to build the file.
     */
    public TextView xp, title, summary, title2;
    public ImageView imageView;
    public MaterialCardView cardView, cardView2, cardView3;
    public LinearProgressIndicator linearProgressIndicator;
    public CoordinatorLayout coordinatorLayout;
    public BottomNavigationView bottomNav;
    /**
     * vi and viewdata are recolored by both theme passes in onCreate, and the later if-chain
     * decides their final color.
     */
    public View vi, viewdata;
    public TextView made, summarydata;
    public FloatingActionButton fab;
    /**
     * Appended to the title text to form the file name in sharechat, for example title "Notes"
     * gives "Notes.txt".
     */
    public final String extension = ".txt";

    /**
     * Null until sharechat runs; each call refills them from the text views, so they hold the
     * values of the last save.
     */
    public String savedstring,titledatas,summarydatas;

    /**
     * Ends this activity; the View argument is not used.
     */
    public void back(View v)
    {
        Main_detailpage_showsummarynotes.this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, which would return null without the
        // inflated layout.
        setContentView(R.layout.summarynotesshow);

        //Initialise.
        View decor = getWindow().getDecorView();
        // Gives the status bar dark icons; the theme passes later replace these flags with their
        // own.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The status bar color set here is only a starting value: both theme passes set their own
        // status bar color for every index from 0 to 6, so it stays only for a stored value
        // outside that range.
        Window window = this.getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(getResources().getColor(R.color.parrot_show_summary_notes_main_color));


        // Kept as a local rather than a field; the same view is later handed to TypewriterRunnable
        // and to NavItemSelectListener and is recolored by the final theme chain.
        TextView typewriterTitle = (TypeWriterTextView) findViewById(R.id.typewritertitle);
        summary = findViewById(R.id.typewritersummary);
        imageView = findViewById(R.id.img);
        cardView = findViewById(R.id.blinkcard);
        cardView2 = findViewById(R.id.card);
        viewdata = findViewById(R.id.view3);
        xp = findViewById(R.id.xpcount);
        cardView3 = findViewById(R.id.cardviewxp);
        linearProgressIndicator = findViewById(R.id.progress);
        fab = findViewById(R.id.hello);
        coordinatorLayout = findViewById(R.id.admobdesign);
        title2 = findViewById(R.id.savedondate);
        summarydata = findViewById(R.id.summarydata);
        title = findViewById(R.id.titledata);
        made = findViewById(R.id.madewith);
        vi = findViewById(R.id.summarydatapopclip);
        bottomNav = findViewById(R.id.bottom_nav);

        // The title is set once from the "Titledata" extra and is not changed later except for its
        // color.
        String showdata = getIntent().getStringExtra("Titledata");
        SpannableString spannableString;
        // set the data in the textview
        title.setText(showdata);

        // Plain text shown first; it is replaced by the spannable version once the loop below has
        // added all spans.
        summary.setText(getIntent().getStringExtra("Summarydata"));

        //Make every word of the summary clickable.

        spannableString = new SpannableString(getIntent().getStringExtra("Summarydata"));
        // Must be non-null, because split is called on it directly, so the launching intent has to
        // carry a "Summarydata" extra.
        String capturedata = getIntent().getStringExtra("Summarydata");
        // Splits on runs of whitespace, for example "Time  is money" gives "Time", "is" and
        // "money"; leading whitespace yields an empty first token.
        String[] wordsplit = capturedata.split("\\s+");
        // Index where the search for the next word starts, so a repeated word maps to its next
        // occurrence instead of its first.
        int startposition = 0;

        for (String word : wordsplit) {

            // Each word gets its own ClickSpan, built with this activity, the word itself and the
            // constant 2.
            ClickSpan copyclick = new ClickSpan(Main_detailpage_showsummarynotes.this, word, 2);

            // Traced on "to be to": the first "to" spans 0..2 and the next search starts at 3,
            // "be" spans 3..5 and the search moves to 6, so the second "to" is found at 6 rather
            // than again at 0.
            int wordStart = capturedata.indexOf(word, startposition);
            int wordEnd = wordStart + word.length();
            // indexOf returns -1 when the word is not found from startposition; then no span is
            // set and startposition is left unchanged.
            if (wordStart >= 0) {
                // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the word outside the
                // span.
                spannableString.setSpan(
                        copyclick,
                        wordStart,
                        wordEnd,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //Change Color of Copied text.
                SharedPreferences sharepref = getSharedPreferences("Themecolor_pref", Context.MODE_PRIVATE);
                // Read again for every word, with 0 when nothing is stored; an index outside 0 to
                // 6 matches no case, so the word keeps its ClickSpan but gets no color span.
                int actualcolor = sharepref.getInt("Themecolor", 0);
                // Each case restyles the window and several views and also adds a color span for
                // the current word; the window and view work repeats once per word with the same
                // result, and only the span differs per word.
                switch (actualcolor) {
                    case 0:
                        Window window1 = Main_detailpage_showsummarynotes.this.getWindow();
                        window1.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // setSystemUiVisibility replaces all flags, so this call, which sets both
                        // light flags, supersedes the one just before it.
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        // finally change the color
                        window1.setNavigationBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.bottommaterialcardcolor));
                        window1.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.innerwhitecolor));
                        // For theme 0 these backgrounds are overwritten later by the final
                        // if-chain, for example the coordinator layout goes from #f5f6f5 to
                        // #ffffff; only colors the chain leaves alone keep the values set here.
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#f5f6f5"));
                        bottomNav.setBackgroundColor(Color.parseColor("#f5f6f5"));
                        vi.setBackgroundColor(Color.parseColor("#FFFADD"));
                        viewdata.setBackgroundColor(Color.parseColor("#E8E8E8"));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        // The span colors the word in the same color as the title, giving the
                        // summary words the theme's text color.
                        spannableString.setSpan(foregroundColorSpan, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 1:
                        Window window2 = Main_detailpage_showsummarynotes.this.getWindow();
                        window2.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // This call replaces the flags from the line before, leaving only the
                        // light navigation bar flag, so the status bar loses its light-icon
                        // setting for theme 1.
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                        window2.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // finally change the color
                        window2.setNavigationBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.darkkbottomcolor));
                        window2.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.darkkcolor));
                        // Theme 1 sets the coordinator layout to #2e3136 here, but the final chain
                        // later sets it to #000000, and that value is the one shown.
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#2e3136"));
                        bottomNav.setBackgroundColor(Color.parseColor("#202226"));
                        viewdata.setBackgroundColor(Color.parseColor("#232529"));
                        vi.setBackgroundColor(Color.parseColor("#232529"));
                        title.setTextColor(Color.parseColor("#D1CEC9"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#D1CEC9"));
                        spannableString.setSpan(foregroundColorSpan2, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 2:
                        Window window3 = Main_detailpage_showsummarynotes.this.getWindow();
                        // Themes 2 to 6 set only the status bar color and not the navigation bar
                        // color, in this pass and in the final chain.
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                        window3.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // finally change the color
                        window3.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.papercolorsummarynotes));
                        // These background colors match the ones the final chain sets for theme 2,
                        // so the second pass leaves them as they are.
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
                        bottomNav.setBackgroundColor(Color.parseColor("#f1e1c8"));
                        viewdata.setBackgroundColor(Color.parseColor("#d3c7b1"));
                        vi.setBackgroundColor(Color.parseColor("#d3c7b1"));
                        title.setTextColor(Color.parseColor("#03543c"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan3 = new ForegroundColorSpan(Color.parseColor("#03543c"));
                        spannableString.setSpan(foregroundColorSpan3, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 3:
                        Window window4 = Main_detailpage_showsummarynotes.this.getWindow();
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                        window4.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // finally change the color
                        window4.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.lightcolorsummarynotes));
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
                        viewdata.setBackgroundColor(Color.parseColor("#BFBDBD"));
                        bottomNav.setBackgroundColor(Color.parseColor("#e9e9e9"));
                        vi.setBackgroundColor(Color.parseColor("#BFBDBD"));
                        title.setTextColor(Color.parseColor("#000000"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan4 = new ForegroundColorSpan(Color.parseColor("#000000"));
                        spannableString.setSpan(foregroundColorSpan4, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 4:
                        Window window5 = Main_detailpage_showsummarynotes.this.getWindow();
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                        window5.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // finally change the color
                        window5.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.pinkcolorsummarynotes));
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
                        bottomNav.setBackgroundColor(Color.parseColor("#c5e7ce"));
                        viewdata.setBackgroundColor(Color.parseColor("#8AA894"));
                        vi.setBackgroundColor(Color.parseColor("#8AA894"));
                        title.setTextColor(Color.parseColor("#3A1831"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan5 = new ForegroundColorSpan(Color.parseColor("#3A1831"));
                        spannableString.setSpan(foregroundColorSpan5, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 5:
                        Window window6 = Main_detailpage_showsummarynotes.this.getWindow();
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                        window6.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // finally change the color
                        window6.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.violettopcolor));
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
                        viewdata.setBackgroundColor(Color.parseColor("#B8A8CF"));
                        bottomNav.setBackgroundColor(Color.parseColor("#E6D4FF"));
                        vi.setBackgroundColor(Color.parseColor("#B8A8CF"));
                        title.setTextColor(Color.parseColor("#192B00"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan6 = new ForegroundColorSpan(Color.parseColor("#192B00"));
                        spannableString.setSpan(foregroundColorSpan6, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;

                    case 6:
                        Window window7 = Main_detailpage_showsummarynotes.this.getWindow();
                        Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
                        window7.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        // finally change the color
                        window7.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.blackcolor));
                        coordinatorLayout.setBackgroundColor(Color.parseColor("#191919"));
                        viewdata.setBackgroundColor(Color.parseColor("#000000"));
                        bottomNav.setBackgroundColor(Color.parseColor("#191919"));
                        vi.setBackgroundColor(Color.parseColor("#000000"));
                        title.setTextColor(Color.parseColor("#a0a0a0"));
                        // Defining ForegroundColorSpan and initialising it with the ForegroundColor
                        ForegroundColorSpan foregroundColorSpan7 = new ForegroundColorSpan(Color.parseColor("#a0a0a0"));
                        spannableString.setSpan(foregroundColorSpan7, wordStart, wordEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        break;

                }

                // Moves the search past the word and the one whitespace character after it; with
                // longer whitespace runs, indexOf still finds the next word further along.
                startposition = wordEnd + 1;
            }
        }

        // The finished spannable replaces the plain text set earlier, and that plain text is not
        // used again.
        summary.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the clickable spans in it; without it a
        // tap on a word would trigger nothing.
        summary.setMovementMethod(LinkMovementMethod.getInstance());

        // The date is taken when onCreate runs and formatted in the device locale's default date
        // style; sharechat saves this same text, so the file carries the date the screen was
        // opened.
        String saveddate = DateFormat.getDateInstance().format(Calendar.getInstance().getTime());
        String saveddatesummarynotes = "You saved it On " + saveddate;
        title2.setText(saveddatesummarynotes);

        // Load the image link passed in the intent into the image view
        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent has no extras, and getString would then throw, so
        // the intent must carry extras; the "Imagedata" value is passed to Glide as the image
        // source.
        String value = extras.getString("Imagedata");
        Glide
                .with(this)
                .load(value)
                .into(imageView);

        // x comes out between 15 and 21, since nextInt(7) returns 0 to 6; for example a draw of 4
        // gives 19, which is then passed to TypewriterRunnable.
        int x = 15;
        Random random = new Random();
        int random_integer = random.nextInt(7);
        x += random_integer;


        SharedPreferences sharexpcount = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
        // Read only for display; the default of 0 applies when the key was never stored.
        xpcount = sharexpcount.getInt("xpcountvalue", 0);


        //Dialog shown when the summary button click count is 1 or 4.
        SharedPreferences clicksummarynotes = getSharedPreferences("summarybuttonclick", MODE_PRIVATE);
        // The counter is only read here and never incremented, so the dialog appears each time the
        // screen opens while the stored value is 1 or 4.
        int clickcount = clicksummarynotes.getInt("summarybuttonclick", 0);
        if (clickcount == 1 || clickcount == 4) {
            SummaryClickDialog dialogsummarynotes = new SummaryClickDialog();
            dialogsummarynotes.show(getSupportFragmentManager(), dialogsummarynotes.getTag());
        }

        // Shown with a leading space, for example a count of 120 reads " XP 120".
        xp.setText(" XP " + xpcount);

        // Start the typewriter title after two seconds.
        Handler handler = new Handler();
        int finalX = x;
        // The Handler is created on the main thread, so the runnable runs there 2000 ms after
        // onCreate with the title view, finalX and 5.
        handler.postDelayed(new TypewriterRunnable(Main_detailpage_showsummarynotes.this, typewriterTitle, finalX, 5), 2000);
        // S_V2 is API 32, so this branch runs on API 33 and above, where POST_NOTIFICATIONS is a
        // runtime permission.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            // The rationale check returns false before the first request and also after a
            // permanent denial, so the request goes out in both cases and is skipped only when a
            // rationale is due.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    try {
                        // Request code 112 is the only code that onRequestPermissionsResult has a
                        // case for.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);
                    } catch (Exception exception) {
                        // Permission request failed
                    }
                }
            }
        }

        //Writable Permission.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // Requested with code 1000 whenever the check reports the permission as denied, so the
            // prompt can come up again on each visit.
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permission, 1000);
        }

        // Animation Blink.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        // One fade from full to zero alpha takes 1500 ms; REVERSE with INFINITE repeat makes it
        // fade out and back in, a 3000 ms cycle that keeps running while the card is shown.
        anim.setDuration(1500); //You can manage the blinking time with this parameter
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        cardView.startAnimation(anim);

        //Add the inflated view to the bottom navigation item.
        ViewGroup menu = (NavigationBarItemView) bottomNav.findViewById(R.id.timetoday);
        // Inflated with bottomNav as parent so it gets matching layout params, but not attached
        // there, because it is added to the item view on the next line.
        View selfcurrentquizbattle = LayoutInflater.from(this).inflate(R.layout.selfbattlequizinflated, bottomNav, false);
        menu.addView(selfcurrentquizbattle);
        // Same preference and key as the loop above, read a second time for the final theme pass.
        SharedPreferences sharepref = getSharedPreferences("Themecolor_pref", Context.MODE_PRIVATE);
        int actualcolor = sharepref.getInt("Themecolor", 0);
        // The listener receives this activity, the title view, the inflated item view, 29 and
        // false.
        bottomNav.setOnItemSelectedListener(new NavItemSelectListener(Main_detailpage_showsummarynotes.this,
                typewriterTitle, selfcurrentquizbattle, 29, false));

        // This chain runs after the word loop, so its colors win wherever both set the same view;
        // it also styles cardView2, cardView3, the summary base color, the typewriter title and
        // the made view, which the loop does not touch.
        if (actualcolor == 0) {
            Window windowhb = Main_detailpage_showsummarynotes.this.getWindow();
            windowhb.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Replaces the flags set one line above with both light flags together.
            windowhb.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            // finally change the color
            windowhb.setNavigationBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.parrot_show_summary_notes_main_color));
            windowhb.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.innerwhitecolor));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            bottomNav.setBackgroundColor(Color.parseColor("#ffffff"));
            cardView2.setCardBackgroundColor(Color.parseColor("#f5f6f5"));
            cardView3.setCardBackgroundColor(Color.parseColor("#ffffff"));
            cardView2.setStrokeColor(Color.parseColor("#EDEDED"));
            viewdata.setBackgroundColor(Color.parseColor("#E8E8E8"));
            title.setTextColor(Color.parseColor("#000000"));
            // Sets the summary's base text color; the words that got a color span in the loop keep
            // the span's color.
            summary.setTextColor(Color.parseColor("#000000"));
            typewriterTitle.setTextColor(Color.parseColor("#000000"));
            made.setTextColor(Color.parseColor("#000000"));
            vi.setBackgroundColor(Color.parseColor("#ebe4e0"));
        } else if (actualcolor == 1) {
            Window windowh = Main_detailpage_showsummarynotes.this.getWindow();
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // Like the loop's theme 1 case, this replaces the previous flags and leaves only the
            // light navigation bar flag.
            Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            windowh.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            windowh.setNavigationBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.darkkbottomcolor));
            windowh.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.darkkcolor));
            // Overrides the #2e3136 background the loop gave the coordinator layout for theme 1.
            coordinatorLayout.setBackgroundColor(Color.parseColor("#000000"));
            cardView2.setCardBackgroundColor(Color.parseColor("#000000"));
            cardView2.setStrokeColor(Color.parseColor("#222222"));
            cardView3.setStrokeColor(Color.parseColor("#000000"));
            viewdata.setBackgroundColor(Color.parseColor("#232529"));
            cardView3.setCardBackgroundColor(Color.parseColor("#2e3136"));
            bottomNav.setBackgroundColor(Color.parseColor("#202226"));
            vi.setBackgroundColor(Color.parseColor("#232529"));
            made.setTextColor(Color.parseColor("#D1CEC9"));
            title.setTextColor(Color.parseColor("#D1CEC9"));
            summary.setTextColor(Color.parseColor("#D1CEC9"));
            typewriterTitle.setTextColor(Color.parseColor("#D1CEC9"));

        } else if (actualcolor == 2) {
            Window windowhh = Main_detailpage_showsummarynotes.this.getWindow();
            Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            windowhh.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            windowhh.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.papercolorsummarynotes));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
            cardView2.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
            cardView3.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
            bottomNav.setBackgroundColor(Color.parseColor("#f1e1c8"));
            vi.setBackgroundColor(Color.parseColor("#d3c7b1"));
            title.setTextColor(Color.parseColor("#03543c"));
            cardView2.setStrokeColor(Color.parseColor("#d3c7b1"));
            cardView3.setStrokeColor(Color.parseColor("#d3c7b1"));
            summary.setTextColor(Color.parseColor("#03543c"));
            typewriterTitle.setTextColor(Color.parseColor("#03543c"));
            made.setTextColor(Color.parseColor("#03543c"));
            viewdata.setBackgroundColor(Color.parseColor("#d3c7b1"));

        } else if (actualcolor == 3) {
            // Theme 3 sets the same status bar color resource and background colors as the loop
            // did, and adds card, stroke and text colors.
            Window windowh = Main_detailpage_showsummarynotes.this.getWindow();
            Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            windowh.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            windowh.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.lightcolorsummarynotes));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
            cardView2.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
            cardView2.setStrokeColor(Color.parseColor("#BFBDBD"));
            cardView3.setStrokeColor(Color.parseColor("#BFBDBD"));
            viewdata.setBackgroundColor(Color.parseColor("#BFBDBD"));
            cardView3.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
            bottomNav.setBackgroundColor(Color.parseColor("#e9e9e9"));
            vi.setBackgroundColor(Color.parseColor("#BFBDBD"));
            title.setTextColor(Color.parseColor("#000000"));
            summary.setTextColor(Color.parseColor("#000000"));
            typewriterTitle.setTextColor(Color.parseColor("#000000"));
            made.setTextColor(Color.parseColor("#000000"));

        } else if (actualcolor == 4) {
            Window windowh = Main_detailpage_showsummarynotes.this.getWindow();
            Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            windowh.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            windowh.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.pinkcolorsummarynotes));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
            cardView2.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
            cardView3.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
            viewdata.setBackgroundColor(Color.parseColor("#8AA894"));
            bottomNav.setBackgroundColor(Color.parseColor("#c5e7ce"));
            vi.setBackgroundColor(Color.parseColor("#8AA894"));
            title.setTextColor(Color.parseColor("#3A1831"));
            cardView2.setStrokeColor(Color.parseColor("#8AA894"));
            cardView3.setStrokeColor(Color.parseColor("#8AA894"));
            summary.setTextColor(Color.parseColor("#3A1831"));
            typewriterTitle.setTextColor(Color.parseColor("#3A1831"));
            made.setTextColor(Color.parseColor("#3A1831"));


        } else if (actualcolor == 5) {
            Window windowh = Main_detailpage_showsummarynotes.this.getWindow();
            Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            windowh.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            windowh.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.violettopcolor));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
            cardView2.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
            cardView3.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
            viewdata.setBackgroundColor(Color.parseColor("#B8A8CF"));
            bottomNav.setBackgroundColor(Color.parseColor("#E6D4FF"));
            vi.setBackgroundColor(Color.parseColor("#B8A8CF"));
            title.setTextColor(Color.parseColor("#192B00"));

            summary.setTextColor(Color.parseColor("#192B00"));
            typewriterTitle.setTextColor(Color.parseColor("#192B00"));
            made.setTextColor(Color.parseColor("#192B00"));
            cardView2.setStrokeColor(Color.parseColor("#B8A8CF"));
            cardView3.setStrokeColor(Color.parseColor("#B8A8CF"));


        } else if (actualcolor == 6) {
            // Theme 6 is the last branch; any other stored value matches no branch, so the views
            // keep the layout's colors plus whatever the loop set.
            Window windowh = Main_detailpage_showsummarynotes.this.getWindow();
            Main_detailpage_showsummarynotes.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            windowh.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            windowh.setStatusBarColor(Main_detailpage_showsummarynotes.this.getResources().getColor(R.color.blackcolor));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#191919"));
            cardView2.setCardBackgroundColor(Color.parseColor("#191919"));
            cardView3.setCardBackgroundColor(Color.parseColor("#191919"));
            viewdata.setBackgroundColor(Color.parseColor("#000000"));
            bottomNav.setBackgroundColor(Color.parseColor("#191919"));
            vi.setBackgroundColor(Color.parseColor("#000000"));
            title.setTextColor(Color.parseColor("#a0a0a0"));
            cardView2.setStrokeColor(Color.parseColor("#000000"));
            cardView3.setStrokeColor(Color.parseColor("#000000"));
            summary.setTextColor(Color.parseColor("#a0a0a0"));
            typewriterTitle.setTextColor(Color.parseColor("#a0a0a0"));
            made.setTextColor(Color.parseColor("#a0a0a0"));

        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the result to the base class before the request code is checked.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the notification request code 112 has a case; the storage request code 1000 falls
        // through the switch and nothing happens for it.
        switch (requestCode) {
            case 112:
                int grantResult;
                if (grantResults.length > 0) {
                    grantResult = grantResults[0];
                }
                break;
        }
    }

    /**
     * Saves the note as "<title>.txt" containing the date line, a blank line, the summary and a
     * blank line, for example "You saved it On <date>\n\n<summary>\n\n".
     */
    public void sharechat(View v) {
        // A 1 ms vibration as tap feedback, also used in xpcountinfo; the vibrate call needs the
        // VIBRATE permission.
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);


        // Takes the text currently on screen; toString on the summary drops its spans and colors,
        // leaving plain words.
        savedstring = title2.getText().toString();
        titledatas = title.getText().toString();
        summarydatas = summary.getText().toString();

        // P is API 28: up to that level the folder sits under the external storage root, and above
        // it under the public Documents directory.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

            try {

                // Define the text file folder path
                String currentpath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook//Question Banks/";
                FileOutputStream fout;
                File fd = new File(currentpath);
                // The result of mkdirs is not checked; if the folder cannot be created, the
                // FileOutputStream constructor throws and the catch block shows the toast.
                if (!fd.exists()) {
                    fd.mkdirs();
                }

                // For example a title "Notes" gives "<folder>/Notes.txt"; an empty title gives
                // ".txt".
                File file = resolveInside(fd, titledatas + extension);
                // FileOutputStream opens without append, so an existing file with the same title
                // is truncated and a second save replaces the earlier note.
                fout = new FileOutputStream(file);
                try {
                    // The writer uses the platform default charset.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fout);

                    outputStreamWriter.write(savedstring + "\n\n");
                    outputStreamWriter.write(summarydatas + "\n\n");

                    outputStreamWriter.flush();
                    // Closing the writer also closes fout; the finally block still closes fout
                    // when the writer setup or a write throws, and closing an already closed
                    // stream has no effect.
                    outputStreamWriter.close();
                } finally {
                    fout.close();
                }
            } catch (Exception e) {
                // Every failure ends here. The dialog below is shown only when the file was
                // written.
                e.printStackTrace();
                // The return keeps the saved-note dialog from showing after a failed save.
                Toast.makeText(this, "Could not save the note", Toast.LENGTH_SHORT).show();
                return;
            }
            //Show the dialog after saving
            SavedNoteDialog m = new SavedNoteDialog();
            // Reached only when every write and close above completed without throwing.
            m.show(getSupportFragmentManager(), m.getTag());
        } else {

            try {
                // Define the text file folder path
                String currentpath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook//Question Banks/";
                FileOutputStream fout;
                File fd = new File(currentpath);
                if (!fd.exists()) {
                    fd.mkdirs();
                }

                // Uses the same name check as the older-API branch, so a rejected name ends in the
                // same toast.
                File file = resolveInside(fd, titledatas + extension);
                fout = new FileOutputStream(file);
                try {
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fout);

                    outputStreamWriter.write(savedstring + "\n\n");
                    outputStreamWriter.write(summarydatas + "\n\n");

                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                } finally {
                    fout.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Could not save the note", Toast.LENGTH_SHORT).show();
                return;
            }
            //Show the dialog after saving
            SavedNoteDialog m = new SavedNoteDialog();
            // Shown after the try block, and only when writing did not throw.
            m.show(getSupportFragmentManager(), m.getTag());
        }

    }

    /**
     * Returns dir/name only when its canonical path lies inside dir; for dir "/s/Docs" and name
     * "../x.txt" the canonical path is "/s/x.txt", which lacks the prefix "/s/Docs/", so an
     * IOException is thrown and sharechat shows its toast; getCanonicalPath can itself throw
     * IOException.
     */
    private static File resolveInside(File dir, String name) throws IOException {
        File file = new File(dir, name);
        // The trailing separator keeps a sibling folder such as "/s/Docs2" from matching the
        // prefix "/s/Docs".
        String base = dir.getCanonicalPath() + File.separator;
        // A name such as "a/b.txt" resolves to "/s/Docs/a/b.txt" and passes, but writing it then
        // fails unless the subfolder "a" exists, because sharechat creates only dir itself.
        if (!file.getCanonicalPath().startsWith(base)) {
            throw new IOException("Invalid file name: " + name);
        }
        return file;
    }

    /**
     * Gives the same short vibration as sharechat and then opens XpInfoDialog; it changes no state
     * of this activity.
     */
    public void xpcountinfo(View d) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);

        XpInfoDialog dialog = new XpInfoDialog();
        dialog.show(getSupportFragmentManager(), dialog.getTag());
    }
}
