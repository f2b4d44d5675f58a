package helpers;

import android.view.View;

import java.util.List;

import billing.BillingResult;
import billing.PurchaseUpdateListener;

/**
 * One handler class for several screens, picked by a case number. As an insets listener it is
 * {@link WindowInsetsHelper}; built with a view, it is the keyboard handle the system bar
 * controllers keep for that view; it is also the purchase listener of a client that only queries.
 */
public class DefaultPurchaseHandler extends WindowInsetsHelper implements
        PurchaseUpdateListener {

    public DefaultPurchaseHandler(int type) {
        super(type);
    }

    public DefaultPurchaseHandler(View view) {
        super(view);
    }

    /** Purchase updates of a client that only queries what is owned. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        switch (type) {
            case 4: // a reader's first client
            case 24: // Main_upgradeafterfinish: its setup client's owned purchases come from the setup query
            default:
                break;
        }
    }
}
