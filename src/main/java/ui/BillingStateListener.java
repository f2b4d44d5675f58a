package ui;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;

import billing.BillingClient;
import billing.BillingResult;
import requests.BillingRequest;

/**
 * A billing client's connection callback for the readers, picked by a case number: once
 * connected, the client's owned in-app items are queried and checked.
 */
public class BillingStateListener implements
        billing.BillingStateListener {
    public final Object owner;
    public final int type;
    public final BillingClient client;

    public BillingStateListener(Object owner, int type, BillingClient client) {
        this.owner = owner;
        this.type = type;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 2: // Main_detailpage_homecareads: first client connected
            case 29: { // Main_detailpage_insightsreads: first client connected
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    client.queryPurchases(query.build(), new CallbackListener(owner, 3));
                }
                break;
            }
            case 28: { // Main_detailpage_comprehensivereads_ai: first client connected
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    client.queryPurchases(query.build(), new PageEventListener((Main_detailpage_comprehensivereads_ai) owner));
                }
                break;
            }
            default:
                break;
        }
    }
}
