package billing;

/** Stand-in for Play Billing's AcknowledgePurchaseResponseListener. */
public interface AcknowledgeListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
