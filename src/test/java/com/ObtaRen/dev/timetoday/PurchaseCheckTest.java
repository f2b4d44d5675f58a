/*
 * Tests the purchase signature check and the client made by BillingClientBuilder.
 * Security.verifyPurchase takes a Base64 public key, the purchase JSON and a Base64 SHA1withRSA
 * signature, and the first test makes all three from a fresh RSA pair. The second test walks the
 * client through connecting, querying purchases, product details and the purchase flow. It checks
 * that no purchase is owned or delivered, reading codes from each result's a field.
 */
package com.ObtaRen.dev.timetoday;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import com.ObtaRen.dev.timetoday.modelconnections.Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.ArrayList;
import java.util.List;

import billing.BillingClient;
import billing.BillingResult;
import billingbuilder.BillingClientBuilder;
import requests.BillingRequest;

@RunWith(RobolectricTestRunner.class)
public class PurchaseCheckTest {
    /**
     * Small purchase JSON to sign; the tampered case swaps "tok" for "tak" so the signed bytes
     * differ.
     */
    private static final String DATA = "{\"orderId\":\"GPA.1\",\"purchaseState\":0,\"purchaseToken\":\"tok\"}";

    @Test
    public void verifyPurchaseAcceptsOnlyDataSignedWithTheKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(pair.getPrivate());
        signer.update(DATA.getBytes());
        String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
        // getEncoded on an RSA public key gives its X.509 form, which verifyPurchase receives as
        // Base64 without line breaks.
        String key = Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);

        assertTrue(Security.verifyPurchase(key, DATA, signature));
        assertFalse(Security.verifyPurchase(key, DATA.replace("tok", "tak"), signature));
        // The literal key string counts as refused whether verifyPurchase returns false or throws
        // IOException, so the test does not depend on which of the two happens.
        boolean placeholderAccepted;
        try {
            placeholderAccepted = Security.verifyPurchase("YOUR_BASE64_ENCODED_PUBLIC_KEY", DATA, signature);
        } catch (IOException e) {
            placeholderAccepted = false;
        }
        assertFalse(placeholderAccepted);
    }

    @Test
    public void billingAnswersUnpaid() {
        List<BillingResult> flow = new ArrayList<>();
        BillingClientBuilder builder = new BillingClientBuilder(RuntimeEnvironment.getApplication());
        // The listener is how launchBillingFlow answers: it records each result and requires a
        // null purchase list.
        builder.listener = (result, purchases) -> { flow.add(result); assertNull(purchases); };
        BillingClient client = builder.build();
        List<Object> owned = new ArrayList<>();
        // Connecting reports code 0, while product details and the purchase flow below report code
        // 4 with nothing returned.
        client.startConnection(result -> assertEquals(0, result.a));
        BillingRequest query = new BillingRequest(3);
        query.value = "inapp";
        client.queryPurchases(query.build(), (result, purchases) -> owned.addAll(purchases));
        assertTrue(owned.isEmpty());

        client.queryProductDetails(null, (result, details) -> { assertEquals(4, result.a); assertTrue(details.isEmpty()); });
        client.launchBillingFlow(null, null);
        assertEquals(4, flow.get(0).a);
    }
}
