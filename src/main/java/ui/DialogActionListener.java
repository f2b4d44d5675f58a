package ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** One dialog-action listener for several screens, picked by a case number. */
public class DialogActionListener implements
        DialogInterface.OnClickListener {
    public final int type;
    public final Object owner;

    public DialogActionListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 16: // Main_upgradeafterfinish
            case 2:
            case 8:
            case 9:
            case 10: { // MainHomepage_activity, Main_detailpage_comprehensivereads_ai, Main_detailpage_homecareads, Main_detailpage_insightsreads: "Watch Video" on the recommended payment method
                Activity activity = (Activity) owner;
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://youtu.be/sndAt5i5Hxk")));
                break;
            }
            default:
                break;
        }
    }
}
