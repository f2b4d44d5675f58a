/*
 * Shows an item list from its own script address in a RecyclerView, with a shimmer placeholder
 * while loading. onCreate checks Wi-Fi and mobile data, styles the status bar and calls
 * getitemdata, which sends one Volley GET. parseItem builds prelimsbodypage_model objects from the
 * "items" array, last entry first, and PutDataInto attaches a prelimsbodypage_adapter. The shimmer
 * is hidden after either a response or an error. The queue made in getitemdata is stopped in
 * onDestroy, and both back and finish(View) close the screen.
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class indgeog_paidpage extends AppCompatActivity {
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_IND_GEOG_SCRIPT_ID/exec?action=getItems";
    List<prelimsbodypage_model> innewsmodels_list;
    RecyclerView recyclerView;
    CardView cardView;
    ShimmerFrameLayout layout;
    ProgressBar progressBar;
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indgeog_paidpage);






        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

        // Each call may return null when the device lacks that network type, which the checks
        // below allow for.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo datac = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Open the no-internet page when neither Wi-Fi nor mobile data is connected
        if( (wifi != null && wifi.isConnected()) || (datac != null && datac.isConnected()) )
        {

        }
        else
        {
            // onCreate keeps going after this, so the request below is still sent behind the
            // no-internet page.
            startActivity(new Intent(indgeog_paidpage.this, nointernetpage.class));
        }


        // The status bar colour needs API 21. The light-icon flag is set after it here, the
        // reverse of impnotespage_body's order, with the same result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Created before getitemdata because parseItem adds to it.
        innewsmodels_list = new ArrayList<>();


        recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setNestedScrollingEnabled(false);

        getitemdata();


    }

    private void getitemdata() {


        // Both listeners run on the main thread, where view changes are allowed.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,JSON_URL,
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
                        layout.setVisibility(View.GONE);
                        Toast.makeText(indgeog_paidpage.this, "Unable to load items", Toast.LENGTH_SHORT).show();
                    }
                });
        // Allows 50000 ms with 0 retries. After a failure the error listener hides the shimmer
        // and shows a message.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem(String response) {

        try {

            JSONObject jsonObject = new JSONObject(response);

            JSONArray jsonArray = jsonObject.getJSONArray("items");

            // Walks down from the last index, so entries [a, b, c] become rows c, b, a.
            for (int i = jsonArray.length()-1; i >=0;i--){

                JSONObject jsonArrayJSONObject = jsonArray.getJSONObject(i);

                prelimsbodypage_model innewsmodel = new prelimsbodypage_model();

                // Each entry needs Title, Relevance, Article and Imageview. A missing key throws
                // JSONException, the loop stops, and the items added so far are still shown.
                innewsmodel.setTitle(jsonArrayJSONObject.getString("Title"));
                innewsmodel.setRelevance(jsonArrayJSONObject.getString("Relevance"));
                innewsmodel.setArticle(jsonArrayJSONObject.getString("Article"));
                innewsmodel.setImageview(jsonArrayJSONObject.getString("Imageview"));
                innewsmodels_list.add(innewsmodel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Called after the catch, so a partial or empty list still replaces the shimmer.
        PutDataInto(innewsmodels_list);

        layout =  findViewById(R.id.shimmer);

        layout.setVisibility(View.GONE);
    }

    private void PutDataInto(List<prelimsbodypage_model> innewsmodelsList) {

        prelimsbodypage_adapter adapter = new prelimsbodypage_adapter(this,innewsmodelsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The layout is vertical and not reversed, so rows follow list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);




    }

    @Override
    protected void onDestroy() {
        // requestQueue is set in onCreate through getitemdata, so it is non-null here.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        finish();
    }
    /**
     * The View parameter gives this method the form an android:onClick handler needs; it calls the
     * plain finish().
     */
    public void finish(View view)
    {
        finish();
    }
}
