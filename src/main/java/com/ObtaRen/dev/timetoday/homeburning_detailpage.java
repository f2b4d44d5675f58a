package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Detail of one "in the news" item of the home feed: the homepage_innewsmodel the row put under its
 * endpoint's URL as the extra key.
 */
public class homeburning_detailpage extends AppCompatActivity {
    public static final String KEY = "https://script.google.com/macros/s/YOUR_BURNING_NEWS_SCRIPT_ID/exec?action=getItems";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homeburning_detailpage);
        homepage_innewsmodel item = getIntent().getParcelableExtra(KEY);
        if (item != null) {
            ((TextView) findViewById(R.id.homeburning_title)).setText(item.getTitle());
            ((TextView) findViewById(R.id.homeburning_newsdata)).setText(item.getNewsdata());
            ((TextView) findViewById(R.id.homeburning_desc)).setText(item.getDesc());
            Glide.with(this).load(item.getImageview()).into((ImageView) findViewById(R.id.homeburning_image));
        }
    }
}
