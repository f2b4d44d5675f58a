package ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;
import com.ObtaRen.dev.timetoday.modelconnections.Security;
import com.android.billingclient.api.Purchase;

import java.io.IOException;
import java.util.List;

import billing.BillingClient;
import billing.BillingResult;
import billing.BillingStateListener;
import billing.PurchasesResponseListener;
import requests.BillingRequest;

/**
 * One callback class for the article readers (current affairs, insights), picked by a case
 * number: 0 = subscription client connected (its verified subscriptions are queried and stored),
 * 2 = in-app client connected (its owned items are queried), 3 = owned items answered (checked like
 * new purchases), 1 = the article scrolled (the floating button hides while reading down).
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

    static BillingClient subscriptionClient(Object owner) {
        return owner instanceof Main_detailpage_homecareads ? ((Main_detailpage_homecareads) owner).subscriptionClient
                : ((Main_detailpage_insightsreads) owner).subscriptionClient;
    }

    static BillingClient billingClient(Object owner) {
        return owner instanceof Main_detailpage_homecareads ? ((Main_detailpage_homecareads) owner).billingClient
                : ((Main_detailpage_insightsreads) owner).billingClient;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (type) {
            case 0: { // readers: subscription client connected, ask for its subscriptions
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "subs";
                    subscriptionClient(owner).queryPurchases(query.build(), this);
                }
                break;
            }
            case 2: { // readers: in-app client connected, ask for its owned items
                if (billingResult.a == 0) {
                    BillingRequest query = new BillingRequest(3);
                    query.value = "inapp";
                    billingClient(owner).queryPurchases(query.build(), new CallbackListener(owner, 3));
                }
                break;
            }
            default:
                break;
        }
    }

    /** Whether an owned purchase is bought and its signature verifies under the reader's {@code key}. */
    public static boolean subscribed(List purchases, String key) {
        boolean subscribed = false;
        for (Object owned : purchases) {
            Purchase purchase = (Purchase) owned;
            try {
                subscribed |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                        && Security.verifyPurchase(key, purchase.getOriginalJson(), purchase.getSignature());
            } catch (IOException e) {
                // a key that is no key verifies nothing
            }
        }
        return subscribed;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        switch (type) {
            case 0: { // readers: a subscription counts only while it is bought and signed for the reader's key
                if (owner instanceof Main_detailpage_homecareads) {
                    ((Main_detailpage_homecareads) owner).setSubscribed(subscribed(purchases, Main_detailpage_homecareads.PUBLIC_KEY));
                } else {
                    ((Main_detailpage_insightsreads) owner).setSubscribed(subscribed(purchases, Main_detailpage_insightsreads.PUBLIC_KEY));
                }
                break;
            }
            case 3: { // readers: owned in-app items are checked like new purchases
                if (billingResult.a == 0 && !purchases.isEmpty()) {
                    if (owner instanceof Main_detailpage_homecareads) {
                        ((Main_detailpage_homecareads) owner).handlePurchases(purchases);
                    } else {
                        ((Main_detailpage_insightsreads) owner).handlePurchases(purchases);
                    }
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
            case 1: { // readers: the floating summary button hides while reading down
                View fab = owner instanceof Main_detailpage_homecareads ? ((Main_detailpage_homecareads) owner).fab
                        : ((Main_detailpage_insightsreads) owner).fab;
                fab.setVisibility(scrollY > oldScrollY ? View.GONE : View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }
}
