/*
 * Runs the first onboarding screen. onCreate makes the window draw edge to edge, picks an insets
 * controller for the running API level, loads a header image, pulses a card and starts a
 * BackgroundLoader. It then fills a ViewPager2 with three items and ties a TabLayout to it in both
 * directions. Last, it posts a RepeatingTask on a main-thread Handler, which onDestroy removes.
 * next() gives a short vibration and opens Onboarding_Main_05.
 */
package com.ObtaRen.dev.timetoday;

import paging.TabPagerSync;

import options.ClientOptions;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;
import androidx.viewpager2.widget.ViewPager2;

import helpers.BackgroundLoader;
import helpers.DefaultPurchaseHandler;
import helpers.OnboardingAdapter;
import helpers.TabSelectionListener;
import helpers.WindowInsetsHelper;

import com.ObtaRen.dev.timetoday.modelconnections.Model_OnboardingItem;
import tasks.RepeatingTask;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import paging.TabLayoutListener;

import java.util.ArrayList;

import recycler.ObservableAdapter;

import windows.WindowCompatHelper;

import controllers.InsetsController;

public class Onboarding_Main_01 extends BaseActivity {
    //region variable-declaration
    public CoordinatorLayout rootLayout;
    public ViewPager2 onboardingPager;
    public int selectedPage = 0;
    public int startPage = 0;
    public Handler handler;
    /**
     * Posted once at the end of onCreate and removed in onDestroy, so no pending run of it stays
     * queued after the activity is gone.
     */
    public RepeatingTask slideRunnable;
    public MaterialCardView pulseCard;
    public MaterialCardView actionCard;
    public ImageView logoImage;

    //endregion


    // =======================================================================================
    // ========================================  Methods
    // =======================================================================================
    public void next(View v){
        // vibrate takes milliseconds, so this is a 1 ms buzz used as tap feedback.
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);

        startActivity(new Intent(Onboarding_Main_01.this, Onboarding_Main_05.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_main_01);

        rootLayout = findViewById(R.id.root_layout);

        // Stops the window from fitting content inside the system bars; the insets listener set
        // next receives the bar sizes instead.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new WindowInsetsHelper(27));

        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.backdrop));
        window.setStatusBarColor(getResources().getColor(R.color.scrim));

        // Pick the system bar controller for the running API level
        DefaultPurchaseHandler keyboardHandler = new DefaultPurchaseHandler(rootLayout);
        InsetsController insetsController;
        // Choosing by API level: API 30 and above use the platform insets controller, API 26 to 29
        // use the API 26 variant, and anything older falls back to the base class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerApi30 api30Controller = new WindowInsetsControllerApi30(
                    WindowInsetsHelperCompat.getInsetsController(window), keyboardHandler);
            insetsController = api30Controller;
            // The window is attached after construction, since the API 30 constructor only takes
            // the platform controller and the handler.
            api30Controller.window = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            insetsController = new WindowInsetsControllerApi26(window, keyboardHandler);
        } else {
            insetsController = new WindowInsetsControllerBase(window, keyboardHandler);
        }
        W_2.x("#000000", window, "#f4f4f4", insetsController, true);
        insetsController.setLightBars(true);


        // =================================
        //region  ===========================
        // ============== Buttons For Demo
        // =================================
        pulseCard = findViewById(R.id.pulse_card);
        actionCard = findViewById(R.id.action_card);
        logoImage = findViewById(R.id.logo);

        String url = "https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEg6kYBWpn5XqJkwLTygVHJI0yg-RoMMxWDnYI6A_OEkI5_avVCii5k7o8XrKy26cxmJ6Dl-lMFdevPK9KCy37zPgTqA4RvbpHXbIzm0DwvWEolNqWHNWJErKdVt02i06UWi5AOXaCoYrqctl7YLG34wdICnZwVdy_BbjtxBkLLUqndQlsXiiZTFQdO9EyM/s16000/coverphoto.png";
        // Glide loads the image asynchronously, bound to this activity's lifecycle, and sets it
        // into logoImage when ready.
        com.bumptech.glide.Glide.with(Onboarding_Main_01.this)
                .load(url)
                .into(logoImage);

        // Alpha goes from 1 to 0 over 1500 ms, and REVERSE mode brings it back, so each fade out
        // and in takes 3000 ms and repeats without end.
        Animation pulseAnimation = new AlphaAnimation(1.0f, 0.0f);
        pulseAnimation.setDuration(1500);
        pulseAnimation.setInterpolator(new LinearInterpolator());
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setRepeatMode(Animation.REVERSE);

        pulseCard.startAnimation(pulseAnimation);
        // =================================
        //endregion ===========================
        // =================================

        BackgroundLoader backgroundLoader = new BackgroundLoader(this);
        backgroundLoader.start();

        // =================================
        //region  ===========================
        // =================================
        // ============== Onboarding Page ==
        // Initialize ViewPager and TabLayout
        onboardingPager = findViewById(R.id.onboarding_pager);
        TabLayout tabLayout = findViewById(R.id.dots_indicator);

        // Create a list of onboarding items
        ArrayList<Model_OnboardingItem> onboardingItems = new ArrayList<>();
        onboardingItems.add(new Model_OnboardingItem(R.drawable.icon_lottiemenu, "Feature 1", "dd", 1));
        onboardingItems.add(new Model_OnboardingItem(R.drawable.icon_lottiemenu, "Feature 2", "dd", 2));
        onboardingItems.add(new Model_OnboardingItem(R.drawable.icon_lottiemenu, "Feature 3", "dd", 3));

        // Create an adapter and set it to the ViewPager
        OnboardingAdapter adapter = new OnboardingAdapter();
        // Items are set before setAdapter so the pager sees all three pages from the start.
        adapter.items = onboardingItems;
        onboardingPager.setAdapter(adapter);

        // Setup TabLayout with ViewPager
        ViewPager2 pager = onboardingPager;
        TabPagerSync tabLayoutMediator = new TabPagerSync(
                tabLayout, pager, new ClientOptions(16));
        // Guards against attaching the same tab-pager link twice.
        if (tabLayoutMediator.a) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        // The pager's adapter must already be set, as it is above; otherwise the next check
        // throws.
        tabLayoutMediator.e = pager.getAdapter();
        if (tabLayoutMediator.e == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        tabLayoutMediator.a = true;

        // Add an OnPageChangeCallback to update the dots indicator
        TabLayoutListener onPageChangeCallback = new TabLayoutListener(tabLayout);
        pager.registerOnPageChangeCallback(onPageChangeCallback);

        // Select the page when a tab is selected
        TabSelectionListener tabSelectionListener = new TabSelectionListener(1, pager);
        // addOnTabSelectedListener keeps the same tab listener from being added twice.
        tabLayout.addOnTabSelectedListener(tabSelectionListener);

        // Refresh the tabs when the adapter data changes
        paging.TabsDataObserver adapterObserver = new paging.TabsDataObserver(1, tabLayoutMediator);
        ((ObservableAdapter) tabLayoutMediator.e).observable.registerObserver(adapterObserver);
        tabLayoutMediator.a();
        // Puts the indicator on the pager's current item with no scroll offset, so the first drawn
        // state matches the page.
        tabLayout.setScrollPosition(pager.getCurrentItem(), 0f, true, true);

        // Bound to the main looper so the posted task runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        slideRunnable = new RepeatingTask(
                20, this, onboardingItems,false);
        handler.post(slideRunnable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the task stops any queued run from touching views of the destroyed activity.
        handler.removeCallbacks(slideRunnable);
    }
}
