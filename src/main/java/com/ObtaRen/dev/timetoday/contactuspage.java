/*
 * Runs a contact page that checks connectivity on start, checks a three-field form and posts it
 * with Volley as form parameters to a script endpoint, then opens the home page on success. The
 * request queue is created on the first send, kept in a field for later sends, and stopped in
 * onDestroy if it exists. The other public methods take a View and act as click handlers that open
 * other activities, Custom Tabs or AlertDialogs. An Instagram chip tries the Instagram app first
 * and falls back to any app that can view the link.
 */
package com.ObtaRen.dev.timetoday;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.material.chip.Chip;

import java.util.HashMap;
import java.util.Map;

public class contactuspage extends AppCompatActivity implements View.OnClickListener{
    TextView t1,t2;
    Vibrator vibrator;
    EditText editTextItemName, editTextBrand,getEditTextItemName1;
    Button buttonAddItem;

    Chip instagram;

    /**
     * Null until the first send; addItemToSheet creates it, and onDestroy stops it only when it
     * exists.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactuspage);
        // Setting the status bar colour needs API 21, and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must
        // be set for setStatusBarColor to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow(); // in Activity's onCreate() for instance
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            w.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }

        // Asks for dark status bar icons so they stay visible on the light colour set above; the
        // flag has effect from API 23.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        boolean isConnected = false;
        // Connected when at least one existing NetworkInfo reports connected.
        // Otherwise the no-internet page opens.
        isConnected = (wifiNetwork != null && wifiNetwork.isConnected())
                || (mobileNetwork != null && mobileNetwork.isConnected());

        if (isConnected) {

        }else {



            // The offline page is started on top, but this activity is not finished, so the setup
            // below still runs and this page is there when the user goes back.
            Intent nostart = new Intent (this,nointernetpage.class);
            startActivity(nostart);



        }

        t1 = findViewById(R.id.payfail);
        t1 = findViewById(R.id.payrefund);


        instagram = findViewById(R.id.t1);

        instagram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri=Uri.parse("https://www.instagram.com/sample.page/");
                Intent i=new Intent(Intent.ACTION_VIEW,uri);
                // Limits the intent to the Instagram app; if that app is not installed,
                // startActivity throws ActivityNotFoundException and the catch opens the same
                // address with whatever app handles web links.
                i.setPackage("com.instagram.android");
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.instagram.com/sample.page/")));
                }
            }
        });

        editTextItemName = findViewById(R.id.et_item_name);
        editTextBrand = findViewById(R.id.et_brand);
        getEditTextItemName1 = findViewById(R.id.et_item_name1);
        buttonAddItem = findViewById(R.id.btn_add_item);
        buttonAddItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order message, subject, name, and only the first empty field
                // gets a toast; addItemToSheet runs only when all three hold text. The checks see
                // untrimmed text, so a field of only spaces passes here and is sent empty after
                // the trim in addItemToSheet.
                if (editTextBrand.getText().toString().isEmpty()){
                    Toast.makeText(contactuspage.this, "Please Enter your Message", Toast.LENGTH_SHORT).show();
                }
                else if (editTextItemName.getText().toString().isEmpty()){
                    Toast.makeText(contactuspage.this, "Enter Subject", Toast.LENGTH_SHORT).show();
                }
                else if (getEditTextItemName1.getText().toString().isEmpty()){
                    Toast.makeText(contactuspage.this, "Please Enter your Name", Toast.LENGTH_SHORT).show();
                }else{
                    addItemToSheet();
                }

            }
        });

    }


    private void addItemToSheet() {
        // Shown for the whole request. It is dismissed in onResponse before moving on to homepage,
        // or in onErrorResponse.
        final ProgressDialog loading = new ProgressDialog(this,R.style.MyAlertDialogStyle);
        loading.setMessage("Sending");
        loading.show();

        // Values are read and trimmed once, here, and captured by getParams, so edits made while
        // the request is in flight are not sent.
        final String itemName = editTextItemName.getText().toString().trim();
        final String brand = editTextBrand.getText().toString().trim();
        final String itemName1 = getEditTextItemName1.getText().toString().trim();

        // Volley calls both listeners on the main thread, so they can dismiss the dialog, show
        // toasts and start activities directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                "https://script.google.com/macros/s/YOUR_SCRIPT_ID/exec",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        Toast.makeText(contactuspage.this, "Thank You." +
                                "\nWe may respond you back,Soon.", Toast.LENGTH_LONG).show();
                        // Any successful HTTP response counts as sent, whatever its body; the home
                        // page opens on top and this activity stays in the back stack.
                        Intent homeStart = new Intent(getApplicationContext(), MainHomepage_activity.class);
                        startActivity(homeStart);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        Toast.makeText(contactuspage.this, "Message not sent. Please try again.", Toast.LENGTH_LONG).show();
                    }
                }
        ){
            @Override
            protected Map<String, String> getParams() {
                // Volley encodes this map as the form-urlencoded POST body. editTextItemName goes
                // out as Subject, editTextBrand as Message and getEditTextItemName1 as User.
                Map<String, String> params = new HashMap<>();
                params.put("action","addItem");
                params.put("Subject",itemName);
                params.put("Message",brand);
                params.put("User",itemName1);

                return params;
            }
        };
        // 50000 ms timeout, 0 retries, backoff multiplier 1: one attempt only, so a server that
        // never answers leads to onErrorResponse after about 50 seconds.
        int socketTimeOut = 50000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeOut,0,1f);
        stringRequest.setRetryPolicy(retryPolicy);
        // newRequestQueue builds and starts the queue on the first send; later sends reuse it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(stringRequest);

    }

    @Override
    protected void onDestroy() {
        // The queue exists only if a send happened; stop halts its dispatcher threads before the
        // activity goes away.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    public void home(View view) {
        // Vibrates for 60 ms as touch feedback, then opens aboutpage without finishing this page.
        vibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(60);
        startActivity(new Intent(contactuspage.this,aboutpage.class));
    }


    @Override
    public void onClick(View v) {
        // Sends as soon as the clicked view is buttonAddItem, without the empty-field checks done
        // by the listener set in onCreate.
        if(v == buttonAddItem){
            addItemToSheet();
        }

    }



    public void help(View view) {

        // A cancelable dialog whose only button closes it; tapping outside or pressing back also
        // closes it.
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        dialog.setTitle("Slow data Loading?");
        dialog.setMessage("Try clearing the cache of the application." +
                "\nIf still facing same the issue kindly let us know.");
        dialog.setCancelable(true);
        dialog.setPositiveButton("Ok, Understood" , new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();

            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        alertDialog.show();

    }

    public void slowdata(View view) {

        // Shows the same text as paymentmethod. The positive button opens the recharge steps and
        // the negative button a video, each in a Custom Tab, and a Loading toast is shown after
        // each launch.
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        dialog.setTitle("Payment Trouble?");
        dialog.setMessage("1. If you're trying to make an in-app purchase but the transaction is declined or the payment won't go through, try changing your payment method.\n" +
                "\n2. The recommended and most preferred way is to recharge your Google Play using AmazonPay, Phone Pe or Paytm. Check steps, below.\n" +
                "\n3. Still in Trouble? Feel free to contact us.");
        dialog.setCancelable(true);
        dialog.setPositiveButton("Check Steps" , new DialogInterface.OnClickListener() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void onClick(DialogInterface dialog, int id) {
                new CustomTabsIntent
                        .Builder()
                        .build()

                        .launchUrl(contactuspage.this,Uri.parse("https://www.amazon.in/gp/help/customer/display.html?nodeId=GQVGZEEUCPK9U5AT#:~:text=and%20many%20more.-,How%20can%20I%20purchase%20a%20Google%20Play%20recharge%20code%20on,instructions%20to%20make%20a%20payment."));
                Toast.makeText(contactuspage.this, "Loading", Toast.LENGTH_LONG).show();


            }
        });
        dialog.setNegativeButton("View Video" , new DialogInterface.OnClickListener() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void onClick(DialogInterface dialog, int id) {
                new CustomTabsIntent
                        .Builder()
                        .build()

                        .launchUrl(contactuspage.this,Uri.parse("https://youtu.be/sndAt5i5Hxk"));
                Toast.makeText(contactuspage.this, "Loading", Toast.LENGTH_LONG).show();


            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    public void paymentmethod(View view) {
        // Same dialog as slowdata except for the negative button label.
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(this,R.style.MyAlertDialogStyle);
        dialog.setTitle("Payment Trouble?");
        dialog.setMessage("1. If you're trying to make an in-app purchase but the transaction is declined or the payment won't go through, try changing your payment method.\n" +
                "\n2. The recommended and most preferred way is to recharge your Google Play using AmazonPay, Phone Pe or Paytm. Check steps, below.\n" +
                "\n3. Still in Trouble? Feel free to contact us.");

        dialog.setCancelable(true);
        dialog.setPositiveButton("Check Steps" , new DialogInterface.OnClickListener() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void onClick(DialogInterface dialog, int id) {
                new CustomTabsIntent
                        .Builder()
                        .build()

                        .launchUrl(contactuspage.this,Uri.parse("https://www.amazon.in/gp/help/customer/display.html?nodeId=GQVGZEEUCPK9U5AT#:~:text=and%20many%20more.-,How%20can%20I%20purchase%20a%20Google%20Play%20recharge%20code%20on,instructions%20to%20make%20a%20payment."));
                Toast.makeText(contactuspage.this, "Loading", Toast.LENGTH_LONG).show();


            }
        });
        dialog.setNegativeButton("Watch Video" , new DialogInterface.OnClickListener() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void onClick(DialogInterface dialog, int id) {
                new CustomTabsIntent
                        .Builder()
                        .build()

                        .launchUrl(contactuspage.this,Uri.parse("https://youtu.be/sndAt5i5Hxk"));
                Toast.makeText(contactuspage.this, "Loading", Toast.LENGTH_LONG).show();


            }
        });
        androidx.appcompat.app.AlertDialog alertDialog = dialog.create();
        alertDialog.show();


    }


    public void about(View view) {
        // Opens aboutservicequotes_page on top of this page.
        startActivity(new Intent(this, aboutpage.class));

    }

    public void quotes(View view) {
        startActivity(new Intent(this, aboutservicequotes_page.class));

    }

    public void policy(View view) {
        // Opens the terms page in a Custom Tab, which shows the page in a browser tab over the app
        // instead of switching to a full browser.
        new CustomTabsIntent
                .Builder()
                .build()
                .launchUrl(this,Uri.parse("https://sites.google.com/view/sample-terms/home"));
        Toast.makeText(this, "Loading", Toast.LENGTH_LONG).show();
    }

    public void cancel(View view) {

        // Closes this page and returns to the activity below it in the back stack.
        finish();
    }

    public void homeback(View view) {
        // Same effect as cancel.
        finish();
    }
}
