/*
 * Shows the cashback celebration screen. It colors the system bars and greets the user by the name
 * saved under namekey, or the word you when none is saved. It has two click handlers: back closes
 * the screen, and proceedcashback vibrates for 1 ms and opens CashbackDialog over it.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ui.CashbackDialog;

public class Main_Cashbackinfopage extends AppCompatActivity {

    public TextView celebrationText;
    public String userName;

    /**
     * A public void method taking one View is the form a layout android:onClick attribute needs;
     * finishing returns to whatever activity sits below this one.
     */
    public void back(View view){
        this.finish();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_cashbackinfopage);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.white));
        window.setStatusBarColor(this.getResources().getColor(R.color.tmtd_Color));

        ImageView rewardimage = findViewById(R.id.rewardimage);
        celebrationText = findViewById(R.id.celebrationText);

        SharedPreferences getName = getSharedPreferences("namekey", Context.MODE_PRIVATE);
        // The default applies only when no name was ever saved, not when an empty one was.
        userName = getName.getString("namevalue", "you");

        SharedPreferences usercurrentxpreward = getSharedPreferences("xpcountvalue", MODE_PRIVATE);
        int getxpcount = usercurrentxpreward.getInt("xpcountvalue", 0);

        // Name and greeting are joined by a newline, so with no saved name the first line reads
        // you and the greeting goes on the line below.
        celebrationText.setText(userName+"\nIts Celebration time.");

    }

    public void proceedcashback(View view) {
        ((Vibrator) (getSystemService(Context.VIBRATOR_SERVICE))).vibrate(1);

        // A new dialog is built for each tap and handed to the support fragment manager, which
        // owns it from then on.
        CashbackDialog one = new CashbackDialog();
        one.show(getSupportFragmentManager(), one.getTag());

    }
}
