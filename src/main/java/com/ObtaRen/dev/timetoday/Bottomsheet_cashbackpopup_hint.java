/*
 * Hint screen styled as a bottom sheet. onCreate sets its layout, the system-bar flags and the bar
 * colours from resources, and gives the close card a ClickHandler with index 7. Back presses
 * finish the activity directly.
 */
package com.ObtaRen.dev.timetoday;

import sheet.ClickHandler;

import android.os.Bundle;
import android.view.Window;

import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;

public class Bottomsheet_cashbackpopup_hint extends AppCompatActivity {

    /**
     * Finishes without calling super, so back callbacks registered with the dispatcher are never
     * consulted.
     */
    @Override // android.app.Activity
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558525);
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(16);
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(getResources().getColor(2131099770));
        window.setStatusBarColor(getResources().getColor(2131100442));
        ((MaterialCardView) findViewById(R.id.closeimage)).setOnClickListener(new ClickHandler(7, this));
    }
}
