package ui;

import androidx.core.widget.NestedScrollView;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.android.billingclient.api.Purchase;

import java.util.List;

import billing.BillingResult;
import billing.BillingStateListener;
import billing.PurchasesResponseListener;
import requests.BillingRequest;

/**
 * One callback class for the readers, picked by a case number: billing clients connected (their
 * owned items are queried), owned items answered (checked or stored), the article scrolled.
 */
public class CallbackListener implements
        BillingStateListener,
        PurchasesResponseListener,
        NestedScrollView.OnScrollChangeListener {
    public final Object owner;
    public final int type;

    public CallbackListener(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 0: { // Main_detailpage_homecareads: subscription client connected, ask for its subscriptions
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "subs";
                    page.subscriptionClient.queryPurchases(query.build(), this);
                }
                break;
            }
            case 2: { // Main_detailpage_homecareads: in-app client connected, ask for its owned items
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    page.billingClient.queryPurchases(query.build(), new CallbackListener(owner, 3));
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (type) {
            case 0: { // Main_detailpage_homecareads: a subscription counts only while it is bought
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                boolean subscribed = false;
                for (Object purchase : purchases) {
                    subscribed |= ((Purchase) purchase).getPurchaseState() == Purchase.PurchaseState.PURCHASED;
                }
                page.setSubscribed(subscribed);
                break;
            }
            case 3: { // Main_detailpage_homecareads: owned in-app items are checked like new purchases
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                if (billingResult.a == 0 && !purchases.isEmpty()) {
                    page.handlePurchases(purchases);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (type) {
            case 1: { // Main_detailpage_homecareads: the summary button hides while reading down
                Main_detailpage_homecareads page = (Main_detailpage_homecareads) owner;
                if (scrollY > oldScrollY) {
                    page.fab.hide();
                } else if (scrollY < oldScrollY) {
                    page.fab.show();
                }
                break;
            }
            default:
                break;
        }
    }
}
