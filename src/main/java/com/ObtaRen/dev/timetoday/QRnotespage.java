/*
 * Turns typed text into a QR code image, saves that image as a PNG on external storage, or scans a
 * QR code with the camera and passes its text on to QRnotes. onCreate styles the status bar, asks
 * for storage write permission and wires the three button listeners. The generate listener fills
 * imageViewcode with a bitmap that the save listener later reads back, so a save only works after
 * a code has been generated. A scan is started through IntentIntegrator and finishes in
 * onActivityResult, which opens the next screen with the result.
 */
package com.ObtaRen.dev.timetoday;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class QRnotespage extends AppCompatActivity {
    public EditText editText;
    CardView generate;
    FloatingActionButton floatingActionButton;
    ImageView imageViewcode;
    Vibrator vibrator;
    FloatingActionButton save;
    private static  final int STORAGE_CODE = 1000;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_q_rnotespage);



        // setStatusBarColor exists only from API 21, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {

            Window window = this.getWindow();

            // let the window draw the status bar background:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }

        View decor = getWindow().getDecorView();
        // The light status bar flag draws dark status bar icons so they stay visible on the
        // colored bar.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

       // check runtime permission;
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Permission is requested on every creation of this activity, with request code 1, before
        // any save is attempted.
        ActivityCompat.requestPermissions(this,permission,1);
        generate = findViewById(R.id.generate);
        editText = findViewById(R.id.edittext);
        floatingActionButton = findViewById(R.id.camera);
        imageViewcode = findViewById(R.id.barcode);



        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every button gives a 60 ms vibration as touch feedback before doing its work.
                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(60);

                // The scan runs in a separate scanner activity, and its outcome arrives in
                // onActivityResult rather than here.
                IntentIntegrator integrator = new IntentIntegrator(QRnotespage.this);
                integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
                // Camera index 0 is used, and only QR codes are accepted, so other barcode types
                // are not decoded.
                integrator.setCameraId(0);
                integrator.setOrientationLocked(false);
                integrator.setPrompt("Extracting Notes... Hold Still");
                integrator.setBeepEnabled(true);
                integrator.setBarcodeImageEnabled(true);
                integrator.initiateScan();

            }
        });
        save = findViewById(R.id.save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                savethisimage();
            }

            private void savethisimage() {

                    try {
                        imageViewcode.findViewById(R.id.barcode);
                        // The cast needs a bitmap already generated in the image view. Any
                        // exception in this block goes to the outer catch, which reports the
                        // failure and asks for permission if it is missing.
                        Bitmap bitmap = ((BitmapDrawable) imageViewcode.getDrawable()).getBitmap();
                        FileOutputStream outputStream = null;
                        File sd = Environment.getExternalStorageDirectory();
                        File directory = new File(sd.getAbsolutePath());
                        directory.mkdir();

                        // The file is named after the current millisecond count, so saves made in
                        // different milliseconds get different names.
                        String filename = String.format("%d.png", System.currentTimeMillis());
                        File outputFile = new File(directory, filename);

                        try {
                            outputStream = new FileOutputStream(outputFile);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            // Rethrowing sends the failure to the outer catch, which shows the
                            // failure message and asks for permission again.
                            throw e;
                        }
                        // PNG is lossless, so the quality value of 100 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        outputStream.close();

                        Toast.makeText(QRnotespage.this, "Saved:\n" + filename + "\n" + "At Location:\n" + directory, Toast.LENGTH_SHORT).show();

                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(QRnotespage.this, "Could not save the QR image", Toast.LENGTH_SHORT).show();
                    //request runtime pemission;
                    if (ActivityCompat.checkSelfPermission(QRnotespage.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(QRnotespage.this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                    }

                    }
            }
        });




        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(60);


                String input_text = editText.getText().toString();
                // Empty text does nothing, so whatever image was shown before stays in place.
                if (input_text != null && !input_text.isEmpty()) {
                    MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                    try {
                        // The text is encoded as an 1800 by 1800 pixel QR matrix. If encoding
                        // fails, for example on text too long for a QR code, the exception is only
                        // logged and the old image remains.
                        BitMatrix bitMatrix = multiFormatWriter.encode(input_text, BarcodeFormat.QR_CODE, 1800, 1800);
                        BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                        Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                        imageViewcode.setImageBitmap(bitmap);

                    } catch (WriterException e) {
                        e.printStackTrace();

                    }
                }


            }
        });
    }

    public void share(View view) {

    }


    /**
     * Opens the home screen on top of this one without finishing it, so going back returns here.
     */
    public void home(View view) {
        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(60);
        Intent intent = new Intent(this, MainHomepage_activity.class);
        startActivity(intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
      // parseActivityResult gives null for results that did not come from the scanner, and its
      // contents are null when the scan was cancelled. Only a real scanned text is forwarded to
      // QRnotes under the key "Scanned Notes".
      IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
      if(result != null && result.getContents() != null){
            Intent intent = new Intent(QRnotespage.this , QRnotes.class);
            intent.putExtra("Scanned Notes", result.getContents());
            startActivity(intent);
      }
        // The super call runs for every result, including the ones this method handles.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
