/*
 * Shows a fixed lifetime-price label, and each handler sends the user to the home screen.
 * finish(View) opens home and closes this activity. startfree vibrates and opens home while
 * leaving this activity on the back stack.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Main_purchase_Startfreetrial extends AppCompatActivity {

    public void finish(View view) {
        Intent intent = new Intent(this, MainHomepage_activity.class);
        startActivity(intent);
        // Calls the no-argument Activity.finish(), not this one-argument handler, so there is no
        // recursion.
        finish();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_purchase_startfreetrial);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Replaces the flags set on the line above with both the light status bar flag and 16.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 16);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.purpleblack));
        window.setStatusBarColor(getResources().getColor(R.color.white1));
        TextView tv = (TextView) findViewById(R.id.price);
        tv.setText(" ₹2499/Lifetime Membership ");

    }


    public void startfree(View view) {


        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // A 1 ms pulse as tap feedback before navigating.
        v.vibrate(1);
        Intent intent = new Intent(Main_purchase_Startfreetrial.this, MainHomepage_activity.class);
        startActivity(intent);

    }
}
