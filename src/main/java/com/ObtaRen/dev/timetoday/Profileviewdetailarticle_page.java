/*
 * Shows a profile header taken from the launching intent and then loads that profile's article
 * list from a remote JSON endpoint. onCreate first checks Wi-Fi and mobile connectivity. It then
 * fills the header views from a parcelable extra and uses the displayed user id text, "1" through
 * "20", to pick one of twenty loader methods. Each loader queues a single Volley GET on a new
 * queue kept in requestQueue. On success it parses the "items" array into the shared
 * profileid_data list, binds that list to the RecyclerView through an adapter and hides the
 * shimmer placeholder; on failure it goes through showLoadError, and onDestroy stops whichever
 * queue was created.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Profileviewdetailarticle_page extends AppCompatActivity {
    /**
     * Within this class the string serves only as the key under which onCreate reads the profile
     * extra, so a launching screen must put the profile under this exact string.
     */
    public static final String JSON_URL = "https://script.google.com/macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec?action=getItems";
    TextView profilebio;
    TextView profilename;
    TextView profileid;
    ImageView profilephoto;
    ImageView profilecoverphoto;
    TextView noofactivity;
    RecyclerView recyclerView;
    /**
     * Rows for the article list. onCreate creates it empty, the chosen parseItem method appends to
     * it, and the same list object is passed to the adapter.
     */
    List<profilereadarticlemain_model> profileid_data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profileviewdetailarticle_page);

        // The light-status-bar flag asks for dark status-bar icons so they stay readable on the
        // pale colour set below; the flag takes effect from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // setStatusBarColor exists from API 21, and the window paints that colour only when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set, so the flag is added before the colour.
        if (Build.VERSION.SDK_INT >= 21) {

            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }

        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Wi-Fi and mobile are checked separately, and either NetworkInfo can be null on a device
        // without that transport, which is why each side is null-checked.
        NetworkInfo activeNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // The non-short-circuit | evaluates both sides, but each side is already guarded, so the
        // result matches ||: online when either transport reports a connection. Other transports,
        // such as Ethernet, count as offline here.
        boolean isConnected = (activeNetwork != null && activeNetwork.isConnected()) |
                (networkInfo != null && networkInfo.isConnected());

        // When offline this screen finishes and onCreate returns here, so no views are bound and no
        // request is queued behind the offline page.
        if (!isConnected) {
            startActivity(new Intent(this, nointernetpage.class));
            finish();
            return;
        }

        profilebio = (TextView) findViewById(R.id.profilebio);
        profilephoto = (ImageView) findViewById(R.id.profilephoto);
        profilename = (TextView) findViewById(R.id.profilename);
        profileid = (TextView) findViewById(R.id.profileid);
        profilecoverphoto = (ImageView) findViewById(R.id.profilecoverphoto);
        noofactivity = (TextView) findViewById(R.id.profilenoofarticles);

        // If the intent has no extra under this key, getParcelableExtra returns null and the first
        // getter call on user1 throws, so every caller must supply the profile.
        profileblockhome_idmodel user1 = getIntent().getParcelableExtra(JSON_URL);
        // Glide fetches the image off the main thread, sets it into the view when it is ready and
        // ties the load to this activity's lifecycle.
        Glide.with(this)
                .load(user1.getProfiledisplayphoto())
                .into(profilephoto);

        // Reads the same extra again into user. Only the cover photo comes from this object; every
        // other header field comes from user1.
        profileblockhome_idmodel user = getIntent().getParcelableExtra(JSON_URL);
        Glide.with(this)
                .load(user.getProfilecoverphoto())
                .into(profilecoverphoto);

        profilename.setText(user1.getProfilename());
        profilebio.setText(user1.getProfilebio());
        noofactivity.setText(user1.getProfilenoofarticles());
        // The id text set here is read back below to choose the loader, so the choice follows
        // whatever string getProfileuserid returns.
        profileid.setText(user1.getProfileuserid());

        // The list must exist before any loader runs, because the response callback appends to it.
        profileid_data = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // Turning off nested scrolling stops the RecyclerView from sending nested scroll events to
        // its parent, so an enclosing scrolling parent moves the list as part of the whole page.
        recyclerView.setNestedScrollingEnabled(false);

        // Matching is exact string equality on the displayed text. "1" loads JSON_ONE, while " 1"
        // or "01" falls through to the final else. Each branch calls one loader, so at most one
        // request is queued for each creation of this screen.
        if (profileid.getText().toString().equals("1")){
            getProfileDataOne();
        }
        else if (profileid.getText().toString().equals("2")){
            getProfileDataTwo();
        }
        else if (profileid.getText().toString().equals("3")){
            getProfileDataThree();
        }
        else if (profileid.getText().toString().equals("4")){
            getProfileDataFour();
        }
        else if (profileid.getText().toString().equals("5")){
            getProfileDataFive();
        }
        else if (profileid.getText().toString().equals("6")){
            getProfileDataSix();
        }
        else if (profileid.getText().toString().equals("7")){
            getProfileData7();
        }
        else if (profileid.getText().toString().equals("8")){
            getProfileData8();
        }
        else if (profileid.getText().toString().equals("9")){
            getProfileData9();
        }
        else if (profileid.getText().toString().equals("10")){
            getProfileData10();
        }
        else if (profileid.getText().toString().equals("11")){
            getProfileData11();
        }
        else if (profileid.getText().toString().equals("12")){
            getProfileData12();
        }
        else if (profileid.getText().toString().equals("13")){
            getProfileData13();
        }
        else if (profileid.getText().toString().equals("14")){
            getProfileData14();
        }
        else if (profileid.getText().toString().equals("15")){
            getProfileData15();
        }
        else if (profileid.getText().toString().equals("16")){
            getProfileData16();
        }
        else if (profileid.getText().toString().equals("17")){
            getProfileData17();
        }
        else if (profileid.getText().toString().equals("18")){
            getProfileData18();
        }
        else if (profileid.getText().toString().equals("19")){
            getProfileData19();
        }
        else if (profileid.getText().toString().equals("20")){
            getProfileData20();
        }
        else {
            // No request is made on this path. Only the loaders' callbacks hide the shimmer, so
            // the placeholder stays on screen.
            Toast.makeText(this, "Other", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * It has the public void name(View) shape that a layout onClick attribute needs. Finishing
     * returns the user to the previous screen in the task.
     */
    public void home(View view) {
        finish();

    }

    /**
     * Queue used by the loader that onCreate picks. It is stopped in onDestroy so its worker
     * threads end with the screen.
     */
    RequestQueue requestQueue;

    @Override
    protected void onDestroy() {
        // requestQueue is still null on the offline path and on the unmatched-id path, because
        // neither calls a loader; the check avoids a NullPointerException there.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Hides the shimmer placeholder and tells the user the article list could not be loaded.
     */
    private void showLoadError() {
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
        // The toast is shown after the placeholder is hidden, so the screen is left with the
        // header, an empty list area and this message.
        Toast.makeText(this, "Unable to load items", Toast.LENGTH_SHORT).show();
    }


    /**
     * Endpoint for profile id "1". The JSON_ constants below follow the same one-endpoint-per-id
     * pattern up to "20".
     */
    public static  final  String JSON_ONE = "https://script.google.com/macros/s/AKfycbzpFYr6XYlXuFXALNrQBkgkG05WvsmRagYT_pwsF1CjjqLOzrU/exec?action=getItems";

    /**
     * Queues one GET for JSON_ONE. Volley calls the listeners on the main thread, so parseItem may
     * touch views directly. On failure the error listener hides the shimmer and shows a message,
     * and the list stays empty.
     */
    private void getProfileDataOne() {
        // StringRequest hands the raw body to the listener as a String; turning it into rows is
        // left to parseItem.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_ONE,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        // The timeout is 50000 ms with zero retries, so a slow server gets one long attempt rather
        // than the short default with a retry. With no retries the backoff multiplier is never
        // applied.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new queue is built for each call and stored in the field that onDestroy stops. Because
        // onCreate calls at most one loader, only one queue exists for each screen instance.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }


    /**
     * Assigned in the parseItemN methods and showLoadError, not in onCreate, so it stays null until
     * a request ends.
     */
    ShimmerFrameLayout layout;
    /**
     * The body must be a JSON object whose "items" array holds objects with the keys Title,
     * Relevance, Name, ProfilePhoto, Article and Image.
     */
    private void parseItem(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Walks from the last index down to 0, so the rows are the server's order reversed:
            // items [A, B, C] become rows C, B, A. An empty array skips the loop and leaves the
            // list empty.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                // getString throws JSONException when a key is missing, and the catch ends the
                // loop but keeps the rows already added. If A lacks Title, rows C and B remain; if
                // C lacks Title, none are added, because C is read first.
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            // A parse failure only logs the stack trace. Control falls through to show whatever
            // the list holds, possibly nothing.
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the adapter always receives the list and the
        // placeholder is always hidden once a response arrives.
        PutDataInto(profileid_data);
        layout = findViewById(R.id.shimmer);
        // Hiding the shimmer placeholder reveals the list. This runs after a successful response;
        // on failure the error listener hides it through showLoadError.
        layout.setVisibility(View.GONE);
    }
    /**
     * Builds a new adapter over the list it is given. The second setLayoutManager call replaces
     * the first, so the list ends with a vertical, non-reversed manager and rows appear top to
     * bottom in list order.
     */
    private void PutDataInto(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is set after the layout manager, so the RecyclerView has a manager in place
        // when it lays out the first rows.
        recyclerView.setAdapter(adapter);
    }


    /**
     * Endpoint for profile id "2". It is private, so unlike JSON_ONE it cannot be read from other
     * classes.
     */
    private static  final  String JSON_TWO = "https://script.google.com/macros/s/AKfycbyTE8Sg8EjrhygO6hSjF5SwspudX8w915AzilkHSC-3XMhyhsY/exec?action=getItems";

    /**
     * Chosen when the id text is exactly "2". It takes the same request, parse and display path as
     * getProfileDataOne, ending in parseItem2 or showLoadError.
     */
    private void getProfileDataTwo() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_TWO,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem2(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Overwrites requestQueue. Only one loader runs for each creation, so no earlier queue is
        // dropped before onDestroy stops this one.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem2(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Reverse walk: with four items at indexes 0 to 3, index 3 is added first and index 0
            // last, so the top row is the array's last element.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes the shared profileid_data list to PutDataInto2, whose body matches PutDataInto.
        PutDataInto2(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto2(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }








    /**
     * Endpoint for profile id "3", public like JSON_ONE.
     */
    public static  final  String JSON_3 = "https://script.google.com/macros/s/AKfycbxSxX5976ZDLR3coSMSBzdpNWtWPDPA2pEJW9BjyvK0noWmaGk/exec?action=getItems";

    /**
     * Loader for id "3"; only its URL and the parse method it calls differ from the other loaders.
     */
    private void getProfileDataThree() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_3,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem3(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        // With zero retries, a timeout or server error goes straight to the error listener after
        // one attempt, which can take up to 50 seconds.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem3(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // If "items" is missing or is not an array, getJSONArray throws before this loop, so
            // the list stays empty, yet the placeholder is still hidden below.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto3(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Replaces any adapter the RecyclerView already had; the new adapter reads profileid_data as
     * it stands after parsing.
     */
    private void PutDataInto3(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }










    /**
     * Endpoint for profile id "4". It is private and read only by getProfileDataFour.
     */
    private static  final  String JSON_4 = "https://script.google.com/macros/s/AKfycbz_6hLC4loH-lIjOG4G7o6_6yGnUT8GN2GurORIW-66vLhBCcBh/exec?action=getItems";

    /**
     * Loader for id "4". The request is asynchronous, so onCreate has already returned and the
     * shimmer is on screen before either listener runs.
     */
    private void getProfileDataFour() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_4,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem4(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley.newRequestQueue starts the queue's dispatcher threads as it builds the queue,
        // which is why onDestroy stops it.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem4(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Each element must itself be a JSON object. getJSONObject throws for a plain value
            // such as a number, ending the loop with the rows added so far.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // profileid_data is appended to and never cleared. It holds only this response's rows
        // because it starts empty in onCreate and only one request is made.
        PutDataInto4(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto4(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "5".
     */
    public static  final  String JSON_5 = "https://script.google.com/macros/s/AKfycbwj_k9AEvchaYavzCkR-3D9eBxXc2xmTcrWH9GC6rWeNqY9pBc/exec?action=getItems";

    /**
     * Loader for id "5". Success ends in parseItem5 and failure in showLoadError, and both paths
     * hide the shimmer.
     */
    private void getProfileDataFive() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_5,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem5(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem5(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Example: items [X, Y] give rows Y then X, a one-item array gives one row, and an
            // empty array gives none, with the empty list still bound.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto5(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Both layout-manager calls run on every call; only the last one, vertical and not reversed,
     * stays attached.
     */
    private void PutDataInto5(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "6", private to this class.
     */
    private static  final  String JSON_6 = "https://script.google.com/macros/s/AKfycbxo6ysOCdBzOU3pKz8afpLpTHAgkXp0S9K8Y4JWMwCQiCRQA7ow/exec?action=getItems";

    /**
     * Loader for id "6". The request body is parsed by parseItem6, which has the same field
     * mapping as parseItem.
     */
    private void getProfileDataSix() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_6,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem6(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        // The 50000 ms value is the socket timeout for the single attempt and is not scaled,
        // because no retry follows.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem6(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Indexes run from length minus one down to 0. For a length of 5 that is 4, 3, 2, 1,
            // 0, so five rows are added when every element parses.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after success or after a caught JSONException, so the list shown may be partial
        // if an element lacked a key.
        PutDataInto6(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto6(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }







    /**
     * Endpoint for profile id "7".
     */
    public static  final  String JSON_7 = "https://script.google.com/macros/s/AKfycbxrnf_yw1CwKzTUuH682aWNtvSdpwNAFWY_f006qUdgRjwFqNM/exec?action=getItems";

    /**
     * Loader for id "7". The name uses a digit rather than a word, but the behaviour matches the
     * worded loaders.
     */
    private void getProfileData7() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_7,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem7(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Stored in the field so onDestroy can stop it; a local variable here would leave
        // onDestroy nothing to stop.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem7(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Every field is read with getString, so a missing key ends parsing at that element;
            // the keys are case-sensitive, so "title" does not match "Title".
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto7(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Builds the adapter for id "7" over profileid_data; the rows are in the reversed order built
     * by parseItem7.
     */
    private void PutDataInto7(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }







    /**
     * Endpoint for profile id "8", private to this class.
     */
    private static  final  String JSON_8 = "https://script.google.com/macros/s/AKfycbys_qGKfEnUEZHSwF0_bnynjpsOAstFA1OOiuEMWdKuK7NyT0Dl/exec?action=getItems";

    /**
     * Loader for id "8". A network failure, an HTTP error status or a timeout reaches the error
     * listener, not parseItem8.
     */
    private void getProfileData8() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_8,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem8(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem8(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // A response such as {"items": []} skips this loop, binds an empty list and hides the
            // shimmer, leaving no rows and no error toast.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shows the rows first and hides the placeholder next, so the list is already populated
        // when the shimmer goes.
        PutDataInto8(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto8(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }







    /**
     * Endpoint for profile id "9".
     */
    public static  final  String JSON_9 = "https://script.google.com/macros/s/AKfycbyc_8fKdSjQqcst0ieXLH0nGtTw6hPnkN2gLPRxKEj0j8cEwnge/exec?action=getItems";

    /**
     * Loader for id "9". If the activity is destroyed while this request is pending, onDestroy
     * stops the queue created below.
     */
    private void getProfileData9() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_9,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem9(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem9(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Rows for id "9" are built newest index first; with items at 0, 1 and 2 the list
            // reads 2, 1, 0.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto9(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * The adapter keeps the list object it is given, here profileid_data, which this screen does
     * not modify again after parseItem9.
     */
    private void PutDataInto9(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "10", private to this class.
     */
    private static  final  String JSON_10 = "https://script.google.com/macros/s/AKfycbznHsVA4cS6xFnLVMXC9JJbGwvhBC6XmtBgfaeWEAHUbm301m6x/exec?action=getItems";

    /**
     * Loader for id "10", matched only when the id text is exactly "10".
     */
    private void getProfileData10() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_10,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem10(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem10(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // If an element lacks Image, the last key read, the item for that element is already
            // built but is never added, because the exception comes before add.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called outside the try block, so display happens whether or not a JSONException was
        // thrown.
        PutDataInto10(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto10(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }







    /**
     * Endpoint for profile id "11".
     */
    public static  final  String JSON_11 = "https://script.google.com/macros/s/AKfycbyh0hvJ231IQ9mzfbVkhd_DKmcJBRD30CsbaNR35_fG5WIH8Do/exec?action=getItems";

    /**
     * Loader for id "11". The GET carries no body, and the action is chosen by the query string in
     * JSON_11.
     */
    private void getProfileData11() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_11,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem11(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem11(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // The walk runs backwards, so a JSONException at a high index stops parsing before any
            // lower-index rows are added.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto11(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * The same list and adapter type as the other display methods; only the name differs.
     */
    private void PutDataInto11(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "12", private to this class.
     */
    private static  final  String JSON_12 = "https://script.google.com/macros/s/AKfycbxFOtLBl-xwUzKBTRczi_xsHNlpuI1MmhezhBcCUP0ySGILzS4/exec?action=getItems";

    /**
     * Loader for id "12". One request with one callback, so parseItem12 runs at most once for each
     * screen instance.
     */
    private void getProfileData12() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_12,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem12(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem12(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Elements are read from last to first; if the array has one element, i starts and
            // ends at 0.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hides the shimmer after binding; without this step the placeholder would keep covering
        // the rows for id "12".
        PutDataInto12(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto12(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "13".
     */
    public static  final  String JSON_13 = "https://script.google.com/macros/s/AKfycbyqzJaQdZi6qUXUEAg11-2aJ0eL5YPJynnPwC7RagK_Mr5iiIGZ/exec?action=getItems";

    /**
     * Loader for id "13". When the response arrives, parseItem13 runs on the main thread, so it
     * can call findViewById and change visibility directly.
     */
    private void getProfileData13() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_13,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem13(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem13(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // The six getString calls fill one row. Any missing key ends the loop, and the rows
            // added so far stay.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto13(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Attaches a fresh adapter over the id "13" rows; the RecyclerView then lays them out top to
     * bottom.
     */
    private void PutDataInto13(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "14", private to this class.
     */
    private static  final  String JSON_14 = "https://script.google.com/macros/s/AKfycby-X38GX7DhaD02y4DZIsoafg9WHVIOuc3Eo_TE4Fx213BIJJ4/exec?action=getItems";

    /**
     * Loader for id "14". Its failure path shows the "Unable to load items" toast and leaves the
     * list empty.
     */
    private void getProfileData14() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_14,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem14(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem14(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // The order is reversed relative to the array: the element at the highest index
            // becomes the first row shown.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Display happens once per response; the list is not refreshed afterwards on this screen.
        PutDataInto14(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto14(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "15".
     */
    public static  final  String JSON_15 = "https://script.google.com/macros/s/AKfycbzmU7J3qkGs8qAOFiwHZjtjBkqD1RUWoz8jqYFrm0AEopPXTp9d/exec?action=getItems";

    /**
     * Loader for id "15". The request goes to the queue built two lines after the retry policy,
     * and nothing is sent until add is called.
     */
    private void getProfileData15() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_15,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem15(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem15(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // A response body that is not a JSON object makes the JSONObject constructor throw, so
            // this loop is skipped and an empty list is shown.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto15(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Uses the vertical, non-reversed manager set last, so the reversed list order from
     * parseItem15 is the on-screen order.
     */
    private void PutDataInto15(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "16", private to this class.
     */
    private static  final  String JSON_16 = "https://script.google.com/macros/s/AKfycbwFC20ydJnnDwYSbp78mG9NuFynYmU0iCaLf5OCdobzYMjrXvw/exec?action=getItems";

    /**
     * Loader for id "16". If the id text is "16", no other loader's endpoint is contacted.
     */
    private void getProfileData16() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_16,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem16(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem16(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Example: an array of three objects where the middle one lacks Relevance gives only
            // the last element's row, because parsing stops at index 1.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The shared list is passed even if it is empty, so the RecyclerView always gets an
        // adapter after a response.
        PutDataInto16(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto16(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "17".
     */
    public static  final  String JSON_17 = "https://script.google.com/macros/s/AKfycbyhtt5R6jHbzqE6Vxcduyq290Vei7xevT1ECvKVUzkCaA5VWpc/exec?action=getItems";

    /**
     * Loader for id "17". The long timeout means the shimmer can stay up for close to 50 seconds
     * before showLoadError runs.
     */
    private void getProfileData17() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_17,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem17(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem17(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Keys are read in a fixed order, Title first and Image last; the first missing one
            // decides where parsing stops within that element.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto17(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Each call builds a new adapter and layout manager. It is called once per response, so one of
     * each stays in use.
     */
    private void PutDataInto17(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "18", private to this class.
     */
    private static  final  String JSON_18 = "https://script.google.com/macros/s/AKfycbwxP1UjStELpH5w1HvDRSuV90yZRDkpQRxcOqqiFN8ZE9ZA-cE/exec?action=getItems";

    /**
     * Loader for id "18". It builds its own queue instead of sharing one, and that queue is the
     * one onDestroy stops.
     */
    private void getProfileData18() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_18,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem18(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem18(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // With two items the loop runs for i equal to 1 and then 0, and stops when i reaches
            // -1.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Display runs after the try-catch, so a parse error still leads to an empty or partial
        // list and a hidden shimmer.
        PutDataInto18(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    private void PutDataInto18(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }





    /**
     * Endpoint for profile id "19".
     */
    public static  final  String JSON_19 = "https://script.google.com/macros/s/AKfycbxmTzIezZlnbj7BcE2pGfGU0QWf77uqMuklX3KsHJosJkgGDO2i/exec?action=getItems";

    /**
     * Loader for id "19". Zero retries means a dropped connection is reported once through
     * showLoadError, not attempted again.
     */
    private void getProfileData19() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_19,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem19(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem19(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // Each row is a new model object, so no two rows share state even when two elements
            // carry the same values.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PutDataInto19(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * Shows the id "19" rows with the vertical manager that the second setLayoutManager call
     * leaves in place.
     */
    private void PutDataInto19(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }






    /**
     * Endpoint for profile id "20", the highest id that onCreate matches.
     */
    private static  final  String JSON_20 = "https://script.google.com/macros/s/AKfycbz0L-KDNuwkvvdDn-Bhkqm9tCplKU9zFTyrcjsGab0wqZ14SW-S/exec?action=getItems";

    /**
     * Loader for id "20". Any id text other than "1" to "20" reaches the Toast branch, and no
     * loader runs.
     */
    private void getProfileData20() {
        StringRequest stringRequest = new StringRequest(Request.Method.GET, JSON_20,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        parseItem20(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        showLoadError();
                    }
                });

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    private void parseItem20(String jsonResponse){
        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("items");


            // An "items" array of length n yields at most n rows, in reverse order, and fewer if a
            // JSONException stops the loop early.
            for (int i=jsonArray.length()-1;i>=0; i--) {
                JSONObject jo = jsonArray.getJSONObject(i);
                profilereadarticlemain_model item = new profilereadarticlemain_model();
                item.setTitle(jo.getString("Title"));
                item.setRelevance(jo.getString("Relevance"));
                item.setProfilename(jo.getString("Name"));
                item.setProfilephoto(jo.getString("ProfilePhoto"));
                item.setArticle(jo.getString("Article"));
                item.setImage(jo.getString("Image"));


                profileid_data.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Binds the rows and then hides the placeholder, ending the success path for id "20".
        PutDataInto20(profileid_data);
        layout = findViewById(R.id.shimmer);
        layout.setVisibility(View.GONE);
    }
    /**
     * The last display method. Like the others, it leaves a vertical, non-reversed manager and an
     * adapter over profileid_data attached to the RecyclerView.
     */
    private void PutDataInto20(List<profilereadarticlemain_model> item) {
        profilearticlereadpaid_adapter adapter = new profilearticlereadpaid_adapter(this,item);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }



}
