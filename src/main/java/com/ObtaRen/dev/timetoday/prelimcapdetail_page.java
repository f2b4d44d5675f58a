/*
 * Detail activity that accepts either of two parceled note models under one extra key and shows
 * their title, relevance and article in three text views.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Detail screen of a note row: shows the title, relevance and article of the item the list's
 * adapter put under the extra "...".
 */
public class prelimcapdetail_page extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelimcapdetail_page);
        // Read as a plain Parcelable so its type can be tested before casting.
        Parcelable item = getIntent().getParcelableExtra("...");
        // instanceof is false for null, so a missing extra or any other model type leaves the
        // views with their layout text.
        if (item instanceof prelimsbodypage_model) {
            prelimsbodypage_model model = (prelimsbodypage_model) item;
            show(model.getTitle(), model.getRelevance(), model.getArticle());
        } else if (item instanceof editorialpagehinduindexp_model) {
            editorialpagehinduindexp_model model = (editorialpagehinduindexp_model) item;
            show(model.getTitle(), model.getRelevance(), model.getArticle());
        }
    }

    /**
     * Shared by both branches, since both models offer the same three getters.
     */
    private void show(String title, String relevance, String article) {
        ((TextView) findViewById(R.id.prelimcapdetail_title)).setText(title);
        ((TextView) findViewById(R.id.prelimcapdetail_relevance)).setText(relevance);
        ((TextView) findViewById(R.id.prelimcapdetail_article)).setText(article);
    }
}
