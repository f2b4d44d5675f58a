/*
 * Lists mains note titles fetched from a remote JSON endpoint. onCreate checks connectivity,
 * styles the status bar, loads a banner ad and calls getItems, which queues one GET through
 * Volley. On success the body goes to parseItems, which reads the items array from its last
 * element to its first into title maps, binds them to the ListView with a SimpleAdapter and hides
 * the progress bar. On failure the error listener hides the bar and shows a toast. The queue made
 * in getItems is stopped in onDestroy.
 */
package com.ObtaRen.dev.timetoday;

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

public class mainsnotes extends AppCompatActivity {

    AdView adView;
    ProgressBar progressBar;


    private FirebaseRemoteConfig fbRemoteConfig;

    ListView listView;
    ListAdapter adapter;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mainsnotes);
        progressBar=findViewById(R.id.load);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // The device counts as online when the Wi-Fi or the mobile NetworkInfo exists and is
        // connected. Otherwise nointernetpage is opened. This screen keeps loading underneath it
        // either way.
        if ((wifi == null || !wifi.isConnected()) && (mobile == null || !mobile.isConnected())) {
            startActivity(new Intent(mainsnotes.this,nointernetpage.class));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


        // The AdView comes from the layout. loadAd fetches the ad asynchronously, independent of
        // the list request below.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView=(AdView)findViewById(R.id.adView);
        adView.loadAd(adRequest);

        listView=findViewById(R.id.lv_items);
        // getItems must run after listView and progressBar are assigned, because both of its
        // callbacks use them.
        getItems();


    }



    private void getItems() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://script.google.com/macros/s/MAINS_NOTES_SCRIPT_ID/exec?action=getItems", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                parseItems(response);

            }
        }, new Response.ErrorListener() {
            // A failed request hides the progress bar and shows a short message.
            @Override
            public void onErrorResponse(VolleyError error) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(mainsnotes.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });
        // A 50000 ms timeout with zero retries gives a slow endpoint a single attempt of up to
        // fifty seconds. The backoff multiplier has no effect when no retry happens.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is made on each call and kept in requestQueue so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void parseItems(String jsonResponse) {

        ArrayList<HashMap<String, String>> listItems = new ArrayList<>();


        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            // Walking from the last index down reverses the array: items A, B, C appear in the
            // list as C, B, A.
            for (int i =jsonArray.length()-1; i >= 0; i--) {
                JSONObject o = jsonArray.getJSONObject(i);
                // getString throws JSONException when Title is missing, which ends the loop.
                // Entries already added stay, so with A, B-without-Title, C the list shows only C.
                String title = o.getString("Title");

                HashMap<String, String> item = new HashMap<>();
                item.put("Title", title);

                listItems.add(item);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This also runs after a parse error, so the list gets an adapter, possibly an empty one,
        // and the progress bar is hidden. The adapter puts each map's Title value into the view
        // with id title inside mainsquestion_layout.
        adapter = new SimpleAdapter(
                this, listItems, R.layout.mainsquestion_layout,
                new String[]{"Title"},
                new int[]{R.id.title}
        );
        listView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);


    }

    @Override
    protected void onDestroy() {
        // Stops the dispatch threads of the queue that getItems created. requestQueue is assigned
        // only in getItems, which onCreate calls.
        requestQueue.stop();
        super.onDestroy();
    }
    /**
     * An overload of finish that takes a View, so a layout onClick can close the screen. It calls
     * the framework's no-argument finish.
     */
    public void finish(View view){
        mainsnotes.this.finish();
    }




}
