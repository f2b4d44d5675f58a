/*
 * Shows a static screen with a banner ad, first starting the offline page when neither Wi-Fi nor
 * mobile data is connected. The ad request is built before the check and loaded after it, so it is
 * sent even when offline. The home handler vibrates briefly and then opens historynotes.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class historyone extends AppCompatActivity {

    Vibrator vibrator;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyone);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView = findViewById(R.id.adView);

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Each lookup may be null on a device without that network type, so the condition below
        // checks for null first.
        android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        android.net.NetworkInfo datac = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Show the offline page when neither Wi-Fi nor mobile data is connected
        if ((wifi != null && wifi.isConnected())
                || (datac != null && datac.isConnected())) {

        } else {

            Intent i = new Intent(this, nointernetpage.class);
            startActivity(i);
        }
        // onCreate does not return after starting the offline page, so the ad load is attempted
        // regardless.
        adView.loadAd(adRequest);
        if (Build.VERSION.SDK_INT >= 21)
        { Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));}

    }
    /**
     * Vibrates for 60 milliseconds as touch feedback, then starts historynotes on top of this
     * screen without finishing it.
     */
    public  void home(View view) {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(60);
        Intent i = new Intent(this, historynotes.class);
        startActivity(i);
    }

}
