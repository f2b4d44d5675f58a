package billing;

/**
 * Stand-in for Play Billing's BillingResult: a response code ({@code a}; 0 = OK, 1 = user
 * cancelled, 3 = billing unavailable, 4 = item unavailable, 7 = item already owned) and a debug
 * message ({@code b}).
 */
public class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    public String getDebugMessage() {
        return b;
    }
}
