package ui;

import android.content.DialogInterface;

/** One dialog-button listener for several screens, picked by a case number. */
public class DialogButtonListener implements
        DialogInterface.OnClickListener {
    public final int type;

    public DialogButtonListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 16: // Main_upgradeafterfinish: "Cancel"
            case 1:
            case 8:
            case 9:
            case 10: { // MainHomepage_activity, Main_detailpage_comprehensivereads_ai, Main_detailpage_homecareads, Main_detailpage_insightsreads: "Ok, Understood" closes the payment-error dialog
                dialog.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
