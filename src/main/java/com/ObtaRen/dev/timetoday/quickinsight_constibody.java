/*
 * Downloads an item list from JSON_URL with Volley on activity creation and displays it in a
 * vertical RecyclerView using Quickrevisionnotes_adapter. onCreate creates the list and looks up
 * the RecyclerView before getitemdata sends the request, as the callbacks use both. On success
 * parseItem populates the list, attaches the adapter and hides the shimmer. On error the shimmer
 * is hidden and a toast is shown.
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

public class quickinsight_constibody extends AppCompatActivity {
    /**
     * Sent as one GET. The response must be a JSON object whose "items" array holds objects with
     * the string fields Title, Relevance, Article and Imageview.
     */
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_CONSTIBODY_SCRIPT_ID/exec?action=getItems";
    List<prelimsbodypage_model> innewsmodels_list;
    RecyclerView recyclerView;
    ShimmerFrameLayout layout;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickinsight_constibody);

        // The light-status-bar flag requests dark icons to contrast with the light colour set
        // below. setStatusBarColor requires API 21, hence the version test.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }

        innewsmodels_list=new ArrayList<prelimsbodypage_model>();

        recyclerView=(RecyclerView)findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);

        getitemdata();
    }

    private void getitemdata() {

        StringRequest request = new StringRequest(Request.Method.GET, JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseItem(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The list and adapter stay untouched on this path, so the RecyclerView shows
                // nothing after the shimmer is hidden.
                layout = (ShimmerFrameLayout) findViewById(R.id.shimmer);
                layout.setVisibility(View.GONE);
                Toast.makeText(quickinsight_constibody.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });

        // With a 50000 ms timeout and 0 retries there is a single attempt capped at 50 s, and the
        // 1.0 backoff multiplier is never used.
        request.setRetryPolicy(new DefaultRetryPolicy(50000, 0, 1.0f));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    private void parseItem(String array) {
        try {
            JSONObject jsonObject = new JSONObject(array);
            JSONArray array1 = jsonObject.getJSONArray("items");

            // Reads the array from the end, so JSON items [A, B, C] show as C, B, A. A missing key
            // throws from getString and ends the loop, while entries already added stay. For
            // example, if index 1 lacks "Article", only index 2's item is displayed.
            for (int i= array1.length() - 1; i>= 0; i--) {
                JSONObject jobj = array1.getJSONObject(i);
                prelimsbodypage_model Model=new prelimsbodypage_model();
                Model.setTitle(jobj.getString("Title"));
                Model.setRelevance(jobj.getString("Relevance"));
                Model.setArticle(jobj.getString("Article"));
                Model.setImageview(jobj.getString("Imageview"));

                innewsmodels_list.add(Model);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Executed even after parsing fails, so a body without "items" leaves an empty adapter and
        // a hidden shimmer, with no toast.
        PutDataInto(innewsmodels_list);

        layout = (ShimmerFrameLayout) findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }

    private void PutDataInto(List<prelimsbodypage_model> innewsmodels_list) {
        Quickrevisionnotes_adapter adapter=new Quickrevisionnotes_adapter(quickinsight_constibody.this,innewsmodels_list);
        // Only the latter layout manager remains set, producing a vertical, non-reversed list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * The public void (View) signature fits an android:onClick handler; it only calls finish().
     */
    public void finish(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers of the queue built in getitemdata. onCreate calls getitemdata
        // unconditionally, so requestQueue has been assigned here.
        requestQueue.stop();
        super.onDestroy();
    }
}
