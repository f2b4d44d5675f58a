/*
 * Query answers go to a BillingListener on the same activity, which feeds the home's purchase
 * handling; the acknowledgement path saves the flag, shows a toast and recreates the activity so
 * it rebuilds with the new state.
 */
package ui;

import android.widget.Toast;

import com.ObtaRen.dev.timetoday.MainHomepage_activity;

import billing.AcknowledgeListener;
import billing.BillingClient;
import billing.BillingResult;
import billing.BillingStateListener;
import requests.BillingRequest;

/**
 * Home's billing callbacks, picked by a case number: 0 and 3 = a client connected, so its owned
 * in-app purchases are queried and checked; 2 = a purchase was acknowledged, so it is granted.
 */
public class BillingCallback implements
        BillingStateListener,
        AcknowledgeListener {
    public final MainHomepage_activity activity;
    public final int type;

    public BillingCallback(MainHomepage_activity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 0:
            case 3: {
                // Type 0 picks secondBillingClient and type 3 billingClient, so one class serves
                // both connections.
                BillingClient client = type == 0 ? activity.secondBillingClient : activity.billingClient;
                // No query runs when a is not 0 or the chosen client is null.
                if (billingResult.a == 0 && client != null) {
                    // A request of case 3 with its value set to inapp; the new listener receives
                    // the answer.
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    client.queryPurchases(query.build(), new BillingListener(activity));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Other types ignore acknowledgements, so only a type-2 instance grants the purchase.
        if (type == 2 && billingResult.a == 0) {
            activity.savePurchaseState(true);
            Toast.makeText(activity.getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
            activity.recreate();
        }
    }
}
