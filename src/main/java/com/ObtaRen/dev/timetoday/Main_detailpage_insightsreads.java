/*
 * Shows one article, passed as a parcel under "PARSE_DATA", and lets the reader act on it.
 * onCreate binds the views, turns inline markers in the title and article into styled spans,
 * updates reading counters and XP in shared preferences, wires click listeners and starts several
 * billing client connections. onResume runs after onCreate, so the text sizes and theme colors it
 * reapplies from preferences are the ones left on screen. Purchase results flow from
 * onPurchasesUpdated through handlePurchases into the "purchase_notes" flag, which onCreate reads
 * with the "2subs2" flag to pick which bars to show. onOptionClick and the small View handlers
 * copy the shown title, article and relevance text into bottom sheets or the bookmark database.
 */
package com.ObtaRen.dev.timetoday;

import dialog.AlertDialogBuilder;

import androidx.core.app.ActivityCompat;

import compat.ViewPostTask;

import androidx.core.content.ContextCompat;


import sheet.SheetFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import requests.BillingRequest;

import options.ClientOptions;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import controllers.InsetsController;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import compat.CompatActivity;
import compat.DialogParams;

import ui.PdfExportFragment;
import helpers.DefaultPurchaseHandler;
import ui.ScrollListener;
import ui.SavedClickListener;
import ui.ExportDialogFragment;
import ui.JournalDelayTask;
import ui.SummaryFragment2;
import ui.DialogButtonListener;
import ui.BackgroundTask;
import ui.DialogActionListener;
import ui.CountdownStarter;
import ui.CenteredImageSpan;
import ui.BookmarkFragment;
import ui.SummaryClickListener;
import ui.NavClickListener;
import helpers.WindowInsetsHelper;
import ui.IndexClickListener;
import ui.MenuClickListener;
import ui.LinkClickSpan;
import ui.RevisionFragment;
import ui.LinkSpan;
import ui.GlideListener;

import billing.BillingClient;
import billing.BillingResult;
import billing.PurchaseUpdateListener;

import billingbuilder.BillingClientBuilder;

import com.google.android.material.navigation.NavigationBarItemView;

import navigation.NavItemSelectListener;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.Security;
import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import util.AppUtils;

import windows.WindowCompatHelper;

/**
 * The activity is its own PurchaseUpdateListener. The billingClient built last in onCreate and the
 * subscriptionClient both take this activity as listener, so their purchase results arrive in
 * onPurchasesUpdated.
 */
public class Main_detailpage_insightsreads extends CompatActivity implements PurchaseUpdateListener {

    public static final int en = 0;

    public LinearProgressIndicator progressBar;
    public BottomNavigationView bottomNav;
    /**
     * Loaded from the "counternumber" preference in onCreate, with 0 when the key is absent.
     */
    public int counterNumber;
    public RelativeLayout layoutCabinetBar;
    public RelativeLayout layoutDownloadBar;
    public MaterialCardView cardSaveLater;
    /**
     * Assigned three times in onCreate. When onCreate returns it holds the client built last,
     * which has this activity as listener and is connected with an IndexClickListener in mode 2.
     */
    public BillingClient billingClient;
    public MaterialCardView suffixCard;
    /** The key this reader checks purchase signatures with; its subscription answer checks with it too. */
    public static final String PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    /**
     * Built with pending purchases enabled. handlePurchases sends acknowledgements through it,
     * onPurchasesUpdated queries owned "inapp" items through it, and onDestroy ends its
     * connection.
     */
    public BillingClient subscriptionClient;
    public MaterialCardView prefixCard;
    /**
     * The weekly tally kept in the "summarybuttonclick" file. onCreate sets it to 0 and stores a
     * new "lastResetTime" once a week has passed since the last reset; otherwise it loads the
     * stored count.
     */
    public int summaryClickCount;
    public MaterialCardView cabinetCard;
    public TextView quickSummaryText;
    public TextView titleView;
    public TextView savedDateTextView;
    public TextView altInfoView;
    public TextView saveToPinnedView;
    public TextView titleLabel;
    public TextView useWebLinkView;
    public TextView relevanceView;
    /**
     * Maps a formatted day string to the number of times this screen was opened on that day;
     * onCreate increments the entry for today.
     */
    public SharedPreferences dailyPrefs;
    public TextView articleView;
    public MaterialCardView compilationCard;
    public TextView statusView;
    public FirebaseAnalytics analytics;
    public CircularProgressIndicator loadingIndicator;
    public MaterialCardView summaryCard;
    /**
     * Holds the timer returned by CountdownStarter.start() in onCreate, so onDestroy can cancel it
     * and stop its ticks after the screen is gone.
     */
    public CountDownTimer countDownTimer;
    /**
     * Shows the summary notes cut to five lines with bullet headings styled, or a fallback message
     * when W_2.z picks the empty branch for the summary view.
     */
    public TypeWriterTextView typeWriterText2;
    public ImageView mainImage;
    public String savedTitle;
    public ImageView shareIcon;
    public String savedArticle;
    public ImageView topImage;
    public String savedRelevance;
    public ImageView bottomImage;
    public ImageView infoIcon;
    public NestedScrollView scrollView;
    public ImageView altImage;
    public ImageView helpIcon;
    public ImageView backIcon;
    public ImageView backgroundImage;
    public ImageView altImageView;
    public LinearProgressIndicator dummyBar;
    /**
     * These three flags are reread from their own preference files in both onCreate and onResume.
     * getBoolean with a default of false always returns a value, so the if checks that unbox them
     * get true or false.
     */
    public Boolean lowVisionEnabled;
    public Boolean boldTextEnabled;
    public Boolean rulerToolEnabled;
    public AppBarLayout appBar;
    public CoordinatorLayout coordinator;
    public View divider;
    public View bottomDivider;
    public Vibrator vibrator;
    public RelativeLayout rulerLayout;
    public TextView engageText;
    public TextView abstractText;
    public TextView titleTextView;
    public TextView articleTextView;
    public TextView sectionTitle;
    public TextView summaryTextView;
    public TextView footerView;
    public FloatingActionButton fab;
    public ShapeableImageView shapeImage;
    public View toolbarBackground;
    public RelativeLayout contentLayout;
    public Toolbar toolbar;
    public MaterialCardView panelCard;
    public MaterialCardView questionCard;
    public boolean isDarkMode = false;
    public int mCounter = 0;
    public int noIndex = -1;
    //Total counts of daily views
    public int detailViewCount = 1;
    /**
     * updateActionVisibility reads this flag: true shows the five option views and false hides
     * them with GONE.
     */
    public boolean showActions = true;
    public final String TXT_EXTENSION = ".txt";
    /**
     * purchaseListener and purchaseAckListener are two separate MenuClickListener instances. The
     * first becomes the listener of the second BillingClientBuilder in onCreate; the second
     * receives the acknowledgePurchase result from handlePurchases.
     */
    public final MenuClickListener purchaseListener = new MenuClickListener(this);
    public final IndexClickListener indexListener = new IndexClickListener(this, 4);
    public final MenuClickListener purchaseAckListener = new MenuClickListener(this);

    /**
     * A static helper that takes the activity only for analytics. act.analytics must already be
     * assigned (onCreate does this) before logEvent runs. Each call builds a new BottomSheetDialog
     * on the given context, puts data into the sheet's text view and shows it.
     */
    public static void showExclusiveDialog(Main_detailpage_insightsreads act, Context context, String data) {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, "OnClicked_Metadata_exclusive");
        act.analytics.logEvent("OnClicked_Metadata_exclusive", params);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated with a null parent because the dialog, not a view group, receives
        // it through setContentView.
        View sheetView = inflater.inflate(2131558517, null);
        TextView msg = (TextView) sheetView.findViewById(2131362055);
        msg.setText(data);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

    }

    /**
     * Reads the "purchase_notes" flag from the file of the same name. It stays false until
     * setPurchased(true) runs, and handlePurchases clears it again for a purchase in the
     * unspecified state.
     */
    public final boolean isPurchased() {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("purchase_notes", Context.MODE_PRIVATE);
        return sharedPref.getBoolean("purchase_notes", false);
    }

    /**
     * Goes through the purchases in list order and acts on each one's state: 1 for purchased, 2
     * for pending and 0 for unknown. The invalid-signature path returns from the method, so any
     * purchases after that one in the list are not looked at.
     */
    public final void handlePurchases(List purchases) {
        // The raw List from the billing callback is cast element by element to Purchase; an
        // element of any other type would throw ClassCastException inside this loop.
        for (Purchase purchase : (List<Purchase>) purchases) {
            //if item is purchased
            if (purchase.getPurchaseState() == 1) {
                String signedData = purchase.a;
                String signature = purchase.b;
                // valid starts as false. An IOException from verifyPurchase is caught and leaves
                // it false, so that case takes the same error toast and return as a bad signature.
                boolean valid = false;
                try {
                    valid = Security.verifyPurchase(PUBLIC_KEY, signedData, signature);
                } catch (IOException e) {
                }
                if (!valid) {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (!purchase.isAcknowledged()) {
                    //the purchase is captured, we must acknowledge it
                    String token = purchase.getPurchaseToken();
                    // A null token throws IllegalArgumentException out of handlePurchases, which
                    // ends the loop for the remaining purchases.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // The acknowledgement request carries the token as its value, and its result
                    // goes to purchaseAckListener. The continue skips the grant branch, so an
                    // unacknowledged purchase is never recorded as owned in the same pass that
                    // acknowledges it.
                    BillingRequest acknowledgeRequest = new BillingRequest(2);
                    acknowledgeRequest.value = token;
                    subscriptionClient.acknowledgePurchase(acknowledgeRequest, purchaseAckListener);
                    continue;
                }
                // The isPurchased check makes a repeated delivery of an already granted purchase
                // do nothing. The toast and recreate happen only when the flag goes from false to
                // true.
                if (!isPurchased()) {
                    setPurchased(true);
                    // Grant the item to the user
                    Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                    // recreate() rebuilds the activity, so onCreate runs again and reads the new
                    // flag when it chooses the bar visibility.
                    recreate();
                }
            } else if (purchase.getPurchaseState() == 2) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (purchase.getPurchaseState() == 0) {
                // A purchase in the unknown state clears the stored flag, so isPurchased returns
                // false until a later purchased result sets it again.
                setPurchased(false);
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * commit() writes synchronously before it returns, so an isPurchased call right after, such as
     * the one in the recreated onCreate, already sees the new value.
     */
    public final void setPurchased(boolean data) {

        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("purchase_notes", Context.MODE_PRIVATE);
        sharedPref.edit().putBoolean("purchase_notes", data).commit();
    }

    /**
     * Reads the "2subs2" flag from the file of the same name, with false as the default.
     * setSubscribed writes the same file and key with a synchronous commit.
     */
    public final boolean isSubscribed() {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("2subs2", Context.MODE_PRIVATE);
        final boolean canContribute = sharedPref.getBoolean("2subs2", false);
        return canContribute;
    }

    public final void setSubscribed(boolean state) {
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("2subs2", Context.MODE_PRIVATE);
        sharedPref.edit().putBoolean("2subs2", state).commit();
    }

    /**
     * Looks up the option views by id on every call, so it only works after setContentView.
     * onCreate calls it once, after the counters are stored. The ids are the same ones
     * onOptionClick branches on.
     */
    public final void updateActionVisibility() {
        TextView v1 = (TextView) findViewById(2131363185);
        TextView v2 = (TextView) findViewById(2131363185);
        TextView v3 = (TextView) findViewById(2131363187);
        TextView v4 = (TextView) findViewById(2131363189);
        TextView v5 = (TextView) findViewById(2131363191);
        MaterialButton v6 = (MaterialButton) findViewById(2131363192);
        // GONE also removes the views from layout, so the remaining views close the gap. INVISIBLE
        // would keep the space.
        int visibility = showActions ? View.VISIBLE : View.GONE;

        v2.setVisibility(visibility);
        v3.setVisibility(visibility);
        v4.setVisibility(visibility);
        v5.setVisibility(visibility);
        v6.setVisibility(visibility);
    }

    /**
     * Has the single-View signature the framework requires for layout click handlers; it only
     * shows a short toast.
     */
    public void averagetimeread(View view) {
        Toast.makeText(this, "Average reading time", Toast.LENGTH_SHORT).show();
    }

    /**
     * finish() leads to onDestroy, which ends the subscription client connection and cancels the
     * countdown timer.
     */
    public void back(View view) {
        finish();
    }

    /**
     * Handles each billing result by its response code. A code of 0 goes to handlePurchases only
     * when the list is non-null. A code of 0 with a null list matches none of the specific
     * branches, so it ends in the generic error toast and dialog.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.getResponseCode();
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            // Item already owned: query the existing in-app purchases
            BillingClient client = subscriptionClient;
            // The query request carries the product type "inapp", and the owned items it returns
            // go to an IndexClickListener in mode 3.
            BillingRequest productList = new BillingRequest(3);
            productList.value = "inapp";
            client.queryPurchases(productList.build(), new IndexClickListener(this, 3));
        } else if (responseCode == 1) {
            // On cancellation only a toast is shown; no preference is changed.
            Toast.makeText(getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.getDebugMessage(), Toast.LENGTH_SHORT).show();

            // Any other code shows the debug message in a toast and then opens a cancelable
            // dialog. Its positive and negative buttons are handled by DialogButtonListener and
            // DialogActionListener, both in mode 10.
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            DialogParams dialogParams = (DialogParams) builder.params;
            dialogParams.title = "Can't Complete this transaction";
            dialogParams.message = "Please Fix issue with your Payments profile.\nIn case, your amount is deducted it will be refunded by Google soon.\n\nFor safe and sure purchase, We request you to follow the recommended payment method. Watch video to learn more.";
            dialogParams.cancelable = true;
            builder.setPositiveButton("Ok, Understood", new DialogButtonListener(10));
            builder.setNegativeButton("Watch Video", new DialogActionListener(10, this));
            builder.create().show();
        }
    }

    /**
     * Order matters here. setContentView must run before every findViewById, and the model must be
     * read from the intent before any view text is set. getParcelableExtra returns null when
     * "PARSE_DATA" is absent, and the first getter call on that null model would throw.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558455);

        coordinator = (CoordinatorLayout) findViewById(2131363002);
        // With setDecorFitsSystemWindows(false) the content draws behind the system bars, and the
        // DefaultPurchaseHandler in mode 13 is registered on coordinator to receive the window
        // insets.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinator, new DefaultPurchaseHandler(13));
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(2131099719));
        window.setStatusBarColor(getResources().getColor(2131099683));
        // Pick the system bar controller for this API level
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinator);
        // Chooses the bar controller by API level. For example, SDK 29 fails the first test and
        // passes the second, so it gets the Api26 controller. Only the Api30 controller also has
        // its window field set directly.
        int sdk = Build.VERSION.SDK_INT;
        InsetsController insetsController;
        if (sdk >= 30) {
            WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(window), insetsHelper);
            insetsController = controllerApi30;
            controllerApi30.window = window;
        } else if (sdk >= 26) {
            insetsController = new WindowInsetsControllerApi26(window, insetsHelper);
        } else {
            insetsController = new WindowInsetsControllerBase(window, insetsHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", insetsController, true);
        insetsController.setLightBars(true);

        // These flags are read again in onResume, which runs after this method; the sizes and
        // typefaces applied there are the ones that stay on screen.
        SharedPreferences lowvision_pref = getSharedPreferences("Lowvision_pref", 0);
        lowVisionEnabled = lowvision_pref.getBoolean("Lowvision", false);
        SharedPreferences boldtext_pref = getSharedPreferences("Boldtext_pref", 0);
        boldTextEnabled = boldtext_pref.getBoolean("Boldtext", false);

        SharedPreferences rulertool_pref = getSharedPreferences("rulertool_pref", 0);
        rulerToolEnabled = rulertool_pref.getBoolean("rulertool", false);

        RelativeLayout contentView = (RelativeLayout) findViewById(2131362107);
        titleTextView = (TextView) findViewById(2131362109);
        articleTextView = (TextView) findViewById(2131362108);
        cardSaveLater = (MaterialCardView) findViewById(2131362328);
        prefixCard = (MaterialCardView) findViewById(2131362578);
        cabinetCard = (MaterialCardView) findViewById(2131362052);
        savedDateTextView = (TextView) findViewById(2131362404);
        saveToPinnedView = (TextView) findViewById(2131363535);
        statusView = (TextView) findViewById(2131363752);
        engageText = (TextView) findViewById(2131362515);
        ImageView headerIcon = (ImageView) findViewById(2131363205);
        useWebLinkView = (TextView) findViewById(2131362316);
        altImageView = (ImageView) findViewById(2131362718);
        MaterialCardView extraCard = (MaterialCardView) findViewById(2131362619);
        rulerLayout = (RelativeLayout) findViewById(2131363531);
        layoutDownloadBar = (RelativeLayout) findViewById(2131363499);
        sectionTitle = (TextView) findViewById(2131363806);
        summaryTextView = (TextView) findViewById(2131363136);
        backgroundImage = (ImageView) findViewById(2131362790);
        infoIcon = (ImageView) findViewById(2131363795);
        TextView extraText = (TextView) findViewById(2131363411);
        scrollView = (NestedScrollView) findViewById(2131363113);
        toolbar = (Toolbar) findViewById(2131363962);
        bottomImage = (ImageView) findViewById(2131363796);
        questionCard = (MaterialCardView) findViewById(2131362173);
        helpIcon = (ImageView) findViewById(2131363430);
        panelCard = (MaterialCardView) findViewById(2131363790);
        progressBar = (LinearProgressIndicator) findViewById(2131363803);
        footerView = (TextView) findViewById(2131363937);
        bottomNav = (BottomNavigationView) findViewById(2131362058);
        titleView = (TextView) findViewById(2131363928);
        topImage = (ImageView) findViewById(2131363797);
        contentLayout = (RelativeLayout) findViewById(2131363805);
        bottomDivider = findViewById(2131364176);
        quickSummaryText = (TextView) findViewById(2131363793);
        relevanceView = (TextView) findViewById(2131363433);
        loadingIndicator = (CircularProgressIndicator) findViewById(2131362306);
        layoutCabinetBar = (RelativeLayout) findViewById(2131363761);
        fab = (FloatingActionButton) findViewById(2131363138);
        shapeImage = (ShapeableImageView) findViewById(2131363798);
        abstractText = (TextView) findViewById(2131363431);
        altInfoView = (TextView) findViewById(2131361959);
        articleView = (TextView) findViewById(2131361987);
        altImage = (ImageView) findViewById(2131361955);
        divider = findViewById(2131364163);
        mainImage = (ImageView) findViewById(2131362711);
        appBar = (AppBarLayout) findViewById(2131363963);
        titleLabel = (TextView) findViewById(2131363926);
        shareIcon = (ImageView) findViewById(2131363414);
        toolbarBackground = findViewById(2131364165);
        compilationCard = (MaterialCardView) findViewById(2131363404);
        dummyBar = (LinearProgressIndicator) findViewById(2131363295);
        suffixCard = (MaterialCardView) findViewById(2131363684);

        analytics = FirebaseAnalytics.getInstance(this);
        Bundle openParams = W_2.k("item_name", "Open_Insights_Detailpage");
        analytics.logEvent("Open_Insights_Detailpage", openParams);
        // Two scroll hooks are attached: an IndexClickListener in mode 1 as the scroll-change
        // listener, and a ScrollListener in mode 2 on the view tree observer. Both fire on each
        // scroll.
        scrollView.setOnScrollChangeListener(new IndexClickListener(this, 1));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this, 2));

        typeWriterText2 = (TypeWriterTextView) findViewById(2131363807);
        summaryCard = (MaterialCardView) findViewById(2131363791);
        MaterialCardView pinCard = (MaterialCardView) findViewById(2131362548);
        TypeWriterTextView summaryTypeWriter = (TypeWriterTextView) findViewById(2131363137);
        backIcon = (ImageView) findViewById(2131362011);

        Intent intent = getIntent();
        // The same model object is later passed to the countdown, the click listeners, the bottom
        // nav listener and, when redirecting, to the engage screen.
        model_articlesbodypage model_articlesbodypage = intent.getParcelableExtra("PARSE_DATA");

        relevanceView.setText(model_articlesbodypage.getRelevance());
        titleTextView.setText(model_articlesbodypage.getTitle());
        articleTextView.setText(model_articlesbodypage.getArticle());

        //TitleView: text between "<" and ">" is underlined and bold
        String title = model_articlesbodypage.getTitle();
        SpannableStringBuilder titleSpan = new SpannableStringBuilder(title);

        // For example, in "A <B> C" startIndex is 2 and finishIndex is 4. After both markers are
        // deleted the text is "A B C", and the spans cover [2, 3), the "B". The next search starts
        // at finishIndex - 1, the first index after the styled word.
        int startIndex = title.indexOf("<");
        while (startIndex != -1) {
            int finishIndex = titleSpan.toString().indexOf(">", startIndex);
            // A '<' with no '>' after it ends the pass and stays in the title as typed.
            if (finishIndex == -1 || finishIndex <= startIndex) {
                break;
            }
            // Delete the "<" and ">" symbols
            titleSpan.delete(finishIndex, finishIndex + 1);
            // '>' is removed before '<' because it comes later in the text. Removing '<' first
            // would shift the '>' one place left, so finishIndex would no longer point at it.
            titleSpan.delete(startIndex, startIndex + 1);

            // Apply the UnderlineSpan and StyleSpan
            UnderlineSpan underlineSpan = new UnderlineSpan();
            titleSpan.setSpan(underlineSpan, startIndex, finishIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            titleSpan.setSpan(boldSpan, startIndex, finishIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Find the start of the next tagged section
            startIndex = titleSpan.toString().indexOf("<", finishIndex - 1);
        }

        titleView.setText(titleSpan);

        altInfoView.setText(model_articlesbodypage.getAltinfotext());
        summaryTextView.setText(model_articlesbodypage.getSummarynotes());
        statusView.setText(model_articlesbodypage.getStatus());
        articleView.setText(model_articlesbodypage.getArticle());
        abstractText.setText(model_articlesbodypage.getAbstractview());
        engageText.setText(model_articlesbodypage.getEngage());

        // When W_2.z(engageText) is false, the same model is handed to
        // Engage_with_topic_detailpage and finish() is called. finish() does not return from
        // onCreate, so the rest of this setup still runs once before the activity closes.
        if (!W_2.z(engageText)) {
            Intent intent1 = new Intent(this, Engage_with_topic_detailpage.class);
            intent1.putExtra("PARSE_DATA", model_articlesbodypage);
            startActivity(intent1);
            finish();
        }

        // Resolving summary contain text
        if (W_2.z(summaryTextView)) {
            // The summary card is hidden under the same W_2.z test that later decides whether the
            // type-writer view gets the fallback message.
            summaryCard.setVisibility(View.GONE);
        } else {
            // The label depends on a '?' anywhere in the summary notes. "What is X?" gets the
            // questions label; notes with no '?' get the five-points label.
            if (summaryTextView.getText().toString().contains("?")) {
                // Question available
                quickSummaryText.setText("Answer the Top Questions from this lesson ");
            } else {
                // Question not available
                quickSummaryText.setText("Read Quick 5 Points Summary  ");
            }
        }

        // The help icon and the pin card further down use NavClickListener in modes 3 and 4; the
        // other cards use modes 0, 1, 2, 5 and 6.
        helpIcon.setOnClickListener(new NavClickListener(this, 3));

        SpannableString spannableString = new SpannableString(model_articlesbodypage.getArticle());
        String text = model_articlesbodypage.getArticle();
        // A single builder collects every markup pass below, in this order: ** bold, bullet lines,
        // <anchor>[(url)] links, {indent} blocks and ^url^ sources. Each pass deletes its markers,
        // so each later pass searches text that is already shorter.
        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        // Find double asterisks in the string
        int index = spannable.toString().indexOf("**");
        // Trace with "a **b** c": index is 2 and end is 5. Bold is set on [4, 5), the "b".
        // Deleting [2, 4) moves the span to [2, 3), and deleting [3, 5) removes the closing pair,
        // which leaves "a b c".
        while (index != -1) {
            int end = spannable.toString().indexOf("**", index + 2);
            if (end != -1) {
                // Apply bold style to the text between the double asterisks
                spannable.setSpan(new StyleSpan(Typeface.BOLD), index + 2, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Remove the double asterisks from the string
                spannable.delete(index, index + 2);
                // end still points at the closing pair as it was before the deletion. After the
                // opening two characters are gone, that pair starts at end - 2.
                spannable.delete(end - 2, end);
            } else {
                // An opening "**" with no partner ends the pass, and the two asterisks stay
                // visible.
                break;
            }
            // The next search starts at index, where the bold word now begins, because both
            // markers of this pair are gone.
            index = spannable.toString().indexOf("**", index);
        }

        // Lines starting with a bullet become bold and larger
        int lineStart = 0;
        int endIndex;

        // Only lines that end in '\n' are checked, so a last line without a trailing newline keeps
        // its bullet unstyled. Trace with "• Head\nbody\n": lineStart is 0 and endIndex is 6, and
        // the spans over [0, 6) shrink to [0, 4), "Head", once two characters are deleted.
        while ((endIndex = spannable.toString().indexOf('\n', lineStart)) > -1) {
            char firstChar = spannable.charAt(lineStart);
            if (firstChar == '•') {
                spannable.setSpan(new StyleSpan(Typeface.BOLD), lineStart, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new RelativeSizeSpan(1.3f), lineStart, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Removes the bullet and the one character after it. The spans set just above
                // shrink with the deletion, so they still cover the rest of the line.
                spannable.delete(lineStart, lineStart + 2);
                // endIndex is moved back by the two deleted characters, so lineStart lands just
                // past the same newline in the shortened text.
                endIndex -= 2;
            }
            lineStart = endIndex + 1;
        }

        // Find the start of the hyperlink markdown syntax: <anchor>[(url)]
        int linkStart = spannable.toString().indexOf("<");
        int linkEnd = spannable.toString().indexOf(">");
        // The pass needs a '<' that comes before a '>'. Trace without a URL, "see <Rules> now":
        // linkStart is 4 and linkEnd is 10. The underline over [4, 10) shrinks when '<' is
        // deleted, the '>' then at 9 is deleted, and the result is "see Rules now" with "Rules"
        // underlined.
        while (linkStart != -1 && linkEnd != -1 && linkStart < linkEnd) {
            // Extract the anchor text from the hyperlink markdown syntax
            String anchorText = spannable.subSequence(linkStart + 1, linkEnd).toString();
            // Find the start of the URL
            int urlStart = spannable.toString().indexOf("[(", linkEnd);
            // Find the end of the URL
            int urlEnd = spannable.toString().indexOf(")]", urlStart);

            CharacterStyle clickableSpan;

            // The "[(" search starts at linkEnd, so it picks up the first such pair anywhere after
            // the anchor. When urlStart is -1, indexOf starts the ")]" search at 0, but this check
            // still requires both to be found.
            if (urlStart != -1 && urlEnd != -1) {
                // Extract the URL from the hyperlink markdown syntax
                String url = spannable.subSequence(urlStart + 2, urlEnd).toString();

                spannable.setSpan(new StyleSpan(Typeface.NORMAL), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //Setting Clickable
                spannable.setSpan(new LinkClickSpan(this, this, url, 0), linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.delete(urlStart, urlEnd + 2);

                // The link icon is added only when the drawable resource loads. The spans on the
                // anchor are set either way.
                Drawable drawable = ContextCompat.getDrawable(this, 2131231229);
                if (drawable != null) {
                    // setBounds gives the drawable its intrinsic size; without bounds a drawable
                    // has zero size, and the image span would draw nothing.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    CenteredImageSpan imageSpan = new CenteredImageSpan(drawable, 0, 1);
                    SpannableString asset2 = new SpannableString(" ");
                    asset2.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    asset2.setSpan(new LinkClickSpan(this, this, url, 1), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Insert the link icon after the anchor text
                    spannable.insert(linkEnd, " ");
                    spannable.setSpan(imageSpan, linkEnd + 1, linkEnd + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                clickableSpan = new ForegroundColorSpan(Color.parseColor("#00b0ff"));
            } else {
                // If there are no [( )] brackets, create a regular underline span for the anchor text
                clickableSpan = new UnderlineSpan();
            }
            // The span is set from linkStart, so at first it covers the '<' as well; it shrinks to
            // the anchor text when the '<' is deleted next.
            spannable.setSpan(clickableSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Remove the "<" and ">" tags
            spannable.delete(linkStart, linkStart + 1);
            // After the '<' is gone, everything after it has moved left by one, so the character
            // that was at linkEnd is now at linkEnd - 1.
            spannable.delete(linkEnd - 1, linkEnd);

            // Find the start of the next hyperlink markdown syntax
            linkStart = spannable.toString().indexOf("<", linkStart + 1);
            linkEnd = spannable.toString().indexOf(">", linkStart);
        }

        // Text between "{" and "}" gets an indented margin
        String bulletBoxStartTag = "{";
        String bulletBoxEndTag = "}";
        int bulletBoxStartIndex = spannable.toString().indexOf(bulletBoxStartTag);
        int bulletBoxEndIndex = spannable.toString().indexOf(bulletBoxEndTag);
        // Trace with "{abc}": the start is 0 and the end is 4. Deleting the '{' moves '}' to 3,
        // which is then deleted, and the margin span covers [0, 3), "abc". The first '}' is
        // searched from the start of the text, so a '}' before the first '{' ends this pass.
        while (bulletBoxStartIndex != -1 && bulletBoxEndIndex != -1 && bulletBoxStartIndex < bulletBoxEndIndex) {
            // Remove the "{" and "}" tags
            spannable.delete(bulletBoxStartIndex, bulletBoxStartIndex + 1);
            spannable.delete(bulletBoxEndIndex - 1, bulletBoxEndIndex);
            // LeadingMarginSpan.Standard(35, 35) indents the first line and the following lines of
            // the block by the same 35 pixels.
            spannable.setSpan(new LeadingMarginSpan.Standard(35, 35), bulletBoxStartIndex, bulletBoxEndIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            bulletBoxStartIndex = spannable.toString().indexOf(bulletBoxStartTag, bulletBoxStartIndex);
            bulletBoxEndIndex = spannable.toString().indexOf(bulletBoxEndTag, bulletBoxStartIndex);
        }

        // A URL between "^" marks is replaced by "(source)" linking to it
        String caretText = "^";
        int caretIndex = spannable.toString().indexOf(caretText);
        while (caretIndex != -1) {
            int nextCaretIndex = spannable.toString().indexOf(caretText, caretIndex + 1);
            if (nextCaretIndex == -1 || nextCaretIndex <= caretIndex) {
                break;
            }
            // The URL is the raw text between the two carets. It is passed unchanged to LinkSpan,
            // even when only the fallback label could be made from it.
            String url = spannable.toString().substring(caretIndex + 1, nextCaretIndex);
            String sourceName = "website";
            try {
                URI uri = new URI(url);
                String domain = uri.getHost();
                if (domain != null) {
                    if (domain.startsWith("www.")) {
                        domain = domain.substring(4);
                    }
                    int firstDotIndex = domain.indexOf(".");
                    if (firstDotIndex != -1) {
                        domain = domain.substring(0, firstDotIndex);
                    }
                    sourceName = domain;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
            String sourceWebsite = "(" + sourceName + ")";
            // Both carets and the URL are removed, and the label is inserted at the same index, so
            // the spans that follow are set over exactly the label's characters.
            spannable.delete(caretIndex, nextCaretIndex + 1);
            spannable.insert(caretIndex, sourceWebsite);

            spannable.setSpan(new LinkSpan(url, 3), caretIndex, caretIndex + sourceWebsite.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A relative size of 1.0 keeps the label at the surrounding text size.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.0f);
            spannable.setSpan(relativeSizeSpan, caretIndex, caretIndex + sourceWebsite.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Starting the search one past caretIndex skips the inserted label and continues with
            // the rest of the text.
            caretIndex = spannable.toString().indexOf(caretText, caretIndex + 1);
        }

        // Only this view gets the fully processed builder. articleTextView keeps the plain article
        // text set near the top of onCreate.
        articleView.setText(spannable);

        // LinkMovementMethod is what routes taps on the view's clickable spans to those spans;
        // without it the link spans would not respond.
        articleView.setMovementMethod(LinkMovementMethod.getInstance());

        // Award 1 to 3 XP for opening the article
        int xpGain = new Random().nextInt(3) + 1;
        // nextInt(3) returns 0, 1 or 2, so xpGain is 1 to 3. The total is a read-add-write on
        // "xpcountvalue", and apply() updates the in-memory value at once and writes it to disk in
        // the background.
        int xpTotal = getSharedPreferences("xpcountvalue", 0).getInt("xpcountvalue", 0) + xpGain;
        SharedPreferences.Editor xpEditor = getSharedPreferences("xpcountvalue", 0).edit();
        xpEditor.putInt("xpcountvalue", xpTotal);
        xpEditor.apply();

        summaryTypeWriter.setCharacterDelay(15L);

        SharedPreferences DPV_DAILY_CountPrefs = getSharedPreferences("DPV_DAILY_CountPrefs", MODE_PRIVATE);
        dailyPrefs = DPV_DAILY_CountPrefs;

        SharedPreferences pageview_count = getSharedPreferences("detailpageview_count", MODE_PRIVATE);
        // The total view count is read here, incremented below, and written back with apply().
        detailViewCount = pageview_count.getInt("detailpageview_count", 0);

        //Increase the detailviewcount
        detailViewCount = detailViewCount + 1;

        Calendar calendar = Calendar.getInstance();
        // The pattern "dd MMM, EEEE" in the default locale gives day of month, abbreviated month
        // and weekday, with no year, and that string is the daily key.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault());
        String dateTime = dateFormat.format(calendar.getTime());

        // The second parameter is the default value in case the key doesn't exist
        int dailyCount = dailyPrefs.getInt(dateTime, 0);

        // Increment the dailyCount by 1
        dailyCount = dailyCount + 1;

        // Save the new value keyed by today's date
        SharedPreferences.Editor editor1 = dailyPrefs.edit();
        // One increment per onCreate, so each recreate, including the one after a granted
        // purchase, counts as another view for the day.
        editor1.putInt(dateTime, dailyCount);
        editor1.apply();

        SharedPreferences.Editor editor2 = pageview_count.edit();
        editor2.putInt("detailpageview_count", detailViewCount);
        editor2.apply();

        ((MaterialCardView) findViewById(2131362548)).setOnClickListener(new NavClickListener(this, 4));

        // Runs after setContentView, because it looks up its views by id.
        updateActionVisibility();

        SharedPreferences pref1 = getSharedPreferences("counternumber", MODE_PRIVATE);
        counterNumber = pref1.getInt("counternumber", 0);

        // CountDownTimer.start() returns the timer itself, so the field holds the running timer
        // that onDestroy cancels.
        countDownTimer = new CountdownStarter(this, model_articlesbodypage).start();

        new BackgroundTask(this, 6).start();
        // Check Permission for the notifications
        if (Build.VERSION.SDK_INT > 32) {
            // SDK greater than 32 means 33 and up. The request is made only when no rationale
            // should be shown, and it uses code 112, the one code onRequestPermissionsResult goes
            // on to handle.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                if (Build.VERSION.SDK_INT > 32) {
                    try {
                        String[] PERMISSIONS_PHONE = {Manifest.permission.POST_NOTIFICATIONS};
                        ActivityCompat.requestPermissions(this, PERMISSIONS_PHONE, 112);
                    } catch (Exception e) {
                    }
                }
            }
        }

        // The storage request uses code 1000, which onRequestPermissionsResult passes to super and
        // then returns.
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            // Asking for permission
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            requestPermissions(permissions, 1000);
        }

        // This repeats the W_2.z test that hid the summary card. The empty branch shows a fallback
        // line and hides the content layout, fab, footer, summary type-writer, shape image and
        // question card.
        if (W_2.z(summaryTextView)) {
            // TextView is empty
            typeWriterText2.setText("Nothing to show, Read full article to continue learning.");
            contentLayout.setVisibility(View.GONE);
            fab.setVisibility(View.GONE);
            footerView.setVisibility(View.GONE);
            summaryTypeWriter.setVisibility(View.GONE);
            shapeImage.setVisibility(View.GONE);
            questionCard.setVisibility(View.GONE);

        } else {
            typeWriterText2.setText(summaryTextView.getText().toString());
            // The view is limited to five lines. The ViewPostTask in mode 23 is posted to its
            // message queue, so it runs after the current setup pass.
            typeWriterText2.setMaxLines(5);
            typeWriterText2.post(new ViewPostTask(23, this));
            // The copy is taken from the text just set. The bullet and colon indexes found below
            // are applied to it, and it then replaces the view's text.
            SpannableString spannableString2 = new SpannableString(typeWriterText2.getText());

            // Text between each bullet point and the following colon is made bold and colored
            int bulletStart = W_2.h(typeWriterText2, "•", 0);
            // For example, if the bullet is found at 0 and the next colon at 4, bold and the color
            // span cover [1, 4): the heading after the bullet, without the colon. A -1 for the
            // bullet ends the loop.
            while (bulletStart != -1) {
                // Find the index of the next colon
                int bulletEnd = W_2.h(typeWriterText2, ":", bulletStart);
                // With no colon, the next search starts one past this bullet, so the loop still
                // moves forward.
                if (bulletEnd != -1) {
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableString2.setSpan(boldSpan, bulletStart + 1, bulletEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.parseColor("#16363d"));
                    spannableString2.setSpan(styleSpan, bulletStart + 1, bulletEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Set the next search index to be after the bullet point
                    bulletEnd = bulletStart + 1;
                }

                // Find the index of the next bullet point
                bulletStart = W_2.h(typeWriterText2, "•", bulletEnd);
            }

            // The text color is set to black before the styled text goes in; the color spans keep
            // their own color over it.
            typeWriterText2.setTextColor(Color.parseColor("#000000"));
            typeWriterText2.setText(spannableString2);
        }

        SharedPreferences sharedPref = getSharedPreferences("summarybuttonclick", Context.MODE_PRIVATE);
        // 604800000 ms is 7 × 24 × 3600 × 1000, one week. lastResetTime defaults to 0, so on the
        // first run the difference is far over a week, and the reset branch stores the first
        // timestamp.
        long lastResetTime = sharedPref.getLong("lastResetTime", 0);
        long currentTime = System.currentTimeMillis();

        // Check if it's been more than a week (604800000 milliseconds) since the last reset
        if (currentTime - lastResetTime >= 604800000L) {
            // Reset the click count
            summaryClickCount = 0;
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putInt("summarybuttonclick", summaryClickCount);
            editor.putLong("lastResetTime", currentTime);
            editor.apply();
        } else {
            // Within the week, the stored count is used, with 0 if the key was never written.
            summaryClickCount = sharedPref.getInt("summarybuttonclick", 0);
        }

        progressBar.setVisibility(View.VISIBLE);
        //Hide progressbar after 3sec
        new Handler().postDelayed(new JournalDelayTask(14, this), 3000);
        // The compilation card and the question card both use SummaryClickListener with the model,
        // in modes 1 and 0.
        compilationCard.setOnClickListener(new SummaryClickListener(this, model_articlesbodypage, 1));

        Calendar cal = Calendar.getInstance();
        DateFormat dateFormat1 = DateFormat.getDateInstance();
        // getDateInstance uses the default style and locale. This text is also what the bookmark
        // branch of onOptionClick stores as the saved date.
        String shortdate = dateFormat1.format(cal.getTime());
        savedDateTextView.setText("You saved it On " + shortdate);
        saveToPinnedView.setOnClickListener(new NavClickListener(this, 5));
        useWebLinkView.setOnClickListener(new NavClickListener(this, 6));

        // SavedClickListener receives the same "summarybuttonclick" preferences, so it works with
        // the weekly count that was reset or loaded above.
        summaryCard.setOnClickListener(new SavedClickListener(this, sharedPref, model_articlesbodypage, 2));

        questionCard.setOnClickListener(new SummaryClickListener(this, model_articlesbodypage, 0));
        cardSaveLater.setOnClickListener(new NavClickListener(this, 0));
        cabinetCard.setOnClickListener(new NavClickListener(this, 1));
        prefixCard.setOnClickListener(new NavClickListener(this, 2));

        //Initialize billing Client for purchases
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
        // This first client has DefaultPurchaseHandler in mode 17 as listener and is connected
        // right away through m0_2.
        billingClientBuilder.pendingOptions = new ClientOptions(17);
        billingClientBuilder.listener = new DefaultPurchaseHandler(17);
        BillingClient firstClient = billingClientBuilder.build();
        billingClient = firstClient;
        // Establishing a connection to Google Play
        firstClient.startConnection(new m0_2(this, 29, firstClient));

        // The second client is built with purchaseListener but not connected here, and it replaces
        // the first client in billingClient.
        BillingClientBuilder billingClientBuilder2 = new BillingClientBuilder(this);
        billingClientBuilder2.listener = purchaseListener;
        billingClientBuilder2.pendingOptions = new ClientOptions(17);
        billingClient = billingClientBuilder2.build();

        BillingClientBuilder billingClientBuilder3 = new BillingClientBuilder(this);
        billingClientBuilder3.enablePendingPurchases();
        billingClientBuilder3.listener = this;
        subscriptionClient = billingClientBuilder3.build();
        // Establishing a connection to Google Play
        subscriptionClient.startConnection(new IndexClickListener(this, 0));

        // On every path layoutCabinetBar ends INVISIBLE and mainImage VISIBLE. Only
        // layoutDownloadBar differs: it is GONE for a reader with no purchase, subscription or pro
        // status when W_2.z(statusView) is false, and VISIBLE otherwise.
        if (!isPurchased() && !isSubscribed() && !AppUtils.isProUser(this)) {
            if (!W_2.z(statusView)) {
                layoutCabinetBar.setVisibility(View.INVISIBLE);
                mainImage.setVisibility(View.VISIBLE);
                layoutDownloadBar.setVisibility(View.GONE);
            } else {
                layoutCabinetBar.setVisibility(View.INVISIBLE);
                mainImage.setVisibility(View.VISIBLE);
                layoutDownloadBar.setVisibility(View.VISIBLE);
            }
        } else {
            layoutCabinetBar.setVisibility(View.INVISIBLE);
            mainImage.setVisibility(View.VISIBLE);
            layoutDownloadBar.setVisibility(View.VISIBLE);
        }
        // The alpha goes from 1 to 0 in 500 ms, then reverses, and repeats without end, so the
        // custom layout fades out and back in every second.
        Animation anim = new AlphaAnimation(1.0f, 0.0f);
        anim.setDuration(500);
        anim.setInterpolator(new LinearInterpolator());
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);

        // Add the custom layout to the bottom navigation
        NavigationBarItemView navItemContainer = (NavigationBarItemView) bottomNav.findViewById(2131362855);
        View customLayout = LayoutInflater.from(this).inflate(2131558513, bottomNav, false);
        navItemContainer.addView(customLayout);
        customLayout.startAnimation(anim);
        bottomNav.setOnItemSelectedListener(new NavItemSelectListener(this, model_articlesbodypage, customLayout, 27, false));

        // The model's main image goes into mainImage, and its alternate image is loaded separately
        // into both altImageView and altImage.
        Glide.with(this).load(model_articlesbodypage.getImageview()).into(mainImage);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);

        Glide.with(this).load(model_articlesbodypage.getAltimageview()).into(altImageView);
        Glide.with(this).load(model_articlesbodypage.getAltimageview()).into(altImage);

        ColorMatrix altmatrix = new ColorMatrix();
        altmatrix.setSaturation(0);

        // The background image loads the same source as mainImage, with a GlideListener in mode 4
        // attached to the request.
        RequestBuilder requestBuilder = Glide.with(this)
                .asDrawable();

        // set the URI of the image to load
        requestBuilder = requestBuilder.load(model_articlesbodypage.getImageview());

        // The model field is set directly, so the flag has to be raised by hand too.
        // load() above raises the model-set flag

        requestBuilder = requestBuilder.listener(new GlideListener(4, this));
        requestBuilder.into(backgroundImage);
        toolbar.setOnMenuItemClickListener(new MenuClickListener(this));

        // This branch only turns the ruler on. When the flag is false the layout keeps the
        // visibility set in its XML.
        if (rulerToolEnabled) {
            rulerLayout.setVisibility(View.VISIBLE);
        }

        // The low-vision sizes are in sp, and the top margin is in pixels. onResume later applies
        // 20 sp to the relevance view and a 380 px margin, so those values replace the ones set
        // here.
        if (lowVisionEnabled) {
            titleView.setTextSize(44);
            articleView.setTextSize(28);
            relevanceView.setTextSize(17);

            mainImage.setVisibility(View.VISIBLE);
            altImage.setVisibility(View.GONE);
            titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
            marginParams.topMargin = 140;
            titleView.setLayoutParams(marginParams);

            articleView.setLineSpacing(22, 1.0f);
            relevanceView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            appBar.setVisibility(View.GONE);
            articleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            relevanceView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {

            //TitleTextSize
            SharedPreferences titletextsizePref = getSharedPreferences("TitleTextSize_pref", 0);
            // The defaults of 27, 16 and 15 sp apply when the size preferences have never been
            // saved.
            int savedTextSize1 = titletextsizePref.getInt("TitleTextSize", 27);
            titleView.setTextSize(savedTextSize1);

            //ArticleTextSize
            SharedPreferences articletextsizePref = getSharedPreferences("ArticleTextSize_pref", 0);
            int savedTextSize2 = articletextsizePref.getInt("ArticleTextSize", 16);
            articleView.setTextSize(savedTextSize2);

            //RelevanceTextSize
            SharedPreferences relevancetextsizePref = getSharedPreferences("OtherTextSize_pref", 0);
            int savedTextSize3 = relevancetextsizePref.getInt("OtherTextSize", 15);
            relevanceView.setTextSize(savedTextSize3);

            mainImage.setVisibility(View.VISIBLE);
            appBar.setVisibility(View.VISIBLE);
            altImage.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);

        }
        // The last client built. It is left in billingClient with this activity as listener and
        // connected with an IndexClickListener in mode 2.
        BillingClientBuilder billingClientBuilder5 = new BillingClientBuilder(this);
        billingClientBuilder5.pendingOptions = new ClientOptions(17);
        billingClientBuilder5.listener = this;
        billingClient = billingClientBuilder5.build();
        billingClient.startConnection(new IndexClickListener(this, 2));
    }

    /**
     * The null checks cover an onCreate that threw before these fields were assigned.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (subscriptionClient != null) {
            subscriptionClient.endConnection();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Branches on the clicked view's id. Each matching branch vibrates for 1 ms and prepares a
     * sheet, and every branch except the summary one also logs an analytics event. An id that
     * matches no branch leaves sheet null, so nothing is shown; the bookmark branch also leaves it
     * null when W_2.B chooses the toast.
     */
    public void onOptionClick(View view) {
        SheetFragment sheet = null;
        int view_id = view.getId();

        //Saving the article
        if (view_id == 2131363187) {

            Bundle params = W_2.k("item_name", "Download_pdf");
            analytics.logEvent("Download_pdf", params);

            // Vibration Handler
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1);

            // Define the bottom sheet
            sheet = new PdfExportFragment();
            Bundle args = new Bundle();
            W_2.s(titleView, args, "titlenotes");
            W_2.s(articleView, args, "articlenotes");
            args.putString("relevancenotes", relevanceView.getText().toString());
            sheet.setArguments(args);

        }

        // Save to cabinet
        if (view_id == 2131363185) {

            Bundle params = W_2.k("item_name", "Added_Cabinet");
            analytics.logEvent("Added_Cabinet", params);

            // Vibration Handler
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1);

            // Define the bottom sheet
            sheet = new RevisionFragment();
            Bundle args = new Bundle();
            args.putString("title", titleView.getText().toString());
            // The description joins the displayed article and relevance with a blank line, so
            // article "A" and relevance "R" give "A\n\nR".
            String article = articleView.getText() + "\n\n" + relevanceView.getText().toString();
            args.putString("desc", article);
            sheet.setArguments(args);

        }

        if (view_id == 2131363192) {

            // Vibration Handler
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1);

            // Define the bottom sheet
            sheet = new SummaryFragment2();
            Bundle args = new Bundle();
            W_2.s(titleView, args, "titlenotes");
            W_2.s(articleView, args, "articlenotes");
            args.putString("relevancenotes", relevanceView.getText().toString());
            sheet.setArguments(args);

        }

        //Add to compilations
        if (view_id == 2131363189) {

            Bundle params = W_2.k("item_name", "Added_Compilations");
            analytics.logEvent("Added_Compilations", params);

            //Vibration Handler
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1);

            // On SDK 28 and lower the folder sits under the external storage root; from 29 on it
            // sits under the public Documents directory, with the same folder name.
            if (Build.VERSION.SDK_INT <= 28) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    // Asking for permission
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // requestPermissions returns at once, so the folder steps below run without
                    // waiting for the user's answer.
                    requestPermissions(permissions, 1000);
                }

                final String folderName = "/Prepbook";

                // The two branches of the exists check run the same block. Any exception in that
                // block is printed and caught, so the export sheet is still built.
                File f = new File(Environment.getExternalStorageDirectory() + folderName);
                if (f.exists() && f.isDirectory()) {
                    try {
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + folderName + '/';
                        File dir = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        FileOutputStream fOut = new FileOutputStream(dir);
                        fOut.flush();
                        fOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!f.exists() && !f.isDirectory()) {
                    // If not create a new folder
                    try {
                        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + folderName + '/';
                        File dir = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        FileOutputStream fOut = new FileOutputStream(dir);
                        fOut.flush();
                        fOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Define the bottom sheet
                ExportDialogFragment exportSheet = new ExportDialogFragment();
                sheet = exportSheet;
                Bundle args = new Bundle();
                W_2.s(titleView, args, "titlenotes");
                W_2.s(articleView, args, "articlenotes");
                W_2.s(relevanceView, args, "relevancenotes");
                W_2.t(altInfoView, args, "altinfonotes", exportSheet, args);

            } else {
                final String folderName = "/Prepbook";

                File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS) + folderName);
                if (f.exists() && f.isDirectory()) {
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + folderName + '/';
                        File dir = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        FileOutputStream fOut = new FileOutputStream(dir);
                        fOut.flush();
                        fOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (!f.exists() && !f.isDirectory()) {
                    // If not create a new folder
                    try {
                        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + folderName + '/';
                        File dir = new File(path);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        FileOutputStream fOut = new FileOutputStream(dir);
                        fOut.flush();
                        fOut.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Define the bottom sheet
                ExportDialogFragment exportSheet = new ExportDialogFragment();
                sheet = exportSheet;
                Bundle args = new Bundle();
                W_2.s(titleView, args, "titlenotes");
                W_2.s(articleView, args, "articlenotes");
                W_2.s(relevanceView, args, "relevancenotes");
                W_2.t(altInfoView, args, "altinfonotes", exportSheet, args);

            }

        }
        if (view_id == 2131363191) {
            Bundle params = W_2.k("item_name", "Added_Bookmark");
            analytics.logEvent("Added_Bookmark", params);

            // Vibration Handler
            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(1);

            // When W_2.B returns true for the title or the article, only the toast is shown, and
            // no row or sheet is created.
            if ((W_2.B(titleView)) || (W_2.B(articleView))) {
                Toast.makeText(Main_detailpage_insightsreads.this, "Cannot Bookmark. Something is wrong.", Toast.LENGTH_SHORT).show();
            } else {
                Main_saveforlaterread_Databaseclass myDatabm = new Main_saveforlaterread_Databaseclass(Main_detailpage_insightsreads.this);
                // getText().toString() stores the plain text without its spans. The second value
                // stored is the "You saved it On" line set in onCreate.
                myDatabm.addNotes(titleView.getText().toString(), savedDateTextView.getText().toString(), articleView.getText().toString(), relevanceView.getText().toString());
                sheet = new BookmarkFragment();
            }

        }
        // Each sheet is a new fragment, so getTag() is null here and the sheet is shown without a
        // tag.
        if (sheet != null) {
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions,
                                                 int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request code 112 gets past this check; the storage request code
        // 1000 returns here after super.
        if (requestCode != 112) {
            return;
        }
        if (grantResults.length > 0) {
            int notificationPermission = grantResults[0];
        }
    }

    /**
     * Runs after onCreate and again each time the screen comes back. It rereads the accessibility
     * and theme preferences, so changes made on other screens show up here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Toolbar toolbarView = (Toolbar) findViewById(2131363962);

        // setSystemUiVisibility replaces the whole flag set, so this light-status-bar value holds
        // until one of the themes below sets new flags.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Set the status bar's background color
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(2131099683));

        //Lowvision
        SharedPreferences lowvision_pref = getSharedPreferences("Lowvision_pref", 0);
        lowVisionEnabled = lowvision_pref.getBoolean("Lowvision", false);
        //Boldtext
        SharedPreferences boldtext_pref = getSharedPreferences("Boldtext_pref", 0);
        boldTextEnabled = boldtext_pref.getBoolean("Boldtext", false);
        //RulerTool
        SharedPreferences rulertool_pref = getSharedPreferences("rulertool_pref", 0);
        rulerToolEnabled = rulertool_pref.getBoolean("rulertool", false);

        // Bold is applied first. When low vision is also on, its branch below sets the NORMAL
        // typeface on the same three views, so low vision takes effect over bold.
        if (boldTextEnabled) {
            articleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            relevanceView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD));
            articleView.setLineSpacing(22, 1.0f);
        }

        if (rulerToolEnabled) {
            rulerLayout.setVisibility(View.VISIBLE);
        }

        if (lowVisionEnabled) {
            titleView.setTextSize(44);
            articleView.setTextSize(28);
            relevanceView.setTextSize(20);

            mainImage.setVisibility(View.VISIBLE);
            altImage.setVisibility(View.GONE);
            titleView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) titleView.getLayoutParams();
            // This 380 px margin replaces the 140 px set in onCreate, because onResume runs after
            // it.
            marginParams.topMargin = 380;
            titleView.setLayoutParams(marginParams);

            articleView.setLineSpacing(22, 1.0f);
            relevanceView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

            appBar.setVisibility(View.GONE);

            articleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            relevanceView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
            titleView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        } else {
            //Title
            SharedPreferences titletextsizePref = getSharedPreferences("TitleTextSize_pref", 0);
            int savedTextSize1 = titletextsizePref.getInt("TitleTextSize", 27);
            titleView.setTextSize(savedTextSize1);
            //Article
            SharedPreferences articletextsizePref = getSharedPreferences("ArticleTextSize_pref", 0);
            int savedTextSize2 = articletextsizePref.getInt("ArticleTextSize", 16);
            articleView.setTextSize(savedTextSize2);
            //Relevance
            SharedPreferences relevancetextsizePref = getSharedPreferences("OtherTextSize_pref", 0);
            int savedTextSize3 = relevancetextsizePref.getInt("OtherTextSize", 15);
            relevanceView.setTextSize(savedTextSize3);

            appBar.setVisibility(View.VISIBLE);
            altImage.setVisibility(View.VISIBLE);
            toolbarView.setVisibility(View.VISIBLE);

        }
        // Seven themes are handled, with indexes 0 to 6. Any other stored index matches no branch,
        // so the colors stay as the layout and earlier code left them.
        SharedPreferences themePref = getSharedPreferences("Themecolor_pref", MODE_PRIVATE);
        int THEME_A = 0;
        int themeIndex = themePref.getInt("Themecolor", 0);
        if (themeIndex == THEME_A) {
            WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
            ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinator, new DefaultPurchaseHandler(14));
            Window window1 = getWindow();
            window1.setStatusBarColor(getResources().getColor(2131099770));
            window1.setNavigationBarColor(Color.parseColor("#ffffff"));
            WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinator);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController insetsController;
            // The controller is chosen by API level in the same way as in onCreate, this time for
            // the theme's own bar colors.
            if (sdk >= 30) {
                WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(window1), insetsHelper);
                insetsController = controllerApi30;
                controllerApi30.window = window1;
            } else if (sdk >= 26) {
                insetsController = new WindowInsetsControllerApi26(window1, insetsHelper);
            } else {
                insetsController = new WindowInsetsControllerBase(window1, insetsHelper);
            }
            W_2.x("#E6E6E6", window1, "#ffffff", insetsController, true);
            insetsController.setLightBars(true);
            toolbarView.setBackgroundColor(Color.parseColor("#ffffff"));
            coordinator.setBackgroundColor(Color.parseColor("#ffffff"));
            bottomNav.setBackgroundColor(Color.parseColor("#ffffff"));
            divider.setBackgroundColor(Color.parseColor("#E8E8E8"));
            bottomDivider.setBackgroundColor(Color.parseColor("#E8E8E8"));
            titleView.setTextColor(Color.parseColor("#000000"));
            articleView.setTextColor(Color.parseColor("#000000"));
            relevanceView.setTextColor(Color.parseColor("#000000"));
            altInfoView.setTextColor(Color.parseColor("#000000"));
            contentLayout.setBackgroundColor(Color.parseColor("#ffffff"));
            panelCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
            sectionTitle.setTextColor(Color.parseColor("#000000"));
            panelCard.setStrokeColor(Color.parseColor("#000000"));
        } else if (themeIndex == 1) {
            WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
            ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinator, new DefaultPurchaseHandler(15));
            Window window1 = getWindow();
            window1.setNavigationBarColor(Color.parseColor("#2e3136"));
            window1.setStatusBarColor(getResources().getColor(2131099683));
            WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinator);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController insetsController;
            if (sdk >= 30) {
                WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(window1), insetsHelper);
                insetsController = controllerApi30;
                controllerApi30.window = window1;
            } else if (sdk >= 26) {
                insetsController = new WindowInsetsControllerApi26(window1, insetsHelper);
            } else {
                insetsController = new WindowInsetsControllerBase(window1, insetsHelper);
            }
            W_2.x("#000000", window1, "#2e3136", insetsController, true);
            insetsController.setLightBars(true);
            toolbarView.setBackgroundColor(Color.parseColor("#2e3136"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#202226"));
            coordinator.setBackgroundColor(Color.parseColor("#2e3136"));
            bottomNav.setBackgroundColor(Color.parseColor("#2e3136"));
            divider.setBackgroundColor(Color.parseColor("#232529"));
            bottomDivider.setBackgroundColor(Color.parseColor("#232529"));
            altInfoView.setTextColor(Color.parseColor("#ffffff"));
            titleView.setTextColor(Color.parseColor("#ffffff"));
            articleView.setTextColor(Color.parseColor("#ffffff"));
            relevanceView.setTextColor(Color.parseColor("#ffffff"));
            backIcon.setColorFilter(ContextCompat.getColor(this, 2131099725));
            contentLayout.setBackgroundColor(Color.parseColor("#2e3136"));
            panelCard.setCardBackgroundColor(Color.parseColor("#2e3136"));
            sectionTitle.setTextColor(Color.parseColor("#f6f5f4"));
            panelCard.setStrokeColor(Color.parseColor("#232529"));
        } else if (themeIndex == 2) {
            // Each setSystemUiVisibility call replaces the whole flag set, so the last call sets
            // both flags.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            Window window1 = getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setNavigationBarColor(getResources().getColor(2131099719));
            window1.setStatusBarColor(getResources().getColor(2131099683));
            toolbarView.setBackgroundColor(Color.parseColor("#f1e1c8"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#e3cfb1"));
            coordinator.setBackgroundColor(Color.parseColor("#f1e1c8"));
            bottomNav.setBackgroundColor(Color.parseColor("#f1e1c8"));
            divider.setBackgroundColor(Color.parseColor("#d3c7b1"));
            bottomDivider.setBackgroundColor(Color.parseColor("#d3c7b1"));
            altInfoView.setTextColor(Color.parseColor("#03543c"));
            titleView.setTextColor(Color.parseColor("#03543c"));
            articleView.setTextColor(Color.parseColor("#03543c"));
            relevanceView.setTextColor(Color.parseColor("#03543c"));
            backIcon.setColorFilter(ContextCompat.getColor(this, 2131099720));
            contentLayout.setBackgroundColor(Color.parseColor("#f1e1c8"));
            panelCard.setCardBackgroundColor(Color.parseColor("#f1e1c8"));
            sectionTitle.setTextColor(Color.parseColor("#534639"));
            panelCard.setStrokeColor(Color.parseColor("#d3c7b1"));
        } else if (themeIndex == 3) {
            WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
            ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinator, new DefaultPurchaseHandler(16));
            Window window1 = getWindow();
            window1.setNavigationBarColor(Color.parseColor("#e9e9e9"));
            window1.setStatusBarColor(getResources().getColor(2131099683));
            WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinator);
            int sdk = Build.VERSION.SDK_INT;
            InsetsController insetsController;
            if (sdk >= 30) {
                WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(window1), insetsHelper);
                insetsController = controllerApi30;
                controllerApi30.window = window1;
            } else if (sdk >= 26) {
                insetsController = new WindowInsetsControllerApi26(window1, insetsHelper);
            } else {
                insetsController = new WindowInsetsControllerBase(window1, insetsHelper);
            }
            W_2.x("#000000", window1, "#e9e9e9", insetsController, true);
            insetsController.setLightBars(true);
            toolbarView.setBackgroundColor(Color.parseColor("#e9e9e9"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#d6d4d4"));
            coordinator.setBackgroundColor(Color.parseColor("#e9e9e9"));
            bottomNav.setBackgroundColor(Color.parseColor("#e9e9e9"));
            divider.setBackgroundColor(Color.parseColor("#BFBDBD"));
            bottomDivider.setBackgroundColor(Color.parseColor("#BFBDBD"));
            altInfoView.setTextColor(Color.parseColor("#000000"));
            titleView.setTextColor(Color.parseColor("#000000"));
            articleView.setTextColor(Color.parseColor("#000000"));
            relevanceView.setTextColor(Color.parseColor("#000000"));
            backIcon.setColorFilter(ContextCompat.getColor(this, 2131100452));
            contentLayout.setBackgroundColor(Color.parseColor("#e9e9e9"));
            panelCard.setCardBackgroundColor(Color.parseColor("#e9e9e9"));
            sectionTitle.setTextColor(Color.parseColor("#000000"));
            panelCard.setStrokeColor(Color.parseColor("#BFBDBD"));
        } else if (themeIndex == 4) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            Window window1 = getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setNavigationBarColor(getResources().getColor(2131100492));
            window1.setStatusBarColor(getResources().getColor(2131099683));
            toolbarView.setBackgroundColor(Color.parseColor("#c5e7ce"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#a9d4b5"));
            coordinator.setBackgroundColor(Color.parseColor("#c5e7ce"));
            bottomNav.setBackgroundColor(Color.parseColor("#c5e7ce"));
            divider.setBackgroundColor(Color.parseColor("#8AA894"));
            bottomDivider.setBackgroundColor(Color.parseColor("#8AA894"));
            altInfoView.setTextColor(Color.parseColor("#3A1831"));
            titleView.setTextColor(Color.parseColor("#3A1831"));
            articleView.setTextColor(Color.parseColor("#3A1831"));
            relevanceView.setTextColor(Color.parseColor("#3A1831"));
            backIcon.setColorFilter(ContextCompat.getColor(this, 2131100491));
            contentLayout.setBackgroundColor(Color.parseColor("#c5e7ce"));
            panelCard.setCardBackgroundColor(Color.parseColor("#c5e7ce"));
            sectionTitle.setTextColor(Color.parseColor("#1E3023"));
            panelCard.setStrokeColor(Color.parseColor("#8AA894"));
        } else if (themeIndex == 5) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            Window window1 = getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setNavigationBarColor(getResources().getColor(2131099704));
            window1.setStatusBarColor(getResources().getColor(2131099683));
            toolbarView.setBackgroundColor(Color.parseColor("#E6D4FF"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#d4c0f0"));
            coordinator.setBackgroundColor(Color.parseColor("#E6D4FF"));
            bottomNav.setBackgroundColor(Color.parseColor("#E6D4FF"));
            divider.setBackgroundColor(Color.parseColor("#B8A8CF"));
            bottomDivider.setBackgroundColor(Color.parseColor("#B8A8CF"));
            titleView.setTextColor(Color.parseColor("#192B00"));
            altInfoView.setTextColor(Color.parseColor("#192B00"));
            articleView.setTextColor(Color.parseColor("#192B00"));
            relevanceView.setTextColor(Color.parseColor("#192B00"));
            backIcon.setColorFilter(ContextCompat.getColor(this, 2131099705));
            rulerLayout.setBackgroundColor(Color.parseColor("#234CAF50"));
            contentLayout.setBackgroundColor(Color.parseColor("#E6D4FF"));
            panelCard.setCardBackgroundColor(Color.parseColor("#E6D4FF"));
            sectionTitle.setTextColor(Color.parseColor("#3C334B"));
            panelCard.setStrokeColor(Color.parseColor("#B8A8CF"));
        } else if (themeIndex == 6) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            Window window1 = getWindow();
            window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window1.setNavigationBarColor(getResources().getColor(2131099683));
            window1.setStatusBarColor(getResources().getColor(2131099683));
            toolbarView.setBackgroundColor(Color.parseColor("#191919"));
            toolbarBackground.setBackgroundColor(Color.parseColor("#222222"));
            coordinator.setBackgroundColor(Color.parseColor("#191919"));
            bottomNav.setBackgroundColor(Color.parseColor("#000000"));
            divider.setBackgroundColor(Color.parseColor("#000000"));
            bottomDivider.setBackgroundColor(Color.parseColor("#000000"));
            altInfoView.setTextColor(Color.parseColor("#a0a0a0"));
            titleView.setTextColor(Color.parseColor("#a0a0a0"));
            articleView.setTextColor(Color.parseColor("#a0a0a0"));
            relevanceView.setTextColor(Color.parseColor("#a0a0a0"));
            backIcon.setColorFilter(ContextCompat.getColor(this, 2131099684));
            contentLayout.setBackgroundColor(Color.parseColor("#191919"));
            panelCard.setCardBackgroundColor(Color.parseColor("#191919"));
            sectionTitle.setTextColor(Color.parseColor("#a0a0a0"));
            panelCard.setStrokeColor(Color.parseColor("#000000"));

        }
    }

    /**
     * Builds the same title and description bundle as the cabinet branch of onOptionClick, but
     * logs no analytics event.
     */
    public void revisioncabinet(View view) {
        // Vibration Handler
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        // Define the bottom sheet
        RevisionFragment revisionSheet = new RevisionFragment();
        Bundle args = new Bundle();
        args.putString("title", titleView.getText().toString());
        args.putString("desc", articleView.getText() + "\n\n" + relevanceView.getText().toString());
        revisionSheet.setArguments(args);
        revisionSheet.show(getSupportFragmentManager(), revisionSheet.getTag());
    }

    /**
     * Does what the PDF branch of onOptionClick does, without the analytics event.
     */
    public void saveaspdf(View view) {
        // Vibration Handler
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        // Define the bottom sheet
        PdfExportFragment pdfSheet = new PdfExportFragment();
        Bundle args = new Bundle();
        W_2.s(titleView, args, "titlenotes");
        W_2.s(articleView, args, "articlenotes");
        args.putString("relevancenotes", relevanceView.getText().toString());
        pdfSheet.setArguments(args);
        pdfSheet.show(getSupportFragmentManager(), pdfSheet.getTag());

    }

    /**
     * putExtra and setType act on the intent W_2.j returns. createChooser with a null title shows
     * the system chooser without a heading.
     */
    public void share(View view) {
        Intent sendIntent = W_2.j(((Vibrator) getSystemService(VIBRATOR_SERVICE)), 1L, Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I am Using Prepbook app for my Dynamic Preparation of UPSC Exam, Trust me this is so useful. You must too have a look, sending the Play Store Link to Install." + "\n\n" + "https://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday");
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }

    /**
     * Has the same body as share, so both handlers send the same text.
     */
    public void shareapp(View view) {
        Intent sendIntent = W_2.j(((Vibrator) getSystemService(VIBRATOR_SERVICE)), 1L, Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey, I am Using Prepbook app for my Dynamic Preparation of UPSC Exam, Trust me this is so useful. You must too have a look, sending the Play Store Link to Install." + "\n\n" + "https://play.google.com/store/apps/details?id=com.ObtaRen.dev.timetoday");
        sendIntent.setType("text/plain");
        Intent shareIntent = Intent.createChooser(sendIntent, null);
        startActivity(shareIntent);
    }

}
