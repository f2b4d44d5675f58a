package billingbuilder;

import android.content.Context;

import billing.BillingClient;
import billing.PurchaseUpdateListener;

/** Stand-in for Play Billing's BillingClient.Builder. */
public class BillingClientBuilder {
    public final Context context;
    public PurchaseUpdateListener listener;
    public Object pendingPurchasesParams;
    public Object pendingOptions;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    public BillingClientBuilder enablePendingPurchases() {
        pendingPurchasesParams = Boolean.TRUE;
        return this;
    }

    /**
     * No listener or enablePendingPurchases() check here; Play Billing's build() throws.
     */
    public BillingClient build() {
        return new BillingClient(context, listener);
    }
}
