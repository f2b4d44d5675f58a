package http;

import com.android.volley.DefaultRetryPolicy;

/** Volley retry policy: a timeout and a number of retries, no back-off. */
public class RetrySettings extends DefaultRetryPolicy {
    public RetrySettings(int timeoutMs, int maxRetries) {
        super(timeoutMs, maxRetries, 0f);
    }
}
