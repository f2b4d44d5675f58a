/*
 * Handles the continue button of the finish-article sheet: it stops the sheet's countdown, opens
 * the finish page, then closes the sheet.
 */
package common;

import android.content.Intent;
import android.view.View;

import com.ObtaRen.dev.timetoday.Bottomsheet_Finisharticlepopup;
import com.ObtaRen.dev.timetoday.Main_detail_owlfinishpage;

/** Continue button of the finish-article sheet: opens the finish page and closes the sheet. */
public class FinishClickListener implements
        View.OnClickListener {
    public final Bottomsheet_Finisharticlepopup sheet;
    public final int articleCount;
    public final int xpCount;
    public FinishClickListener(Bottomsheet_Finisharticlepopup sheet, int articleCount, int xpCount) { this.sheet = sheet; this.articleCount = articleCount; this.xpCount = xpCount; }
    @Override
    public void onClick(View view) {
        // Cancelling first keeps the countdown from firing again after the user has already moved
        // on.
        sheet.countdownTimer.cancel();
        // The page is started while the sheet is still attached, so requireContext has a context
        // to give.
        sheet.startActivity(new Intent(sheet.requireContext(), Main_detail_owlfinishpage.class));
        sheet.dismiss();
    }
}
