package billing;

/** Stand-in for Play Billing's BillingClientStateListener: told when the connection is set up. */
public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    default void onBillingServiceDisconnected() {
    }
}
