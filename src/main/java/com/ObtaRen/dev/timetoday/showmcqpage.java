/*
 * Shows a list of multiple-choice questions fetched as JSON over HTTP. onCreate loads a banner ad,
 * checks for a connected Wi-Fi or mobile network, styles the status bar and calls getItems, which
 * queues a Volley GET. Its response reaches parseItems, which turns the items array into a
 * reversed list of string maps and binds them to the ListView through a SimpleAdapter that uses
 * showmcq_layout. The progress bar is hidden once the list is set or the request fails.
 * requestQueue is created in getItems and stopped in onDestroy.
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class showmcqpage extends AppCompatActivity {

    private AdView adView;
    Vibrator vibrator;

    ListView listView;
    /**
     * Replaced by a new SimpleAdapter each time parseItems runs.
     */
    ListAdapter adapter;
    ProgressBar progressBar;
    /**
     * Set in getItems; onDestroy stops its dispatcher threads.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_showmcqpage);

        AdRequest adRequest = new AdRequest.Builder().build();
        // Load ads into Banner Ads
        adView =findViewById(R.id.adView);
        adView.loadAd(adRequest);

        progressBar=findViewById(R.id.load);

        //This is to check whether user has connection or not
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no network of that type, which is why
        // both results are null-checked below.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo datac = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // This counts as online when either network is present and connected. Otherwise
        // nointernetpage is started, but this activity carries on and still calls getItems.
        if ( (wifi != null && wifi.isConnected())
                || (datac != null && datac.isConnected()) ) {

        }else{
            Intent goToPage = new Intent(showmcqpage.this, nointernetpage.class);
            showmcqpage.this.startActivity(goToPage);
        }
        // End Check User Connection

        //This code makes the status bar icons dark
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //  This code sets a fixed status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API level 21, which the version check guards, and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the color to take effect.
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }
        listView=findViewById(R.id.lv_items);
        // Called last so that listView is already found when the response arrives and parseItems
        // binds to it.
        getItems();
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }
    //This is for getting data to UI
    private void getItems()
    {
        //Here we will use volley library to fetch data
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems",

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String Response)
                    {
                        // Volley delivers responses on the main thread, so parseItems may update
                        // views directly.
                        parseItems(Response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error)
            {
                // On error the progress bar is hidden here, as parseItems does not run.
                progressBar.setVisibility(View.GONE);
                // The VolleyError's text is appended to the message, and the user is then sent to
                // contactuspage.
                Toast.makeText(getApplicationContext(), "Error: Let US Know\n" + error, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), contactuspage.class);
                showmcqpage.this.startActivity(intent);
            }
        });
        // A 50000 ms timeout with zero retries gives a slow reply up to 50 seconds, and any
        // failure goes straight to the error listener instead of being resent.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley.newRequestQueue returns a queue that is already started, so add alone sends the
        // request.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void parseItems(String Response) {
        // Each map is one question, keyed by the same names that the SimpleAdapter's from array
        // uses below.
        ArrayList<HashMap<String, String>> itemQuestion = new ArrayList<>();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(Response);
            // getJSONArray throws if items is missing or not an array, and the catch then leaves
            // the list empty.
            JSONArray items = jsonObject.getJSONArray("items");
            // Newest items come last in the response, so walk it backwards
            for (int i = items.length() - 1; i >= 0; i--) {
                // For a three-item array, i runs 2, 1, 0, so the list shows the response's last
                // entry first.
                JSONObject item = items.getJSONObject(i);

                // getString throws JSONException when a key is absent, which ends the loop at that
                // item and keeps only the items added before it; keys are case-sensitive, so
                // Question matches but question does not.
                String Question = item.getString("Question");
                String one = item.getString("McqOne");
                String two = item.getString("McqTwo");
                String three = item.getString("McqThree");
                String four = item.getString("McqFour");

                String answer = item.getString("Answer");
                String desc = item.getString("Desc");

                HashMap<String, String> Item = new HashMap<>();

                Item.put("Question", Question);
                Item.put("McqOne", one);
                Item.put("McqTwo", two);
                Item.put("McqThree", three);
                Item.put("McqFour", four);
                Item.put("Answer", answer);
                Item.put("Desc",desc);
                itemQuestion.add(Item);
            }
        } catch (JSONException e) {
            // The error is only logged; the adapter below is still built from whatever was parsed,
            // possibly nothing.
            e.printStackTrace();
        }

        // From keys and view ids pair by position, so Question fills R.id.question and Desc fills
        // R.id.desc; the layout's key and img views are not bound here.
        adapter = new SimpleAdapter(this,itemQuestion,R.layout.showmcq_layout,
                new String[]{
                        "Question",
                        "McqOne",
                        "McqTwo",
                        "McqThree",
                        "McqFour",
                        "Answer",
                        "Desc"},
                new int[]{
                        R.id.question,
                        R.id.mcqone,
                        R.id.mcqtwo,
                        R.id.mcqthree,
                        R.id.mcqfour,
                        R.id.answer,
                        R.id.desc
                });
            listView.setAdapter(adapter);
            // Reached after both a successful parse and a JSONException, so the spinner is cleared
            // whether or not the response could be parsed.
            progressBar.setVisibility(View.GONE);
    }

}
