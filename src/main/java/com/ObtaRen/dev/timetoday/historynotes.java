/*
 * Loads notes from a JSON endpoint with Volley and lists them in a RecyclerView. onCreate colors
 * the status bar and checks Wi-Fi and mobile data. When neither is connected it starts the offline
 * page, but it does not return, so getitemdata still sends the request. On success parseItem fills
 * the list in reverse array order and PutDataInto attaches the adapter, and either outcome hides
 * the shimmer and the progress bar. Back and home both finish the activity, and onDestroy stops
 * the queue.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class historynotes extends AppCompatActivity {

    /**
     * The response must be an object with an "items" array whose elements hold Title, Relevance,
     * Article and Imageview strings.
     */
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";
    RecyclerView recyclerView;
    Vibrator vibrator;
    ProgressBar progressBar;
    CardView cardView;
    ImageView imageView;
    AdView adView;
    AdView adView1;
    List<prelimsbodypage_model> innewsmodels_list;
    ShimmerFrameLayout layout;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historynotes);
        if (Build.VERSION.SDK_INT >= 21)
        { Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));}

        ConnectivityManager connMgr = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo can return null for a network type the device lacks, which is why the
        // check below tests for null before isConnected.
        android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        android.net.NetworkInfo datac = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Show the offline page when neither Wi-Fi nor mobile data is connected
        if ((wifi != null && wifi.isConnected())
                || (datac != null && datac.isConnected())) {

        } else {

            // The offline page is only pushed on top, and this activity keeps running underneath
            // it.
            Intent i = new Intent(this, nointernetpage.class);
            startActivity(i);
        }

        innewsmodels_list = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        getitemdata();

    }
    /**
     * A GET request whose body goes to parseItem. On failure it hides the loading views and shows
     * a toast, leaving the list empty and no adapter set.
     */
    private void getitemdata(){


        StringRequest stringRequest = new StringRequest(Request.Method.GET,JSON_URL,new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseItem(response);
            }
        },new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                layout = findViewById(R.id.shimmer);
                progressBar = findViewById(R.id.load);
                progressBar.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                Toast.makeText(historynotes.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });
        // A 50000 ms timeout with zero retries allows a single attempt only.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue is kept in the field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);



    }

    /**
     * Any JSONException is logged, and the items parsed before it remain. Execution then falls
     * through to show the list and hide the loading views.
     */
    private void parseItem(String jsonResponse){

        try {


                JSONObject jsonObject = new JSONObject(jsonResponse);
                JSONArray jsonArray = jsonObject.getJSONArray("items");

                // The loop runs from the last index to the first, so array [A, B, C] appears as C,
                // B, A.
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
    @Override
    public void onBackPressed() {
        finish();
    }

    public void home(View view){
        finish();
    }

    @Override
    protected void onDestroy() {
        // requestQueue is non-null here because onCreate always calls getitemdata.
        requestQueue.stop();
        super.onDestroy();
    }
}
