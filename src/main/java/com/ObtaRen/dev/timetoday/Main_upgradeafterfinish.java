/*
 * Runs the upgrade screen shown after a preview: it loads a preview image, picks upgrade-button
 * text by the hour, and wires two upgrade cards to click listeners. onCreate builds several
 * billing clients. The one in billingClient reports purchase updates back to onPurchasesUpdated,
 * which passes successful lists to handlePurchases. handlePurchases checks each purchase's
 * signature, then either hands it to consumeListener or records it in the "purchase_notes"
 * preference and opens the premium page. That preference, and the "2subs2" one, are read at
 * start-up to skip straight to the premium page, so the stored flags are state shared with later
 * launches.
 */
package com.ObtaRen.dev.timetoday;

import dialog.AlertDialogBuilder;

import billing.ProductParams;

import requests.BillingRequest;

import options.ClientOptions;

import android.content.Intent;
import android.content.SharedPreferences;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ui.BillingCallbackListener;
import ui.ClickListener;
import ui.ClientSetupListener;
import helpers.DefaultPurchaseHandler;
import ui.DialogActionListener;
import ui.DialogButtonListener;
import ui.PurchaseResponseListener;
import billing.QueryMethod;
import billing.QueryMethodBuilder;

import billing.BillingClient;
import billing.BillingResult;
import billing.PurchaseUpdateListener;

import com.ObtaRen.dev.timetoday.modelconnections.Security;
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import androidx.appcompat.app.AppCompatActivity;
import compat.DialogParams;
import billingbuilder.BillingClientBuilder;

import java.io.IOException;
import java.util.List;


/**
 * Receives purchase updates from the client built with listener = this, so onPurchasesUpdated runs
 * on those clients' callbacks.
 */
public class Main_upgradeafterfinish extends AppCompatActivity implements PurchaseUpdateListener {

    public static final int defaultStateCode = 0;
    public BillingClient billingClient;
    public BillingClient subscriptionBillingClient;
    public ImageView previewImage;
    public TextView upgradeButtonText;
    public MaterialCardView oneTimeUpgradeCard;
    public MaterialCardView lifetimeUpgradeCard;
    /**
     * Two separate listener instances; only purchasesUpdatedListener is given to a client builder
     * in onCreate.
     */
    public final PurchaseResponseListener purchasesUpdatedListener = new PurchaseResponseListener(this);
    public final PurchaseResponseListener responseListener = new PurchaseResponseListener(this);
    /**
     * The same consume listener is reused for every consume request in handlePurchases, tagged
     * with 1.
     */
    public final BillingCallbackListener consumeListener = new BillingCallbackListener(this, 1);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131558492);
        getWindow().getDecorView().setSystemUiVisibility(8192);
        getWindow().getDecorView().setSystemUiVisibility(16);
        Window window = getWindow();
        // Integer.MIN_VALUE is the sign bit, the value of the window flag that lets the window
        // draw system bar backgrounds, which the status and navigation colours set next depend on.
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(getResources().getColor(2131099770));
        window.setStatusBarColor(getResources().getColor(2131100442));
        
        // Initialize views
        oneTimeUpgradeCard = (MaterialCardView) findViewById(R.id.onetime_upgrade);
        lifetimeUpgradeCard = (MaterialCardView) findViewById(R.id.lifetime_upgrade);
        previewImage = (ImageView) findViewById(R.id.previewimage);
        upgradeButtonText = (TextView) findViewById(R.id.upgradebutton);
        TextView discountInfoText = (TextView) findViewById(R.id.discount_info_text);

        // Get image data from intent
        Bundle _bundle = getIntent().getExtras();
        String imageData = getIntent().getStringExtra("Imagedata");
        Glide.with(this).load(imageData).into(previewImage);

        // Get preview open count
        SharedPreferences sharedPref = getSharedPreferences("previewopen_count_pref", MODE_PRIVATE);
        // Falls back to 0 when the key has never been written.
        int preview_count = sharedPref.getInt("previewopen_count", 0);

        // Set offer text based on time of day
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        
        // Calendar.HOUR_OF_DAY runs 0 to 23, so for example 18 shows the lifetime text and 9 shows
        // the one-time text.
        if (hour >= 17 && hour <= 24) {
            // Evening offer (from 5 PM)
            upgradeButtonText.setText("Get Lifetime Upgrade");
        } else {
            // Default text
            upgradeButtonText.setText("Go One-time Upgrade");
        }
        
        // Set click listeners
        lifetimeUpgradeCard.setOnClickListener(new ClickListener(this, 0));
        // Both cards use the ClickListener class and differ only by the int passed with the
        // activity.
        oneTimeUpgradeCard.setOnClickListener(new ClickListener(this, 1));
        
        // Initialize billing clients
        BillingClientBuilder setupClientBuilder = new BillingClientBuilder(this);
        setupClientBuilder.pendingPurchasesParams = new ClientOptions(17);
        setupClientBuilder.listener = new DefaultPurchaseHandler(24);
        BillingClient setupClient = setupClientBuilder.build();
        // Each assignment to subscriptionBillingClient replaces the previous value; only the one
        // left at the end of onCreate is reachable from onDestroy.
        subscriptionBillingClient = setupClient;
        // The setup listener is given the client itself as well as the activity.
        setupClient.i(new ClientSetupListener(this, 6, setupClient));
            
        BillingClientBuilder listenerClientBuilder = new BillingClientBuilder(this);
        listenerClientBuilder.listener = purchasesUpdatedListener;
        listenerClientBuilder.pendingPurchasesParams = new ClientOptions(17);
        subscriptionBillingClient = listenerClientBuilder.build();
            
        BillingClientBuilder billingClientBuilder = new BillingClientBuilder(this);
        billingClientBuilder.enablePendingPurchases();
        billingClientBuilder.listener = this;
        billingClient = billingClientBuilder.build();
            
        // The main client is handed a callback tagged 2; the last client built below gets one
        // tagged 3.
        billingClient.i(new BillingCallbackListener(this, 2));
        
        // Show/hide one-time upgrade card based on preferences
        SharedPreferences purchaseNotes = 
            getApplicationContext().getSharedPreferences("purchase_notes", MODE_PRIVATE);
        boolean hasPurchased = purchaseNotes.getBoolean("purchase_notes", false);
        
        // Either stored flag counts as already upgraded. The premium page is started on top
        // without finishing this activity, so Back returns here.
        if (hasPurchased || 
            getApplicationContext().getSharedPreferences("2subs2", MODE_PRIVATE).getBoolean("2subs2", false)) {
            oneTimeUpgradeCard.setVisibility(View.GONE);
            startActivity(new Intent(this, Main_passpremiumuserpage.class));
        } else {
            oneTimeUpgradeCard.setVisibility(View.VISIBLE);
        }
        
        // Initialize billing clients
        BillingClientBuilder subscriptionClientBuilder = new BillingClientBuilder(this);
        subscriptionClientBuilder.pendingPurchasesParams = new ClientOptions(17);
        subscriptionClientBuilder.listener = this;
        subscriptionBillingClient = subscriptionClientBuilder.build();
            
        subscriptionBillingClient.i(new BillingCallbackListener(this, 3));
    }
    
    /**
     * Static, and it takes the activity explicitly. It needs billingClient already built by
     * onCreate, or the call below throws a NullPointerException. It asks about exactly one
     * product, id "purchase_notes" of type "inapp".
     */
    public static void queryInAppPurchases(Main_upgradeafterfinish activity) {
        ProductParams params = new ProductParams();
        params.a = "purchase_notes";
        params.b = "inapp";
        
        List productList = java.util.Collections.singletonList(params.a());
        QueryMethodBuilder queryBuilder = new QueryMethodBuilder(23);
        queryBuilder.setProducts(productList);
        QueryMethod queryMethod = queryBuilder.build();
            
        activity.billingClient.f(queryMethod,
            new PurchaseResponseListener(activity));
    }

    public void Goback(View v) {
        finish();
    }

    /**
     * Vibrates for 1 ms as touch feedback, then opens a fresh instance of this same activity on
     * top of the current one.
     */
    public void learnmore(View view) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(1);
        Intent intent = new Intent(this, Main_upgradeafterfinish.class);
        startActivity(intent);
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // The int in billingResult.a picks the branch. A code of 0 with a null list matches none
        // of the first three tests and falls through to the error toast and dialog.
        int responseCode = billingResult.a;
        if (responseCode == 0 && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == 7) {
            // Item already owned: query the existing in-app purchases
            BillingRequest queryParams = new BillingRequest(3);
            queryParams.value = "inapp";
            // The results go to a new PurchaseResponseListener rather than straight to
            // handlePurchases.
            billingClient.g(queryParams.build(), new PurchaseResponseListener(this));
        } else if (responseCode == 1) {
            // Shows only a short toast; unlike the final branch, no dialog is built.
            Toast.makeText(getApplicationContext(), "Purchase call Off", Toast.LENGTH_SHORT).show();
        } else {
            // Any other code shows the text in billingResult.b, then a cancelable dialog whose
            // "Watch Video" button is handled by DialogActionListener.
            Toast.makeText(getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this);
            
            DialogParams params = (DialogParams) dialogBuilder.params;
            params.title = "Can't Complete this transaction";
            params.message = "Unfortunately, Your Service provider don't support this transaction.\nIn case, your amount is deducted it will be refunded by Google soon (2 Hours).\n\nFor safe and sure purchase, We request you to follow the recommended payment method. Watch video to learn more and try again, by following the steps to avoid this problem again.";
            params.cancelable = true;
            
            dialogBuilder.setPositiveButton("Cancel", new DialogButtonListener(16));
            dialogBuilder.setNegativeButton("Watch Video", new DialogActionListener(16, this));
            dialogBuilder.create().show();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks cover the case where onCreate stopped before the clients were assigned.
        if (billingClient != null) {
            billingClient.c();
        }
        if (subscriptionBillingClient != null) {
            subscriptionBillingClient.c();
        }
    }

    public final void handlePurchases(List list) {
        // Purchases are handled in list order, and a failed signature check returns early, so
        // purchases after an invalid one are not processed in that call.
        for (Purchase purchase : (List<Purchase>) list) {
            int purchaseState = purchase.a();
            if (purchaseState == 1) {
                boolean verifyPurchase = false;
                // Signature check over the purchase's two fields. An IOException leaves
                // verifyPurchase false, which leads to the "Invalid Purchase" branch.
                try {
                    verifyPurchase = Security.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAwCouFIjFtWq7tvS3UmcL8xEbnicI5oFQvlewk3ipp1P7MVmD1TqMizs9IZFUU3WIDIZpZbtBmIhM5sAZ7O8G+C21INz8/GJD6ksZy9JAtCfOB9ONnxLX5WG74csVW8M7GcUQ4lUrPNXW5gCCyPgFHqaUJFiAb3uJFupthkJ0qQGqffver23NaAIzPlxZzgZP0gPLRfM7nVM8WAXv97AvHH6LH8/qVU/wWpQJEgYDIC3Jg2Ty+AJNsV0f/bdIg227o9eSQX7EnBqDxjIj2OPkbJdCRvkEmCBWzax2RdcJurXi0doZntJRDveWTJD5fJQzFTuFN7kX3ed/Tr+Et+tFcQIDAQAB", purchase.a, purchase.b);
                } catch (IOException e) {
                    // A failed check counts as an invalid purchase
                }
                if (verifyPurchase) {
                    // When purchase.c() is false, the purchase goes to a consume request keyed by
                    // purchase.b(). A null value there throws instead of sending the request.
                    if (!purchase.c()) {
                        String b2 = purchase.b();
                        if (b2 != null) {
                            BillingRequest consumeParams = new BillingRequest(2);
                            consumeParams.value = b2;
                            billingClient.a(consumeParams, this.consumeListener);
                        } else {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                    } else if (!getApplicationContext().getSharedPreferences("purchase_notes", MODE_PRIVATE).getBoolean("purchase_notes", false)) {
                        savePurchaseNotes(true);
                        Toast.makeText(getApplicationContext(), "Item Purchased", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(this, Main_passpremiumuserpage.class));
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Error : Invalid Purchase", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (purchaseState == 2) {
                Toast.makeText(getApplicationContext(), "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show();
            } else if (purchaseState == 0) {
                // Clears the stored flag, so the next onCreate shows the one-time card again
                // instead of jumping to the premium page.
                savePurchaseNotes(false);
                Toast.makeText(getApplicationContext(), "Purchase Status Unknown", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void savePurchaseNotes(boolean purchased) {
        // commit() writes synchronously, so the flag is on disk before handlePurchases starts the
        // premium page and before the next onCreate reads it.
        getApplicationContext().getSharedPreferences("purchase_notes", MODE_PRIVATE).edit().putBoolean("purchase_notes", purchased).commit();
    }

    public final void markSubsPurchased(boolean purchased) {
        // Sets the "2subs2" flag that onCreate reads, together with "purchase_notes", to send the
        // user straight to the premium page. It is written with a synchronous commit().
        getApplicationContext().getSharedPreferences("2subs2", MODE_PRIVATE).edit().putBoolean("2subs2", true).commit();
    }

}
