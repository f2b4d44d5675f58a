/*
 * Shows a loading screen made of an animated GIF fetched with Glide, a randomly chosen quote
 * handed to a TypewriterRunnable, and a QuoteFragment in the frame that receives the intent's
 * "titleData" extra. onCreate schedules two runnables on one Handler created on the calling
 * thread: the typewriter starts after 100 ms, and a DelayedRunnable fires after a delay that grows
 * with the quote's length. The bottom navigation gets an ItemSelectedListener bound to this
 * activity.
 */
package com.ObtaRen.dev.timetoday;

import effects.TypewriterRunnable;

import tasks.DelayedRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ui.ItemSelectedListener;
import ui.QuoteFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import base.BaseActivity;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Random;

public class Main_FocusProgram_Archive_Load_Activity extends BaseActivity {

    /**
     * Eleven quotes. The random pick in onCreate indexes this array by its length, so entries can
     * be added or removed without changing that code.
     */
    public final String[] quotes = {
            "Investing 2 hours on a Prepbook is better than wasting 2 hours on doom scrolling.",
            "Your problem-solving approach will make a difference in society",
            "Remember! You're doing better than many people around you",
            "Preparation always happens alone; support comes after success",
            "You are consistently improving, and we are tracking your progress",
            "Many aspirants have cracked UPSC exam before, you can crack it too!",
            "Control your thoughts and have control over distractions; you are growing every day",
            "Believe in yourself. You have the strength within to achieve greatness",
            "Every great story has its struggles. Your struggles today will lead to your success tomorrow",
            "Reading 20 pages a day' its choice, Reading 2 pages everyday' its call consistency!",
            "It won't happen overnight, you have to consistently nurture you mind!"
    };


    public TextView quoteText;
    public BottomNavigationView bottomNav;
    public ImageView gifView;
    public static final int INITIAL_INDEX = 0;
    private FragmentManager fragmentManager = getSupportFragmentManager();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_focus_program_archive_load_activity);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setSystemUiVisibility replaces the whole flag set on each call, so after the second call
        // both the light status bar flag and the light navigation bar flag are in effect.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);


        // finally change the color
        window.setNavigationBarColor(getResources().getColor(R.color.one_navnew));
        window.setStatusBarColor(getResources().getColor(R.color.status_orange));

        bottomNav = findViewById(R.id.bottomNav);
        quoteText = findViewById(R.id.quoteText);
        gifView = findViewById(R.id.loadingGif);

        // Load the animated GIF into the image view
        RequestManager requestManager = Glide.with(this);
        com.bumptech.glide.RequestBuilder<GifDrawable> gifRequest = requestManager.asGif();
        // The GIF comes from a remote address, so it appears only after the download finishes;
        // into() is what starts the request.
        gifRequest = gifRequest.load("https://assets-v2.lottiefiles.com/a/776b3288-1170-11ee-a2df-c77c2a1a6b08/c9f72Fg1Ww.gif");
        // load() above also marks the request as having its model.
        gifRequest.into(gifView);

        Handler handler = new Handler();

        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

// Pick a random quote from array
        Random random = new Random();
        // nextInt(quotes.length) returns 0 up to length minus 1, so every index is valid; with 11
        // quotes that is 0 to 10.
        String quote = quotes[random.nextInt(quotes.length)];

        // A one-element array lets the runnable read and advance a shared index, which a plain int
        // local could not offer, since it cannot be changed from another object.
        final int[] index = new int[]{INITIAL_INDEX};
        handler.postDelayed(new TypewriterRunnable(this, index, quote, vibrator, handler, 2)
                , 100);

        // The delay is 50 ms per character plus 1000 ms; for a 60-character quote that is 60 * 50
        // + 1000 = 4000 ms.
        handler.postDelayed(new DelayedRunnable(1),quote.length() * 50 + 1000);

        // Null when the intent lacks the extra, and the bundle then stores that null under
        // "titleData".
        String msg = getIntent().getStringExtra("titleData");
// Send title to fragment using Bundle
        QuoteFragment fragment = new QuoteFragment();
        Bundle bundle = new Bundle();
        bundle.putString("titleData", msg);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace() removes any fragment already in the container. commit() only schedules the
        // transaction, so the fragment is attached after onCreate continues.
        transaction.replace(R.id.frameLayour, fragment, null);
        transaction.commit();

        bottomNav.setOnItemSelectedListener(
                new ItemSelectedListener(0, this));

    }



}
