/*
 * Loads a list of note items from a script endpoint with a single GET and parses the JSON reply
 * into prelimsbodypage_model objects. It shows them in a vertical RecyclerView through
 * prelimsbodypage_adapter. onCreate checks connectivity and then calls getitemdata. The Volley
 * response goes to parseItem, which fills innewsmodels_list and passes it to PutDataInto. A
 * shimmer placeholder and a progress bar stay visible until the parse finishes or the request
 * fails, and onDestroy stops the queue made in getitemdata.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class economynotes extends AppCompatActivity {
    /**
     * The reply must be a JSON object holding an items array of objects with the string fields
     * Title, Relevance, Article and Imageview, as parseItem reads them.
     */
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";

    /**
     * Created in onCreate before the request is sent, so parseItem always has a list to append to.
     */
    List<prelimsbodypage_model> innewsmodels_list;
    RecyclerView recyclerView;
     ProgressBar progressBar;

    AdView adView,adView1;
    Vibrator vibrator;
    /**
     * Set by getitemdata, which onCreate always calls, so onDestroy can stop it without a null
     * check.
     */
    RequestQueue requestQueue;


    ShimmerFrameLayout layout;
    ImageView imageView;
    CardView cardView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_economynotes);

        AdRequest adRequest = new AdRequest.Builder().build();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Black status bar colour, set only on API 21 and up.
            w.setStatusBarColor(Color.parseColor("#000000"));

        }

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean isConnected = false;
        // Connected when at least one existing NetworkInfo reports connected.
        // Otherwise the no-internet page opens.
        isConnected = (wifiNetwork != null && wifiNetwork.isConnected())
                || (mobileNetwork != null && mobileNetwork.isConnected());

        if (isConnected) {

        }else {



            // The offline page is started on top, but this activity goes on and still sends the
            // request below, which then reaches onErrorResponse if there is no network.
            Intent nostart = new Intent (this, nointernetpage.class);
            startActivity(nostart);



        }
        innewsmodels_list = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        getitemdata();





    }

    private void getitemdata() {
        // A single GET; both callbacks arrive on the main thread, so parseItem and the error
        // handler can change views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        layout = findViewById(R.id.shimmer);
                        progressBar = findViewById(R.id.load);
                        progressBar.setVisibility(View.GONE);
                        layout.setVisibility(View.GONE);
                        Toast.makeText(economynotes.this, "Unable to load items", Toast.LENGTH_SHORT).show();
                    }
                }
        );
        // 50000 ms timeout, 0 retries, backoff multiplier 1: one attempt, so an endpoint that
        // never answers gives the error toast after about 50 seconds.
        int socketTimeOut = 50000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut,0,1f);
        stringRequest.setRetryPolicy(retryPolicy);
        // A new queue is made on each call; onCreate calls this once, so there is one queue per
        // activity instance.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void parseItem(String jsonResponse) {

        try {
            // Throws JSONException if the body is not a JSON object or has no items array; the
            // catch then leaves the list as it is.
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            // Walks the array from its end, so the last item in the reply is shown first: items A,
            // B, C become rows C, B, A.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {
                JSONObject object = jsonArray.getJSONObject(i);
                prelimsbodypage_model innewsmodels = new prelimsbodypage_model();
                // getString throws if a field is missing, which ends the loop; items added before
                // that point stay in the list.
                innewsmodels.setTitle(object.getString("Title"));
                innewsmodels.setRelevance(object.getString("Relevance"));
                innewsmodels.setArticle(object.getString("Article"));
                innewsmodels.setImageview(object.getString("Imageview"));
                innewsmodels_list.add(innewsmodels);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a parse error, so an empty or partial list is still shown and the
        // placeholders are still hidden.
        PutDataInto(innewsmodels_list);
        // The shimmer and progress bar are hidden after a response arrives and the adapter is
        // set, or when the request fails.
        layout = findViewById(R.id.shimmer);
        progressBar = findViewById(R.id.load);
        progressBar.setVisibility(View.GONE);
        layout.setVisibility( View.GONE);

    }
    /**
     * Builds a new adapter on the given list. The second setLayoutManager call replaces the first,
     * leaving a vertical, top-to-bottom layout.
     */
    private void PutDataInto(List<prelimsbodypage_model> innewsmodels_list) {
        prelimsbodypage_adapter myAdapter = new prelimsbodypage_adapter( economynotes.this,innewsmodels_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager
                (new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(myAdapter);
    }




    public void home(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads before the activity goes away.
        requestQueue.stop();
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Finishes directly, returning to the activity below this one in the back stack.
        finish();
    }


}
