package handlers;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of a list request, picked by a case number: a failed load leaves the list as it is. */
public class RequestFailureHandler implements
        Response.ErrorListener {
    public final int type;

    public RequestFailureHandler(int type) {
        this.type = type;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (type) {
            default:
                break;
        }
    }
}
