package ui;

import android.widget.CompoundButton;

import com.ObtaRen.dev.timetoday.Main_DailyChallengeread;

/** The daily-challenge finish box, picked by a case number: purchasers store the finish, others are sent to the premium dialog. */
public class ChallengeCheckListener implements
        CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final Object owner;

    public ChallengeCheckListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        Main_DailyChallengeread page = (Main_DailyChallengeread) owner;
        switch (type) {
            case 0: { // purchaser: store today's finish and count it
                page.getSharedPreferences("checkfinish_pref", 0).edit().putBoolean("checkfinish", checked).apply();
                if (checked) {
                    page.finishCount++;
                    page.getSharedPreferences("finish_pref", 0).edit().putInt("finish_pref", page.finishCount).apply();
                    page.statusText.setText("this is " + page.finishCount);
                }
                break;
            }
            case 1: { // no purchase: the box stays unticked and the premium dialog shows
                if (checked) {
                    button.setChecked(false);
                    ChallengeDialog dialog = new ChallengeDialog();
                    dialog.show(page.getSupportFragmentManager(), dialog.getTag());
                }
                break;
            }
            default:
                break;
        }
    }
}
