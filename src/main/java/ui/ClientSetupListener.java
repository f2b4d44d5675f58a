package ui;

import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingStateListener;
import requests.BillingRequest;

/** Told when a screen's billing client connected, picked by a case number. */
public class ClientSetupListener implements
        BillingStateListener {
    public final Object owner;
    public final int type;
    public final BillingClient client;

    public ClientSetupListener(Object owner, int type, BillingClient client) {
        this.owner = owner;
        this.type = type;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 6: { // Main_upgradeafterfinish: the owned in-app purchases go through the page's check
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    client.queryPurchases(query.build(), new PurchaseResponseListener((Main_upgradeafterfinish) owner));
                }
                break;
            }
            default:
                break;
        }
    }
}
