/*
 * Loads a list of archive entries from a web endpoint and shows them in a list view. onCreate sets
 * up the window and checks connectivity, then calls getItems, which queues a single Volley GET.
 * The response reaches parseItems, which turns the JSON "items" array into maps in reverse order,
 * binds them through a SimpleAdapter and hides the progress bar. A failed request shows a toast
 * and opens the contact page instead. onDestroy stops the request queue that getItems created, so
 * it relies on getItems having run from onCreate.
 */
package com.ObtaRen.dev.timetoday;

import android.annotation.SuppressLint;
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

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class editorialarchivepage extends AppCompatActivity {
    /**
     * Shown while loading and hidden only by parseItems, so it stays visible if the request itself
     * fails.
     */
    ProgressBar progressBar;
    ListView listView;
    Vibrator vibrator;
    ListAdapter adapter;
    /**
     * Set only in getItems; onDestroy calls stop on it.
     */
    RequestQueue requestQueue;

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editorialarchivepage);
        progressBar=findViewById(R.id.load);

        @SuppressLint({"MissingInflatedId", "LocalSuppress"}) ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi=connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // The no-internet page opens when neither wifi nor mobile is connected; a missing
        // NetworkInfo counts as not connected. Either way this page still goes on to load its
        // items.
        if ((wifi == null || !wifi.isConnected()) && (mobile == null || !mobile.isConnected())) {
            startActivity(new Intent(this,nointernetpage.class));
        }

        // Asks the system to draw dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // for Status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window;
            window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // below line is to set color to status bar.
            window.setStatusBarColor(Color.parseColor("#e1dad1"));
        }
        listView = findViewById(R.id.lv_items);

        getItems();


    }

    private void getItems() {



        // Plain GET with an action=getItems query. Volley hands the response body as a string to
        // parseItems on the main thread, and any error (timeout, no connection, HTTP error status)
        // goes to the error listener.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://script.google.com/macros/s/" + "YOUR_SCRIPT_ID" + "/exec?action=getItems",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItems(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows the error's text and then sends the user to the contact page; the list and
                // progress bar are left as they are.
                Toast.makeText(getApplicationContext(), "Error: Let Us Know" + "\n" + error, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(getApplicationContext(), contactuspage.class);
                startActivity(intent);
            }
        });
        // 50000 ms timeout and zero retries: a request that gets no answer fails once, after about
        // 50 seconds, with no second attempt. With no retries, the backoff multiplier has no
        // effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue is made on each call; Volley.newRequestQueue starts its dispatcher threads
        // right away.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void parseItems(String response) {

        ArrayList<HashMap<String, String>> itemsList = new ArrayList<>();

        try {
            JSONObject jsonResponse = new JSONObject(response);
            JSONArray jsonArray = jsonResponse.getJSONArray("items");

            // Walks the array from the end, so the last JSON entry is listed first. With three
            // entries, indices 2, 1, 0 become rows 1, 2, 3.
            for (int i = jsonArray.length() - 1; i >= 0; i--) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                // getString throws JSONException when a key is missing, which ends the loop at
                // that entry.
                String relevance = jsonObject.getString("Relevance");
                String article = jsonObject.getString("Article");
                String title = jsonObject.getString("Title");

                HashMap<String, String> item = new HashMap<>();
                item.put("Relevance", relevance);
                item.put("Article", article);
                item.put("Title",title);


                itemsList.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Items parsed before the failure are still shown below.
            Toast.makeText(getApplicationContext(), "Error: Let Us Know" + "\n" + e, Toast.LENGTH_LONG).show();
        }

        // The key array and the view id array pair up by position, so Relevance fills
        // R.id.relevance, Article fills R.id.article and Title fills R.id.title. Reordering one
        // array without the other swaps the fields. If parsing fails before any entry is added, an
        // empty list is bound.
        adapter = new SimpleAdapter(
                this, itemsList, R.layout.showeditorialarchive,
                new String[]{"Relevance", "Article","Title"},
                new int[]{R.id.relevance, R.id.article,R.id.title});

        listView.setAdapter(adapter);
        progressBar.setVisibility(View.GONE);


    }

    /**
     * Public with a single View argument, the signature a layout's onClick attribute needs. It
     * vibrates for 60 ms, then opens indianexpresspage_body.
     */
    public void indianexp(View view) {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(60);
        startActivity(new Intent(this,indianexpresspage_body.class));
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads; requestQueue is non-null here because onCreate
        // calls getItems before returning.
        requestQueue.stop();
        super.onDestroy();
    }
}
