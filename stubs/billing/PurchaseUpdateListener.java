package billing;

import java.util.List;

/** Stand-in for Play Billing's PurchasesUpdatedListener: told the outcome of a purchase flow. */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
