package common;

import android.view.View;
import android.widget.CheckBox;

import com.ObtaRen.dev.timetoday.Onboarding_Main_05;

/** Exam checkbox clicks on the exam picker, one case number a box: a checked box shows the next panel. */
public class Onboarding05ClickListener implements View.OnClickListener {
    public final Onboarding_Main_05 activity;
    public final int type;

    public Onboarding05ClickListener(Onboarding_Main_05 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (((CheckBox) view).isChecked()) {
            activity.summaryPanel.setVisibility(View.VISIBLE);
        }
    }
}
