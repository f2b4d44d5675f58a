package com.google.android.gms.internal.measurement;

import com.ObtaRen.dev.timetoday.MainHomepage_activity;
import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingStateListener;
import billing.PurchasesResponseListener;
import requests.BillingRequest;
import ui.CallbackListener;
import ui.PageEventListener;
import ui.PurchaseResponseListener;

/**
 * One billing-connection listener for several screens, picked by a case number: once its client
 * is connected, it queries what that screen needs.
 */
public class m0_2 implements
        BillingStateListener {
    public final Object owner;
    public final int type;
    public final BillingClient client;

    public m0_2(Object owner, int type, BillingClient client) {
        this.owner = owner;
        this.type = type;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 25: { // MainHomepage_activity: owned subscriptions
                if (billingResult.a != 0) {
                    break;
                }
                MainHomepage_activity home = (MainHomepage_activity) owner;
                BillingRequest query = new BillingRequest(3);
                query.value = "subs";
                client.queryPurchases(query.build(), (result, purchases) -> {
                    // None owned clears the flag; owned ones go through the home's purchase check.
                    if (purchases.isEmpty()) {
                        home.saveSubscriptionState(false);
                    } else {
                        home.handlePurchases(purchases);
                    }
                });
                break;
            }
            case 2: // Main_detailpage_homecareads (through ui.BillingStateListener): first client connected
            case 29: { // Main_detailpage_insightsreads: first client connected
                if (billingResult.a == 0) {
                    queryInApp(new CallbackListener(owner, 3));
                }
                break;
            }
            case 6: { // Main_upgradeafterfinish (through ui.ClientSetupListener): the owned in-app purchases go through the page's check
                if (billingResult.a == 0) {
                    queryInApp(new PurchaseResponseListener((Main_upgradeafterfinish) owner));
                }
                break;
            }
            case 28: { // Main_detailpage_comprehensivereads_ai: first client connected
                if (billingResult.a == 0) {
                    queryInApp(new PageEventListener((Main_detailpage_comprehensivereads_ai) owner));
                }
                break;
            }
            default:
                break;
        }
    }

    /** Asks the client for the owned in-app purchases. */
    private void queryInApp(PurchasesResponseListener listener) {
        BillingRequest query = new BillingRequest(3);
        query.value = "inapp";
        client.queryPurchases(query.build(), listener);
    }
}
