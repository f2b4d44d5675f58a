/*
 * Shows one article model taken from the launching intent under "PARSE_DATA": it fills the title,
 * body, summary and study fields, styles bulleted lines and angle-bracket terms in the body, and
 * gates content behind a purchase or subscription check. onCreate binds the views, applies reading
 * preferences, raises the stored XP and view counters, hands listener objects a reference to this
 * activity, and opens billing connections. onResume then reads the reading preferences again and
 * applies one of seven colour themes, overriding what onCreate set. Option taps open sheet
 * fragments fed by bundles built from the current view text, or save a bookmark to a local
 * database. Billing results reach onPurchasesUpdated, which passes successful lists to
 * handlePurchases; that verifies signatures, acknowledges new purchases and records ownership in
 * SharedPreferences, and the gating in onCreate reads that record after recreate().
 */
package com.ObtaRen.dev.timetoday;

import dialog.AlertDialogBuilder;

import compat.ViewPostTask;
import androidx.core.app.ActivityCompat;

import sheet.SheetFragment;

import summaryText.FontLoader;

import requests.BillingRequest;

import options.ClientOptions;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.W_2;

import ui.PdfExportFragment;
import helpers.DefaultPurchaseHandler;
import ui.SpanClickListener;
import ui.ScrollListener;
import ui.ClickListener;
import ui.ParcelClickListener;
import ui.PageEventListener;
import ui.MenuEventListener;
import ui.DelayedTask;
import ui.CounterThread;
import ui.ExportDialogFragment;
import ui.SummaryFragment2;
import ui.DialogButtonListener;
import ui.DialogActionListener;
import ui.PromptFragment;
import ui.BookmarkFragment;
import ui.RevisionFragment;

import billing.BillingClient;
import billing.BillingResult;
import billing.PurchaseUpdateListener;

import billingbuilder.BillingClientBuilder;

import androidx.core.content.ContextCompat;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.Security;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage_ai;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import compat.DialogParams;
import compat.CompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import com.google.android.material.navigation.NavigationBarItemView;

import navigation.NavItemSelectListener;

import transform.RotateTransformation;

import util.AppUtils;

/**
 * Implements PurchaseUpdateListener so that any billing client built with this activity as its
 * listener reports results to onPurchasesUpdated. Most views are public fields so that the
 * listener, task and thread classes given "this" can reach them.
 */
public class Main_detailpage_comprehensivereads_ai extends CompatActivity implements PurchaseUpdateListener {
    public static final int NO_OPTION = 0;
    public final String fileExtension = ".txt";
    /**
     * Two separate instances of the same listener class. purchasesListener is handed to the second
     * client built in onCreate. Further PageEventListener instances are created on the spot for
     * the scroll view, the billingClient connection and the purchase query.
     */
    public final PageEventListener purchasesListener = new PageEventListener(this);
    public final PageEventListener pageEventListener = new PageEventListener(this);
    /**
     * Receives the outcome of each acknowledgePurchase call that handlePurchases makes for a
     * verified purchase that is not yet acknowledged.
     */
    public final MenuEventListener acknowledgeListener = new MenuEventListener(this);
    /**
     * These boxed flags are filled from their own preference files in onCreate and again in
     * onResume. They are unboxed in if tests, so each read must come before the test that uses it.
     */
    public Boolean lowVisionEnabled;
    public Boolean boldTextEnabled;
    public TypeWriterTextView typeWriterView;
    public MaterialCardView summaryCard;
    /**
     * Built in onCreate with pending purchases enabled and this activity as listener.
     * handlePurchases acknowledges through it and onPurchasesUpdated queries through it, so both
     * rely on onCreate having built it first.
     */
    public BillingClient billingClient;
    /** The key this reader checks purchase signatures with; its subscription answer checks with it too. */
    public static final String PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * Assigned three times in onCreate. Once onCreate ends, it holds the client built last, whose
     * listener is this activity and whose connection callback is a MenuEventListener.
     */
    public BillingClient subscriptionClient;
    public TextView titleView;
    public TextView articleView;
    public TextView titleOverlayView;
    public TextView articleOverlayView;
    public CircularProgressIndicator circularProgress;
    public TextView relevanceView;
    public TextView argumentsView;
    public TextView bookmarkButtonView;
    public ImageView thumbImageView;
    public TextView timerView;
    public View toolbarBackground;
    public MaterialCardView notesCard;
    public MaterialCardView revisionCard;
    public MaterialCardView shareCard;
    public ImageView imageView;
    public ImageView mainImageView;
    public ImageView altImageView;
    public MaterialCardView saveCard;
    public TextView summaryNotesView;
    public TextView altInfoView;
    public TextView mquestionsView;
    public TextView footerView;
    public TextView shareButtonView;
    public TextView statisticView;
    public LinearProgressIndicator linearProgress;
    public TextView statusView;
    public ShapeableImageView avatarImageView;
    public View topDivider;
    public View bottomDivider;
    public FloatingActionButton fab;
    public MaterialCardView secondaryCard;
    public MaterialCardView primaryCard;
    public MaterialCardView pdfCard;
    public ImageView bookmarkIconView;
    public ImageView headerImageView;
    public LinearProgressIndicator summaryProgress;
    public TextView savedDateView;
    public RelativeLayout rulerLayout;
    public Boolean rulerToolEnabled;
    public RelativeLayout subscribeLayout;
    public RelativeLayout contentLayout;
    public TextView practiceLabel;
    public ImageView colorImageView;
    public ImageView secondaryImageView;
    public ImageView decorImageView;
    public TextView bookmarkLabel;
    public AppBarLayout appBar;
    /**
     * Loaded from the "summarybuttonclick" preference in onCreate, defaulting to 0 when the key
     * has never been written.
     */
    public int summaryClickCount;
    public CircularProgressIndicator loadingIndicator;
    public BottomNavigationView bottomNav;
    public ImageView backgroundImageView;
    public RelativeLayout lockLayout;
    public NestedScrollView scrollView;
    public int readCount = 0;
    /**
     * Starts at 1, but onCreate replaces it with the stored count plus one. For example, a stored
     * 4 becomes 5 and is written back.
     */
    public int detailPageViews = 1;
    public Vibrator vibrator;
    public Toolbar toolbar;
    public CoordinatorLayout coordinatorLayout;
    /**
     * optionsVisible drives setOptionsVisibility and summaryVisible drives showFullSummary. Each
     * maps true to VISIBLE and false to GONE, so the options show by default and the full summary
     * is hidden by default.
     */
    public boolean optionsVisible = true;
    public boolean summaryVisible = false;
    public String cachedTitle, cachedRelevance, cachedStatus;

    // Shows the whole summary, with the text between a bullet and the following colon in bold.
    public static void showFullSummary(Main_detailpage_comprehensivereads_ai activity) {
        // On the placeholder path, typeWriterView still takes this visibility but summaryCard is
        // hidden outright. Only the summary path also applies the visibility to
        // bookmarkButtonView.
        int visibility = activity.summaryVisible ? View.VISIBLE : View.GONE;
        activity.typeWriterView.setCharacterDelay(0L);
        activity.typeWriterView.setVisibility(visibility);
        // When the check on summaryNotesView passes, a fixed message replaces the summary and no
        // spans are built.
        if (W_2.z(activity.summaryNotesView)) {
            activity.typeWriterView.setText("Nothing to show, Read full article to continue learning.");
            activity.summaryCard.setVisibility(View.GONE);
        } else {
            activity.typeWriterView.setText(activity.summaryNotesView.getText().toString());
            // onCreate caps this view at five lines. Lifting the cap to Integer.MAX_VALUE is what
            // turns the short preview into the full summary.
            activity.typeWriterView.setMaxLines(Integer.MAX_VALUE);

            // Spans go onto a separate SpannableString, and the view is updated with a single
            // setText after the loop, so the view's text stays plain while the indexes are
            // gathered.
            SpannableString spannableString = new SpannableString(activity.typeWriterView.getText());
            int index = W_2.h(activity.typeWriterView, "•", 0);
            // A result of -1 ends the loop. When the second lookup returns something other than
            // -1, the spans cover index + 1 up to endIndex, so the first character is left
            // unstyled, and the next search starts after endIndex. Otherwise the start moves on by
            // one so the loop still advances. Example: index 4 and endIndex 10 style characters 5
            // to 9, and the next search starts from 11.
            while (index != -1) {
                int endIndex = W_2.h(activity.typeWriterView, ":", index);
                if (endIndex != -1) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), index + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16363d")), index + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = endIndex + 1;
                } else {
                    index = index + 1;
                }
                index = W_2.h(activity.typeWriterView, "•", index);
            }
            activity.typeWriterView.setText(spannableString);
            activity.bookmarkButtonView.setVisibility(visibility);
        }
    }

    /**
     * Has the public void name(View) shape that a layout onClick attribute calls. It only shows a
     * short toast.
     */
    public void averagetimeread(View view) {
        Toast.makeText(this, "Average reading time", Toast.LENGTH_SHORT).show();
    }

    public void back(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Calls finish() directly without super.onBackPressed(), after a 1 ms vibration and
        // resetting the timer text, so the timer reads 00:00 as the screen closes.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        timerView.setText("00:00");
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detailpage_comprehensivereads_ai);
        View decorView = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        int uiOptions = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        // setSystemUiVisibility replaces the whole flag set rather than adding to it. After this
        // call only the light navigation bar flag is in force, and the light status bar flag set
        // just above no longer applies.
        decorView.setSystemUiVisibility(uiOptions);
        Window window = getWindow();
        // The window must draw the system bar backgrounds for the navigation and status bar
        // colours set next to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.tt_bottomnav_lightgrey));
        window.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));

        // Each reading option lives in its own preference file with its own key, and each defaults
        // to false when never saved.
        SharedPreferences preferences = getSharedPreferences("Lowvision_pref", MODE_PRIVATE);
        lowVisionEnabled = preferences.getBoolean("Lowvision", false);
        preferences = getSharedPreferences("Boldtext_pref", MODE_PRIVATE);
        boldTextEnabled = preferences.getBoolean("Boldtext", false);
        preferences = getSharedPreferences("rulertool_pref", MODE_PRIVATE);
        rulerToolEnabled = preferences.getBoolean("rulertool", false);
        RelativeLayout toolbarLayout = findViewById(R.id.toolbar_layout);

        // These lookups must run after setContentView, or findViewById returns null. The fields
        // they fill are later read by onResume, by the option handlers and by the listener objects
        // that receive this activity.
        titleOverlayView = findViewById(R.id.header_title);
        articleOverlayView = findViewById(R.id.unitcontenttext);
        mquestionsView = findViewById(R.id.mquestions);
        argumentsView = findViewById(R.id.arguments);
        statisticView = findViewById(R.id.dynamic_statistic);
        circularProgress = findViewById(R.id.circular_progress);
        notesCard = findViewById(R.id.comprehend_notes_View);
        revisionCard = findViewById(R.id.comprehend_revision_card_view);
        shareCard = findViewById(R.id.comprehend_share_CardView);
        headerImageView = findViewById(R.id.imageDetailPage);
        imageView = findViewById(R.id.imageview);
        savedDateView = findViewById(R.id.savedDaterackbookit);
        bookmarkButtonView = findViewById(R.id.bookmark_buttonid);
        statusView = findViewById(R.id.status);
        shareButtonView = findViewById(R.id.sharebtn);
        bookmarkIconView = findViewById(R.id.bookmarkbtn);
        MaterialCardView cardView = findViewById(R.id.bookmark_comprehensive_detailpage_card_view);
        rulerLayout = findViewById(R.id.lighttool);
        lockLayout = findViewById(R.id.lockImageLayout);
        practiceLabel = findViewById(R.id.pracLABEL);
        summaryNotesView = findViewById(R.id.summarynotes);
        thumbImageView = findViewById(R.id.svg1);
        TextView accentTextView = findViewById(R.id.titleDetailPage);
        scrollView = findViewById(R.id.nestedscrollableunitContent);
        toolbar = findViewById(R.id.toolbar_detailed_coprahensive_article);
        decorImageView = findViewById(R.id.imageView_tandemsummaryarticle2);
        secondaryCard = findViewById(R.id.comprehend_typewritercardview);
        primaryCard = findViewById(R.id.comprehend_AIsummaryImageCARD);
        linearProgress = findViewById(R.id.lineProgressbarbutton);
        footerView = findViewById(R.id.shortnotes);
        bottomNav = findViewById(R.id.bottomNav);
        titleView = findViewById(R.id.headerTextHeader);
        secondaryImageView = findViewById(R.id.imageView_tandemsummaryarticle);
        contentLayout = findViewById(R.id.contentLayout);
        bottomDivider = (View) findViewById(R.id.bottomDivider);
        relevanceView = findViewById(R.id.unitcontentfooter);
        loadingIndicator = findViewById(R.id.linearProgressbutton);
        subscribeLayout = findViewById(R.id.subscribe_layout);
        fab = findViewById(R.id.fab_mainpage_comprehensivearticle_expandable_secondmenu);
        avatarImageView = findViewById(R.id.typewriteranimatedimage);
        altInfoView = findViewById(R.id.headerTextDate);
        articleView = findViewById(R.id.requiredarticlemaincontent);
        altImageView = findViewById(R.id.header);
        coordinatorLayout = findViewById(R.id.coordinatorLayoutComprehensive);
        topDivider = (View) findViewById(R.id.topDivider);
        mainImageView = findViewById(R.id.MainImageView);
        appBar = findViewById(R.id.appbar_detail_comprehensivepage);
        timerView = findViewById(R.id.timerview);
        backgroundImageView = findViewById(R.id.ivdetailcat);
        toolbarBackground = (View) findViewById(R.id.toolbarBackground);
        saveCard = findViewById(R.id.comprehend_SavearticleCARD);
        summaryProgress = findViewById(R.id.progressbarbutton);
        bookmarkLabel = findViewById(R.id.shortnotes2);
        pdfCard = findViewById(R.id.comprehend_PdfCARDview);

        // DelayedTask receives this activity and runs on the main thread 2.5 s later. A second
        // DelayedTask, built with 1 instead of 0, is posted further down for 3 s.
        new Handler().postDelayed(new DelayedTask(this, 0), 2500);

        // Two scroll hooks are installed: a PageEventListener set directly on the scroll view, and
        // a ScrollListener on its ViewTreeObserver, which is told of scroll changes anywhere in
        // the view tree.
        scrollView.setOnScrollChangeListener(
                new PageEventListener(this));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ScrollListener(this, 0));

        typeWriterView = findViewById(R.id.typewriterTextView);
        summaryCard = findViewById(R.id.comprehend_AIsummaryCARD);
        MaterialCardView titleCard = findViewById(R.id.comprehend_Headercard);
        TypeWriterTextView typewriterSummary = findViewById(R.id.typewriterTextView2);
        colorImageView = findViewById(R.id.background_image);

        // The caller must put the model under "PARSE_DATA". A missing extra yields null, and the
        // first getter below would then throw.
        model_articlesbodypage_ai data = getIntent().getParcelableExtra("PARSE_DATA");

        // The same model text fills both the header and the overlay copies of the title and
        // article, so the two copies start out identical.
        relevanceView.setText(data.getRelevance());
        titleView.setText(data.getTitle());
        titleOverlayView.setText(data.getTitle());
        articleView.setText(data.getArticle());
        articleOverlayView.setText(data.getArticle());
        altInfoView.setText(data.getAltinfotext());
        summaryNotesView.setText(data.getSummarynotes());
        statusView.setText(data.getStatus());

        // This plain text is replaced by the styled builder further down, once the bullet lines
        // and markers have been processed.
        articleView.setText(data.getArticle());
        mquestionsView.setText(data.getMquestions());
        statisticView.setText(data.getStatistic());
        argumentsView.setText(data.getArguments());

        String htmlContent = data.getArticle();
        SpannableString spannable = new SpannableString(htmlContent);

        // The builder starts as a copy of the raw article. Bullet spans are set on it first; the
        // marker deletions that follow shift those spans along with the text, because
        // SpannableStringBuilder adjusts span bounds on edits.
        SpannableStringBuilder builder = new SpannableStringBuilder(data.getArticle());
        String article = data.getArticle();
        int start = 0;
        // Walks the article one line at a time, using each newline as the end of a line. Example:
        // "•Title\nbody\n" gives start 0 and end 6, a bullet line styled over 0 to 6; then start 7
        // and end 11 for "body", which is left plain; then start 12 finds no newline and the loop
        // stops. A final line with no trailing newline is never examined.
        int end = article.indexOf('\n', start);
        while (end > -1) {
            char initialChar = article.charAt(start);
            // An empty line begins with the newline itself, so it can never match the bullet.
            // Because end is at least start, charAt(start) stays inside the string.
            if (initialChar == '•') {
                builder.setSpan(new StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new RelativeSizeSpan(1.2f),
                        start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The TypefaceSpan(Typeface) constructor exists only from API 28, hence the guard.
                // On older levels, bullet lines get the bold and size spans but keep the view's
                // own font.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        Typeface smoochTypeface = FontLoader.load(this, R.font.montserrat);
                        // A null result or any exception falls back to DEFAULT_BOLD, so on API 28
                        // and above every bullet line receives a typeface span.
                        if (smoochTypeface == null) {
                            builder.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD),
                                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } else {
                            builder.setSpan(new TypefaceSpan(smoochTypeface),
                                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    } catch (Exception e) {
                        Log.e("FontLoadError", "Error loading custom font, falling back to default: " + e.getMessage());
                        builder.setSpan(new TypefaceSpan(Typeface.DEFAULT_BOLD),
                                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            start = end + 1;
            end = article.indexOf('\n', start);
        }

        // Drop the angle-bracket markers and highlight the enclosed text as a clickable term.
        start = article.indexOf("<");
        // Worked example: "ab<cd>e" gives start 2 and end 5. Deleting index 2 leaves "abcd>e",
        // with '>' now at 4. Deleting 4 to 5 leaves "abcde", end becomes 4, and the spans cover 2
        // to 4, which is "cd".
        end = article.indexOf(">");

        // The loop stops when either marker is missing, or when the first '>' comes before the
        // first '<'. In that last case, any later pairs keep their markers and get no styling.
        while (start != -1 && end != -1 && start < end) {
            // The '<' is deleted first. That shifts the rest of the text left by one, so the '>'
            // now sits at end - 1, which is exactly the range the second delete removes.
            builder.delete(start, start + 1);
            builder.delete(end - 1, end);
            // end is reduced so that the three spans below cover only the enclosed text in its
            // new, shorter position.
            end = end - 1;
            builder.setSpan(
                    new BackgroundColorSpan(Color.parseColor("#dbdbdb")),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // SpanClickListener receives the builder and the final range after both deletions, so
            // the range it holds matches the visible term.
            builder.setSpan(
                    new SpanClickListener(this, builder, start, end, 1),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            builder.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#000000")),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );

            // Later searches read the edited builder, not the original article, because every
            // deletion has moved the indexes that follow it.
            start = builder.toString().indexOf("<");
            end = builder.toString().indexOf(">");
        }

        // LinkMovementMethod is what routes taps to ClickableSpan objects in a TextView. Without
        // it, the term click spans would not fire.
        articleView.setMovementMethod(LinkMovementMethod.getInstance());
        articleView.setText(builder);

        // nextInt(3) yields 0 to 2, so each opening adds 1 to 3 XP. Example: a stored 10 and a
        // roll of 1 give 10 + 2 = 12, which is written back with apply() asynchronously.
        Random random = new Random();
        int balance = random.nextInt(3) + 1;
        SharedPreferences xpSharedPreferences = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
        int currentbalance = xpSharedPreferences.getInt("xpcountvalue", 0);
        int newbalance = currentbalance + balance;
        SharedPreferences.Editor updatebalance = getSharedPreferences("xpcountvalue", MODE_PRIVATE).edit();
        updatebalance.putInt("xpcountvalue", newbalance);
        updatebalance.apply();
        typewriterSummary.setCharacterDelay(9);
        typewriterSummary.setText(summaryNotesView.getText().toString());
        SharedPreferences sharedPreferences = getSharedPreferences("DPV_DAILY_CountPrefs", MODE_PRIVATE);
        // The count is read from and written to the "detailpageview_count" file. The first opening
        // reads the default 0 and stores 1.
        sharedPreferences = getSharedPreferences("detailpageview_count", MODE_PRIVATE);
        detailPageViews = sharedPreferences.getInt("detailpageview_count", 0);
        detailPageViews = detailPageViews + 1;
        SharedPreferences.Editor updatecountview = getSharedPreferences("detailpageview_count", MODE_PRIVATE).edit();
        updatecountview.putInt("detailpageview_count", detailPageViews);
        updatecountview.apply();

        MaterialCardView readAtYourPeaceBtn = findViewById(R.id.comprehend_Headercard);
        // The header card gets ClickListener with 4. The cards further down get 0 to 3, and the
        // bookmark and share text views get 5 and 6, so the one listener class is told apart by
        // that integer.
        readAtYourPeaceBtn.setOnClickListener(new ClickListener(this, 4));

        // Runs with optionsVisible still at its initial true, so the option views start visible.
        setOptionsVisibility();

        // Starts two threads built from the same class, told apart by 0 and 1. onCreate carries on
        // without waiting for them.
        CounterThread counterThread = new CounterThread(this, 0);
        counterThread.start();

        CounterThread iconCounterThread = new CounterThread(this, 1);
        iconCounterThread.start();

        // POST_NOTIFICATIONS is a runtime permission from API 33, the first level above S_V2. The
        // request is skipped when the system says a rationale should be shown. Any exception is
        // swallowed, and the result arrives under request code 112.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    try {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                112);
                    } catch (Exception e) {
                    }
                }
            }
        }

        // The storage permission is requested under code 1000 whenever it is denied. The request
        // returns at once, and the user's answer comes later through onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permission, 1000);
        }

        // When the check on summaryNotesView passes, the content layout, fab, footer, second
        // typewriter and its avatar, and the secondary card are hidden, leaving only the
        // placeholder text.
        if (W_2.z(summaryNotesView)) {
            typeWriterView.setText("Nothing to show, Read full article to continue learning.");
            contentLayout.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            typewriterSummary.setVisibility(View.GONE);
            avatarImageView.setVisibility(View.GONE);
            secondaryCard.setVisibility(View.GONE);
        } else {
            typeWriterView.setText(summaryNotesView.getText().toString());
            // The preview is capped at five lines here; showFullSummary later lifts the cap.
            typeWriterView.setMaxLines(5);
            // View.post queues ViewPostTask, holding this activity and 21, to run after onCreate
            // returns and the view is attached. By then the spans applied below are already in
            // place.
            typeWriterView.post(new ViewPostTask(21, this));

            // Same bullet-to-colon styling loop as in showFullSummary, applied to the capped
            // preview.
            SpannableString spannableString = new SpannableString(typeWriterView.getText());
            int index = W_2.h(typeWriterView, "•", 0);
            while (index != -1) {
                int endIndex = W_2.h(typeWriterView, ":", index);
                if (endIndex != -1) {
                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), index + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#16363d")), index + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    index = endIndex + 1;
                } else {
                    index = index + 1;
                }
                index = W_2.h(typeWriterView, "•", index);
            }
            typeWriterView.setText(spannableString);
        }

        SharedPreferences sharedPref2 = getSharedPreferences("summarybuttonclick", MODE_PRIVATE);
        summaryClickCount = sharedPref2.getInt("summarybuttonclick", 0);
        // linearProgress is made visible just before the second delayed task is posted for 3 s.
        linearProgress.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new DelayedTask(this, 1), 3000);

        // saveCard and secondaryCard get a ParcelClickListener holding the whole article model,
        // rather than reading back text from the views.
        saveCard.setOnClickListener(new ParcelClickListener(this, data, 1));

        Calendar c = Calendar.getInstance();
        // getDateInstance uses the default date style of the device locale. This label, prefix
        // included, is also the date string that a bookmark saves.
        String currentDate = DateFormat.getDateInstance().format(c.getTime());
        savedDateView.setText("You saved it On " + currentDate);

        bookmarkButtonView.setOnClickListener(new ClickListener(this, 5));

        shareButtonView.setOnClickListener(new ClickListener(this, 6));

        summaryCard.setOnClickListener(new ClickListener(this, 0));

        secondaryCard.setOnClickListener(new ParcelClickListener(this, data, 0));

        notesCard.setOnClickListener(new ClickListener(this, 1));

        shareCard.setOnClickListener(new ClickListener(this, 2));

        revisionCard.setOnClickListener(new ClickListener(this, 3));

        // Three clients are built in turn. This first one uses DefaultPurchaseHandler(2) as its
        // listener and starts its connection with an m0_2 callback that also holds it; the next
        // build then overwrites the field.
        BillingClientBuilder builder2 = new BillingClientBuilder(this);
        builder2.pendingOptions = new ClientOptions(17);
        builder2.listener = new DefaultPurchaseHandler(2);
        subscriptionClient = builder2.build();

        subscriptionClient.startConnection(new m0_2(this, 28, subscriptionClient));

        BillingClientBuilder listenerBuilder = new BillingClientBuilder(this);
        listenerBuilder.listener = purchasesListener;
        listenerBuilder.pendingOptions = new ClientOptions(17);

        // This second client listens through purchasesListener and is stored in the field without
        // being connected here. The final build at the end of onCreate replaces it.
        subscriptionClient = listenerBuilder.build();

        BillingClientBuilder builder3 = new BillingClientBuilder(this);
        // Pending purchases are enabled on this builder. billingClient sends purchase updates to
        // onPurchasesUpdated and its connection result to a new PageEventListener.
        builder3.enablePendingPurchases();
        builder3.listener = this;
        billingClient = builder3.build();

        billingClient.startConnection(new PageEventListener(this));

        // Any of the three ownership checks makes the subscribe prompt invisible and shows the
        // lock layout. isPurchased and isSubscribed read their preference flags at this moment, so
        // recreate() after a recorded purchase changes the outcome.
        if (isPurchased() || isSubscribed() || AppUtils.hasPremiumAccess(this)) {
            subscribeLayout.setVisibility(View.INVISIBLE);
            mainImageView.setVisibility(View.VISIBLE);
            lockLayout.setVisibility(View.VISIBLE);
        } else if (W_2.z(statusView)) {
            subscribeLayout.setVisibility(View.INVISIBLE);
            mainImageView.setVisibility(View.VISIBLE);
            lockLayout.setVisibility(View.VISIBLE);
        } else {
            subscribeLayout.setVisibility(View.VISIBLE);
            mainImageView.setVisibility(View.VISIBLE);
            lockLayout.setVisibility(View.GONE);
        }

        // Fades from fully opaque to transparent in 500 ms, then back again because of REVERSE
        // mode, so one visible blink takes 1 s and repeats without end.
        Animation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        NavigationBarItemView navItemContainer = bottomNav.findViewById(R.id.mainPageComprehensiveLayout);
        // Inflated with bottomNav as parent and attachToRoot false, so it gets layout params from
        // the bar but is then added inside the chosen item view.
        View blurView = LayoutInflater.from(this).inflate(R.layout.navitem_rounded_blur_layout, bottomNav, false);
        navItemContainer.addView(blurView);
        blurView.startAnimation(anim);

        // The listener receives the model and the blinking view, along with 25 and false.
        bottomNav.setOnItemSelectedListener(new NavItemSelectListener(this, data, blurView, 25, false));
        Glide.with(this).load(data.getImageview()).into(mainImageView);

        ColorMatrix grayscaleMatrix = new ColorMatrix();
        grayscaleMatrix.setSaturation(0);
        RequestBuilder<Drawable> glideRequest = Glide.with(this).load(data.getImageview());
        // The header image comes from the same source as mainImageView but goes through a
        // RotateTransformation in the request options.
        RotateTransformation transformation = new RotateTransformation(90, 1);
        RequestOptions glideRequestOptions = new RequestOptions().transform(transformation);
        glideRequest.apply(glideRequestOptions).into(headerImageView);

        Glide.with(this).load(data.getAltimageview()).into(altImageView);

        grayscaleMatrix = new ColorMatrix();
        grayscaleMatrix.setSaturation(0);
        toolbar.setOnMenuItemClickListener(new MenuEventListener(this));

        // Only turns the ruler on; when the preference is false, the layout keeps its inflated
        // visibility.
        if (rulerToolEnabled) {
            rulerLayout.setVisibility(View.VISIBLE);
        }
        // Low vision fixes the sizes at 44, 28 and 20 sp and hides the app bar and alternate
        // image. onResume runs next and sets the relevance size to 18.
        if (lowVisionEnabled) {
            titleView.setTextSize(44);
            articleView.setTextSize(28);
            relevanceView.setTextSize(20);
            mainImageView.setVisibility(View.VISIBLE);
            altImageView.setVisibility(View.GONE);
            titleView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            articleView.setLineSpacing(22, 1);
            relevanceView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            appBar.setVisibility(View.GONE);
            articleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            relevanceView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            // Without low vision, each size comes from its own preference, defaulting to 28, 17
            // and 14 sp. setTextSize with a plain number uses sp units.
            preferences = getSharedPreferences("TitleTextSize_pref", MODE_PRIVATE);
            int titletextsize = preferences.getInt("TitleTextSize", 28);
            titleView.setTextSize(titletextsize);
            preferences = getSharedPreferences("ArticleTextSize_pref", MODE_PRIVATE);
            int articletextsize = preferences.getInt("ArticleTextSize", 17);
            articleView.setTextSize(articletextsize);
            preferences = getSharedPreferences("OtherTextSize_pref", MODE_PRIVATE);
            int othertextsize = preferences.getInt("OtherTextSize", 14);
            relevanceView.setTextSize(othertextsize);
            mainImageView.setVisibility(View.VISIBLE);
            appBar.setVisibility(View.VISIBLE);
            altImageView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        }

        // The last client stored in subscriptionClient, with this activity as listener. This is
        // the one onDestroy ends.
        BillingClientBuilder menuBuilder = new BillingClientBuilder(this);
        menuBuilder.pendingOptions = new ClientOptions(17);
        menuBuilder.listener = this;
        subscriptionClient = menuBuilder.build();
        subscriptionClient.startConnection(new MenuEventListener(this));
    }

    /**
     * Dispatches on the tapped view's id. Each case vibrates for 1 ms and reads the current view
     * text, so edits made by the styling in onCreate, such as the removed markers, carry into the
     * bundles.
     */
    public void onOptionClick(View v) {
        SheetFragment optionFragment;
        switch (v.getId()) {
            case R.id.option_notes:
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1);
                // The notes option opens PdfExportFragment, using the same three keys as
                // saveaspdf.
                optionFragment = new PdfExportFragment();
                Bundle optionsBundle = new Bundle();

                optionsBundle.putString("titlenotes", titleView.getText().toString());
                optionsBundle.putString("articlenotes", articleView.getText().toString());
                optionsBundle.putString("relevancenotes", relevanceView.getText().toString());

                optionFragment.setArguments(optionsBundle);
                optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
                break;

            case R.id.option_revision:
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1);
                optionFragment = new RevisionFragment();
                Bundle revisionBundle = new Bundle();
                revisionBundle.putString("title", titleView.getText().toString());
                // desc joins article and relevance with a blank line: "Body" and "Why" give
                // "Body\n\nWhy". Concatenation turns the styled text into a plain string, so the
                // spans are not carried over.
                revisionBundle.putString("desc", articleView.getText() + "\n\n" + relevanceView.getText().toString());
                optionFragment.setArguments(revisionBundle);
                optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
                break;

            case R.id.option_summary:
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1);
                optionFragment = new SummaryFragment2();
                Bundle summaryBundle = new Bundle();
                summaryBundle.putString("titlenotes", titleView.getText().toString());
                summaryBundle.putString("articlenotes", articleView.getText().toString());
                summaryBundle.putString("relevancenotes", relevanceView.getText().toString());
                optionFragment.setArguments(summaryBundle);
                optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
                break;

            case R.id.option_pdf:
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1);
                Bundle exportBundle;

                // API 28 and below use the storage root; newer levels use the public Documents
                // directory. Each side tests the folder twice: the first branch runs when the path
                // is an existing directory, the second only when nothing exists at the path, so an
                // existing plain file matches neither.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    // requestPermissions does not block, so the folder work below runs before the
                    // user has answered.
                    if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        requestPermissions(permission, 1000);
                    }
                    File folder = new File(Environment.getExternalStorageDirectory() + "/Prepbook");
                    if (folder.exists() && folder.isDirectory()) {
                        try {
                            String folderName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/";
                            File f = new File(folderName);
                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            FileOutputStream out = new FileOutputStream(f);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            // Failures are only printed. The export dialog below is still shown
                            // whatever happened here.
                            e.printStackTrace();
                        }
                    } else if (!(folder.exists() || folder.isDirectory())) {
                        try {
                            String folderName = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/";
                            File f = new File(folderName);

                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            FileOutputStream out = new FileOutputStream(f);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    optionFragment = new ExportDialogFragment();
                    exportBundle = new Bundle();
                    exportBundle.putString("titlenotes", titleView.getText().toString());
                    exportBundle.putString("articlenotes", articleView.getText().toString());
                    exportBundle.putString("relevancenotes", relevanceView.getText().toString());
                    // The export bundle adds altinfonotes on top of the three keys the other
                    // sheets receive.
                    exportBundle.putString("altinfonotes", altInfoView.getText().toString());
                    optionFragment.setArguments(exportBundle);
                    optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
                } else {
                    // Same steps as the branch above, with the Documents directory as base. The
                    // bundle keys are strings, so a rename must be matched wherever they are read.
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + "/Prepbook");
                    if (folder.exists() && folder.isDirectory()) {
                        try {
                            String folderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/";
                            File f = new File(folderName);

                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            FileOutputStream out = new FileOutputStream(f);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (!(folder.exists() || folder.isDirectory())) {
                        try {
                            String folderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/";
                            File f = new File(folderName);

                            if (!f.exists()) {
                                f.mkdirs();
                            }
                            FileOutputStream out = new FileOutputStream(f);
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    optionFragment = new ExportDialogFragment();
                    exportBundle = new Bundle();
                    exportBundle.putString("titlenotes", titleView.getText().toString());
                    exportBundle.putString("articlenotes", articleView.getText().toString());
                    exportBundle.putString("relevancenotes", relevanceView.getText().toString());
                    exportBundle.putString("altinfonotes", altInfoView.getText().toString());
                    optionFragment.setArguments(exportBundle);
                    optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
                }
                break;

            case R.id.option_bookmark:
                vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                vibrator.vibrate(1);

                // When either check on the title or article view passes, a toast is shown and
                // nothing is saved.
                if (W_2.B(titleView) || W_2.B(articleView)) {
                    Toast.makeText(this, "Cannot Bookmark. Something is wrong.", Toast.LENGTH_SHORT).show();
                    break;
                }

                Main_saveforlaterread_Databaseclass database_saveforlaterread = new Main_saveforlaterread_Databaseclass(this);

                // Argument order is title, date label, article, relevance. The date is the full
                // "You saved it On …" text built in onCreate.
                database_saveforlaterread.addNotes(
                        titleView.getText().toString(),
                        savedDateView.getText().toString(),
                        articleView.getText().toString(),
                        relevanceView.getText().toString());

                BookmarkFragment bookmarkFragment = new BookmarkFragment();
                bookmarkFragment.show(getSupportFragmentManager(), bookmarkFragment.getTag());
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission,
                                           int[] grantResults) {
        // Only request code 112 has a case. Results for the storage request code 1000 pass through
        // after super and take no branch.
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        switch (requestCode) {
            case 112:
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
        }
    }

    @Override
    public void onResume() {
        // Runs after onCreate and on every return to the screen, so its settings override
        // onCreate's and pick up preference changes made while this screen was paused.
        super.onResume();

        Toolbar toolbar = findViewById(R.id.toolbar_detailed_coprahensive_article);

        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));
        SharedPreferences preferences = getSharedPreferences("Lowvision_pref", MODE_PRIVATE);
        lowVisionEnabled = preferences.getBoolean("Lowvision", false);
        preferences = getSharedPreferences("Boldtext_pref", MODE_PRIVATE);
        boldTextEnabled = preferences.getBoolean("Boldtext", false);
        preferences = getSharedPreferences("rulertool_pref", MODE_PRIVATE);
        rulerToolEnabled = preferences.getBoolean("rulertool", false);

        // Bold is applied before the low-vision block. When both options are on, the low-vision
        // block runs later and sets NORMAL, so the bold typeface does not remain.
        if (boldTextEnabled) {
            articleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            relevanceView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            articleView.setLineSpacing(22, 1);
        }
        if (rulerToolEnabled) {
            rulerLayout.setVisibility(View.VISIBLE);
        }
        // Same as in onCreate, except the relevance size here is 18, which replaces onCreate's 20.
        if (lowVisionEnabled) {
            titleView.setTextSize(44);
            articleView.setTextSize(28);
            relevanceView.setTextSize(18);
            mainImageView.setVisibility(View.VISIBLE);
            altImageView.setVisibility(View.GONE);
            titleView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            articleView.setLineSpacing(22, 1);
            relevanceView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            appBar.setVisibility(View.GONE);
            articleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            relevanceView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            preferences = getSharedPreferences("TitleTextSize_pref", MODE_PRIVATE);
            int titletextsize = preferences.getInt("TitleTextSize", 28);
            titleView.setTextSize(titletextsize);
            preferences = getSharedPreferences("ArticleTextSize_pref", MODE_PRIVATE);
            int articletextsize = preferences.getInt("ArticleTextSize", 17);
            articleView.setTextSize(articletextsize);
            preferences = getSharedPreferences("OtherTextSize_pref", MODE_PRIVATE);
            int othertextsize = preferences.getInt("OtherTextSize", 14);
            relevanceView.setTextSize(othertextsize);
            appBar.setVisibility(View.VISIBLE);
            altImageView.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        }

        // The theme defaults to 0 when never saved. Each value from 0 to 6 has its own branch, and
        // any other value leaves the colours as they are.
        preferences = getSharedPreferences("Themecolor_pref", MODE_PRIVATE);
        int themecolor = preferences.getInt("Themecolor", 0);

        if (themecolor == 0) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            // Theme 0 adds the translucent status flag, while the other themes add the
            // bar-background flag. addFlags never clears flags, so once this flag is set it stays
            // on this window even after a later resume picks another theme.
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_normal_white));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_bottomnav_lightgrey));

            // Unlike themes 1 to 6, theme 0 sets neither toolbarBackground nor a colour filter on
            // colorImageView, so those keep whatever they had before.
            toolbar.setBackgroundColor(Color.parseColor("#ffffff"));

            coordinatorLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            bottomNav.setBackgroundColor(Color.parseColor("#ffffff"));
            topDivider.setBackgroundColor(Color.parseColor("#E8E8E8"));
            bottomDivider.setBackgroundColor(Color.parseColor("#E8E8E8"));
            titleView.setTextColor(Color.parseColor("#000000"));
            articleView.setTextColor(Color.parseColor("#000000"));
            relevanceView.setTextColor(Color.parseColor("#000000"));
            altInfoView.setTextColor(Color.parseColor("#000000"));
            contentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            practiceLabel.setTextColor(Color.parseColor("#000000"));
            primaryCard.setStrokeColor(Color.parseColor("#000000"));
        } else if (themecolor == 1) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Themes 1 to 6 follow one pattern: bar colours from resources, toolbar and layout
            // backgrounds, divider and text colours, a colour filter on colorImageView, and the
            // card background and stroke.
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_bottomnav_normalnight));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));
            toolbar.setBackgroundColor(Color.parseColor("#2e3136"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#202226"));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#2e3136"));
            bottomNav.setBackgroundColor(Color.parseColor("#202226"));
            topDivider.setBackgroundColor(Color.parseColor("#232529"));
            bottomDivider.setBackgroundColor(Color.parseColor("#232529"));
            altInfoView.setTextColor(Color.parseColor("#ffffff"));
            titleView.setTextColor(Color.parseColor("#ffffff"));
            articleView.setTextColor(Color.parseColor("#ffffff"));
            relevanceView.setTextColor(Color.parseColor("#ffffff"));
            colorImageView.setColorFilter(ContextCompat.getColor(this, R.color.tt_bottomnav_darkgrey));
            contentLayout.setBackgroundColor(Color.parseColor("#2e3136"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#2e3136"));
            practiceLabel.setTextColor(Color.parseColor("#f6f5f4"));
            primaryCard.setStrokeColor(Color.parseColor("#232529"));
        } else if (themecolor == 2) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_bottomnav_ebook_coffeebrown));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));

            toolbar.setBackgroundColor(Color.parseColor("#f1e1c8"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#e3cfb1"));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
            bottomNav.setBackgroundColor(Color.parseColor("#f1e1c8"));
            topDivider.setBackgroundColor(Color.parseColor("#d3c7b1"));
            bottomDivider.setBackgroundColor(Color.parseColor("#d3c7b1"));
            altInfoView.setTextColor(Color.parseColor("#03543c"));
            titleView.setTextColor(Color.parseColor("#03543c"));
            articleView.setTextColor(Color.parseColor("#03543c"));
            relevanceView.setTextColor(Color.parseColor("#03543c"));
            colorImageView.setColorFilter(ContextCompat.getColor(this, R.color.tt_bottomnav_brown));
            contentLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
            practiceLabel.setTextColor(Color.parseColor("#534639"));
            primaryCard.setStrokeColor(Color.parseColor("#d3c7b1"));
        } else if (themecolor == 3) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_grey));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));
            toolbar.setBackgroundColor(Color.parseColor("#e9e9e9"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#d6d4d4"));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
            bottomNav.setBackgroundColor(Color.parseColor("#e9e9e9"));
            topDivider.setBackgroundColor(Color.parseColor("#BFBDBD"));
            bottomDivider.setBackgroundColor(Color.parseColor("#BFBDBD"));
            altInfoView.setTextColor(Color.parseColor("#000000"));
            titleView.setTextColor(Color.parseColor("#000000"));
            articleView.setTextColor(Color.parseColor("#000000"));
            relevanceView.setTextColor(Color.parseColor("#000000"));
            colorImageView.setColorFilter(ContextCompat.getColor(this, R.color.tt_grey_disabled));
            contentLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
            practiceLabel.setTextColor(Color.parseColor("#000000"));
            primaryCard.setStrokeColor(Color.parseColor("#BFBDBD"));
        } else if (themecolor == 4) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_bottomnav_sage));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));
            toolbar.setBackgroundColor(Color.parseColor("#c5e7ce"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#a9d4b5"));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
            bottomNav.setBackgroundColor(Color.parseColor("#c5e7ce"));
            topDivider.setBackgroundColor(Color.parseColor("#8AA894"));
            bottomDivider.setBackgroundColor(Color.parseColor("#8AA894"));
            altInfoView.setTextColor(Color.parseColor("#3A1831"));
            titleView.setTextColor(Color.parseColor("#3A1831"));
            articleView.setTextColor(Color.parseColor("#3A1831"));
            relevanceView.setTextColor(Color.parseColor("#3A1831"));
            colorImageView.setColorFilter(ContextCompat.getColor(this, R.color.tt_bottomnav_sageheavy));
            contentLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
            practiceLabel.setTextColor(Color.parseColor("#1E3023"));
            primaryCard.setStrokeColor(Color.parseColor("#8AA894"));
        } else if (themecolor == 5) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_bottomnav_skinlight_purple));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));
            toolbar.setBackgroundColor(Color.parseColor("#E6D4FF"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#d4c0f0"));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
            bottomNav.setBackgroundColor(Color.parseColor("#E6D4FF"));
            topDivider.setBackgroundColor(Color.parseColor("#B8A8CF"));
            bottomDivider.setBackgroundColor(Color.parseColor("#B8A8CF"));
            titleView.setTextColor(Color.parseColor("#192B00"));
            altInfoView.setTextColor(Color.parseColor("#192B00"));
            articleView.setTextColor(Color.parseColor("#192B00"));
            relevanceView.setTextColor(Color.parseColor("#192B00"));
            colorImageView.setColorFilter(ContextCompat.getColor(this, R.color.tt_bottomnav_darkskinpurple));
            // Only theme 5 also tints the ruler layout. Eight-digit input to parseColor reads the
            // first pair as alpha, so this tint is mostly transparent.
            rulerLayout.setBackgroundColor(Color.parseColor("#234CAF50"));
            contentLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
            practiceLabel.setTextColor(Color.parseColor("#3C334B"));
            primaryCard.setStrokeColor(Color.parseColor("#B8A8CF"));
        } else if (themecolor == 6) {
            View decorViewTheme = getWindow().getDecorView();
            decorViewTheme.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            int uiOptionsTheme = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorViewTheme.setSystemUiVisibility(uiOptionsTheme);
            Window windowTheme = getWindow();
            windowTheme.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            windowTheme.setNavigationBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));
            windowTheme.setStatusBarColor(this.getResources().getColor(R.color.tt_statusbar_purplish_color));

            toolbar.setBackgroundColor(Color.parseColor("#191919"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#222222"));
            coordinatorLayout.setBackgroundColor(Color.parseColor("#191919"));
            bottomNav.setBackgroundColor(Color.parseColor("#000000"));
            topDivider.setBackgroundColor(Color.parseColor("#000000"));
            bottomDivider.setBackgroundColor(Color.parseColor("#000000"));
            altInfoView.setTextColor(Color.parseColor("#a0a0a0"));
            titleView.setTextColor(Color.parseColor("#a0a0a0"));
            articleView.setTextColor(Color.parseColor("#a0a0a0"));
            relevanceView.setTextColor(Color.parseColor("#a0a0a0"));
            colorImageView.setColorFilter(ContextCompat.getColor(this, R.color.ttColorDarkBackgroundLightGrey));
            contentLayout.setBackgroundColor(Color.parseColor("#191919"));
            primaryCard.setCardBackgroundColor(Color.parseColor("#191919"));
            practiceLabel.setTextColor(Color.parseColor("#a0a0a0"));
            primaryCard.setStrokeColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Builds the same bundle as the option_revision case in onOptionClick, for taps that reach
     * this method through its name.
     */
    public void revisioncabinet(View view) {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        RevisionFragment optionFragment = new RevisionFragment();
        Bundle optionsBundle = new Bundle();

        optionsBundle.putString("title", titleView.getText().toString());
        optionsBundle.putString("desc", articleView.getText() + "\n\n" + relevanceView.getText().toString());

        optionFragment.setArguments(optionsBundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
    }

    /**
     * Same fragment and keys as the option_notes case in onOptionClick.
     */
    public void saveaspdf(View view) {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        PdfExportFragment optionFragment = new PdfExportFragment();
        Bundle optionsBundle = new Bundle();

        optionsBundle.putString("titlenotes", titleView.getText().toString());
        optionsBundle.putString("articlenotes", articleView.getText().toString());
        optionsBundle.putString("relevancenotes", relevanceView.getText().toString());

        optionFragment.setArguments(optionsBundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
    }

    public void share(View view) {
        Vibrator vibrate = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrate.vibrate(1);
        // Sends a fixed promotional text, not anything from the current article.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT",
                "Hey, I am Using Prepbook app for my Dynamic Preparation of UPSC Exam, Trust me this is so useful. You must too have a look, sending the Play Store Link to Install.\n\n" + "https://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday");

        shareIntent.setType("text/plain");

        // With a null title, the chooser uses the system's default title. It shows the picker each
        // time instead of reusing a default app.
        Intent shareIntentChooser = Intent.createChooser(shareIntent, null);
        startActivity(shareIntentChooser);
    }

    public void shareapp(View view) {
        Vibrator vibrate = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrate.vibrate(1);
        // Builds the same intent and chooser as share.
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.putExtra("android.intent.extra.TEXT",
                "Hey, I am Using Prepbook app for my Dynamic Preparation of UPSC Exam, Trust me this is so useful. You must too have a look, sending the Play Store Link to Install.\n\n" + "https://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday");

        shareIntent.setType("text/plain");

        Intent shareIntentChooser = Intent.createChooser(shareIntent, null);
        startActivity(shareIntentChooser);
    }

    public void showprompt(View v) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        PromptFragment optionFragment = new PromptFragment();
        Bundle optionsBundle = new Bundle();

        // Passes five fields taken from the current view text. generatetext carries the summary
        // notes, not the typewriter text.
        optionsBundle.putString("mquestions", mquestionsView.getText().toString());
        optionsBundle.putString("title", titleView.getText().toString());
        optionsBundle.putString("arguments", argumentsView.getText().toString());
        optionsBundle.putString("statistic", statisticView.getText().toString());
        optionsBundle.putString("generatetext", summaryNotesView.getText().toString());

        optionFragment.setArguments(optionsBundle);
        optionFragment.show(getSupportFragmentManager(), optionFragment.getTag());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each field is ended only when it is non-null. subscriptionClient holds just the client
        // built last in onCreate.
        if (billingClient != null) {
            billingClient.endConnection();
        }
        if (subscriptionClient != null) {
            subscriptionClient.endConnection();
        }
    }

    public boolean isPurchased() {
        // Reads the flag through the application context, so every screen of the app sees the same
        // file. It defaults to false until savePurchaseState writes it.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("purchase_notes", MODE_PRIVATE);
        Boolean isPurchased = prefs.getBoolean("purchase_notes", false);

        if (isPurchased) {
            return true;
        } else {
            return false;
        }
    }

    public void handlePurchases(List<Purchase> purchases) {
        // Each purchase is handled by state. The loop stops at the first purchased entry that
        // fails verification, so entries after it are not processed.
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == 1) {
                String originalJson = purchase.getOriginalJson();
                String signature = purchase.getSignature();
                boolean verificationAchieved = false;

                try {
                    // An IOException is swallowed and leaves verificationAchieved false, which
                    // then takes the invalid-purchase path.
                    verificationAchieved = Security.verifyPurchase(PUBLIC_KEY,
                            originalJson, signature);
                } catch (IOException e) {
                }

                if (!verificationAchieved) {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    break;
                }

                // A verified purchase that is not yet acknowledged is acknowledged through
                // billingClient with its token, and the result goes to acknowledgeListener. The
                // ownership flag is saved here only for purchases already acknowledged.
                if (!purchase.isAcknowledged()) {
                    String tokenId = purchase.getPurchaseToken();

                    // A null token throws an IllegalArgumentException out of this method and the
                    // billing callback, instead of sending an acknowledgement.
                    if (tokenId == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }

                    BillingRequest builder = new BillingRequest(2);
                    builder.value = tokenId;
                    billingClient.acknowledgePurchase(builder, acknowledgeListener);
                } else {
                    // The isPurchased guard makes this run once. Later deliveries of the same
                    // acknowledged purchase neither toast nor recreate again.
                    if (!isPurchased()) {
                        savePurchaseState(true);
                        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        // recreate() runs onCreate again, so the ownership check there now sees
                        // the saved flag and shows the unlocked layout.
                        recreate();
                    }
                }
            } else if (purchase.getPurchaseState() == 2) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (purchase.getPurchaseState() == 0) {
                savePurchaseState(false);
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void savePurchaseState(boolean state) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("purchase_notes", MODE_PRIVATE);
        // commit() writes synchronously, so the flag is on disk before handlePurchases calls
        // recreate() and the new instance reads it.
        prefs.edit().putBoolean("purchase_notes", state).commit();
    }

    public boolean isSubscribed() {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("2subs2", MODE_PRIVATE);
        // Defaults to false when the "2subs2" key was never written.
        Boolean subscrptn = prefs.getBoolean("2subs2", false);

        return subscrptn;
    }

    public void saveSubscriptionState(boolean subscribed) {
        // Writes the same file and key that isSubscribed reads, synchronously through commit().
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("2subs2", MODE_PRIVATE);
        prefs.edit().putBoolean("2subs2", subscribed).commit();
    }

    public void setOptionsVisibility() {
        TextView revisionOption = findViewById(R.id.option_revision);
        TextView revisionButton = findViewById(R.id.option_revision);
        TextView notesOption = findViewById(R.id.option_notes);
        TextView pdfOption = findViewById(R.id.option_pdf);
        TextView bookmarkOption = findViewById(R.id.option_bookmark);
        MaterialButton summaryOption = findViewById(R.id.option_summary);
        // All five option views take one shared visibility from optionsVisible, so they appear or
        // disappear together.
        int visibility = optionsVisible ? View.VISIBLE : View.GONE;
        revisionButton.setVisibility(visibility);
        notesOption.setVisibility(visibility);
        pdfOption.setVisibility(visibility);
        bookmarkOption.setVisibility(visibility);
        summaryOption.setVisibility(visibility);
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Branches on the result code. A success code with a null list fails the first test and
        // falls through to the final branch, which shows the error dialog.
        int response = billingResult.getResponseCode();
        if (response == 0 &&
                purchases != null) {
            handlePurchases(purchases);
        } else if (response == 7) {
            BillingRequest queryRequest = new BillingRequest(3);
            queryRequest.value = "inapp";
            billingClient.queryPurchases(
                    queryRequest.build(),
                    new PageEventListener(this));
        } else if (response == 1) {
            // This code only shows a toast; no stored state changes.
            Toast.makeText(getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            // The builder's params are cast to DialogParams to set the title, message and
            // cancelable flag directly before the buttons are added.
            DialogParams bBuilder = (DialogParams) builder.params;
            bBuilder.title = "Can't Complete this transaction";
            bBuilder.message =
                    "Please Fix issue with your Payments profile.\n" +
                            "In case, your amount is deducted it will be refunded by Google soon.\n\n" +
                            "For safe and sure purchase, We request you to follow the recommended payment method. Watch video to learn more.";
            bBuilder.cancelable = true;
            builder.setPositiveButton("Ok, Understood", new DialogButtonListener(8));
            // The negative button receives this activity together with 8, while the positive
            // button listener gets only 8.
            builder.setNegativeButton("Watch Video", new DialogActionListener(8, this));
            builder.create().show();
        }
    }
}
