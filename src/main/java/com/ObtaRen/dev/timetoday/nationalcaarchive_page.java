/*
 * Loads records that each carry four text fields from a remote JSON endpoint and shows them in a
 * ListView, with a spinner while loading. onCreate styles the status bar, queues the request and
 * only then checks Wi-Fi and mobile connectivity. Volley passes a successful response to
 * parseItems, which turns each array item into a string map, binds the maps to row views through a
 * SimpleAdapter and hides the spinner. On any request error the spinner is hidden, the error is
 * shown and the contact page opens instead. The queue made for the request is stopped on destroy.
 */
package com.ObtaRen.dev.timetoday;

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

public class nationalcaarchive_page extends AppCompatActivity {
    Vibrator vibrator;
    ProgressBar progressBar;
    ListAdapter adapter;
    ListView listView;
    RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationalcaarchive_page);

        // The spinner must be found before getItems runs, because both the success path and the
        // error path hide it.
        progressBar=(ProgressBar)findViewById(R.id.load);  
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#000000"));
        }

        listView=(ListView)findViewById(R.id.lv_items);
        // The request is queued before the connectivity check below, so it is sent even when the
        // no-internet page is about to open.
        getItems();

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activenetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo activenetwotk2 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        // Both transports are checked with null guards. Opening the no-internet page leaves this
        // activity running, and the queued request continues.
        if (!((activenetwork != null && activenetwork.isConnected()) | (activenetwotk2 != null && activenetwotk2.isConnected()))) {
            startActivity(new Intent(this, nointernetpage.class));
        }
    }


    private void getItems()
    {
         // The body must be a JSON object whose "items" array holds objects with Name, Content,
         // AdminName and DateExcel strings.
         final String url = "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec?action=getItems";

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                parseItems(response);
            }
        },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error){
                        // Any Volley error, including the 50-second timeout, hides the spinner,
                        // shows the error text and then opens the contact page.
                        progressBar.setVisibility(View.GONE);
                        // The error's text follows a line break in the long toast, so the failure
                        // detail is visible to the user.
                        Toast.makeText(getApplicationContext(),"Error: Let US Know\n"+error,Toast.LENGTH_LONG).show();
                        Intent i=new Intent(getApplicationContext(), contactuspage.class);
                        startActivity(i);
                    }
                });
        // A 50-second timeout with zero retries gives exactly one attempt before the error
        // listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                50000,
                0,
                1f));
        // A new queue is made per call and kept in the field so onDestroy can stop it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItems(String jsonResponse) {
        // These locals are reassigned on every pass, and each pass copies them into a new map, so
        // rows do not share values.
        String Name,Content,AdminName,DateExcel;

        ArrayList<HashMap<String, String>> userList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");

            // Walking from the last index down shows the newest-appended entries first: items [A,
            // B, C] list as C, B, A.
            for (int i = jsonArray.length()-1; i >= 0; i--) {

                JSONObject obj = jsonArray.getJSONObject(i);
                // A missing key throws JSONException, which ends the loop while keeping the maps
                // added so far, and the adapter is built from them.
                Name = obj.getString("Name");
                Content = obj.getString("Content");
                AdminName = obj.getString("AdminName");
                DateExcel = obj.getString("DateExcel");

                // The keys put into this map must match the from-array given to the SimpleAdapter
                // below, or those fields show blank.
                HashMap<String, String> user = new HashMap<>();
                // adding each child node to HashMap key => value
                user.put("Name", Name);
                user.put("Content", Content);
                user.put("AdminName", AdminName);
                user.put("DateExcel", DateExcel);

                // adding item to list
                userList.add(user);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        /**
         * Updating parsed JSON data into ListView
         * */
        adapter = new SimpleAdapter(
                nationalcaarchive_page.this, userList, R.layout.shownationalarchive_layout,
                new String[]{"Name","Content","AdminName","DateExcel"}, new int[]{
                R.id.datename,R.id.content,R.id.adminname,R.id.dateexcel});

        // The adapter pairs keys with view ids by position: Name to datename, Content to content,
        // AdminName to adminname and DateExcel to dateexcel in each row layout.
        listView.setAdapter(adapter);
        // On success the spinner is hidden here, after the list is set, even when parsing failed and
        // the list is empty.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    protected void onDestroy() {
        // This relies on getItems having assigned requestQueue during onCreate.
        requestQueue.stop();
        super.onDestroy();
    }

}
