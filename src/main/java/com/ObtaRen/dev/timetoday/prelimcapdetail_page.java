package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Detail screen of one note row: shows the title, relevance and article of the
 * prelimsbodypage_model the list adapters hand over under the extra key "...".
 */
public class prelimcapdetail_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelimcapdetail_page);
        prelimsbodypage_model item = getIntent().getParcelableExtra("...");
        if (item != null) {
            ((TextView) findViewById(R.id.title)).setText(item.getTitle());
            ((TextView) findViewById(R.id.relevance)).setText(item.getRelevance());
            ((TextView) findViewById(R.id.article)).setText(item.getArticle());
        }
    }

    /** Closes this screen (layout onClick). */
    public void finish(View view) {
        finish();
    }
}
