/*
 * The two callbacks filter differently: updates need a equal to 0 and a non-null list, while query
 * answers ignore a and look only at the list.
 */
package ui;

import com.ObtaRen.dev.timetoday.MainHomepage_activity;

import java.util.List;

import billing.BillingResult;
import billing.PurchaseUpdateListener;
import billing.PurchasesResponseListener;

/**
 * Home's billing answers: owned purchases go through the home's purchase check; no owned
 * purchase clears the stored purchase flag.
 */
public class BillingListener implements
        PurchaseUpdateListener,
        PurchasesResponseListener {
    public final MainHomepage_activity activity;

    public BillingListener(MainHomepage_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (billingResult.a == 0 && purchases != null) {
            activity.handlePurchases(purchases);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // A null or empty list counts as owning nothing, so the stored flag is cleared whatever a
        // holds.
        if (purchases != null && !purchases.isEmpty()) {
            activity.handlePurchases(purchases);
        } else {
            activity.savePurchaseState(false);
        }
    }
}
