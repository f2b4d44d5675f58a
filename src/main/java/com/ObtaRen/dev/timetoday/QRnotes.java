package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the notes read from a scanned QR code, handed over under the extra "Scanned Notes". */
public class QRnotes extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qrnotes);
        ((TextView) findViewById(R.id.scanned_notes)).setText(getIntent().getStringExtra("Scanned Notes"));
    }

    /** Closes this screen (layout onClick). */
    public void finish(View view) {
        finish();
    }
}
