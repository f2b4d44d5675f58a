/*
 * Runs the app's main tabbed screen. onCreate gets a shared update manager, requests update info
 * and registers an update listener, then draws edge to edge and reads usage counters from
 * SharedPreferences. It raises the app-open count by one and uses that count, together with the
 * stored purchase flags, to choose dialogs, banners, analytics events and a report request. It
 * then stacks four tab fragments in one container, connects billing clients and starts a
 * messaging-token fetch. Purchase results arrive in onPurchasesUpdated and pass to
 * handlePurchases, which checks each purchase and then either sends it on with
 * purchaseFlowListener or sets the "purchase_notes" flag and recreates the activity. onStop
 * removes the update listener and onRestart adds it back; onResume decides the purchase banner
 * again and shows milestone snackbars.
 */
package com.ObtaRen.dev.timetoday;

import dialog.AlertDialogBuilder;

import runnables.MessagingRunnable;

import update.UpdateInfoListener;

import requests.BillingRequest;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.ViewCompatCache;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.W_2;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import appupdate.ListenerRegistry;
import appupdate.RequestQueueSingleton;
import appupdate.UpdateComponent;
import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;

import badge.TabBadge;

import billing.BillingClient;
import billing.BillingResult;
import billing.PurchaseUpdateListener;

import billingbuilder.BillingClientBuilder;

import callbacks.CallbackHandler;

import ui.HowItWorksDialog;
import ui.TokenStore;
import ui.TabThreeFragment;
import ui.TabZeroFragment;
import ui.UpdateStateListener;
import ui.BillingListener;
import ui.BillingCallback;
import ui.PremiumCardDialog;
import ui.NameProceedListener;
import ui.ProgressActionListener;
import ui.BackPressHandler;
import ui.NavigationSelectionListener;
import ui.UserPreferences;
import ui.ReminderDialog;
import ui.DialogButtonListener;
import ui.DialogActionListener;
import ui.StartupFragment;
import ui.TabTwoFragment;
import helpers.WindowInsetsHelper;
import ui.ReportRequest;

import com.ObtaRen.dev.timetoday.modelconnections.Security;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import compat.CompatActivity;
import compat.DialogParams;

import windows.WindowCompatHelper;

import errors.UpdateException;

import http.HttpRequest;
import http.RetrySettings;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import material.MaterialDialogBuilder;

import module.ContextModule;

import network.ResponseHandler;

import options.ClientOptions;

import controllers.InsetsController;
import platform.DefaultApp;

import service.ServiceConnector;

import snackbar.SnackbarMessage;

import tasks.CallbackExecutors;
import tasks.PendingTask;
import tasks.TaskSource;

import util.AppUtils;

/**
 * Implements PurchaseUpdateListener because billingClient is built with this activity as its
 * listener, so results of its purchase flows come back through onPurchasesUpdated.
 */
public class MainHomepage_activity extends CompatActivity implements PurchaseUpdateListener {
    public static final int MULTIPLE_PERMISSION_REQUEST_CODE = 0;
    public ViewPager2 viewPager;
    /**
     * The container R.id.home_news_fragment that holds all four tab fragments; onCreate makes it
     * visible and hides viewPager, so the tabs are shown here and not in the pager.
     */
    public FrameLayout frameLayout;
    {
        // Created on construction but not kept
        new StartupFragment();
    }
    /**
     * The tab fragments are built together with the activity. onCreate adds them under the tags
     * "2", "3", "4" and "0", and every tab except fragmentZero starts hidden.
     */
    public final MainFragmentBottomnavi_records fragmentFour = new MainFragmentBottomnavi_records();
    public final TabTwoFragment fragmentTwo = new TabTwoFragment();
    public final TabZeroFragment fragmentZero = new TabZeroFragment();
    public final TabThreeFragment fragmentThree = new TabThreeFragment();
    public final FragmentManager fragmentManager = getSupportFragmentManager();
    /**
     * Starts as fragmentZero, which matches the only tab that onCreate adds without hiding it.
     */
    public Fragment currentFragment = fragmentZero;
    public BottomNavigationView bottomNavigation;
    public FirebaseAnalytics firebaseAnalytics;
    public RelativeLayout trialBanner;
    public RelativeLayout purchaseBanner;
    public BillingClient billingClient;
    public BillingClient secondBillingClient;
    public CoordinatorLayout coordinator;
    public RecyclerView recyclerView;
    public UserPreferences preferenceManager;
    /**
     * Taken from the shared UpdateComponent in onCreate. onStop and onRestart read it to remove
     * and re-add playCoreListener, so it must be set before either of them runs.
     */
    public UpdateManager playCoreManager;

    /**
     * Stays null unless "MyPrefs_Timestamp" holds a non-zero "install_timestamp". String
     * concatenation then writes it into the report head as the text "null".
     */
    public String installDate;
    /**
     * Usage counters loaded once in onCreate. Each one comes from its own preferences file and
     * reads as 0 when nothing is stored.
     */
    public int dpvCount, summaryButtonClickCount, preview_count, premiumpage_count;
    /**
     * Text forms of the counters and the stored contact details. onCreate fills them before it
     * builds the trial-over report from them.
     */
    public String dpvtext, summarybuttontext, AppOpenCountText, Name, Email, Phone, userOnboardingData;

    /**
     * Runs the whole setup in a fixed order. The update listener is registered before any view is
     * touched, and counters are read and the open count stored before the banner and dialog checks
     * that depend on them. The tab fragments are committed near the end, after the badges exist.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_homepage);
        // Create the shared update component once
        UpdateComponent updateComponent;
        // Taking the class lock means two activities starting at the same time still build only
        // one component; every later onCreate reuses the stored instance.
        synchronized (RequestQueueSingleton.class) {
            if (RequestQueueSingleton.updateComponent == null) {
                Context applicationContext = getApplicationContext();
                // Falls back to the activity itself when getApplicationContext returns null, so
                // the module always receives a context.
                ContextModule contextModule = new ContextModule(applicationContext == null ? this : applicationContext, 2, false);
                RequestQueueSingleton.updateComponent = new UpdateComponent(contextModule);
            }
            updateComponent = RequestQueueSingleton.updateComponent;
        }
        this.playCoreManager = (UpdateManager) updateComponent.managerProvider.get();
        UpdateManager updateManager = this.playCoreManager;
        String packageName = updateManager.context.getPackageName();
        UpdateService updateService = updateManager.updateService;
        ServiceConnector playCoreLibraryNotLinkedException = updateService.serviceConnector;
        PendingTask updateInfoTask;
        // With no service connector the request can't be posted. In that case error -9 is logged,
        // but only when the "PlayCore" tag is loggable at level 6 (Log.ERROR), and an
        // already-failed task is used so the listener below still gets a result.
        if (playCoreLibraryNotLinkedException == null) {
            Object[] errorArgs = {-9};
            BillingRequest updatesTask = UpdateService.logger;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", BillingRequest.format(updatesTask.value, "onError(%d)", errorArgs));
            }
            UpdateException updateException = new UpdateException(-9);
            updateInfoTask = RequestQueueSingleton.failedTask(updateException);
        } else {
            Object[] requestArgs = {packageName};
            BillingRequest logger = UpdateService.logger;
            logger.log("requestUpdateInfo(%s)", requestArgs);
            // The fetch work is posted to the connector's handler, and its outcome completes
            // taskSource. The listener waits on taskSource.task.
            TaskSource taskSource = new TaskSource();
            ServiceConnector serviceConnector = updateService.serviceConnector;
            UpdateTask fetchTask = new UpdateTask(updateService, taskSource, packageName, taskSource);
            serviceConnector.getHandler().post(new UpdateTask(serviceConnector, taskSource, taskSource, fetchTask, 2));
            updateInfoTask = taskSource.task;
        }
        UpdateInfoListener updateInfoListener = new UpdateInfoListener(23, this);
        // The listener is attached on the main-thread executor, so it runs on the UI thread
        // whether the task failed up front or completes later.
        updateInfoTask.addListener(CallbackExecutors.mainThread, updateInfoListener);
        UpdateManager registeredManager = this.playCoreManager;
        UpdateStateListener listener = this.playCoreListener;
        // Locks the manager first and then its registry, the same two locks in the same order as
        // onStop, so registering and unregistering can't interleave; updateRegistration runs after
        // each change.
        synchronized (registeredManager) {
            ListenerRegistry listenerRegistry = registeredManager.listenerRegistry;
            synchronized (listenerRegistry) {
                listenerRegistry.logger.log("registerListener");
                // playCoreListener is a final field declared further down. Field initializers run
                // while the activity is constructed, before onCreate, so this check passes here.
                if (listener == null) {
                    throw new NullPointerException("Registered Play Core listener should not be null.");
                }
                listenerRegistry.listeners.add(listener);
                listenerRegistry.updateRegistration();
            }
        }
        this.coordinator = findViewById(R.id.coordinator);
        // Lets content draw behind the system bars. The coordinator therefore gets its own
        // listener for the window insets.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        CoordinatorLayout coordinatorLayout = this.coordinator;
        CoordinatorLayout coordinatorLayout2 = coordinatorLayout;
        CallbackHandler insetsListener = new CallbackHandler(26);
        WeakHashMap weakHashMap = ViewCompatCache.viewMap;
        ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinatorLayout2, insetsListener);
        getWindow().setStatusBarColor(getResources().getColor(R.color.md_theme_background));
        getWindow().setNavigationBarColor(getResources().getColor(R.color.md_theme_surface));
        CoordinatorLayout view2 = coordinator;
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(view2);
        InsetsController windowInsetsController;
        // Chooses the controller by API level. Level 30 and above wraps the platform
        // WindowInsetsController, level 26 to 29 uses the Api26 class, and anything older uses the
        // base class.
        int i = Build.VERSION.SDK_INT;
        if (i >= 30) {
            WindowInsetsController insetsController = WindowInsetsHelperCompat.getInsetsController(window);
            WindowInsetsControllerApi30 windowInsetsControllerCompat2 = new WindowInsetsControllerApi30(insetsController, insetsHelper);
            windowInsetsControllerCompat2.window = window;
            windowInsetsController = windowInsetsControllerCompat2;
        } else if (i >= 26) {
            windowInsetsController = new WindowInsetsControllerApi26(window, insetsHelper);
        } else {
            windowInsetsController = new WindowInsetsControllerBase(window, insetsHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", windowInsetsController, true);
        // Asks for light bars, to match the light status-bar and navigation-bar colours set above.
        windowInsetsController.setLightBars(true);
        this.preferenceManager = new UserPreferences(this);

        viewPager = findViewById(R.id.viewpager);
        bottomNavigation = findViewById(R.id.bottomnavigation);
        frameLayout = findViewById(R.id.home_news_fragment);
        purchaseBanner = findViewById(R.id.BuyingBanner);
        trialBanner = findViewById(R.id.trialBanner);

        TextView trialBannerTextView = findViewById(R.id.TrialOver);

        // The tabs are shown in frameLayout while the pager is kept out of the layout with GONE.
        frameLayout.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);
        RecyclerView findViewById = findViewById(R.id.recyclerview);
        this.recyclerView = findViewById;
        // Turns off nested scrolling for the recycler.
        findViewById.setNestedScrollingEnabled(false);
        List arrayList = new ArrayList();
        UserPreferences preferenceManager = this.preferenceManager;
        // On the first open the current time is stored as "install_timestamp" and
        // "first_open_user" is set to false, so later opens skip this block.
        if (((SharedPreferences) preferenceManager.prefs).getBoolean("first_open_user", true)) {
            UserPreferences preferenceManager2 = this.preferenceManager;
            if (((SharedPreferences) preferenceManager2.prefs).getBoolean("first_open_user", true)) {
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences sharedPreferences = (SharedPreferences) preferenceManager2.prefs;
                sharedPreferences.edit().putLong("install_timestamp", currentTimeMillis).apply();
                sharedPreferences.edit().putBoolean("first_open_user", false).apply();
            }
        }
        this.preferenceManager.isTrialOver();

        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.DAY_OF_WEEK);
        int p = calendar.get(Calendar.HOUR_OF_DAY);
        String format = new SimpleDateFormat("dd MMM, EEEE", Locale.getDefault()).format(calendar.getTime());
        getSharedPreferences("DPV_DAILY_CountPrefs", 0).getInt(format, 0);
        calendar.get(Calendar.DAY_OF_WEEK);

        // Each counter has its own preferences file with a key of the same name; missing keys give
        // 0, or the default text for strings.
        SharedPreferences MainSummaryCountPrefs2 = getSharedPreferences("detailpageview_count", 0);
        this.dpvCount = MainSummaryCountPrefs2.getInt("detailpageview_count", 0);
        SharedPreferences MainSummaryCountPrefs4 = getSharedPreferences("summarybuttonclick", 0);
        this.summaryButtonClickCount = MainSummaryCountPrefs4.getInt("summarybuttonclick", 0);
        SharedPreferences onBoardingPreference = getSharedPreferences("USER_ONBOARDING_DETAILS", 0);
        this.userOnboardingData = onBoardingPreference.getString("USER_ONBOARDING_DATA", "NO DATA");
        SharedPreferences PurchaseOpenCountPrefs = getSharedPreferences("Purchasepageopen_pref", 0);
        this.premiumpage_count = PurchaseOpenCountPrefs.getInt("Purchasepageopen", 0);
        SharedPreferences PreviewOpenCountPrefs = getSharedPreferences("previewopen_count_pref", 0);
        this.preview_count = PreviewOpenCountPrefs.getInt("previewopen_count", 0);
        SharedPreferences MainAppOpenCountPrefs = getSharedPreferences("counterappopen", 0);
        int appOpenCount = MainAppOpenCountPrefs.getInt("counterappopen", 0);
        // This start of Home is one more open of the app, stored back for the screens that read
        // it; today is marked opened for the streak calendar ("yyyy-MM-dd" keys).
        appOpenCount++;
        MainAppOpenCountPrefs.edit().putInt("counterappopen", appOpenCount).apply();
        // Locale.US keeps the key's digits the same on every device locale, so one calendar day
        // always maps to one key.
        getSharedPreferences("AppOpenData", 0).edit().putBoolean(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()), true).apply();
        String s = userOnboardingData;
        SharedPreferences MainPhoneNumberPrefs = getSharedPreferences("User_PhoneNo_Detail", 0);
        this.Phone = MainPhoneNumberPrefs.getString("User_PhoneNo", "No Data");
        SharedPreferences MainEmailPrefs = getSharedPreferences("User_EmailID_Detail", 0);
        this.Email = MainEmailPrefs.getString("User_EmailID", "No Data");
        SharedPreferences MainNamePrefs = getSharedPreferences("namekey", 0);
        this.Name = MainNamePrefs.getString("namevalue", "NO NAME FOUND");
        SharedPreferences CounterLessonCountPrefs = getSharedPreferences("counternumber", 0);
        int lessonCount = CounterLessonCountPrefs.getInt("counternumber", 0);
        this.dpvtext = String.valueOf(dpvCount);
        this.summarybuttontext = String.valueOf(summaryButtonClickCount);
        // Holds the count after this open has been added, so the report shows it including the
        // current start.
        this.AppOpenCountText = String.valueOf(appOpenCount);
        SharedPreferences sharedPreferences = getSharedPreferences("firstopen_prefs", 0);
        // False until onboarding is complete. While it is false, the name dialog appears and the
        // first set of badge counts is used.
        boolean OnBoarding_Completed_First_Time = sharedPreferences.getBoolean("firstopen", false);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        SharedPreferences MainAddTimestampPrefs = getSharedPreferences("MyPrefs_Timestamp", 0);
        long millis = MainAddTimestampPrefs.getLong("install_timestamp", 0);
        // A zero timestamp means none was stored, and installDate is then left null.
        if (millis != 0) {
            Date resultdate = new Date(millis);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            this.installDate = sdf.format(resultdate);
        }
        // While "firstopen" is false this dialog opens on every onCreate. Setting cancelable to
        // false blocks dismissal by back press or outside tap, so the "Proceed" button with
        // NameProceedListener, which gets the EditText, is the only way to close it.
        if (!OnBoarding_Completed_First_Time) {
            MaterialDialogBuilder alertDialogBuilder = new MaterialDialogBuilder(this);
            DialogParams dialogParams = (DialogParams) alertDialogBuilder.params;
            dialogParams.title = "Welcome,\nWhat should we call you?";
            dialogParams.message = "We will use this name to address you. Happy reading :)";

            final EditText userNameEditText = new EditText(this);
            userNameEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            userNameEditText.setTextColor(Color.parseColor("#000000"));
            userNameEditText.setHintTextColor(Color.parseColor("#c8c8c8"));
            userNameEditText.setTextSize(16);
            userNameEditText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            userNameEditText.setHint("Your Full Name");
            ((DialogParams) alertDialogBuilder.params).view = (userNameEditText);

            alertDialogBuilder.setConfirmButton("Proceed", new NameProceedListener(this,
                    userNameEditText));
            ((DialogParams) alertDialogBuilder.params).cancelable = false;
            alertDialogBuilder.show();
        }
        SharedPreferences checkfinishprefs = getSharedPreferences("checkfinish_pref", 0);
        boolean checkfinish = checkfinishprefs.getBoolean("checkfinish", false);
        // From hour 18 on, the whole "checkfinish_pref" file is cleared, not only the
        // "checkfinish" key. For example at 19:30 p is 19 and the file is cleared, while at 17:59
        // p is 17 and it is kept.
        if (p >= 18) {
            SharedPreferences checkfinishpref = getSharedPreferences("checkfinish_pref", 0);
            SharedPreferences.Editor editor = checkfinishpref.edit();
            editor.clear().apply();
        }
        // Shown on every onCreate, built from the "counternumber" count. For example a count of 12
        // gives "You read 12 lessons with Us."
        String counterText2 = "You read " + lessonCount + " lessons with Us.";
        SnackbarMessage snackbar23 = SnackbarMessage.make(coordinator, counterText2, 0);
        snackbar23.setAction("View Progress", new ProgressActionListener(this, 1));
        snackbar23.setBackgroundColor(Color.parseColor("#217D46"));
        snackbar23.setTextColor(Color.WHITE);
        snackbar23.setActionTextColor(Color.WHITE);
        snackbar23.show();

        BillingClientBuilder billingClientBuilder11 = new BillingClientBuilder(this);
        billingClientBuilder11.pendingPurchasesParams = new ClientOptions(17);
        billingClientBuilder11.listener = new CallbackHandler(28);
        this.secondBillingClient = billingClientBuilder11.build();
        this.secondBillingClient.startConnection(new m0_2(this, 25, secondBillingClient));

        BillingClientBuilder billingClientBuilder2 = new BillingClientBuilder(this);
        billingClientBuilder2.listener = billingResultListener;
        billingClientBuilder2.pendingPurchasesParams = new ClientOptions(17);
        this.secondBillingClient = billingClientBuilder2.build();

        // This client has the activity as its listener. handlePurchases and the code-7 branch of
        // onPurchasesUpdated both call billingClient, so it has to be built before any purchase
        // result can arrive.
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
        billingClientBuilder.enablePendingPurchases();
        billingClientBuilder.listener = this;
        this.billingClient = billingClientBuilder.build();
        this.billingClient.startConnection(new BillingCallback(this, 3));

        // A null bundle means a fresh start rather than a recreation, so the default tab is
        // selected only on a fresh start.
        if (bundle == null) {
            bottomNavigation.setSelectedItemId(R.id.menu_favorite);
        }
        boolean firstRun2 = getSharedPreferences("firstRunsoff_prefs", 0).getBoolean("firstRunsoff", false);
        boolean purchase_notice = getApplicationContext().getSharedPreferences("purchase_notes", Context.MODE_PRIVATE).getBoolean("purchase_notes", false);

        // Any one of three signals counts as a paying user: the "purchase_notes" flag, the
        // "2subs2" flag or AppUtils.hasPremiumAccess. Such a user sees neither banner, and the
        // event name includes the open count, so the seventh open logs "Open_App_Count_Customer7".
        if (purchase_notice || isSubscriptionSaved() || AppUtils.hasPremiumAccess(this)) {
            purchaseBanner.setVisibility(View.GONE);
            trialBanner.setVisibility(View.GONE);

            Bundle bundle3 = new Bundle();
            bundle3.putString("item_name", "Open_App_Count_Customer");
            String appOpenCountItem = "Open_App_Count_Customer" + appOpenCount;
            firebaseAnalytics.logEvent(appOpenCountItem, bundle3);

        } else {
            // Non-paying users see ReminderDialog on opens 2, 5 and 8 only.
            if (appOpenCount == 2 || appOpenCount == 5 || appOpenCount == 8) {
                ReminderDialog checkfirstRun = new ReminderDialog();
                checkfirstRun.show(getSupportFragmentManager(), checkfirstRun.getTag());
            }
            boolean trialStart = this.preferenceManager.isTrialOver();

            // Runs on every onCreate while the trial is over and no purchase signal is set, so the
            // same user can send this report again on each start.
            if (trialStart) {
                String itemNameMain = "Trial_Over_User_Detail";
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", itemNameMain);
                String trialUserDetails = "Trial_Over_User_Count";
                firebaseAnalytics.logEvent(trialUserDetails, bundle2);

                // The title ends with the trimmed onboarding text, which is "NO DATA" when nothing
                // was stored.
                String RequestTitle = "TRIAL OVER -\n" +
                        s.toString().trim();
                // Five lines: a fixed code, the install date, phone, email and name. The defaults
                // "No Data" and "NO NAME FOUND" fill in missing contact values.
                String RequestHead =
                        "SN702\n" +
                                installDate + "\n" +
                                Phone + "\n" +
                                Email + "\n" +
                                Name;
                // For example, dpvCount 3, app opens 6, summary clicks 2, preview 1 and premium
                // visits 0 give "DPV- 3 \nApp Open - 6\nSummary - 2\nPreview Visit - 1\nPremium
                // Page Visit - 0".
                String RequestBody =
                        "DPV- " + dpvtext.toString().trim() + " \n" +
                                "App Open - " + AppOpenCountText.toString() + "\n" +
                                "Summary - " + summarybuttontext.toString().trim() + "\n" +
                                "Preview Visit - " + preview_count + "\n" +
                                "Premium Page Visit - " + premiumpage_count;

                ResponseHandler networkListener = new ResponseHandler(12);
                ClientOptions errorListener = new ClientOptions(12);
                HttpRequest stringRequest = new ReportRequest(networkListener, errorListener, RequestTitle, RequestHead, RequestBody, 3, false);
                stringRequest.retryPolicy = new RetrySettings(50000, 0);
                RequestQueueSingleton.getRequestQueue(MainHomepage_activity.this).add(stringRequest);
            }
            // Opens 1 to 4 and 7 to 10 show the trial banner; opens 5, 6 and 11 onward show the
            // purchase banner. For example, open 6 shows purchaseBanner and open 8 shows
            // trialBanner.
            if (appOpenCount == 1 || appOpenCount == 2 || appOpenCount == 3 || appOpenCount == 4 || appOpenCount == 7 || appOpenCount == 8 || appOpenCount == 9 || appOpenCount == 10) {
                purchaseBanner.setVisibility(View.GONE);
                trialBanner.setVisibility(View.VISIBLE);
            } else {
                purchaseBanner.setVisibility(View.VISIBLE);
                trialBanner.setVisibility(View.GONE);
            }
        }

        android.content.SharedPreferences sp_ECONOMY_pref = getSharedPreferences("ECONOMY_PREF", 0);
        int ECONOMY_pref  = sp_ECONOMY_pref.getInt("ECONOMY", 0);
        int article_number = 0;
        // POLITY Pref Data
        android.content.SharedPreferences sp_POLITY_pref = getSharedPreferences("POLITY_PREF", 0);
        int POLITY_pref  = sp_POLITY_pref.getInt("POLITY", article_number);
        // SCIENCE Pref Data
        android.content.SharedPreferences sp_SCIENCE_pref = getSharedPreferences("SCIENCE_PREF", 0);
        int SCIENCE_pref = sp_SCIENCE_pref.getInt("SCIENCE", article_number);
        // GEOGRAPHY Pref Data
        android.content.SharedPreferences sp_GEOGRAPHY_pref = getSharedPreferences("GEOGRAPHY_PREF", 0);
        int GEOGRAPHY_pref = sp_GEOGRAPHY_pref.getInt("GEOGRAPHY", article_number);
        // HISTORY Pref Data
        android.content.SharedPreferences sp_HISTORY_pref = getSharedPreferences("HISTORY_PREF", 0);
        int HISTORY_pref = sp_HISTORY_pref.getInt("HISTORY", article_number);

        // Each TabBadge wraps the badge that the bottom bar creates, or returns if it already
        // exists, for that menu item. The counts set here are fixed numbers and are not read from
        // stored data.
        final TabBadge summaryTab = new TabBadge(bottomNavigation.getOrCreateBadge(R.id.menu_summary));
        final TabBadge optionsTab = new TabBadge(bottomNavigation.getOrCreateBadge(R.id.menu_explore));
        final TabBadge bookmarkTab = new TabBadge(bottomNavigation.getOrCreateBadge(2131362182));
        final TabBadge SearchTab = new TabBadge(bottomNavigation.getOrCreateBadge(R.id.menu_search));
        bookmarkTab.setCount(9);
        bookmarkTab.setBadgeVisible(true);
        SearchTab.setBadgeVisible(true);
        SearchTab.setCount(5);
        final TabBadge MockTabic = new TabBadge(bottomNavigation.getOrCreateBadge(R.id.menu_MockTest));
        MockTabic.setBadgeVisible(true);
        MockTabic.setCount(3);

        // Before onboarding, summary shows 22, explore 3 and mock 5. After it, the summary and
        // search badges are hidden and explore shows 7. In both branches the mock count of 3 set
        // above is replaced by 5.
        if (!OnBoarding_Completed_First_Time) {
            summaryTab.setBadgeVisible(true);
            MockTabic.setBadgeVisible(true);
            MockTabic.setCount(5);
            optionsTab.setCount(3);
            summaryTab.setCount(22);
        } else {
            summaryTab.setBadgeVisible(false);

            MockTabic.setBadgeVisible(true);
            MockTabic.setCount(5);
            optionsTab.setCount(7);
            SearchTab.setBadgeVisible(false);
        }

        // Removing the old tabs in the same transaction that adds fragmentTwo applies both
        // together, so after the commit old and new tabs never share the container.
        FragmentTransaction beginTransaction1 = fragmentManager.beginTransaction();
        {
            // A recreated hub gets its old tabs back; they go, so only the fresh tabs below stay.
            for (String tag : new String[]{"0", "2", "3", "4"}) {
                Fragment restored = fragmentManager.findFragmentByTag(tag);
                if (restored != null) {
                    beginTransaction1.remove(restored);
                }
            }
            beginTransaction1.add(R.id.home_news_fragment, fragmentTwo, "2");
            beginTransaction1.hide(fragmentTwo);
            // Commits are asynchronous but run in the order they were made. fragmentZero is
            // committed last and is the only tab that is not hidden.
            beginTransaction1.commit();
        }

        FragmentTransaction beginTransaction3 = fragmentManager.beginTransaction();
        {
            beginTransaction3.add(R.id.home_news_fragment, fragmentThree, "3");
            beginTransaction3.hide(fragmentThree);
            beginTransaction3.commit();
        }

        FragmentTransaction beginTransaction4 = fragmentManager.beginTransaction();
        {
            beginTransaction4.add(R.id.home_news_fragment, fragmentFour, "4");
            beginTransaction4.hide(fragmentFour);
            beginTransaction4.commit();
        }

        FragmentTransaction beginTransaction0 = fragmentManager.beginTransaction();
        {
            beginTransaction0.add(R.id.home_news_fragment, fragmentZero, "0");
            beginTransaction0.commit();
        }

        // Registered with the activity as its lifecycle owner, so the dispatcher drops the
        // callback once the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressHandler(true));

        // The how-it-works dialog appears only when the count just stored is 1, which is the first
        // counted open.
        if (appOpenCount == 1) {
            HowItWorksDialog howitworks = new HowItWorksDialog();
            howitworks.show(getSupportFragmentManager(), howitworks.getTag());
        }
        // Tab selection goes to NavigationSelectionListener, which receives this activity and the
        // SearchTab badge.
        bottomNavigation.setOnItemSelectedListener(new NavigationSelectionListener(28, this, SearchTab, false));
        BillingClientBuilder billingClientBuilder8 = new BillingClientBuilder(this);
        billingClientBuilder8.pendingPurchasesParams = new ClientOptions(17);
        billingClientBuilder8.listener = this;
        // This client also has the activity as its listener, so results from its purchase flows
        // reach onPurchasesUpdated as well.
        this.secondBillingClient = billingClientBuilder8.build();
        this.secondBillingClient.startConnection(new BillingCallback(this, 0));
        TokenStore tokenStore = FirebaseMessaging.k;
        FirebaseMessaging firebaseMessaging;
        // getInstance is called while holding the FirebaseMessaging class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(DefaultApp.getInstance());
        }
        // Fetch the messaging token in the background
        TaskSource tokenSource = new TaskSource();
        MessagingRunnable tokenRunnable = new MessagingRunnable(firebaseMessaging, 15, tokenSource);
        firebaseMessaging.f.execute(tokenRunnable);
        // The runnable completes tokenSource, and CallbackHandler(27) gets the result on the main
        // thread.
        tokenSource.task.addListener(CallbackExecutors.mainThread, new CallbackHandler(27));
    }

    /**
     * Ends the connections of billingClient and of the client held in secondBillingClient. The
     * null checks cover a destroy that happens before onCreate reached those assignments.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.billingClient != null) {
            this.billingClient.endConnection();
        }
        if (this.secondBillingClient != null) {
            this.secondBillingClient.endConnection();
        }
    }

    /**
     * Given to one of the builders in onCreate as its purchase listener.
     */
    public final BillingListener billingResultListener = new BillingListener(this);

    /**
     * This same instance is added in onCreate and onRestart and removed in onStop, so it has to
     * stay one final object for the removal to find it.
     */
    public final UpdateStateListener playCoreListener = new UpdateStateListener(this);

    public final BillingListener purchaseListener = new BillingListener(this);

    /**
     * Passed with the request in handlePurchases, so the outcome of that billingClient call is
     * reported here.
     */
    public final BillingCallback purchaseFlowListener = new BillingCallback(this, 2);

    /**
     * Uses commit, which blocks until the file is written and reports success, rather than apply.
     * Both onCreate and onResume read this flag.
     */
    public final void savePurchaseState(boolean purchaseState) {
        getApplicationContext().getSharedPreferences("purchase_notes", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("purchase_notes", purchaseState)
                .commit();
    }

    /**
     * A purchase that fails the check shows a toast and returns at once, so any purchases later in
     * the list are not handled at all.
     */
    public final void handlePurchases(List<Purchase> purchases) {
        for (Purchase purchase: purchases) {
            // Branches on purchase.a(): 1 goes through the check, 2 shows the pending toast and 0
            // clears the flag. Any other value is skipped without a message.
            if (purchase.a() == 1) {
                String key = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
                boolean verified = false;
                try {
                    // An IOException leaves verified false, so it is handled exactly like a check
                    // that returned false.
                    verified = Security.verifyPurchase(key, purchase.a, purchase.b);
                } catch (IOException ignored) {
                }
                if (!verified) {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }

                // When c() is false, the value from b() goes into a BillingRequest(2) and is
                // passed to billingClient.a with purchaseFlowListener. A null value throws
                // IllegalArgumentException before that call.
                if (!purchase.c()) {
                    String purchaseId = purchase.b();
                    BillingCallback listener = purchaseFlowListener;
                    BillingRequest billingCfg = new BillingRequest(2);

                    {
                        if (purchaseId == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        billingCfg.value = purchaseId;
                    }

                    billingClient.a(billingCfg, listener);
                } else {
                    // When c() is true, the flag is written and the activity recreated only if the
                    // flag was not already set, so repeated callbacks for the same purchase don't
                    // keep recreating the screen.
                    boolean isItemPurchased = getApplicationContext().getSharedPreferences("purchase_notes", Context.MODE_PRIVATE).getBoolean("purchase_notes", false);
                    boolean item = isItemPurchased != false;
                    if (!item) {
                        savePurchaseState(true);
                        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        recreate();
                    }
                }

            } else if (purchase.a() == 2) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (purchase.a() == 0) {
                // Status 0 clears the purchase flag, so the next onCreate or onResume treats the
                // user as not paying.
                savePurchaseState(false);
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Sets the "2subs2" flag that isSubscriptionSaved reads; when it is true, onCreate and
     * onResume hide the purchase banner.
     */
    public final void saveSubscriptionState(boolean purchaseState) {
        getApplicationContext().getSharedPreferences("2subs2", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("2subs2", purchaseState)
                .commit();
    }

    /**
     * Returns false when the flag has never been written.
     */
    public final boolean isSubscriptionSaved() {
        boolean subs_purchase = getApplicationContext().getSharedPreferences("2subs2", Context.MODE_PRIVATE)
                .getBoolean("2subs2", false);
        return subs_purchase;
    }

    /**
     * Code 0 with a list goes to handlePurchases. Code 0 with a null list matches none of the
     * branches and ends in the error dialog, the same as an unknown code.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        }
        else if (responseCode == 7) {

            // Code 7 queries "inapp" through billingClient, with a new BillingListener bound to
            // this activity receiving the answer.
            BillingClient ownedClient = billingClient;
            BillingRequest queryRequest = new BillingRequest(3);
            queryRequest.value = "inapp";
            ownedClient.g(queryRequest.build(), new BillingListener(this));

        }else if(responseCode == 1) {

            // Code 1 only shows a toast; no flag is changed.
            Toast.makeText(getApplicationContext(), "Purchase Cancelled", Toast.LENGTH_SHORT).show();

        }

        else {
            // Shows billingResult.b in a toast and then a cancelable dialog. "Watch Video" goes to
            // DialogActionListener with this activity, and "Ok, Understood" goes to
            // DialogButtonListener.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
            AlertDialogBuilder builder = new AlertDialogBuilder(MainHomepage_activity.this);
            DialogParams dialogParams = (DialogParams) builder.params;
            dialogParams.title = "Can't Complete this transaction";
            dialogParams.message = "Please Fix issue with your Payments profile.\n" +
                    "In case, your amount is deducted it will be refunded by Google soon.\n\n" +
                    "For safe and sure purchase, We request you to follow the recommended payment method. Watch video to learn more.";
            dialogParams.cancelable = true;

            builder.setPositiveButton("Ok, Understood", new DialogButtonListener(1));

            builder.setNegativeButton("Watch Video", new DialogActionListener(2, MainHomepage_activity.this));

            builder.create().show();
        }
    }

    /**
     * Public with one View parameter, the signature an XML onClick handler needs. It hides only
     * the purchase banner, and onResume shows it again for a user who hasn't paid.
     */
    public void cancle(View v) {
        purchaseBanner.setVisibility(View.GONE);
    }
    /**
     * Vibrates for 1 millisecond and then opens Main_upgradeafterfinish.
     */
    public void discount(View v) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);

        Intent intent = new Intent(MainHomepage_activity.this, Main_upgradeafterfinish.class);
        startActivity(intent);
    }

    /**
     * Vibrates for 1 millisecond and then shows PremiumCardDialog over the current tab.
     */
    public void discount2(View v) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        PremiumCardDialog premiumCard = new PremiumCardDialog();
        premiumCard.show(getSupportFragmentManager(), premiumCard.getTag());
    }

    /**
     * Only request code 107 is checked. Any result other than -1 (Activity.RESULT_OK) is logged as
     * a failed update flow, and the user gets no message.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 107 && i2 != -1) {
            Log.w("MainActivity", "Update Flow Failed! Result Code :" + i2);
        }
    }

    /**
     * Takes the manager lock and then the registry lock, as onCreate does, and removes
     * playCoreListener so the registry no longer holds it while the activity is stopped.
     */
    @Override
    public final void onStop() {
        super.onStop();
        UpdateManager updateManager = this.playCoreManager;
        UpdateStateListener listener = this.playCoreListener;
        synchronized (updateManager) {
            ListenerRegistry listenerRegistry = updateManager.listenerRegistry;
            synchronized (listenerRegistry) {
                listenerRegistry.logger.log("unregisterListener");
                if (listener == null) {
                    throw new NullPointerException("Unregistered Play Core listener should not be null.");
                }
                listenerRegistry.listeners.remove(listener);
                listenerRegistry.updateRegistration();
            }
        }
    }

    /**
     * Locks only the registry; playCoreListener is final and set at construction, so it is
     * non-null here.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        // onStop removed the update listener; register it again, as onCreate does.
        ListenerRegistry listenerRegistry = this.playCoreManager.listenerRegistry;
        synchronized (listenerRegistry) {
            listenerRegistry.listeners.add(this.playCoreListener);
            listenerRegistry.updateRegistration();
        }
    }

    /**
     * Runs after every onCreate and on every return to the screen, so the banner state chosen here
     * replaces the one set in onCreate.
     */
    @Override
    public final void onResume() {
        super.onResume();

        Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.DAY_OF_WEEK);
        int p = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.DAY_OF_WEEK);

        SharedPreferences mSharedPreferences = getSharedPreferences("detailpageview_count", 0);
        int counterValue = mSharedPreferences.getInt("detailpageview_count", 0);

        boolean purchase_notice = getApplicationContext().getSharedPreferences("purchase_notes", Context.MODE_PRIVATE).getBoolean("purchase_notes", false);
        boolean purchase_1 = isSubscriptionSaved();

        // Checks only the two stored flags. If either is set, only purchaseBanner is hidden;
        // otherwise purchaseBanner and the recycler are shown again, undoing cancle.
        if(purchase_notice!= false || purchase_1 != false) {
            purchaseBanner .setVisibility(View.GONE);

        }else {
            long m = preferenceManager.getDaysSinceInstall();
            // Logs on each resume once four or more days have passed since install. For example, 3
            // days logs nothing and 4 days logs the event.
            if (m >= 4L) {
                String itemNameMain = "Trial_Over_User_Detail_Limit";
                Bundle bundle2 = new Bundle();
                bundle2.putString("item_name", itemNameMain);
                String trialUserDetails = "Trial_Over_User_Detail_Limit";

                firebaseAnalytics.logEvent(trialUserDetails, bundle2);
            }
            purchaseBanner.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The trial banner is hidden on every resume, whatever the purchase state.
        trialBanner.setVisibility(View.GONE);
        // Only exact milestone values show the snackbar. For example, 45 shows "You finished 45
        // articles" and 46 shows nothing, and the same snackbar appears on each resume while the
        // count stays at a milestone.
        if (counterValue == 5 || counterValue == 10 || counterValue == 20 || counterValue == 45 || counterValue == 75 || counterValue == 100 || counterValue == 200 || counterValue == 500) {
            String counterText2 = "You finished " + counterValue + " articles";
            SnackbarMessage snackbar23 = SnackbarMessage.make(coordinator, counterText2, 0);
            snackbar23.setAction("View Progress", new ProgressActionListener(this, 0));
            snackbar23.setBackgroundColor(Color.parseColor("#217D46"));
            snackbar23.setTextColor(Color.WHITE);
            snackbar23.setActionTextColor(Color.WHITE);
            snackbar23.show();
        }

    }
}
