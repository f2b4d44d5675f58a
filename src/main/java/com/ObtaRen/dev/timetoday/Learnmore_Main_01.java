/*
 * Bottom-sheet fragment that inflates the first learn-more layout and hands its close icon to a
 * shared click listener, which receives this fragment.
 */
package com.ObtaRen.dev.timetoday;

import sheet.SheetFragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ui.ClickListener2;

public class Learnmore_Main_01 extends SheetFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup sheet) {
        // attachToRoot is false, so the returned view is not added to sheet here.
        View main1 = inflater.inflate(R.layout.fragment_learnmore_main1, sheet, false);


        ImageView closeButton = main1.findViewById(R.id.closeicon);
        closeButton.setOnClickListener(new ClickListener2(23,this));


        return main1;
    }


}
