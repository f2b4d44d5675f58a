package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import requests.BillingRequest;

/**
 * Stand-in for Google Play Billing's BillingClient. No Play Store is here: the connection is set
 * up at once and answers as for a user who bought nothing: purchase queries return no purchases
 * and the purchase flow reports the item unavailable. Only a test may hand it a purchase, through
 * {@link #grantForTest}. The short names {@code a}, {@code g}, {@code c}, {@code i} are the same
 * calls as the library's obfuscated members the app uses.
 */
public class BillingClient {
    /** Purchases a test handed over; empty unless a test's own call fills it. */
    private static final List<Purchase> testPurchases = new ArrayList<>();

    public final Context context;
    public final PurchaseUpdateListener listener;
    public boolean ready;

    public BillingClient(Context context, PurchaseUpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** For tests only: the next purchase queries answer with this purchase too. */
    public static void grantForTest(Purchase purchase) {
        testPurchases.add(purchase);
    }

    /** For tests only: forget the purchases handed over. */
    public static void clearForTest() {
        testPurchases.clear();
    }

    public void startConnection(BillingStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(0, ""));
    }

    public void i(BillingStateListener stateListener) {
        startConnection(stateListener);
    }

    public void endConnection() {
        ready = false;
    }

    public void c() {
        endConnection();
    }

    public boolean isReady() {
        return ready;
    }

    /** Answers the purchases owned: none, unless a test handed some over. */
    public void queryPurchases(BillingRequest params, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(new BillingResult(0, ""), new ArrayList<>(testPurchases));
    }

    public void g(BillingRequest params, PurchasesResponseListener responseListener) {
        queryPurchases(params, responseListener);
    }

    /** Acknowledges a purchase token a query returned. */
    public void acknowledgePurchase(BillingRequest params, AcknowledgeListener ackListener) {
        for (Purchase purchase : testPurchases) {
            if (purchase.getPurchaseToken().equals(params.value)) {
                purchase.acknowledged = true;
                ackListener.onAcknowledgePurchaseResponse(new BillingResult(0, ""));
                return;
            }
        }
        ackListener.onAcknowledgePurchaseResponse(new BillingResult(8, "Item not owned"));
    }

    public void a(BillingRequest params, AcknowledgeListener ackListener) {
        acknowledgePurchase(params, ackListener);
    }

    /** No Play Store here: no product is offered, so the item is unavailable. */
    public void queryProductDetails(Object params, ProductDetailsListener detailsListener) {
        detailsListener.onProductDetailsResponse(new BillingResult(4, "Item unavailable"), new ArrayList<>());
    }

    public void f(Object params, ProductDetailsListener detailsListener) {
        queryProductDetails(params, detailsListener);
    }

    /** No Play Store here: the item cannot be bought. */
    public BillingResult launchBillingFlow(Activity activity, Object flowParams) {
        BillingResult result = new BillingResult(4, "Item unavailable");
        if (listener != null) {
            listener.onPurchasesUpdated(result, null);
        }
        return result;
    }
}
