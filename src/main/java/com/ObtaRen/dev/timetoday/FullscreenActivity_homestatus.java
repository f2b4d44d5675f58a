package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * A home status card shown full screen: the capusle_ca_model the status row put under its
 * endpoint's URL as the extra key. Tapping the screen closes it.
 */
public class FullscreenActivity_homestatus extends AppCompatActivity {
    public static final String KEY = "https://script.google.com/macros/s/YOUR_HOME_STATUS_SCRIPT_ID/exec?action=getItems";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_homestatus);
        capusle_ca_model item = getIntent().getParcelableExtra(KEY);
        if (item != null) {
            ((TextView) findViewById(R.id.homestatus_title)).setText(item.getTitle());
            ((TextView) findViewById(R.id.homestatus_smalldesc)).setText(item.getSmalldesc());
            ((TextView) findViewById(R.id.homestatus_desc)).setText(item.getDesc());
            Glide.with(this).load(item.getImageview()).into((ImageView) findViewById(R.id.homestatus_image));
        }
    }

    public void close(View view) {
        finish();
    }
}
