/*
 * Fetches editorial items as JSON with Volley and lists them in a RecyclerView, while a snackbar
 * offers a simplified view. onCreate styles the status bar, shows the snackbar, creates the empty
 * list and then calls getitemdata, which queues one GET request. On success parseItem fills the
 * shared list and PutDataInto attaches the adapter. Success and failure both hide the shimmer
 * placeholder and the progress bar. The queue created in getitemdata is stopped in onDestroy.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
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
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class hindueditorialpage_body extends AppCompatActivity {

    /**
     * The response must be an object holding an "items" array, and each element must carry the
     * string keys Title, Relevance, Article and Imageview.
     */
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";
    RecyclerView recyclerView;
    Vibrator vibrator;
    ProgressBar progressBar;
    CardView cardView;
    ImageView imageView;
    /**
     * Created empty in onCreate and filled only by parseItem, so it stays empty when the request
     * fails.
     */
    List<prelimsbodypage_model> innewsmodels_list;
    ShimmerFrameLayout layout;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindueditorialpage_body);
        // The light status bar flag draws dark icons, so they stay visible on the near-white color
        // set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);;
        // setStatusBarColor exists only from API 21, and the color is drawn only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set.
        if (Build.VERSION.SDK_INT >= 21)
        { Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4")); }

        RelativeLayout layout = (RelativeLayout)findViewById(R.id.hindu_body);
        // The Open action starts editorialarchivepage on top of this screen, and the list below
        // still loads either way.
        Snackbar snackbar = Snackbar.make(layout, "Read in Simplified View", Snackbar.LENGTH_LONG)
                .setAction("Open", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(hindueditorialpage_body.this, editorialarchivepage.class);
                        startActivity(i);
                    }
                });
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.setBackgroundTint(Color.WHITE);
        snackbar.setTextColor(Color.BLACK);
        snackbar.show();

        innewsmodels_list = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        getitemdata();

    }
    /**
     * The View parameter gives this the signature Android needs for click handlers named in layout
     * XML.
     */
    public void indexp(View view){
        Intent i = new Intent(this, indianexpresspage_body.class);
        startActivity(i);

    }
    private void getitemdata(){


        StringRequest stringRequest = new StringRequest(Request.Method.GET,JSON_URL,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseItem(response);
            }
        },new Response.ErrorListener() {
            // On failure no adapter is ever attached, so the user sees only the toast and an empty
            // screen.
            @Override
            public void onErrorResponse(VolleyError error) {
                layout = findViewById(R.id.shimmer);
                progressBar = findViewById(R.id.load);
                progressBar.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                Toast.makeText(hindueditorialpage_body.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });
        // A 50000 ms timeout with 0 retries means a single attempt, so the backoff multiplier has
        // no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);



    }

    /**
     * A JSONException, such as a missing key or a non-array "items", is logged. The items added
     * before it stay in the list, and the list is still shown.
     */
    private void parseItem(String jsonResponse){

        try {


                JSONObject jsonObject = new JSONObject(jsonResponse);
                JSONArray jsonArray = jsonObject.getJSONArray("items");

                // Walking from the last index down reverses the order, so items [A, B, C] are
                // shown as C, B, A.
                for (int i = jsonArray.length() - 1; i >= 0; i--) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    prelimsbodypage_model item = new prelimsbodypage_model();

                    item.setTitle(jo.getString("Title"));
                    item.setRelevance(jo.getString("Relevance"));
                    item.setArticle(jo.getString("Article"));
                    item.setImageview(jo.getString("Imageview"));

                    innewsmodels_list.add(item);
                }


               }

        catch (JSONException e) {
            e.printStackTrace();
        }
        // This runs after the try, so a partial or empty list is still attached and the loading
        // views are hidden.
        PutDataInto(innewsmodels_list);
        layout = findViewById(R.id.shimmer);
        progressBar = findViewById(R.id.load);
        progressBar.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto(List<prelimsbodypage_model> inlist){
        prelimsbodypage_adapter adapter = new prelimsbodypage_adapter(this,inlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    public void home(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        // requestQueue is set by getitemdata, which onCreate always calls, so it is non-null by
        // the time this runs.
        requestQueue.stop();
        super.onDestroy();
    }
}
