package b1;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Main_Scoredetailpage;
import com.ObtaRen.dev.timetoday.Main_Wrongquestionattempts_list;

/** Clicks of the score sheet, picked by a case number: back closes it, the detail card opens the wrong answers. */
public class ScoreClickListener implements
        View.OnClickListener {
    public final int type;
    public final Object owner;

    public ScoreClickListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: { // Main_Scoredetailpage back button: close the sheet
                ((Main_Scoredetailpage) owner).dismiss();
                break;
            }
            case 1: { // Main_Scoredetailpage detail card: review the wrongly answered questions
                Main_Scoredetailpage sheet = (Main_Scoredetailpage) owner;
                sheet.startActivity(new Intent(sheet.requireContext(), Main_Wrongquestionattempts_list.class));
                sheet.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
