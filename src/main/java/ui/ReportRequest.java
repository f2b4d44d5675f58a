/*
 * Sends a POST form request whose fields come from getParams, built from the three strings given
 * at construction. The outcome goes to the supplied Volley listeners.
 */
package ui;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import http.HttpRequest;

/** Posts a usage report (title, head, body) as a form to the report web app. */
public class ReportRequest extends HttpRequest {
    public static final String URL = "https://script.google.com/macros/s/YOUR_REPORT_SCRIPT_ID/exec";
    public final String title, head, body;

    public ReportRequest(Response.Listener<String> listener, Response.ErrorListener errorListener,
                         String title, String head, String body, int kind, boolean unused) {
        super(Request.Method.POST, URL, listener, errorListener);
        this.title = title;
        this.head = head;
        this.body = body;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        // The "action" field is always "addItem". Title, head and body are sent exactly as passed
        // to the constructor.
        params.put("action", "addItem");
        params.put("title", title);
        params.put("head", head);
        params.put("body", body);
        return params;
    }
}
