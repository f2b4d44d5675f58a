package helpers;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import java.util.List;

import billing.BillingResult;
import billing.PurchaseUpdateListener;

/**
 * One handler class for several screens, picked by a case number. Built with a view, it is the
 * keyboard handle the system bar controllers keep for that view.
 */
public class DefaultPurchaseHandler implements
        OnApplyWindowInsetsListener,
        PurchaseUpdateListener {
    public final int type;
    public final View view;

    public DefaultPurchaseHandler(int type) {
        this.type = type;
        this.view = null;
    }

    public DefaultPurchaseHandler(View view) {
        this.type = -1;
        this.view = view;
    }

    /** Pads the screen's root by the system bars' insets. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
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
