/*
 * Screen shown when there is no connection. It sets the status bar style, offers two routes back
 * to MainHomepage_activity (a clickable view and the back key), and opens a help dialog. The
 * dialog explains what to do if the page appears even though the connection works. The layout
 * calls home and help by name, so these public methods that take a View must keep their
 * signatures.
 */
package com.ObtaRen.dev.timetoday;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class nointernetpage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernetpage);
        // setSystemUiVisibility replaces every system UI flag on the decor view with this one
        // flag, which asks the system to draw dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setStatusBarColor exists only from API 21. The colour is drawn only when the window also
        // has FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so the flag is added before the colour is set.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }

    }

    public void home(View view) {
        startActivity(new Intent(this, MainHomepage_activity.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(nointernetpage.this, MainHomepage_activity.class);
        startActivity(intent);
    }

    public void help(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(nointernetpage.this, R.style.MyAlertDialogStyle);
        builder.setTitle("Device Issue");
        builder.setMessage("If you are seeing this Page even if you have a good internet connection,\nIt means the Device you are using isn't Compatible to run the app.\nKindly make the suitable setting changes to continue with us. ");
        // A cancelable dialog can also be dismissed with the back key or an outside tap, not only
        // with the button.
        builder.setCancelable(true);
        builder.setPositiveButton("Ok, Understood",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

}
