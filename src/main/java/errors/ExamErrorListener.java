package errors;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Failures of the app's form posts, picked by a case number. */
public class ExamErrorListener implements
        Response.ErrorListener {
    public final int type;

    public ExamErrorListener(int type) {
        this.type = type;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type) {
            case 16: // Onboarding_Main_03: home is already open, the onboarding post is not retried
            default:
                break;
        }
    }
}
