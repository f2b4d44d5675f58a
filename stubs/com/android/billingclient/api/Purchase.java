package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Play Billing's Purchase: the signed purchase JSON ({@code a}) and its signature
 * ({@code b}). The state reads as the library's: JSON purchaseState 0 = PURCHASED (1),
 * 4 = PENDING (2), else UNSPECIFIED (0). Short members: a() state, b() token, c() acknowledged.
 */
public class Purchase {
    /** The library's purchase states, as getPurchaseState() answers them. */
    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    public final String a;
    public final String b;
    public boolean acknowledged;
    private final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.json = new JSONObject(originalJson);
        this.acknowledged = json.optBoolean("acknowledged", false);
    }

    public int getPurchaseState() {
        switch (json.optInt("purchaseState", 1)) {
            case 0:
                return 1;
            case 4:
                return 2;
            default:
                return 0;
        }
    }

    public String getPurchaseToken() {
        return json.optString("token", json.optString("purchaseToken"));
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getOriginalJson() {
        return a;
    }

    public String getSignature() {
        return b;
    }

    public int a() {
        return getPurchaseState();
    }

    public String b() {
        return getPurchaseToken();
    }

    public boolean c() {
        return isAcknowledged();
    }
}
