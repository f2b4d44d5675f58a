package sheet;

import android.view.View;

import com.ObtaRen.dev.timetoday.Bottomsheet_Finisharticlepopup;
import com.ObtaRen.dev.timetoday.Bottomsheet_cashbackpopup_hint;

/** One click listener class for several sheets' buttons, picked by a case number. */
public class ClickHandler implements
        View.OnClickListener {
    public final int type;
    public final Object owner;
    public ClickHandler(int type, Object owner) { this.type = type; this.owner = owner; }
    @Override
    public void onClick(View view) {
        switch (type) {
            case 4: { // Bottomsheet_Finisharticlepopup close: stops the countdown, closes sheet and reader
                Bottomsheet_Finisharticlepopup sheet = (Bottomsheet_Finisharticlepopup) owner;
                sheet.countdownTimer.cancel();
                sheet.dismiss();
                sheet.requireActivity().finish();
                break;
            }
            case 7: { // Bottomsheet_cashbackpopup_hint: the close card closes the hint
                ((Bottomsheet_cashbackpopup_hint) owner).finish();
                break;
            }
            default:
                break;
        }
    }
}
