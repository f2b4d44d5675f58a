/*
 * Bridges an article reader's billing callbacks: purchase updates are forwarded only when the
 * owner itself implements PurchaseUpdateListener, and an accepted acknowledgement marks the reader
 * purchased and recreates it.
 */
package ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.ObtaRen.dev.timetoday.Main_detailpage_homecareads;
import com.ObtaRen.dev.timetoday.Main_detailpage_insightsreads;

import java.util.List;

import billing.AcknowledgeListener;
import billing.BillingResult;
import billing.PurchaseUpdateListener;

/**
 * The article readers' purchase callbacks and toolbar menu: purchase updates go to the reader's own
 * handler, an acknowledged purchase is stored and the reader restarted.
 */
public class ActionListener implements
        PurchaseUpdateListener,
        AcknowledgeListener,
        Toolbar.OnMenuItemClickListener {
    public final Object owner;

    public ActionListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        if (owner instanceof PurchaseUpdateListener) {
            ((PurchaseUpdateListener) owner).onPurchasesUpdated(billingResult, purchases);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Any value of a other than 0 leaves the reader untouched.
        if (billingResult.a != 0) {
            return;
        }
        // Owners of other types are not marked but are still cast to Activity and recreated, so
        // owner must be an Activity.
        if (owner instanceof Main_detailpage_homecareads) {
            ((Main_detailpage_homecareads) owner).setPurchased(true);
        } else if (owner instanceof Main_detailpage_insightsreads) {
            ((Main_detailpage_insightsreads) owner).setPurchased(true);
        }
        ((android.app.Activity) owner).recreate();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Returning false reports the menu click as not handled.
        return false;
    }
}
