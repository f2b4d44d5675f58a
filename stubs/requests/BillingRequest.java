package requests;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for the small parameter objects of Play Billing and the Play Core logger, which the
 * app reaches under one short name: case 2 = acknowledge params (value = purchase token),
 * case 3 = purchases query params (value = product type), a logger (value = tag).
 */
public class BillingRequest {
    public final int type;
    public String value;

    public BillingRequest(int type) {
        this.type = type;
    }

    public BillingRequest(String tag) {
        this.type = 0;
        this.value = tag;
    }

    public BillingRequest build() {
        return this;
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + String.format(Locale.US, message, args);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(value, message, args));
        }
    }
}
