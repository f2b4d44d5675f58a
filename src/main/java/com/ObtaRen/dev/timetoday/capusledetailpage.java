package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Detail of one capsule of the home feed's grid: the capusle_ca_model the cell put under its
 * endpoint's URL as the extra key.
 */
public class capusledetailpage extends AppCompatActivity {
    public static final String KEY = "https://script.google.com/macros/s/YOUR_CAPSULE_SCRIPT_ID/exec?action=getItems";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capusledetailpage);
        capusle_ca_model item = getIntent().getParcelableExtra(KEY);
        if (item != null) {
            ((TextView) findViewById(R.id.capusledetail_title)).setText(item.getTitle());
            ((TextView) findViewById(R.id.capusledetail_smalldesc)).setText(item.getSmalldesc());
            ((TextView) findViewById(R.id.capusledetail_desc)).setText(item.getDesc());
            Glide.with(this).load(item.getImageview()).into((ImageView) findViewById(R.id.capusledetail_image));
        }
    }
}
