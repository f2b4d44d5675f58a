package helpers;

import android.view.View;
import android.widget.TextView;

import com.ObtaRen.dev.timetoday.Onboarding_Main_03;
import com.google.android.material.chip.Chip;

/**
 * Exam chip clicks on the exam step, one case number a chip: a checked chip fills the first free
 * exam slot with its exam and subjects, an unchecked one empties its slot.
 */
public class ExamChipClickListener implements View.OnClickListener {
    public static final String[][] EXAMS = {
            {"UPSC CSE", "Polity, History, Geography, Economy"},
            {"State PSC", "State GK, Polity, History"},
            {"SSC", "Reasoning, Quantitative Aptitude, English"},
            {"Banking", "Reasoning, Quantitative Aptitude, Banking Awareness"},
            {"NDA / CDSE", "Mathematics, General Ability"},
            {"Others", "Current Affairs"},
    };
    public final Onboarding_Main_03 activity;
    public final int type;

    public ExamChipClickListener(Onboarding_Main_03 activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        String exam = EXAMS[type][0];
        if (((Chip) view).isChecked()) {
            if (activity.subjectOneLabel.getText().length() == 0) {
                fill(activity.subjectOneLabel, activity.subjectTwoLabel, activity.subjectOneValue, exam);
            } else if (activity.subjectThreeLabel.getText().length() == 0) {
                fill(activity.subjectThreeLabel, activity.subjectFourLabel, activity.subjectTwoValue, exam);
            }
        } else if (exam.contentEquals(activity.subjectOneLabel.getText())) {
            fill(activity.subjectOneLabel, activity.subjectTwoLabel, activity.subjectOneValue, null);
        } else if (exam.contentEquals(activity.subjectThreeLabel.getText())) {
            fill(activity.subjectThreeLabel, activity.subjectFourLabel, activity.subjectTwoValue, null);
        }
    }

    private void fill(TextView label, TextView subjects, TextView value, String exam) {
        label.setText(exam == null ? "" : exam);
        subjects.setText(exam == null ? "" : EXAMS[type][1]);
        value.setText(exam == null ? "" : "Daily reading");
    }
}
