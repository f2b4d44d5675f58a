package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;

import java.util.List;

import billing.AcknowledgeListener;
import billing.BillingResult;
import billing.BillingStateListener;
import billing.PurchasesResponseListener;
import requests.BillingRequest;

/**
 * The comprehensive reader's subscription and acknowledge callbacks and toolbar menu: a connected
 * subscription client's verified subscriptions are queried and stored, an acknowledged purchase is
 * stored and the reader restarted.
 */
public class MenuEventListener implements
        AcknowledgeListener,
        BillingStateListener,
        PurchasesResponseListener,
        Toolbar.OnMenuItemClickListener {
    public final Main_detailpage_comprehensivereads_ai owner;

    public MenuEventListener(Main_detailpage_comprehensivereads_ai owner) {
        this.owner = owner;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            owner.savePurchaseState(true);
            owner.recreate();
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BillingRequest query = new BillingRequest(3);
            query.value = "subs";
            owner.subscriptionClient.queryPurchases(query.build(), this);
        }
    }

    /** A subscription counts only while it is bought and signed for the reader's key. */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        owner.saveSubscriptionState(CallbackListener.subscribed(purchases, Main_detailpage_comprehensivereads_ai.PUBLIC_KEY));
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
