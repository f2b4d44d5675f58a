/*
 * Bottom-sheet fragment for a discount offer. When its view is created, it shows a struck-through
 * yearly price, wires the close icon and the redeem card to shared click listeners, and starts a
 * countdown task. Each time it resumes, it logs a screen_view analytics event.
 */
package com.ObtaRen.dev.timetoday;

import sheet.SheetFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ui.ClickListener2;
import b1.CountdownTask;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Learnmore_Main_02 extends SheetFragment {

    /**
     * Public, so the countdown task and the listeners, which receive this fragment, can reach the
     * price and timer labels.
     */
    public TextView priceText;
    public TextView labelText;

    public int countdownSeconds = 60;
    public int retryCount = 2;


    @Override
    public final void onResume() {
        super.onResume();

        // Logged on every resume, so each time the sheet becomes visible again it counts as a new
        // screen view under the same screen name and class.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "bottomsheet_newuserdiscount");
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "bottomsheet_newuserdiscount");
        FirebaseAnalytics.getInstance(requireContext()).logEvent("screen_view",bundle);

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup sheet) {
        View main2 = inflater.inflate(R.layout.fragment_learnmore_main2, sheet, false);


        ImageView closeButton = main2.findViewById(R.id.closeicon);
        priceText = main2.findViewById(R.id.title_text);
        labelText = main2.findViewById(R.id.timer_text);
        MaterialCardView redeemDiscount = main2.findViewById(R.id.donationCardLayout);

        closeButton.setOnClickListener(new ClickListener2(26, this));
        redeemDiscount.setOnClickListener(new ClickListener2(24, this));

        String priceWithRupee = "  ₹2499/Year ";  // Original price

        priceText.setText(priceWithRupee);
        // OR-ing in the strike-through flag keeps whatever paint flags the text view already has.
        priceText.setPaintFlags(priceText.getPaintFlags() | android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        // Started only after priceText and labelText have been assigned above.
        new CountdownTask(2, this).start();

        return main2;
    }


}
