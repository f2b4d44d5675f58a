/*
 * Shows a list of notes fetched from a Google Apps Script web app in a RecyclerView. onCreate
 * styles the status bar, offers a Snackbar link to importantnotesoftheday and calls getitemdata,
 * which sends one Volley GET. On success, parseItem turns the JSON "items" array into
 * prelimsbodypage_model objects, last entry first. It then hands them to PutDataInto and hides the
 * shimmer and progress bar. The request queue is created in getitemdata and stopped in onDestroy.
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

public class impnotespage_body extends AppCompatActivity {
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_IMP_NOTES_SCRIPT_ID/exec?action=getItems";
    List<prelimsbodypage_model> innewsmodels_list;
    RecyclerView recyclerView;
    CardView cardView;
    ProgressBar progressBar;

    ImageView imageView;
    Vibrator vibrator;
    ShimmerFrameLayout layout;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_impnotespage_body);

        // The light-status-bar flag draws dark icons, which stay readable over the light #f6f5f4
        // bar colour set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setStatusBarColor exists only from API 21, hence the check.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the colour to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }








        RelativeLayout mylayout = findViewById(R.id.imp_body);
        // Shown on every launch for LENGTH_LONG. Its Open action starts importantnotesoftheday on
        // top of this activity.
        Snackbar snackbar = Snackbar.make(mylayout, "Read in Simplified View", Snackbar.LENGTH_LONG)
                .setAction("Open", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(impnotespage_body.this, importantnotesoftheday.class);
                                        startActivity(intent);
                                    }
                                });
        // The colour for Snackbar button
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));

        // Snackbar background and text colours
        snackbar.setBackgroundTint(Color.WHITE);
        snackbar.setTextColor(Color.BLACK);
        snackbar.show();


        // The list must exist before getitemdata runs, because parseItem appends to it in the
        // response callback.
        innewsmodels_list = new ArrayList<>();


        recyclerView = findViewById(R.id.recyclerview);

        // Stops the RecyclerView from taking part in nested scrolling with a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);




        getitemdata();

    }

    private void getitemdata() {


        // Volley delivers both listeners on the main thread, so they may change views directly.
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
                        progressBar = findViewById(R.id.load);
                        progressBar.setVisibility(View.GONE);
                        layout.setVisibility(View.GONE);
                        Toast.makeText(impnotespage_body.this, "Unable to load items", Toast.LENGTH_SHORT).show();
                    }
                });
        // Allows up to 50000 ms for the script to answer, with 0 retries, so there is one attempt
        // only. After a failure the list stays empty, the loading views are hidden and a message
        // is shown.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The queue is kept in a field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // requestQueue is non-null here because getitemdata runs in onCreate.
        requestQueue.stop();
        super.onDestroy();
    }

    private void parseItem(String response) {

        try {

            // Expects an object whose "items" array holds objects with Title, Relevance, Article
            // and Imageview strings. A missing key throws JSONException, which ends the loop;
            // items already added are kept and still shown.
            JSONObject jsonObject = new JSONObject(response);

            JSONArray jsonArray = jsonObject.getJSONArray("items");

            // Walks the array from its last index down, so entries [a, b, c] become the list c, b,
            // a.
            for (int i = jsonArray.length()-1; i >=0;i--){

                JSONObject jsonArrayJSONObject = jsonArray.getJSONObject(i);

                prelimsbodypage_model innewsmodel = new prelimsbodypage_model();

                innewsmodel.setTitle(jsonArrayJSONObject.getString("Title"));
                innewsmodel.setRelevance(jsonArrayJSONObject.getString("Relevance"));
                innewsmodel.setArticle(jsonArrayJSONObject.getString("Article"));
                innewsmodel.setImageview(jsonArrayJSONObject.getString("Imageview"));
                innewsmodels_list.add(innewsmodel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs even after a parse error, so the loading views are hidden and the list shows
        // whatever was parsed, possibly nothing.
        PutDataInto(innewsmodels_list);

        layout =  findViewById(R.id.shimmer);

        progressBar = findViewById(R.id.load);
        progressBar.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);
    }

    private void PutDataInto(List<prelimsbodypage_model> innewsmodelsList) {

        prelimsbodypage_adapter adapter = new prelimsbodypage_adapter(this,innewsmodelsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The layout is vertical and not reversed, so row order matches the list built in
        // parseItem.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    /**
     * Has the public void (View) form that an android:onClick attribute needs, and closes this
     * activity.
     */
    public void home(View view)
    {
        finish();
    }
}
