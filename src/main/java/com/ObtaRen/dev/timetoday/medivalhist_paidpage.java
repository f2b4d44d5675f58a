/*
 * Shows medieval history articles in a list fetched from a remote JSON endpoint. onCreate checks
 * connectivity, styles the status bar, prepares an empty model list and the RecyclerView, then
 * calls getitemdata, which queues one Volley GET. On success, parseItem turns each element of the
 * items array, last element first, into a prelimsbodypage_model with Title, Relevance, Article and
 * Imageview values. PutDataInto then binds the list through prelimsbodypage_adapter, and the
 * shimmer placeholder is hidden. On failure the shimmer is hidden and a toast appears. Back and
 * the finish(View) handler both close the screen.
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

public class medivalhist_paidpage extends AppCompatActivity {

    CardView cardView;
    ShimmerFrameLayout layout;

    //url returning the items as json
    private static String JSON_URL = "https://script.google.com/macros/s/MEDIEVAL_HISTORY_SCRIPT_ID/exec?action=getItems";


    RecyclerView recyclerView;
    ProgressBar progressBar;
    List<prelimsbodypage_model> innewsmodels_list;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medivalhist_paidpage);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Offline only when neither Wi-Fi nor mobile is connected; a null NetworkInfo counts as
        // not connected. After opening nointernetpage, this screen still sends its request.
        if ((wifi == null || !wifi.isConnected()) && (mobile == null || !mobile.isConnected())) {
            startActivity(new Intent(medivalhist_paidpage.this,nointernetpage.class));
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Created before the request is sent, so parseItem, which appends to this field, starts
        // from an empty list for this activity instance.
        innewsmodels_list=new ArrayList<>();

        recyclerView=findViewById(R.id.recyclerview);
        // Turns off the RecyclerView's own nested scrolling, so it does not take part in nested
        // scroll handling with a parent view.
        recyclerView.setNestedScrollingEnabled(false);

        getitemdata();


    }

    private void getitemdata() {
        //we use stringrequest to get json
        StringRequest stringRequest=new StringRequest(Request.Method.GET, JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseItem(response);
            }

        }, new Response.ErrorListener() {
            // On failure the shimmer is hidden and a short message is shown; the list stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {
                // The shimmer is looked up here because onCreate never assigns layout. parseItem
                // repeats the same lookup on success.
                layout=findViewById(R.id.shimmer);
                layout.setVisibility(View.GONE);
                Toast.makeText(medivalhist_paidpage.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });
        // One attempt with a 50000 ms timeout and no retries. The backoff multiplier is irrelevant
        // with zero retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new queue is made per call and kept in the field so that onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatch threads. The field is assigned by getitemdata, which onCreate
        // calls.
        requestQueue.stop();
        super.onDestroy();
    }
    // to get expected structure we implement this method...

    private void parseItem(String jsonResponse) {

        String title,relevance,article,imageview;

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // The reverse walk puts the last array element first: elements A, B, C become models
            // C, B, A.
            for (int i =jsonArray.length()-1; i >= 0; i--) {
                JSONObject o = jsonArray.getJSONObject(i);




                prelimsbodypage_model model=new prelimsbodypage_model();


                // Each of the four getString calls throws JSONException if its key is absent,
                // which ends the loop. Models already built from higher indexes stay, so with
                // three elements and index 1 lacking Article, only the model from index 2 is
                // shown.
                title=o.getString("Title");
                relevance=o.getString("Relevance");
                article=o.getString("Article");
                imageview=o.getString("Imageview");

                model.setTitle(title);
                model.setRelevance(relevance);
                model.setArticle(article);
                model.setImageview(imageview);


                innewsmodels_list.add(model);




            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This also runs after a parse error, so a bad response gives an empty or partial list and
        // the shimmer is still hidden.
        PutDataInto(innewsmodels_list);
        // The shimmer is looked up and hidden here after a response has arrived; the error
        // listener hides it on failure.
        layout=findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);

    }

    private void PutDataInto(List<prelimsbodypage_model> innewsmodels_list) {

        // A new adapter is built over the parsed list each time this runs.
        prelimsbodypage_adapter adapter=new prelimsbodypage_adapter(this, innewsmodels_list );
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This second call replaces the layout manager set on the line above. The one that stays
        // lays items out vertically from top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }
    @Override
    public void onBackPressed() {
        // Back closes this activity directly through finish.
        finish();
    }
    public void finish(View view){
        // An overload of finish that takes a View, for a layout onClick. It calls the no-argument
        // finish.
        medivalhist_paidpage.this.finish();
    }

}
