/*
 * Checks for a Wi-Fi or mobile connection; if there is none, it opens nointernetpage and finishes.
 * Otherwise it styles the status bar, loads a banner ad and fetches the same endpoint as
 * prelimsbodypage. It then shows each item's Relevance, Article and Title in a ListView through a
 * SimpleAdapter. A failed request shows a toast with the error and opens contactuspage.
 * requestQueue is created only in getItems, so onDestroy has to allow it to be null.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class prelimsnotes extends AppCompatActivity {

    ListAdapter adapter;
    ListView listView;
    private FirebaseRemoteConfig fbRemoteConfig;
    ProgressBar progressBar;
    AdView adView;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelimsnotes);
        progressBar = findViewById(R.id.load);

        // getNetworkInfo can return null for a network type the device lacks, so each result is
        // null-checked before isConnected.
        ConnectivityManager ConnectionManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo_wifi = ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfo_mobile = ConnectionManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // online if either Wi-Fi or mobile data is connected
        boolean isConnected = (networkInfo_wifi != null && networkInfo_wifi.isConnected())
                |
                (networkInfo_mobile != null && networkInfo_mobile.isConnected());

        // Starting nointernetpage finishes this activity and skips the rest of onCreate,
        // including the ad and the request.
        if (!isConnected) {

            startActivity(new Intent(this, nointernetpage.class));
            finish();
            return;
        }

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }


        // The ad is requested only when the connectivity check passed.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView=findViewById(R.id.adView);
        adView.loadAd(adRequest);

        listView=(ListView) findViewById(R.id.lv_items);
        getItems();

    }

    @Override
    protected void onDestroy() {
        // The field is null when onCreate returned early on the offline path, because getItems
        // never ran.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }
    /**
     * Queues a GET with a 50000 ms timeout (500 * 100) and no retries. Success goes to parseItems;
     * failure shows a toast naming the VolleyError and starts contactuspage, with this activity
     * left open beneath it.
     */
    private void getItems(){


        StringRequest request=new StringRequest(Request.Method.GET,
                "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        parseItems(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Error: Let US Know" + "\n" + error, Toast.LENGTH_LONG).show();
                Intent intent=new Intent(getApplicationContext(), contactuspage.class);
                startActivity(intent);
            }
        });

        //for timeout
        request.setRetryPolicy(new DefaultRetryPolicy(500 * 100, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A fresh queue is made for each call, and the field keeps it so that onDestroy can stop
        // it.
        requestQueue= Volley.newRequestQueue(this);
        requestQueue.add(request);

    }

    /**
     * Maps each items element to Relevance, Article and Title, starting with the last element. The
     * keys must match the from array, because SimpleAdapter fills the view at the same index of
     * the to array; for example, Article goes to R.id.article. After a JSONException, the maps
     * built so far are still shown.
     */
    private void parseItems(String jsonResposnse){
        ArrayList<HashMap<String,String>> formList=new ArrayList<>();
        try {
            JSONObject jsonObject=new JSONObject(jsonResposnse);
            JSONArray jsonArray=jsonObject.getJSONArray("items");
            // walk backwards so the newest entries come first
            for(int i=jsonArray.length()-1;i>=0;i--){

                // getString throws when a key is missing, which ends the loop; Imageview is not
                // read here.
                JSONObject jo=jsonArray.getJSONObject(i);
                String relevance=jo.getString("Relevance");
                String article=jo.getString("Article");
                String title=jo.getString("Title");
                HashMap<String,String> item=new HashMap<>();

                item.put("Relevance",relevance);
                item.put("Article",article);
                item.put("Title",title);
                formList.add(item);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        adapter=new SimpleAdapter(this,formList,R.layout.prelimsnotesca_layout,
                new String[]{"Relevance","Article","Title"},
                new int[]{R.id.relevance,R.id.article,R.id.title});


        listView.setAdapter(adapter);
        // The progress bar is hidden once the list is attached.
        progressBar.setVisibility(View.GONE);

    }
}
