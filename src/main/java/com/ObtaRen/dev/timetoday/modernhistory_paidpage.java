/*
 * Fetches one JSON document from a remote endpoint when the screen opens and shows its items as a
 * vertical card list. onCreate checks Wi-Fi and mobile connectivity, styles the status bar,
 * creates the empty list and sends the request. Volley passes a successful response to the parser,
 * which fills the shared list, hands it to the adapter and hides the shimmer placeholder. On a
 * request error only the shimmer is hidden and a short toast is shown. The queue made for the
 * request is stopped when the activity is destroyed.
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

public class modernhistory_paidpage extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * The endpoint is read with a GET, and its body must be a JSON object with an "items" array
     * for any rows to appear.
     */
    private static String JSON_URL="https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";
    /**
     * onCreate creates this list and the parser appends to it before it goes to the adapter, so
     * parsing must not run before onCreate.
     */
    List<prelimsbodypage_model> innewsmodels_list;
    ProgressBar progressBar;
    CardView cardView;
    ShimmerFrameLayout layout;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modernhistory_paidpage);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activenetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activenetwotk2 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // The non-short-circuit | evaluates both sides, each already guarded against null. With
        // neither network connected the no-internet page is started, but this activity still
        // builds its views and sends the request.
        if (!((activenetwork != null && activenetwork.isConnected()) | (activenetwotk2 != null && activenetwotk2.isConnected()))) {
            startActivity(new Intent(this, nointernetpage.class));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }
        View view = getWindow().getDecorView();
        // Asks for dark status bar icons so they stay readable on the light colour set above.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        innewsmodels_list=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerview);
        recyclerView.setNestedScrollingEnabled(false);
        // This must come after the list and RecyclerView are assigned, because the response
        // callback uses both.
        getitemdata();
    }

    private void getitemdata() {
        StringRequest stringRequest=new StringRequest(Request.Method.GET, JSON_URL, new com.android.volley.Response.Listener<String>()
        {
            @Override
            public void onResponse(String response) {
                earlier_parseItem(response);
            }
        },
                new com.android.volley.Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error){
                        layout=findViewById(R.id.shimmer);
                        layout.setVisibility(View.GONE);
                        Toast.makeText(modernhistory_paidpage.this, "Unable to load items", Toast.LENGTH_SHORT).show();
                    }
                });
        // A 50-second timeout with zero retries gives exactly one attempt, so the backoff
        // multiplier of 1 never applies.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                1f));
        // A new queue is made for each call and kept in the field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void earlier_parseItem(String response) {
        try {
            JSONObject object = new JSONObject(response);
            JSONArray earlier_jsonarray =object.getJSONArray("items");

            // The loop runs from the last index down, so the list shows the array reversed: items
            // [A, B, C] display as C, B, A.
            for (int i = earlier_jsonarray.length()-1; i >= 0; i--) {
                JSONObject jsonobject = earlier_jsonarray.getJSONObject(i);
                prelimsbodypage_model earlier_innews = new prelimsbodypage_model();

                // getString throws JSONException on a missing key, and the catch then ends the
                // loop while keeping the rows already added. With three items where the middle one
                // lacks "Article", only the last item becomes a row.
                earlier_innews.setTitle(jsonobject.getString("Title"));
                earlier_innews.setRelevance(jsonobject.getString("Relevance"));
                earlier_innews.setArticle(jsonobject.getString("Article"));
                earlier_innews.setImageview(jsonobject.getString("Imageview"));
                innewsmodels_list.add(earlier_innews);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This also runs after a parse failure, so the adapter gets whatever was added, possibly
        // nothing, and the shimmer is hidden either way.
        PutDataInto(innewsmodels_list);
        layout=findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }

    private void PutDataInto(List<prelimsbodypage_model> earlier_innewsmodels_list) {
        prelimsbodypage_adapter adapter=new prelimsbodypage_adapter(this,earlier_innewsmodels_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This replaces the manager set on the line above with an explicitly vertical,
        // non-reversed one, and only this one takes effect.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // This relies on getitemdata having assigned requestQueue during onCreate.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finish();
    }
    /**
     * This overload takes a View, which fits an XML onClick attribute, and closes the activity
     * just like the back press.
     */
    public void finish(View view) {
        finish();
    }
}
