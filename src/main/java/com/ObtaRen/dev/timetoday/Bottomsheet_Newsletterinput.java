/*
 * Full-screen invitation page that greets the user by stored name, shows three counters read from
 * SharedPreferences and loads an avatar and a cover image with Glide. Five views get
 * NewsletterClickListener instances told apart by the index 0 to 4, and back presses go to a
 * BackPressCallback. homego is the skip path: it gives a short vibration, logs an analytics event
 * and opens MainHomepage_activity.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.BackPressCallback;

import common.NewsletterClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.appcompat.app.AppCompatActivity;

public class Bottomsheet_Newsletterinput extends AppCompatActivity {

    public Vibrator vibrator;

    /**
     * Created in onCreate and used by homego to log, so homego depends on onCreate having run.
     */
    public FirebaseAnalytics analytics;

    public MaterialCardView joinCard;

    public MaterialCardView communityCard;

    public ImageView skipImage;

    public ImageView backImage;

    public TextView greetingText;

    public TextView summaryText;

    public TextView pageViewCountText;

    public TextView summaryClickCountText;

    public TextView inviteText;

    public ImageView coverImage;

    public ImageView avatarImage;

    public MaterialCardView ctaCard;

    /**
     * Holds the value read from summarybuttonclick in onCreate; it is 0 before that or when
     * nothing was stored.
     */
    public int summaryClickCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558557);
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(8192 | 16);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(Color.parseColor("#ffffff"));
        window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        this.analytics = FirebaseAnalytics.getInstance(this);
        this.joinCard = (MaterialCardView) findViewById(R.id.cardView_newsletter_join);
        this.communityCard = (MaterialCardView) findViewById(R.id.cardView_join_details);
        EditText editText = (EditText) findViewById(R.id.EditText_newsletterinput);
        this.greetingText = (TextView) findViewById(R.id.topic_title_2);
        this.summaryText = (TextView) findViewById(R.id.counttextview_indetailpage);
        this.skipImage = (ImageView) findViewById(R.id.skip_img);
        this.inviteText = (TextView) findViewById(R.id.textView_joinnewsletter);
        this.summaryClickCountText = (TextView) findViewById(R.id.total_summary_count);
        this.coverImage = (ImageView) findViewById(R.id.blur_cover_image);
        this.avatarImage = (ImageView) findViewById(R.id.image_view_avatar_header);
        this.pageViewCountText = (TextView) findViewById(R.id.detailpageview_count);
        this.backImage = (ImageView) findViewById(R.id.back_img);
        EditText editText2 = (EditText) findViewById(R.id.EditText_first_name_inpupt);
        EditText editText3 = (EditText) findViewById(R.id.EditText_last_name_inpupt);
        this.ctaCard = (MaterialCardView) findViewById(R.id.cardView_button_cta_join);
        // Each counter comes from its own preferences file under a key of the same name and
        // defaults to 0. summaryText shows the app-open count, while the page-view and
        // summary-click counts go to their own views.
        int appOpenCount = getSharedPreferences("counterappopen", 0).getInt("counterappopen", 0);
        int pageViewCount = getSharedPreferences("detailpageview_count", 0).getInt("detailpageview_count", 0);
        this.summaryClickCount = getSharedPreferences("summarybuttonclick", 0).getInt("summarybuttonclick", 0);
        // With no stored name the default is empty, which gives "Hey there, " followed directly by
        // the invitation lines.
        String string = getSharedPreferences("namekey", 0).getString("namevalue", "");
        // circleCrop trims the avatar to a circle, and the cover is loaded uncropped.
        // Glide.with(this) ties both loads to this activity's lifecycle.
        Glide.with(this).load("https://blogger.googleusercontent.com/img/a/AVvXsEjZIB41mSlIuviEXfptBhyOwj4ODmdlRfWDDx0YKEuHihvSh2jHcNTi5h080pbcWaBsFWj6wp5FtEhfUuCPdo6655SytuMhQ-iMAWhzBrZW1xmHApHRj-3bnj1obGN89-Zlj5jZcze4xDXFDhNm_6hTZVgAyQcmqL5_LyVt01bTIZLVCCOxeN2IAypyOrMr=w640-h640").circleCrop().into(this.avatarImage);
        Glide.with(this).load("https://blogger.googleusercontent.com/img/b/R29vZ2xl/AVvXsEgSwXZfDzEhBi-f1L6-rs-bhUdW7bG0o51rV5B5EpmMuvyvyCHE9Iay2bEOZpbPyKupyBjGmqjFrnJVcu1Co-lw6DeLJmCyaBNdXWfBz-fDW99YSB6WbiGYLmXGu2yzKpGSNy9W627WLHIseOTxkGGSkvKfZWCLeADgVdMlVPh-vCiiy5IJ3jDVK03iOM4/s16000/newusercover.png").into(this.coverImage);
        this.summaryText.setText(String.valueOf(appOpenCount));
        this.pageViewCountText.setText(String.valueOf(pageViewCount));
        this.summaryClickCountText.setText(String.valueOf(this.summaryClickCount));
        this.greetingText.setText("Hey there, " + string + "\n\nWe're excited to invite you to join our community.");
        // The integer picks which action the shared listener class runs: 0 for the back image, 1
        // for the invite text, 2 for the community card, 3 for the skip image and 4 for the join
        // card.
        this.backImage.setOnClickListener(new NewsletterClickListener(this, 0));
        this.inviteText.setOnClickListener(new NewsletterClickListener(this, 1));
        this.communityCard.setOnClickListener(new NewsletterClickListener(this, 2));
        this.skipImage.setOnClickListener(new NewsletterClickListener(this, 3));
        this.joinCard.setOnClickListener(new NewsletterClickListener(this, 4));
        // This activity is passed as the lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 1));
    }

    /**
     * Vibrates for 1 ms, logs Skip_JoinCommunity with item_name Skip_Community, then starts
     * MainHomepage_activity. This activity is not finished, so it stays on the back stack beneath
     * the home page.
     */
    public void homego(View view) {
        this.vibrator = (Vibrator) getSystemService("vibrator");
        this.vibrator.vibrate(1L);
        Bundle bundle = new Bundle();
        bundle.putString("item_name", "Skip_Community");
        this.analytics.logEvent("Skip_JoinCommunity", bundle);
        startActivity(new Intent(this, MainHomepage_activity.class));
    }
}
