package common;

import android.view.View;
import android.widget.CompoundButton;

import com.ObtaRen.dev.timetoday.Onboarding_Main_04;

/** Check-state changes on onboarding boxes, picked by a case number. */
public class ActivityCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int type;

    public ActivityCheckedChangeListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (type) {
            case 2: { // Onboarding_Main_04 cse2026CheckBox: a checked box shows the continue panel
                if (checked) {
                    ((Onboarding_Main_04) owner).summaryPanel.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                break;
        }
    }
}
