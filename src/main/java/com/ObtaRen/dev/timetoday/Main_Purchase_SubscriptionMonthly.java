/*
 * An activity whose only behavior is showing the activity_main_purchase_subscriptionmonthly layout
 * when it is created.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Main_Purchase_SubscriptionMonthly extends AppCompatActivity {
    /**
     * Declared final, so subclasses cannot change this setup.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_purchase_subscriptionmonthly);
    }
}
