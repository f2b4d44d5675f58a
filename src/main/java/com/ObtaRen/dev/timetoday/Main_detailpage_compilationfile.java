/*
 * Shows a full article screen from three intent strings (title, full text and summary) and
 * rebuilds the full text as a styled Spannable before it is displayed. onCreate first marks lines
 * that begin with '•' as bold, slightly larger headings. It then strips each "<...>" bracket pair
 * and turns the enclosed text into a shaded, clickable span. Reader preferences, each stored in
 * its own SharedPreferences file, then pick bold text, ruler visibility, low-vision or user-chosen
 * sizes, and an optional dark color scheme. The share, download and pararead handlers read the
 * text back from the two TextViews, so they see the text with brackets already removed.
 */
package com.ObtaRen.dev.timetoday;

import summaryText.FontLoader;

import spans.TypefaceSpanFactory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;

import base.BaseActivity;

import ui.PdfExportFragment;
import ui.SpanClickListener;

/**
 * Fields are set in onCreate and read by the click handlers below, so those handlers assume
 * onCreate has completed.
 */
public class Main_detailpage_compilationfile extends BaseActivity {
    // Initialize variables
    public static final int DEFAULT_VALUE = 0;
    /**
     * longarticle first receives the plain extra and is then given the Spannable built in
     * onCreate.
     */
    public TextView shorttitle, longarticle, shortarticle;
    public CoordinatorLayout dinamicbgcolor;
    public RelativeLayout rulerlayout;
    /**
     * Boxed Booleans filled by getBoolean with a default of false, so they are non-null once
     * onCreate has read them.
     */
    public Boolean lowvision, boldtext, rulertool;
    /**
     * Only assigned inside download; share and pararead fetch the vibrator service directly.
     */
    public Vibrator vibrator;

    /**
     * Closes this screen, returning to whatever activity launched it.
     */
    public void back(View view){
        finish();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assign variable
        setContentView(R.layout.activity_main_detailpage_compilationfile);

        
        //Setup theme
        Window window = getWindow();

        //WHITE STATUSBAR
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //BLACK NAVIGATION ICONS
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);


        // Needed for the setNavigationBarColor and setStatusBarColor calls below to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


        window.setNavigationBarColor(this.getResources().getColor(R.color.white));


        window.setStatusBarColor(this.getResources().getColor(R.color.nighttheme_background_dark));


        // Find components
        shorttitle = (TextView) findViewById(R.id.txtsubtitle_maindetailpage);
        shortarticle = (TextView) findViewById(R.id.txtarticlesummerview_maindetailpage);

        longarticle = (TextView) findViewById(R.id.txtarticlefull_maindetailpage);

        @SuppressLint({"MissingInflatedId", "LocalSuppress"})
        ImageView backbtn = (ImageView) findViewById(R.id.img_backbtn);

        rulerlayout = (RelativeLayout) findViewById(R.id.tabbar_main_detailpage);

        dinamicbgcolor = (CoordinatorLayout) findViewById(R.id.book_screen_root);

        // file_content must be present, because Long_article is dereferenced by indexOf below.
        String SubTitle_Name = getIntent().getStringExtra("file_name");
        String Long_article= getIntent().getStringExtra("file_content");
        String short_article = getIntent().getStringExtra("file_third");

        shorttitle.setText(SubTitle_Name);
        longarticle.setText(Long_article);
        shortarticle.setText(short_article);

        // Built from the raw text so the bullet spans can use indices into Long_article directly;
        // later deletions in the builder shift those spans along with their characters.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(Long_article);

        // Each pass examines the line from startIndex up to the next '\n', and text after the
        // final newline is not examined. Example: "•A\nb\n" styles [0,2) and leaves "b" alone. On
        // an empty line charAt reads the '\n' itself, so no styling is applied and the index stays
        // in range.
        int startIndex = 0;
        int endIndex;
        while ((endIndex = Long_article.indexOf('\n', startIndex)) > -1) {
            // Check if the line starts with '•'
            if (Long_article.charAt(startIndex) == '•') {
                // The spans end before the newline, so they cover only the bullet line's
                // characters.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableStringBuilder.setSpan(new RelativeSizeSpan(1.1f),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Check if the API level supports the TypefaceSpan
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Load the font from the resources
                    Typeface typeface = FontLoader.load(this, R.font.full_text_highlight);
                    // When the font resource cannot be loaded, the platform bold face is used so
                    // that the span still has a typeface.
                    if (typeface == null) {
                        W_2.p();
                        typeface = Typeface.DEFAULT_BOLD; // Fallback to default bold font if loading fails
                    }

                    // Apply the custom typeface using TypefaceSpan
                    spannableStringBuilder.setSpan(TypefaceSpanFactory.create(typeface),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            // Moves past the newline so the next search starts on the following line.
            startIndex = endIndex + 1;
        }


        // The first pass searches the unmodified string; the builder still matches it at this
        // point, because the bullet loop only added spans.
        int startPos = Long_article.indexOf("<");
        int endPos = Long_article.indexOf(">");

        // The loop stops when either bracket is missing or the first '>' comes before the first
        // '<'. Example: "a<bc>d" gives startPos 1 and endPos 4. Deleting '<' leaves "abc>d" and
        // moves '>' to index 3, hence the second delete at endPos - 1. The result is "abcd", with
        // spans over [1,3) = "bc".
        while (startPos != -1 && endPos != -1 && startPos < endPos) {
            spannableStringBuilder.delete(startPos, startPos + 1);
            spannableStringBuilder.delete(endPos - 1, endPos);

            // Apply spans to the modified text
            BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(Color.parseColor("#dbdbdb"));
            // All three spans share the range [startPos, endPos - 1), which is the enclosed text
            // once both brackets are gone.
            spannableStringBuilder.setSpan(backgroundColorSpan, startPos, endPos - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The listener receives the builder itself and the span range, with DEFAULT_VALUE as
            // its last argument.
            ClickableSpan clickableSpan = new SpanClickListener(this,spannableStringBuilder,startPos,endPos-1, DEFAULT_VALUE);
            spannableStringBuilder.setSpan(clickableSpan, startPos, endPos - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#000000"));
            spannableStringBuilder.setSpan(foregroundColorSpan1, startPos, endPos - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Searching the builder again finds the next pair, since the brackets of earlier pairs
            // have already been removed.
            startPos = spannableStringBuilder.toString().indexOf("<");
            endPos = spannableStringBuilder.toString().indexOf(">");
        }
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpan
        // instances.
        longarticle.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the plain text set earlier with the styled version.
        longarticle.setText(spannableStringBuilder);



        // Retrieve the preference value and store in the variable
        SharedPreferences sharedPreferences = getSharedPreferences("Lowvision_pref", MODE_PRIVATE);

        // A missing key reads as false.
        lowvision = sharedPreferences.getBoolean("Lowvision", false);

        SharedPreferences sharedPreferences11 = getSharedPreferences("Boldtext_pref", MODE_PRIVATE);
        // Retrieve the preference value and store in the variable

        boldtext = sharedPreferences11.getBoolean("Boldtext", false);

        SharedPreferences sharedPreferences22 = getSharedPreferences("rulertool_pref", MODE_PRIVATE);

        rulertool = sharedPreferences22.getBoolean("rulertool", false);

        SharedPreferences sharedPreferences111 = getSharedPreferences("Themecolor_pref_NONE", MODE_PRIVATE);
        // 0 (DEFAULT_VALUE) means no dark scheme; values 1 to 6 select the dark colors at the end
        // of onCreate.
        int theme_int_INTcpy = sharedPreferences111.getInt("Themecolor_NONE", DEFAULT_VALUE);

        
        //Bold text
        if (boldtext == true){
            // The bold path also adds 22 pixels of extra spacing between lines.
            longarticle.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            shorttitle.setTypeface(Typeface.create("sans-serif-black", Typeface.NORMAL));
            longarticle.setLineSpacing(22.0f, 1.0f);
        }

        //Ruler tool
        if (rulertool == true){
            // The ruler bar is only ever made visible here, so its layout default applies when the
            // flag is off.
            rulerlayout.setVisibility(View.VISIBLE);
        }
        
        //Default article text color
        longarticle.setTextColor(Color.parseColor("#000000"));

        // Low-vision mode uses fixed large sizes in place of the saved size preferences; the else
        // branch applies the saved ones.
        if (lowvision == true) {


            // setTextSize(float) takes scaled pixels, so these sizes follow the system font scale.
            shorttitle.setTextSize(40.0f);

            longarticle.setTextSize(28.0f);

            //Label
            shorttitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            //h_detils
            longarticle.setLineSpacing(22.0f, 1.0f);
            //article_detils
            longarticle.setPadding(40, 80, 40,0);
            //label
            RelativeLayout.LayoutParams lp100 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Margins are raw pixels. The new params carry no RelativeLayout rules, so they
            // replace any positioning rules the title had from the layout file.
            lp100.setMargins(40, 450, 60, 10);
            shorttitle.setLayoutParams(lp100);

            //h_detils
            RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);;

            lp1.setMargins(40,30,40,90);

            //article_detils
            longarticle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

            //label
            shorttitle.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));

        }
        else {
            SharedPreferences sharedPreferences1 = getSharedPreferences("TitleTextSize_pref", MODE_PRIVATE);
            // Defaults of 33 and 18 sp apply when the user has never saved a size.
            int TitleTextSize = sharedPreferences1.getInt("TitleTextSize", 33);

            SharedPreferences sharedPreferences2 = getSharedPreferences("ArticleTextSize_pref", MODE_PRIVATE);
            int ArtiicleTextSize = sharedPreferences2.getInt("ArticleTextSize", 18);

            shorttitle.setTextSize(TitleTextSize);
            longarticle.setTextSize(ArtiicleTextSize);

            SharedPreferences sharedPreferences3 = getSharedPreferences("OtherTextSize_pref", MODE_PRIVATE);
        }


        // Values 1 to 6 all produce the same dark look, since each branch sets the same light
        // status bar flag. Any other nonzero value returns from onCreate at once and keeps the
        // light colors.
        if (theme_int_INTcpy != DEFAULT_VALUE){
            //WHITE STATUSBAR
            if (theme_int_INTcpy == 1){
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else if (theme_int_INTcpy == 2){
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else if (theme_int_INTcpy == 3){
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else if (theme_int_INTcpy == 4){
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else if (theme_int_INTcpy == 5){
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else if (theme_int_INTcpy == 6){
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            else {
                return;
            }


            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


            window.setStatusBarColor(this.getResources().getColor(R.color.statusbar_white_same_BG));

            // Dark background with white title and article text; this overrides the black article
            // color set earlier, which is why that default is applied first.
            dinamicbgcolor.setBackgroundColor(Color.parseColor("#2c2c2e"));


            shorttitle.setTextColor(Color.parseColor("#ffffff"));
            longarticle.setTextColor(Color.parseColor("#ffffff"));

        }

    }


    /**
     * Shares the upper-cased title and the article as plain text through the system chooser.
     * String concatenation drops longarticle's spans, so the text is sent without brackets and
     * without styling.
     */
    public void share(View view){
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,"Hey. I'am sharing my notes on, "+shorttitle.getText().toString().toUpperCase()+"\n\n"+longarticle.getText()+"\nShared With Prepbook App.\n\nhttps://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday");
        intent.setType("text/plain");
        // A null chooser title leaves the system's default title in place.
        Intent share = Intent.createChooser(intent,null);
        startActivity(share);
    }

    /**
     * Passes the displayed title and article text to PdfExportFragment under the keys titlenotes
     * and articlenotes, then shows that fragment.
     */
    public void download(View view) {
        // Stores the vibrator in the field; a one-millisecond vibration gives brief tap feedback.
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1);

        PdfExportFragment bottomSheetDialog = new PdfExportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titlenotes", shorttitle.getText().toString());
        bundle.putString("articlenotes", longarticle.getText().toString());
        bottomSheetDialog.setArguments(bundle);
        bottomSheetDialog.show(getSupportFragmentManager(), bottomSheetDialog.getTag());

    }

    /**
     * Opens the one-paragraph reader. toString() on the Spannable passes the bracket-free article
     * as a plain String under LongArticle, together with the title under Title; these are the keys
     * that activity reads.
     */
    public void pararead(View view){
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(1);

        Intent pararead = new Intent(Main_detailpage_compilationfile.this,Main_detailpage_oneparagraph.class);


        pararead.putExtra("LongArticle",longarticle.getText().toString());
        pararead.putExtra("Title",shorttitle.getText().toString());

        startActivity(pararead);
    }
}
