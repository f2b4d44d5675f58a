package network;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** A Volley text request the app sends to its web scripts; subclasses add the form they post. */
public class NetworkRequest extends StringRequest {
    public NetworkRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
