package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

import com.ObtaRen.dev.timetoday.modelconnections.model_articlesbodypage;

/**
 * The engage page of an article: the readers forward an article that carries engage questions
 * here ({@code PARSE_DATA}); it shows the topic, opens its image full screen and starts the quiz
 * on those questions.
 */
public class Engage_with_topic_detailpage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_engage_with_topic_detailpage);
        model_articlesbodypage data = getIntent().getParcelableExtra("PARSE_DATA");
        ((TextView) findViewById(R.id.engage_topic_title)).setText(data.getTitle());
        ((TextView) findViewById(R.id.engage_topic_abstract)).setText(data.getAbstractview());
        ImageView image = findViewById(R.id.engage_topic_image);
        Glide.with(this).load(data.getImageview()).into(image);
        image.setOnClickListener(v -> startActivity(new Intent(this, Engage_FullscreenImageActivity.class)
                .putExtra("imageUrl", data.getImageview()).putExtra("caption", data.getTitle())));
        findViewById(R.id.engage_topic_start).setOnClickListener(v -> {
            Intent intent = new Intent(this, Engage_Questions_detailpage.class);
            intent.putExtra("engagedata", data.getEngage());
            intent.putExtra("titledata", data.getTitle());
            intent.putExtra("TOPIC_NAME", data.getRelevance());
            startActivity(intent);
        });
    }
}
