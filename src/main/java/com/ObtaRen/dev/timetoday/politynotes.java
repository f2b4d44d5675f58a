/*
 * Shows a scrolling list of notes downloaded as JSON from a web script. onCreate sets a black
 * status bar, checks Wi-Fi and mobile connectivity, prepares the RecyclerView and calls
 * getitemdata, which queues one Volley GET. On success, parseItem builds prelimsbodypage_model
 * objects from the items array in reverse order and passes them to PutDataInto, which binds a
 * prelimsbodypage_adapter. It then hides both the shimmer placeholder and the progress bar. On
 * failure, those two views are hidden and a toast is shown. The queue kept in requestQueue is
 * stopped in onDestroy.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class politynotes extends AppCompatActivity {

    /**
     * Endpoint called with action=getItems; the response must be a JSON object holding an items
     * array.
     */
    private static String JSON_URL = "https://script.google.com/macros/s/YOUR_POLITY_NOTES_SCRIPT_ID/exec?action=getItems";

    RecyclerView recyclerView;
    /**
     * Created in onCreate before getitemdata runs, filled only by parseItem, and passed to the
     * adapter as the same list object.
     */
    List<prelimsbodypage_model> innewsmodels_list;

    CardView cardView;
    ProgressBar progressBar;
    ShimmerFrameLayout layout;
    Vibrator vibrator;
    ImageView imageView;
    AdView adView;
    AdView adView1;
    /**
     * Built in getitemdata and stopped in onDestroy.
     */
    com.android.volley.RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_politynotes);

        // setStatusBarColor exists only from Lollipop on, and the flag that draws system bar
        // backgrounds must be set for the colour to appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#000000"));
        }


        // The device counts as online when either the Wi-Fi or the mobile NetworkInfo exists and
        // reports itself connected.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activeNetwork1 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        boolean siswifi = activeNetwork != null;
        boolean isConnected = siswifi | (activeNetwork1 != null);
        if (isConnected) {
            boolean is_mediaConnected = siswifi && activeNetwork.isConnected();
            boolean is_mediaConnected1 = activeNetwork1 != null && activeNetwork1.isConnected();
            // Online: nothing more is needed here, and setup continues below.
            if (is_mediaConnected || is_mediaConnected1) {



            } else {
                // A network type is known but neither one is connected, so the no-internet screen
                // opens on top; this activity stays alive and still sends its request.
                Intent i = new Intent(politynotes.this, nointernetpage.class);
                startActivity(i);
            }
        } else {
            // Neither network type is known to the system.
            Intent i = new Intent(politynotes.this, nointernetpage.class);
            startActivity(i);
        }



        innewsmodels_list = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerview);

        recyclerView.setNestedScrollingEnabled(false);

        // Runs last, because the response callbacks use both the list and the RecyclerView created
        // above.
        getitemdata();

    }


    private void getitemdata(){

        final StringRequest request = new StringRequest(Request.Method.GET, JSON_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                parseItem(response);

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Both loading indicators are looked up and hidden, so that after a failure only
                // the toast remains.
                layout =  findViewById(R.id.shimmer);
                progressBar =  findViewById(R.id.load);
                progressBar.setVisibility(View.GONE);
                layout.setVisibility(View.GONE);
                Toast.makeText(politynotes.this, "Unable to load items", Toast.LENGTH_SHORT).show();
            }
        });
        // Timeout of 50000 ms with 0 retries: a single attempt that may wait up to 50 seconds
        // before onErrorResponse is called.
        request.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);

        // Add the request to the RequestQueue.
        requestQueue.add(request);

    }

    private void parseItem(String jsonResposnse){

        try {
            JSONObject jsonObject = new JSONObject(jsonResposnse);
            JSONArray jsonArray  = jsonObject.getJSONArray("items");

            // Iterates from the last index down to 0 so the newest entry appears at the top; items
            // [A, B, C] display as C, B, A.
            for(int i = jsonArray.length()-1; i >= 0; i--){

                JSONObject object = jsonArray.getJSONObject(i);

                prelimsbodypage_model innewsmodels = new prelimsbodypage_model();


                // Any missing key makes getString throw JSONException, which stops the loop;
                // entries added before that point are kept.
                innewsmodels.setTitle(object.getString("Title"));
                innewsmodels.setRelevance(object.getString("Relevance"));

                innewsmodels.setArticle(object.getString("Article"));
                innewsmodels.setImageview(object.getString("Imageview"));


                innewsmodels_list.add(innewsmodels);

            }

        } catch (JSONException e) {
            // A parse error is only logged; execution continues below, so the list shows whatever
            // was parsed, possibly nothing.
            e.printStackTrace();
        }

        PutDataInto(innewsmodels_list);

        // Both loading indicators are hidden whether parsing succeeded or failed.
        layout =  findViewById(R.id.shimmer);
        progressBar =  findViewById(R.id.load);
        progressBar.setVisibility(View.GONE);
        layout.setVisibility(View.GONE);




    }


    private void PutDataInto(List<prelimsbodypage_model> ayalm){

        final prelimsbodypage_adapter adapter = new prelimsbodypage_adapter(politynotes.this, ayalm);

        recyclerView.setLayoutManager(new LinearLayoutManager(politynotes.this));
        // Overrides the manager set on the previous line, so the effective layout is a vertical
        // list that is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(politynotes.this, LinearLayoutManager.VERTICAL, false));


        recyclerView.setAdapter(adapter);

    }


    @Override
    protected void onDestroy() {
        // Stops the queue built in getitemdata before the activity is torn down.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes this activity directly.
        finish();
    }

    /**
     * Closes the activity; the View argument is unused, which gives this method the shape of a
     * click callback.
     */
    public void home(View view) {
        finish();
    }
}
