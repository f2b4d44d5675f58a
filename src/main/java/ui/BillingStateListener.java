package ui;

import com.google.android.gms.internal.measurement.m0_2;

import billing.BillingClient;

/** A billing client's connection callback: the same listener as {@link m0_2}, under the name the reader uses. */
public class BillingStateListener extends m0_2 {
    public BillingStateListener(Object owner, int type, BillingClient client) {
        super(owner, type, client);
    }
}
