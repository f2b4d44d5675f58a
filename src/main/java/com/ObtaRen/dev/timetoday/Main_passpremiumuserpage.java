/*
 * Shows stored usage counters and sends a four-field form together with those counters. onCreate
 * reads the app-open, detail-view and summary counts from preferences into text views. It also
 * stores onboarding text, preview and purchase-page counts and the install time in fields. submit
 * vibrates and requires all four inputs to be non-empty. It then joins each input with some of
 * that stored data, shows a progress dialog and queues one form request. submit relies on the
 * fields and views that onCreate fills.
 */
package com.ObtaRen.dev.timetoday;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import b1.ProgressResponseListener;
import b1.FormSubmitRequest;

import http.RetrySettings;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import queue.RequestQueueSingleton;

import listeners.ErrorListener;

public class Main_passpremiumuserpage extends AppCompatActivity {

    /**
     * Filled in onCreate with the stored counts. submit reads the counts back from these views'
     * text, so it sends the values as they stood when the screen opened.
     */
    public TextView appOpenCountView, summaryCountView,
            detailViewCountView;
    /**
     * Holds the stored onboarding text, or "NO DATA" when none is saved; submit appends it to the
     * mobile text.
     */
    public String onboardingData;
    /**
     * Set only when a nonzero install timestamp is stored. Otherwise it stays null, and the string
     * concatenation in submit writes the word null in its place.
     */
    public String installDate;
    public EditText firstInput,secondInput,thirdInput,fourthInput;
    /**
     * Each is read once in onCreate from its own preference file, is 0 when absent, and goes into
     * the subject text.
     */
    public int purchasePageOpenCount,previewCount;

    /**
     * Opens the home screen without calling finish(), so this activity stays on the back stack
     * beneath it.
     */
    public void finish(View view){
        Intent intent = new Intent(this,MainHomepage_activity.class);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainHomepage_activity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_passassistant);
        firstInput = findViewById(R.id.firstinput);
        secondInput=findViewById(R.id.secondinput);
        summaryCountView = findViewById(R.id.sumcount_textview);
        detailViewCountView = findViewById(R.id.pageview);
        appOpenCountView = findViewById(R.id.appopen);
        thirdInput=findViewById(R.id.thirdinput);
        fourthInput=findViewById(R.id.fourthinput);


        Main_passpremiumuserpage.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This call replaces the flags set on the line above, so it sets both: the light status bar
        // and 16, the light-navigation-bar flag.
        Main_passpremiumuserpage.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | 16);
        Window window = Main_passpremiumuserpage.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(getResources().getColor(R.color.purpleblack));
        window.setStatusBarColor(getResources().getColor(R.color.white1));

        // Each counter is kept in a preference file named the same as its key and reads as 0 until
        // something has stored it.
        int appOpenCount = getSharedPreferences("counterappopen", MODE_PRIVATE)
                .getInt("counterappopen", 0);

        int detailPageViewCount = getSharedPreferences("detailpageview_count", MODE_PRIVATE)
                .getInt("detailpageview_count", 0);

        int sumbuttonclickCount = getSharedPreferences("summarybuttonclick", MODE_PRIVATE)
                .getInt("summarybuttonclick", 0);

        SharedPreferences prefs1 = getSharedPreferences("USER_ONBOARDING_DETAILS", Context.MODE_PRIVATE);
        onboardingData = prefs1.getString("USER_ONBOARDING_DATA", "NO DATA");

        SharedPreferences prefs7 = getSharedPreferences("Purchasepageopen_pref", Context.MODE_PRIVATE);
        purchasePageOpenCount = prefs7.getInt("Purchasepageopen", 0);

        SharedPreferences prefs99 = getSharedPreferences("previewopen_count_pref", Context.MODE_PRIVATE);
        previewCount = prefs99.getInt("previewopen_count", 0);

        long installTimestamp;


        appOpenCountView.setText(String.valueOf(appOpenCount));


        detailViewCountView.setText(String.valueOf(detailPageViewCount));

        summaryCountView.setText(String.valueOf(sumbuttonclickCount));


        SharedPreferences prefs = getSharedPreferences("MyPrefs_Timestamp", Context.MODE_PRIVATE);
        installTimestamp = prefs.getLong("install_timestamp", 0); // 0 will be returned if the value is not found

        // A stored 0 is handled like a missing value. Any other value is formatted as
        // year-month-day followed by 24-hour time in the device locale.
        if (installTimestamp != 0) {
            // Convert install timestamp to human-readable date format
            Date installDateObject = new Date(installTimestamp);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            installDate = sdf.format(installDateObject);
        }

    }

    public void submit(View v) {


        // Gives a 1 ms vibration as tap feedback before any field is checked.
        Vibrator v11 = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        v11.vibrate(1);



        // The fields are checked in order from first to fourth, and any empty one shows the same
        // toast and sends nothing. Whitespace-only text counts as filled, because isEmpty does not
        // trim.
        if (!firstInput.getText().toString().isEmpty() ){
            if (!secondInput.getText().toString().isEmpty() ) {
                if (!thirdInput.getText().toString().isEmpty() ) {
                    if (!fourthInput.getText().toString().isEmpty() ) {


        // The dialog is shown before the request is queued and is passed to the success listener
        // along with this activity.
        ProgressDialog progressDialog = new ProgressDialog(Main_passpremiumuserpage.this);
        progressDialog.setMessage("Submitting");
        progressDialog.show();


        // Only the email is trimmed on its own; the other three texts get labelled data appended.
        String email= firstInput.getText().toString().trim();
        // The suffixes go onto copies of the texts, so the inputs keep what the user typed.
        String mobile = secondInput.getText().toString().concat("\n\n- SN702 V7.25.9.1\n\nONBARDING - ").trim()+onboardingData.toString().trim();
        // As with mobile, trim() runs on the typed text plus label before the last part is joined.
        // For mobile, this drops the space after the final dash, so the onboarding text follows
        // the dash directly. Here, the install time follows on a new line.
        String name = thirdInput.getText().toString().concat("\n\nDPV- "+detailViewCountView.getText() ).trim()+"\n"+installDate;
        // Example: fourth input "Hi" with app opens 3, summary 5, preview 2 and purchase page 1
        // gives "Hi\n\n: App Open - 3\n\nSummary - 5\n\nPreview Visit - 2\n\nPremium Page Visit -
        // 1".
        String subject = fourthInput.getText().toString().concat("\n\n: App Open - "+appOpenCountView.getText().toString() )
                + "\n\nSummary - "+summaryCountView.getText().toString().trim()
                + "\n\nPreview Visit - "+previewCount + "\n\nPremium Page Visit - "+purchasePageOpenCount;

        // The four texts go to the request in the order email, mobile, name, subject.
        FormSubmitRequest request = new FormSubmitRequest(new ProgressResponseListener(Main_passpremiumuserpage.this, 1, progressDialog), new ErrorListener(14)
                , email, mobile, name, subject);
        request.retryPolicy = new RetrySettings(50000, 0);
        // submit returns right after queueing, and the outcome arrives later through the
        // listeners.
        RequestQueueSingleton.getInstance(Main_passpremiumuserpage.this).addToRequestQueue(request);
    }

                    else{
                        Toast.makeText(this,"Please Enter all Details",Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    Toast.makeText(this,"Please Enter all Details",Toast.LENGTH_SHORT).show();
                }
            }
            else{
                Toast.makeText(this,"Please Enter all Details",Toast.LENGTH_SHORT).show();
            }
        }
        else{
            Toast.makeText(this,"Please Enter all Details",Toast.LENGTH_SHORT).show();
        }
    }
}
