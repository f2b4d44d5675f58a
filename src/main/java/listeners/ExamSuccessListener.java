package listeners;

import com.android.volley.Response;

/** Answers to the app's form posts, picked by a case number. */
public class ExamSuccessListener implements
        Response.Listener<String> {
    public final int type;

    public ExamSuccessListener(int type) {
        this.type = type;
    }

    @Override
    public void onResponse(String response) {
        switch (type) {
            case 16: // Onboarding_Main_03: home is already open, nothing waits for the answer
            default:
                break;
        }
    }
}
