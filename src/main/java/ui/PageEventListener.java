/*
 * Passes billing and scroll callbacks on to the comprehensive reader activity it holds. Once the
 * billing client connects with response code 0, it asks for owned purchases of type "inapp" and
 * names itself as the listener for the answer. A successful, non-empty answer goes to the owner's
 * handlePurchases, while live purchase updates go to owner.onPurchasesUpdated. Scroll events show
 * or hide the owner's floating button.
 */
package ui;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ObtaRen.dev.timetoday.Main_detailpage_comprehensivereads_ai;

import java.util.List;

import billing.BillingResult;
import billing.BillingStateListener;
import billing.PurchaseUpdateListener;
import billing.PurchasesResponseListener;
import requests.BillingRequest;

/**
 * The comprehensive reader's purchase and scroll callbacks: purchase updates go to the reader, a
 * connected client's owned in-app items are queried and checked like new purchases, and the
 * floating button hides while reading down.
 */
public class PageEventListener implements
        PurchaseUpdateListener,
        BillingStateListener,
        PurchasesResponseListener,
        NestedScrollView.OnScrollChangeListener {
    public final Main_detailpage_comprehensivereads_ai owner;

    public PageEventListener(Main_detailpage_comprehensivereads_ai owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        owner.onPurchasesUpdated(billingResult, purchases);
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // A non-zero setup code skips the query, so owned purchases are not looked up on that
        // connection.
        if (billingResult.getResponseCode() == 0) {
            BillingRequest query = new BillingRequest(3);
            query.value = "inapp";
            owner.billingClient.queryPurchases(query.build(), this);
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        // An empty list is ignored, so handlePurchases only ever receives at least one purchase
        // from this path.
        if (billingResult.getResponseCode() == 0 && !purchases.isEmpty()) {
            owner.handlePurchases(purchases);
        }
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Reading down (scrollY 300 after 200) hides the button; scrolling up or an unchanged
        // position shows it.
        owner.fab.setVisibility(scrollY > oldScrollY ? View.GONE : View.VISIBLE);
    }
}
