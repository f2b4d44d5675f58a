package network;

import android.util.Log;

import com.android.volley.Response;

/** One Volley response listener for several callers, picked by a case number. */
public class ResponseHandler implements
        Response.Listener<String> {
    public final int type;

    public ResponseHandler(int type) {
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        switch (type) {
            case 12: { // MainHomepage_activity: trial-over report delivered
                Log.i("MainHomepage", "Report sent: " + response);
                break;
            }
            default:
                break;
        }
    }
}
