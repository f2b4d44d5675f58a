/*
 * Bottom sheet shown after an article is finished. onCreateView reads the stored article count and
 * XP, shows them with a slide-up animation and starts a ProgressCountdown on the progress bar. The
 * timer is kept in a field so that onCancel can stop it. Cancelling also dismisses the sheet and
 * finishes the host activity. onResume logs a screen_view analytics event.
 */
package com.ObtaRen.dev.timetoday;

import sheet.ClickHandler;
import sheet.SheetFragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.W_2;

import common.FinishClickListener;
import common.ProgressCountdown;

import com.google.android.material.card.MaterialCardView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class Bottomsheet_Finisharticlepopup extends SheetFragment {

    public TextView countText;

    public TextView articleText;

    /**
     * Set in onCreateView and cancelled in onCancel, so the sheet must have created its view
     * before it is cancelled.
     */
    public CountDownTimer countdownTimer;

    public MaterialCardView closeCard;

    public MaterialCardView continueCard;

    public ImageView checkIcon;

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the sheet records another screen view.
        Bundle bundle = W_2.l("screen_name", "bottomsheet_Finisharticlepopup", "screen_class", "bottomsheet_Finisharticlepopup");
        FirebaseAnalytics.getInstance(getActivity()).logEvent("screen_view", bundle);
    }

    @Override // android.app.Dialog.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.countdownTimer.cancel();
        dismiss();
        // Closes the host activity as well, so a cancelled sheet leaves none of that screen
        // behind.
        getActivity().finish();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558545, viewGroup, false);
        this.countText = (TextView) inflate.findViewById(R.id.counttextview);
        TextView textView = (TextView) inflate.findViewById(R.id.finishnotify_textview);
        this.articleText = textView;
        this.closeCard = (MaterialCardView) inflate.findViewById(R.id.closeimage);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.tickimage);
        this.checkIcon = (ImageView) inflate.findViewById(R.id.check_icon);
        this.continueCard = (MaterialCardView) inflate.findViewById(R.id.cardView_button);
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.finish_sheet_slide_up);
        // Each value lives in its own preferences file under a key of the same name and defaults
        // to 0. With 3 articles and 40 XP the text reads "You finished 3 articles with XP 40."
        // followed by the finished-reads line.
        int articleCount = getActivity().getSharedPreferences("counternumber", 0).getInt("counternumber", 0);
        int xpCount = getActivity().getSharedPreferences("xpcountvalue", 0).getInt("xpcountvalue", 0);
        this.countText.setText(String.valueOf(articleCount));
        textView.setText("You finished " + articleCount + " articles with XP " + xpCount + ".\nWe have added this article in your Finished reads");
        // One animation instance drives both the counter and the check icon, so they slide up
        // together.
        this.countText.startAnimation(loadAnimation);
        this.checkIcon.startAnimation(loadAnimation);
        ProgressBar progressBar = (ProgressBar) inflate.findViewById(R.id.progressBar);
        // start() returns the running timer itself, and that timer is what gets stored.
        this.countdownTimer = new ProgressCountdown(progressBar).start();
        // The counts read here are passed on, so the continue handler works with the same values
        // the sheet shows.
        this.continueCard.setOnClickListener(new FinishClickListener(this, articleCount, xpCount));
        this.closeCard.setOnClickListener(new ClickHandler(4, this));
        return inflate;
    }
}
