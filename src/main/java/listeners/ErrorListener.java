package listeners;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** One request-error listener for several screens, picked by a case number. */
public class ErrorListener implements
        Response.ErrorListener {
    public final int type;

    public ErrorListener(int type) {
        this.type = type;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type) {
            case 14: { // Main_passpremiumuserpage: the form was not delivered; the page stays as it is
                Log.w("PremiumUserForm", "Form not sent: " + error);
                break;
            }
            case 13: // Main_challenge_6months: a failed load leaves the list as it is
            default:
                break;
        }
    }
}
