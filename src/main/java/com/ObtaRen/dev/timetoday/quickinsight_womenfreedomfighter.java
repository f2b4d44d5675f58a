/*
 * Retrieves a JSON list of entries and shows it in a vertical RecyclerView, with a shimmer
 * placeholder until the request finishes. onCreate sets up the status bar, the list and the view,
 * then calls getitemdata, which queues one Volley GET. The response goes to parseItem, which
 * converts each element of "items" into a model in innewsmodels_list, then PutDataInto attaches
 * the adapter. The shimmer is hidden after success and after error alike. onDestroy stops the
 * queue that getitemdata creates, so it needs getitemdata to have run in onCreate.
 */
package com.ObtaRen.dev.timetoday;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class quickinsight_womenfreedomfighter extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Filled by parseItem and passed as the same instance to the adapter; it is created in
     * onCreate.
     */
    List<prelimsbodypage_model> innewsmodels_list;
    private static String JSON_URL = "https://script.google.com/macros/s/DEPLOYMENT_ID_WOMEN_FREEDOM_FIGHTER/exec?action=getItems";
    ShimmerFrameLayout layout;
    /**
     * getitemdata assigns it and onDestroy stops it; it is null until the first call.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickinsight_womenfreedomfighter);

        //...........................theme code..................................//
        View view = getWindow().getDecorView();
        // Requests dark status-bar icons to suit the light bar color set below.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // setStatusBarColor on the next line only works with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }

        innewsmodels_list = new ArrayList<>();
        recyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);

        getitemdata();
    }
    /**
     * Sends a single GET. On failure the shimmer is hidden, a message is shown and no adapter is set.
     */
    private void getitemdata(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                layout=(ShimmerFrameLayout)findViewById(R.id.shimmer);
                layout.setVisibility(View.GONE);
                Toast.makeText(quickinsight_womenfreedomfighter.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });

        // One attempt with a 50000 ms timeout and 0 retries. The backoff multiplier is therefore
        // unused, and a failure is reported to the error listener once.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }
    private void parseItem(String ArrayItem) {

        try {
            JSONObject jsonObject = new JSONObject(ArrayItem);
            JSONArray jsonArray = jsonObject.getJSONArray("items");
            // Loops from the last index to 0, reversing the server order: [A, B, C] becomes [C, B,
            // A].
            for (int i = jsonArray.length()-1; i >=0 ; i--) {
                JSONObject jsonObject_news = jsonArray.getJSONObject(i);
                prelimsbodypage_model innewsmodels = new prelimsbodypage_model();

                // A missing key throws JSONException from getString; the loop stops and items
                // already added stay. For example, three items where index 1 lacks Relevance leave
                // only index 2 in the list.
                innewsmodels.setTitle(jsonObject_news.getString("Title"));
                innewsmodels.setRelevance(jsonObject_news.getString("Relevance"));
                innewsmodels.setArticle(jsonObject_news.getString("Article"));
                innewsmodels.setImageview(jsonObject_news.getString("Imageview"));

                innewsmodels_list.add(innewsmodels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs after a caught parse error too, so the adapter may get a partial or empty list.
        PutDataInto(innewsmodels_list);
        layout=(ShimmerFrameLayout)findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto(List<prelimsbodypage_model> innewsmodels_list) {
        Quickrevisionnotes_adapter adapter = new Quickrevisionnotes_adapter(this, (List<prelimsbodypage_model>) innewsmodels_list);
        // set layout manager/
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Vertical and not reversed, so the first list element is drawn at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // setup adapter in our recyclerview
        recyclerView.setAdapter(adapter);
    }
    /**
     * Matches the View-taking signature of a click handler and closes the screen via
     * Activity.finish().
     */
    public void finish(View view) {
        finish();
    }
    @Override
    protected void onDestroy() {
        // Stops the queue's dispatchers. requestQueue is non-null only because onCreate called
        // getitemdata.
        requestQueue.stop();
        super.onDestroy();
    }
}
