/*
 * Hosts one of three date-based fragments in frame_layout, chosen by which intent extra is
 * present. "selecteddatefromhome" loads DateSearchFragment, "selecteddatefor_prelims" loads
 * PrelimsDateFragment and "selecteddatefor_mains" loads MainsDateFragment. Each fragment receives
 * the extra's value under the same key in its arguments. The three checks are independent, so with
 * several extras each replace is committed in that order and the last one ends up shown. The
 * prelims and mains cases also hide the bottom navigation.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ui.DateSearchFragment;
import ui.PrelimsDateFragment;
import ui.ItemSelectedListener;
import ui.MainsDateFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import base.BaseActivity;

public class Main_archive_calenderDateSearch extends BaseActivity {

    public BottomNavigationView bottomNavigation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_archive_calender_date_search);
        // light system bar appearance
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The second call replaces the first call's flags, so both light flags end up set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        // draw system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));

        bottomNavigation=findViewById(R.id.bottomnavigationneww);

        Intent intent = getIntent();
        // The value is read before the key check; it is only used when the key is present.
        String readTime = intent.getStringExtra("selecteddatefromhome");
        // hasExtra is true even if the stored value is null, in which case the fragment receives a
        // null string argument.
        if(intent.hasExtra("selecteddatefromhome")){

            DateSearchFragment fragment = new DateSearchFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selecteddatefromhome", readTime);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // replace removes whatever fragment currently sits in frame_layout, and the fragment
            // is added without a tag.
            fragmentTransaction.replace(R.id.frame_layout, fragment, null);
            // commit schedules the transaction on the main thread rather than running it at once,
            // and calling it here in onCreate is before any state is saved.
            fragmentTransaction.commit();

        }

        //prelims
        String readprelims = getIntent().getStringExtra("selecteddatefor_prelims");
        // Checks the same intent object read earlier, so a launch can match this block as well as
        // the home-date one.
        if(intent.hasExtra("selecteddatefor_prelims")){
            PrelimsDateFragment fragment = new PrelimsDateFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selecteddatefor_prelims", readprelims);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_layout, fragment, null);
            fragmentTransaction.commit();

            // Only the prelims and mains paths hide the bottom navigation; the home-date path
            // leaves it visible.
            bottomNavigation.setVisibility(View.GONE);
        }

        //mains
        String readmains = getIntent().getStringExtra("selecteddatefor_mains");
        if(intent.hasExtra("selecteddatefor_mains")){
            MainsDateFragment fragment = new MainsDateFragment();
            Bundle bundle = new Bundle();
            bundle.putString("selecteddatefor_mains", readmains);
            fragment.setArguments(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frame_layout, fragment, null);
            fragmentTransaction.commit();
            // Hidden for the mains case just as for prelims.
            bottomNavigation.setVisibility(View.GONE);
        }


        //bottom navigation bar
        bottomNavigation.setOnItemSelectedListener(new ItemSelectedListener(14,this));


    }
}
