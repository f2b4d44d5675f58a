/*
 * Bottom-sheet fragment that inflates the third learn-more layout and hands its close icon to a
 * shared click listener that receives this fragment. On every resume it logs a screen_view event
 * to Firebase Analytics under a fixed screen name and class.
 */
package com.ObtaRen.dev.timetoday;

import sheet.SheetFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.ClickListener2;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Learnmore_Main_03 extends SheetFragment {


    @Override
    public final void onResume() {
        super.onResume();

        // The same string is used for both the screen name and the screen class parameters.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "bottomsheet_signinfo_article");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "bottomsheet_signinfo_article");
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view",bundle);
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup sheet) {
        View main3 = inflater.inflate(R.layout.fragment_learnmore_main3, sheet, false);


        ImageView closeButton = main3.findViewById(R.id.closeicon);

        closeButton.setOnClickListener(new ClickListener2(25,this));


        return main3;
    }


}
