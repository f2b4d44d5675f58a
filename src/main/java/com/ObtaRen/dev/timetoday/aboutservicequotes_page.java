package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About the service: a small page of the app's quotes, opened from the contact page and from
 * taps on locked preview rows.
 */
public class aboutservicequotes_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutservicequotes_page);
    }

    public void back(View view) {
        finish();
    }
}
