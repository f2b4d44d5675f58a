/*
 * Fetches a JSON feed of editorials, turns each entry of its "items" array into an
 * editorialpagehinduindexp_model and shows them in a vertical RecyclerView. onCreate queues one
 * GET request. On success, parseItems fills the list, sets the adapter and hides the loading view.
 * A failed request only hides that view and leaves the list without an adapter.
 */
package com.ObtaRen.dev.timetoday;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Indian Express editorial list: loads the editorials feed like hindueditorialpage_body and shows
 * them with editorialpagehinduindexp_adapter (rows open prelimcapdetail_page).
 */
public class indianexpresspage_body extends AppCompatActivity {

    private static final String JSON_URL = "https://script.google.com/macros/s/YOUR_INDIAN_EXPRESS_SCRIPT_ID/exec?action=getItems";

    RecyclerView recyclerView;
    List<editorialpagehinduindexp_model> editorials = new ArrayList<>();
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indianexpresspage_body);
        recyclerView = findViewById(R.id.indianexpress_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(new StringRequest(Request.Method.GET, JSON_URL,
                this::parseItems, error -> findViewById(R.id.indianexpress_load).setVisibility(View.GONE)));
    }

    private void parseItems(String response) {
        try {
            JSONArray items = new JSONObject(response).getJSONArray("items");
            // Walks the array from its last entry to its first, so items [A, B, C] are listed as
            // C, B, A.
            for (int i = items.length() - 1; i >= 0; i--) {
                JSONObject object = items.getJSONObject(i);
                editorialpagehinduindexp_model model = new editorialpagehinduindexp_model();
                // getString throws JSONException when a key is missing, which ends the loop early.
                model.setTitle(object.getString("Title"));
                model.setRelevance(object.getString("Relevance"));
                model.setArticle(object.getString("Article"));
                editorials.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(this, "Unable to load items", Toast.LENGTH_SHORT).show();
        }
        // Runs after a parse error too, so the rows parsed before the failure are still shown.
        recyclerView.setAdapter(new editorialpagehinduindexp_adapter(this, editorials));
        findViewById(R.id.indianexpress_load).setVisibility(View.GONE);
    }

    /**
     * Closes this screen and returns to the previous one; the View parameter matches the signature
     * of a click handler set from a layout.
     */
    public void home(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue created in onCreate when the screen goes away.
        requestQueue.stop();
        super.onDestroy();
    }
}
