/*
 * Handles a successful form reply for the activity and progress dialog it is given; the reply text
 * itself is never read.
 */
package b1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.MainHomepage_activity;
import com.android.volley.Response;

/** A form's answer while a progress dialog shows, picked by a case number. */
public class ProgressResponseListener implements
        Response.Listener<String> {
    public final Activity activity;
    public final int type;
    public final ProgressDialog progressDialog;

    public ProgressResponseListener(Activity activity, int type, ProgressDialog progressDialog) {
        this.activity = activity;
        this.type = type;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onResponse(String response) {
        switch (type) {
            case 1: { // Main_passpremiumuserpage: registered; thanks, then home
                // The dialog is closed first so it does not stay over the screen being left.
                progressDialog.dismiss();
                Toast.makeText(activity, "Thank You. Your premium details are registered.", Toast.LENGTH_LONG).show();
                // Home is started on top; this activity is not finished here.
                activity.startActivity(new Intent(activity, MainHomepage_activity.class));
                break;
            }
            // Any other case number leaves the dialog showing.
            default:
                break;
        }
    }
}
