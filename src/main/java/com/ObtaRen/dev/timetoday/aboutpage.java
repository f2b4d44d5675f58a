/*
 * Shows the about screen with a light status bar and offers handlers that open a web page, the
 * contact page or the home screen. The handlers are public methods that take a View, the shape
 * used for layout onClick attributes. Each one starts a new activity and leaves this one on the
 * back stack.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class aboutpage extends AppCompatActivity {
Vibrator vibrator;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutpage);

        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // setStatusBarColor exists only from API 21, so the color is set only on those versions.
        if (Build.VERSION.SDK_INT >= 21) {

            Window window = this.getWindow();

            // let the window draw the status bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#ffffff"));

        }


    }

    /**
     * Sends the page address to webviewplain in the "url" extra. Unlike the other handlers, it
     * gives no vibration.
     */
    public void insta(View view) {
        Intent intent = new Intent(this, webviewplain.class);
        intent.putExtra("url", "https://about.example/home?read_current=1");
        startActivity(intent);
    }



    public void contact(View view) {

        // A 60 ms vibration gives touch feedback before the contact page opens.
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(60);
        Intent i = new Intent(aboutpage.this, contactuspage.class);
        startActivity(i);
    }

    public void home(View view) {

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(60);
        Intent i = new Intent(aboutpage.this, MainHomepage_activity.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Back ends this activity directly through finish instead of the default back handling.
        finish();
    }
}
