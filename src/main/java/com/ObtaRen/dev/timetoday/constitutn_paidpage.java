/*
 * Shows a vertical list of items fetched as JSON over HTTP with Volley, each with a title,
 * relevance, article and image string. onCreate sets the layout, opens the offline page when
 * neither Wi-Fi nor mobile data is connected, tints the status bar, and then calls getitemdata.
 * getitemdata queues a GET request whose successful response goes to parseItem. parseItem fills
 * innewsmodels_list, passes it to PutDataInto for display through prelimsbodypage_adapter, and
 * hides the shimmer placeholder. requestQueue holds the queue from getitemdata until onDestroy
 * stops it.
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

public class constitutn_paidpage extends AppCompatActivity {
    /**
     * The field is static, so every instance uses the same endpoint; the response must be a JSON
     * object holding an items array.
     */
    private static String JSON_URL="https://script.google.com/macros/s/YOUR_CONSTITUTION_SCRIPT_ID/exec?action=getItems";
    List<prelimsbodypage_model> innewsmodels_list;
    RecyclerView recyclerView;
    CardView cardView;
    ShimmerFrameLayout layout;
    ProgressBar progressBar;
    RequestQueue requestQueue;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_constitutn_paidpage);

        //need to check connection first if connection available or not
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no network of that type, and the check
        // below treats that as disconnected.
        NetworkInfo mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo datac = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // The offline page opens if neither network is present and connected. This screen stays
        // open and still makes the request.
        if ((mWifi == null || !mWifi.isConnected()) && (datac == null || !datac.isConnected())) {
            startActivity(new Intent(constitutn_paidpage.this, nointernetpage.class));
        }


        //CODE TO ENABLE NOTIFICATION BAR COLOR CHANGES TO WHITE-->START
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            // From API 21 the window draws its own bar background, which lets the light status bar
            // color take effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));
        }
        // The light status bar flag asks for dark status icons on the light bar; it is applied
        // outside the version check.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //<--THERE CODE END HERE

        innewsmodels_list=new ArrayList<>();
        recyclerView=findViewById(R.id.recyclerview);
        // With nested scrolling off, an enclosing scrolling parent takes the scroll instead of the
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        getitemdata();
    }
    private void getitemdata() {
        StringRequest stringRequest=new StringRequest(Request.Method.GET, JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseItem(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                layout=findViewById(R.id.shimmer);
                layout.setVisibility(View.GONE);
                Toast.makeText(constitutn_paidpage.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });
        // Timeout of 50000 ms with 0 retries means one attempt of up to 50 s. On failure the
        // error listener hides the shimmer and shows a message.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000,0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue is made on each call and kept in requestQueue so onDestroy can stop it.
        requestQueue= Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Volley delivers the response on the main thread, so the list and the views can be changed
     * here directly.
     */
    private void parseItem(String jsonResponse) {
        try {
            JSONObject jsonObject=new JSONObject(jsonResponse);
            JSONArray jsonArray=jsonObject.getJSONArray("items");
            // Iterates from the last index down to zero, which reverses the order: items [A, B, C]
            // are added as C, B, A, so the last JSON entry is shown first.
            for (int i=jsonArray.length()-1;i>=0;i--){

                JSONObject object=jsonArray.getJSONObject(i);
                prelimsbodypage_model itemModels = new prelimsbodypage_model();

                // getString throws JSONException for a missing key, which ends the loop; items
                // already added stay in the list.
                itemModels.setTitle(object.getString("Title"));
                itemModels.setRelevance(object.getString("Relevance"));
                itemModels.setArticle(object.getString("Article"));
                itemModels.setImageview(object.getString("Imageview"));

                innewsmodels_list.add(itemModels);
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called even after a parse failure, so the screen shows whatever was parsed. The list is
        // empty if, for example, the body lacks an items array.
        PutDataInto(innewsmodels_list);

        layout=findViewById(R.id.shimmer);
        // The shimmer is hidden here after a response, and in the error listener on failure.
        layout.setVisibility(View.GONE);
    }

    private void PutDataInto(List<prelimsbodypage_model> innewsmodels_list) {
        // The adapter wraps the same list object that parsing filled, so it shows the list as it
        // now stands.
        prelimsbodypage_adapter itemInterface=new prelimsbodypage_adapter(this, innewsmodels_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Vertical and not reversed, so the first list element (the last JSON entry) is at the
        // top; this manager replaces the one set just above.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(itemInterface);

    }

    @Override
    protected void onDestroy() {
        // requestQueue was set by getitemdata during onCreate, so it exists here. Stopping it
        // halts its dispatcher threads, so nothing more is processed once the activity goes.
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Back closes this activity directly with finish.
     */
    public void onBackPressed() {
        finish();
    }
    /**
     * Takes a View so a click can be wired to it; the view is not used, and the method only closes
     * the activity.
     */
    public void finish(View v) {
        finish();
    }
}
