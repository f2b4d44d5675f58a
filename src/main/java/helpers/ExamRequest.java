package helpers;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

import network.NetworkRequest;

/** Posts the exam and subjects picked in onboarding to the app's exam script. */
public class ExamRequest extends NetworkRequest {
    public static final String URL = "https://script.google.com/macros/s/YOUR_EXAM_SCRIPT_ID/exec";
    public final String examtitle, examSubject_1, examSubject_2;
    public final int type;

    public ExamRequest(Response.Listener<String> listener, Response.ErrorListener errorListener,
                       String examtitle, String examSubject_1, String examSubject_2, int type) {
        super(Method.POST, URL, listener, errorListener);
        this.examtitle = examtitle;
        this.examSubject_1 = examSubject_1;
        this.examSubject_2 = examSubject_2;
        this.type = type;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> params = new HashMap<>();
        params.put("examtitle", examtitle);
        params.put("examSubject_1", examSubject_1);
        params.put("examSubject_2", examSubject_2);
        return params;
    }
}
