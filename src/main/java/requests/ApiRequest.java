package requests;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** A GET or POST to one of the app's search/filter APIs, answered as text. */
public class ApiRequest extends StringRequest {
    public ApiRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
