/*
 * Sends the four registration fields, plus an action of "addItem", as the parameters of a POST
 * request; the listeners given to the constructor receive the reply or the error.
 */
package b1;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import http.HttpRequest;

/** Posts the premium user's registration form (email, mobile, name, subject) to the form web app. */
public class FormSubmitRequest extends HttpRequest {
    /**
     * Every request of this class goes to this one address.
     */
    public static final String URL = "https://script.google.com/macros/s/YOUR_PREMIUM_FORM_SCRIPT_ID/exec";
    public final String email, mobile, name, subject;

    public FormSubmitRequest(Response.Listener<String> listener, Response.ErrorListener errorListener,
                             String email, String mobile, String name, String subject) {
        super(Request.Method.POST, URL, listener, errorListener);
        this.email = email;
        this.mobile = mobile;
        this.name = name;
        this.subject = subject;
    }

    @Override
    protected Map<String, String> getParams() {
        // Built anew on each call from the final fields, so the parameters always match what the
        // constructor was given.
        Map<String, String> params = new HashMap<>();
        params.put("action", "addItem");
        params.put("email", email);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("subject", subject);
        return params;
    }
}
