/*
 * Fetches an item list as JSON from a web script, turns each entry into a prelimsbodypage_model
 * and shows the list in a RecyclerView through prelimsbodypage_adapter. onCreate queues the
 * request first, then styles the status bar, shows a snackbar and creates the list and recycler
 * view. Volley delivers the response on the main thread after onCreate has returned, so those
 * fields are set by the time parseItem runs. The success and error paths both hide the shimmer
 * placeholder and the progress bar.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.TextView;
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

public class prelimsbodypage extends AppCompatActivity {

    /**
     * The GET endpoint; the response must be a JSON object that holds an items array.
     */
    private static String JSON_URL="https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";

    List<prelimsbodypage_model> innewsmodels_list;
    RecyclerView recyclerView;
    SharedPreferences sharedPreferences;
    public static final String bodytitle = "title";
    TextView title;

    ShimmerFrameLayout layout;
    ProgressBar progressBar;
    Vibrator vibrator;
    ImageView imageView;
    CardView cardView;
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prelimsbodypage);
        getitemdata();
        // Dark status bar icons, so they stay readable on the light colour set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }

        // The Open action starts prelimsnotes, which queries the same URL and shows it as plain
        // text; this screen stays on the back stack beneath it.
        Snackbar snackbar = Snackbar.make((RelativeLayout) findViewById(R.id.prelimbody),"Read in Simplified View",Snackbar.LENGTH_LONG)
                .setAction("Open", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(prelimsbodypage.this,prelimsnotes.class);
                        startActivity(intent);
                    }
                });

        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.setBackgroundTint(Color.WHITE);
        snackbar.setTextColor(Color.BLACK);
        snackbar.show();

        // This runs before any response can be handled, because the callback waits until onCreate
        // returns; parseItem appends to this list.
        innewsmodels_list = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Builds a GET request for JSON_URL that passes the body to parseItem, or on failure hides the
     * loading views and shows a toast; the new queue is kept in requestQueue for onDestroy.
     */
    private void getitemdata() {

        //creating a string request to send request to the url
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                //getting the whole json object from the response
                parseItem(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The views are looked up here because this path runs without parseItem, which
                // otherwise sets these fields.
                layout = findViewById(R.id.shimmer);
                progressBar = findViewById(R.id.load);
                progressBar.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                Toast.makeText(prelimsbodypage.this, "Unable to load items", Toast.LENGTH_SHORT).show();

            }
        });
        // A timeout of 500 * 100 = 50000 ms with zero retries: the script gets one 50 second
        // attempt before the error listener fires.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(500 * 100, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        //creating a request queue
        requestQueue = Volley.newRequestQueue(this);


        //adding the string request to request queue
        requestQueue.add(stringRequest);
    }

    /**
     * Each element needs the Title, Relevance, Article and Imageview strings. A JSONException ends
     * the loop, but entries already added are still shown; if the third element from the end lacks
     * Article, only the last two appear.
     */
    private void parseItem(String jsanon) {

        try {
            JSONObject object=new JSONObject(jsanon);
            JSONArray array=object.getJSONArray("items");
            // walk backwards so the newest entries come first
            for(int i=array.length()-1;i>=0;i--){
                // For an array of 3 entries, i runs 2, 1, 0, so the list reverses the server
                // order.
                JSONObject jsonObject1=array.getJSONObject(i);

                prelimsbodypage_model innewsmodels=new prelimsbodypage_model();

                innewsmodels.setTitle(jsonObject1.getString("Title"));
                innewsmodels.setRelevance(jsonObject1.getString("Relevance"));
                innewsmodels.setArticle(jsonObject1.getString("Article"));
                innewsmodels.setImageview(jsonObject1.getString("Imageview"));
                innewsmodels_list.add(innewsmodels);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        PutDataInto(innewsmodels_list);

        layout = findViewById(R.id.shimmer);
        progressBar = findViewById(R.id.load);
        progressBar.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);

    }



    /**
     * The layout manager in effect is the vertical, non-reversed one that is set last.
     */
    private void PutDataInto(List<prelimsbodypage_model> newlist) {

        prelimsbodypage_adapter newsRecyclerViewadapter=new prelimsbodypage_adapter(this,newlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(newsRecyclerViewadapter);

    }

    /**
     * Closes this activity and returns to whatever is beneath it on the back stack.
     */
    public void home(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The queue was created in getitemdata, which onCreate calls first, so the field is set
        // here.
        requestQueue.stop();
        super.onDestroy();
    }
}
