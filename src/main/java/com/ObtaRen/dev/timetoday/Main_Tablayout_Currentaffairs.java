/*
 * Hosts a CurrentAffairsFragment in its container, with white system bars that use the light
 * style.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import b1.CurrentAffairsFragment;

import androidx.appcompat.app.AppCompatActivity;

public class Main_Tablayout_Currentaffairs extends AppCompatActivity {



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_tablayout_currentaffairs);
        // The second call overwrites the first flag value, so both the status bar and the
        // navigation bar get the light flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));

        CurrentAffairsFragment fragment = new CurrentAffairsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container first, so after recreation the
        // restored fragment is swapped for a new one instead of being stacked under it.
        transaction.replace(R.id.fragment_container, fragment, null);
        transaction.commit();
    }

}
