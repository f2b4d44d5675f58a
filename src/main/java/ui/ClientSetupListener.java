package ui;

import com.google.android.gms.internal.measurement.m0_2;

import billing.BillingClient;

/** Told when a screen's billing client connected: the same listener as {@link m0_2}, under the name the purchase page uses. */
public class ClientSetupListener extends m0_2 {
    public ClientSetupListener(Object owner, int type, BillingClient client) {
        super(owner, type, client);
    }
}
