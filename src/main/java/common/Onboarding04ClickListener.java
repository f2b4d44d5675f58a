/*
 * Handles every click of the exam confirmation step, with the case number picking the view. Any
 * check box that becomes checked shows the summary panel. The bottom card (case 10) builds a text
 * from the summary and the labels of the checked boxes and passes it to the next step.
 */
package common;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.ObtaRen.dev.timetoday.Onboarding_Main_02;
import com.ObtaRen.dev.timetoday.Onboarding_Main_04;

/**
 * Clicks on the exam confirmation step, one case number a view: a checked box shows the continue
 * panel; case 10 (the bottom card) opens the notification step with the summary and the checked boxes.
 */
public class Onboarding04ClickListener implements View.OnClickListener {
    public final Onboarding_Main_04 activity;
    /**
     * 10 means the bottom card; every other value is treated as a check box.
     */
    public final int type;

    public Onboarding04ClickListener(Onboarding_Main_04 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 10: { // bottomCard: on to Onboarding_Main_02
                // Starts from whatever the summary view shows right now.
                StringBuilder data = new StringBuilder(activity.summaryText.getText());
                // The order of this array sets the order of the labels in the text that is sent.
                CheckBox[] boxes = {activity.cse2026CheckBox, activity.cse2027CheckBox, activity.cse2028CheckBox,
                        activity.ndaCheckBox, activity.cdseCheckBox, activity.statePscCheckBox, activity.bankingCheckBox,
                        activity.sscCglCheckBox, activity.sscChslCheckBox, activity.lawCheckBox, activity.railwaysCheckBox,
                        activity.insuranceCheckBox, activity.othersCheckBox, activity.optionCheckBox1,
                        activity.optionCheckBox2, activity.optionCheckBox3, activity.optionCheckBox4,
                        activity.optionCheckBox5, activity.optionCheckBox6, activity.optionCheckBox7,
                        activity.optionCheckBox8, activity.optionCheckBox9, activity.optionCheckBox10,
                        activity.optionCheckBox11, activity.optionCheckBox12};
                // Each checked box adds a newline and its label. For example, a summary "Exams"
                // with two boxes labelled A and B checked gives "Exams\nA\nB". With no box
                // checked, only the summary is sent.
                for (CheckBox box : boxes) {
                    if (box.isChecked()) {
                        data.append("\n").append(box.getText());
                    }
                }
                // The next screen reads the text under the key "Onboarding_data_2".
                Intent intent = new Intent(activity, Onboarding_Main_02.class);
                intent.putExtra("Onboarding_data_2", data.toString());
                activity.startActivity(intent);
                break;
            }
            default: // the check boxes
                // The view must be a CheckBox here. Unchecking a box does not hide the panel
                // again.
                if (((CheckBox) view).isChecked()) {
                    activity.summaryPanel.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
}
