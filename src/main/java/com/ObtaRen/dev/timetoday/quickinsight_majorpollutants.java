/*
 * Downloads a JSON item list from a web script and displays it in a vertical RecyclerView, taking
 * away a shimmer placeholder at the end of loading. onCreate styles the status bar, binds the
 * RecyclerView and calls getitemdata to queue one Volley GET. Success leads to parseItem, which
 * builds prelimsbodypage_model objects and passes them to PutDataInto; failure hides the shimmer
 * and shows a toast. The queue from getitemdata is stopped in onDestroy.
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

public class quickinsight_majorpollutants extends AppCompatActivity {
    RecyclerView recyclerView;
    List<prelimsbodypage_model> innewsmodels_list;
    private static String JSON_URL = "https://script.google.com/macros/s/SCRIPT_ID_MAJORPOLLUTANTS/exec?action=getItems";
    ShimmerFrameLayout layout;
    /**
     * Assigned in getitemdata; onDestroy stops it and depends on that call having happened in
     * onCreate.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quickinsight_majorpollutants);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }
        innewsmodels_list = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        // Needs recyclerView already bound, because a good response flows into PutDataInto.
        getitemdata();

    }

    private void getitemdata() {
        StringRequest request = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        layout = findViewById(R.id.shimmer);
                        layout.setVisibility(View.GONE);
                        Toast.makeText(quickinsight_majorpollutants.this, "Unable to load items", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // 0 retries and a 50000 ms timeout mean one try, with up to 50 seconds before the error
        // listener shows the toast.
        request.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        ));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    private void parseItem(String jsonResponse) {
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            // Goes from the last index down to 0, so display order is the reverse of the JSON: for
            // 3 items, 2 then 1 then 0.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {
                JSONObject itemObject = jsonArray.getJSONObject(i);

                prelimsbodypage_model itemModel = new prelimsbodypage_model();
                // Any of the four keys missing makes getString throw and end the loop; entries at
                // higher indices, already added, remain.
                itemModel.setTitle(itemObject.getString("Title"));
                itemModel.setRelevance(itemObject.getString("Relevance"));
                itemModel.setArticle(itemObject.getString("Article"));
                itemModel.setImageview(itemObject.getString("Imageview"));


                innewsmodels_list.add(itemModel);

            }
        } catch (JSONException e) {
            // Just logged; the list built so far is still displayed.
            e.printStackTrace();
        }
        // Runs after any parse outcome, so the shimmer is hidden and an adapter set even when the
        // list is empty.
        PutDataInto(innewsmodels_list);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }

    /**
     * The second setLayoutManager call is the one that stays: vertical, normal order.
     */
    private void PutDataInto(List<prelimsbodypage_model> list) {
        Quickrevisionnotes_adapter adapter = new Quickrevisionnotes_adapter(quickinsight_majorpollutants.this, list);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(llm);
        // Set the LayoutManager that
        // this RecyclerView will use.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false));

        recyclerView.setAdapter(adapter);
    }
    /**
     * Closes the activity and ignores the View.
     */
    public void finish(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the dispatchers of the queue created in getitemdata.
        requestQueue.stop();
        super.onDestroy();
    }
}
