package ui;

import android.graphics.Color;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_DailyChallengeread;

/** Long presses on the daily-challenge card, picked by a case number: finish it (purchasers) or show the premium dialog. */
public class ChallengeLongClickListener implements
        View.OnLongClickListener {
    public final int type;
    public final Object owner;

    public ChallengeLongClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View view) {
        Main_DailyChallengeread page = (Main_DailyChallengeread) owner;
        switch (type) {
            case 0: { // purchaser: the long press finishes today's challenge
                page.finishCheckBox.setChecked(true);
                page.instructionText.setText("Great. Completed already");
                page.challengeCard.setCardBackgroundColor(Color.parseColor("#ffffff"));
                page.challengeCard.setOnLongClickListener(null);
                page.challengeCard.setOnClickListener(new ChallengeClickListener(1));
                return true;
            }
            case 1: { // no purchase: finishing stays locked
                ChallengeDialog dialog = new ChallengeDialog();
                dialog.show(page.getSupportFragmentManager(), dialog.getTag());
                return true;
            }
            default:
                return false;
        }
    }
}
