package ui;

import android.content.Intent;
import android.widget.Toast;

import com.ObtaRen.dev.timetoday.Main_passpremiumuserpage;
import com.ObtaRen.dev.timetoday.Main_upgradeafterfinish;

import billing.AcknowledgeListener;
import billing.BillingClient;
import billing.BillingResult;
import billing.BillingStateListener;
import requests.BillingRequest;

/**
 * The premium purchase page's billing callbacks, picked by a case number: 1 = a purchase was
 * acknowledged, so it is granted and the registration page opens; 2 and 3 = a client connected,
 * so its owned in-app purchases are queried and checked.
 */
public class BillingCallbackListener implements
        AcknowledgeListener,
        BillingStateListener {
    public final Main_upgradeafterfinish activity;
    public final int type;

    public BillingCallbackListener(Main_upgradeafterfinish activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (type == 1 && billingResult.a == 0) {
            activity.savePurchaseNotes(true);
            Toast.makeText(activity.getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity, Main_passpremiumuserpage.class));
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 2:
            case 3: {
                BillingClient client = type == 2 ? activity.billingClient : activity.subscriptionBillingClient;
                if (billingResult.a == 0 && client != null) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    client.queryPurchases(query.build(), new PurchaseResponseListener(activity));
                }
                break;
            }
            default:
                break;
        }
    }
}
