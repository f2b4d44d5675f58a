package ui;

import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

import java.util.List;

import billing.BillingResult;
import billing.ProductDetailsListener;
import billing.PurchaseUpdateListener;
import billing.PurchasesResponseListener;

/**
 * The premium purchase page's billing answers: bought or owned purchases go through the page's
 * purchase check; an offered product starts the purchase flow, none is answered as the flow's
 * failure.
 */
public class PurchaseResponseListener implements
        PurchaseUpdateListener,
        PurchasesResponseListener,
        ProductDetailsListener {
    public final Main_upgradeafterfinish activity;

    public PurchaseResponseListener(Main_upgradeafterfinish activity) {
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
        if (billingResult.a == 0 && purchases != null && !purchases.isEmpty()) {
            activity.handlePurchases(purchases);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        if (billingResult.a == 0 && productDetails != null && !productDetails.isEmpty()) {
            activity.billingClient.launchBillingFlow(activity, productDetails.get(0));
        } else {
            activity.onPurchasesUpdated(billingResult, null);
        }
    }
}
