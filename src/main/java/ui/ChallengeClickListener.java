package ui;

import android.view.View;
import android.widget.Toast;

/** Clicks on the daily-challenge card, picked by a case number. */
public class ChallengeClickListener implements
        View.OnClickListener {
    public final int type;

    public ChallengeClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 1: { // Main_DailyChallengeread: today's challenge is already finished
                Toast.makeText(view.getContext(), "Challenge completed already", Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
    }
}
