/*
 * Shows the same note feed as plain text rows in a ListView, with a banner ad above or below.
 * onCreate checks Wi-Fi and mobile data, styles the status bar, loads the ad and calls getItems,
 * which sends one Volley GET. parseItems turns the "items" array into maps keyed Relevance,
 * Article and Title, and a SimpleAdapter binds those maps to the row layout. The progress bar is
 * hidden after parsing. A failed request shows the error text and opens contactuspage.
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class importantnotesoftheday extends AppCompatActivity {

    ListAdapter adapter;
    AdView adView;
    ProgressBar progressBar;
    ListView listView;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_importantnotesoftheday);


        progressBar = findViewById(R.id.load);


        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo can return null when the device has no such network type, hence the null
        // checks below.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo datac = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Open the no-internet page when neither Wi-Fi nor mobile data is connected
        if( (wifi != null && wifi.isConnected()) || (datac != null && datac.isConnected()) )
        {

        }
        else
        {
            // onCreate does not return here, so the ad and the request below still start behind
            // the no-internet page.
            startActivity(new Intent(importantnotesoftheday.this, nointernetpage.class));
        }


        // Sets dark status-bar icons over the light bar colour; the colour call needs API 21.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }

        AdRequest adRequest = new AdRequest.Builder().build();

        adView = findViewById(R.id.adView);

        // The banner loads asynchronously into the AdView from the layout.
        adView.loadAd(adRequest);




        listView = (ListView) findViewById(R.id.lv_items);
        getItems();

    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    private void getItems() {
        // This is the same script address as impnotespage_body, so both screens read the same
        // items.
        String url = "https://script.google.com/macros/s/YOUR_IMP_NOTES_SCRIPT_ID/exec?action=getItems";
        StringRequest stringRequest = new StringRequest(Request.Method.GET,url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        parseItems(response);



                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        // The VolleyError's text is appended to the message, then contactuspage
                        // opens. The progress bar stays visible, because only parseItems hides it.
                        Toast.makeText(getApplicationContext(),
                                "Error: Let US Know\n"+error,Toast.LENGTH_LONG).show();

                        Intent intent = new Intent(getApplicationContext(), contactuspage.class);

                        startActivity(intent);


                    }
                });
        // A 50000 ms timeout with 0 retries means there is one attempt only.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,0,DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Stored in a field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItems(String jsonResponse){
        ArrayList<HashMap<String,String>> formList = new ArrayList<>();

        try {

            JSONObject jobj = new JSONObject(jsonResponse);
            JSONArray jsonArray = jobj.getJSONArray("items");

            // Iterates from the last entry down, so entries [a, b, c] appear as rows c, b, a.
            for (int i = jsonArray.length()-1; i >=0;i--){
                JSONObject jo = jsonArray.getJSONObject(i);

                // getString throws on a missing key; the catch ends the loop, and rows added so
                // far are still shown.
                String relevance = jo.getString("Relevance");
                String article = jo.getString("Article");
              String title = jo.getString("Title");


                HashMap<String, String> formData = new HashMap<String, String>();
                formData.put("Relevance",relevance);
                formData.put("Article",article);
                formData.put("Title",title);

                formList.add(formData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The from-keys and to-ids pair up by index: Relevance goes to R.id.relevance, Article to
        // R.id.article and Title to R.id.title. Reordering one array without the other swaps the
        // fields shown.
        adapter = new SimpleAdapter(
                this, formList, R.layout.importantnotesfay_layout,
                new String[]{"Relevance","Article", "Title"},
                new int[]{R.id.relevance,R.id.article, R.id.title});



        listView.setAdapter(adapter);

        progressBar.setVisibility(View.GONE);

    }
}
