/*
 * A sales page for enrolling. onCreate colors the system bars and loads one animated image from a
 * single remote address into each of the four image views with Glide. enrollnow is the click
 * handler: it vibrates for 1 ms and opens EnrollDialog.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ui.EnrollDialog;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

public class Main_Enrollform_sales extends AppCompatActivity {


    public ImageView gifImageOne;
    /**
     * The first image is a plain ImageView and the other three are ShapeableImageView; Glide fills
     * all four the same way.
     */
    public ShapeableImageView gifImageTwo;
    public ShapeableImageView gifImageThree;
    public ShapeableImageView gifImageFour;

    /**
     * Takes one View parameter, the form a layout android:onClick attribute needs, and builds a
     * new dialog on each tap.
     */
    public void enrollnow(View view) {
        ((Vibrator) (getSystemService(Context.VIBRATOR_SERVICE))).vibrate(1);
        EnrollDialog one = new EnrollDialog();
        one.show(getSupportFragmentManager(), one.getTag());

    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_enrollform_sales);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setNavigationBarColor(this.getResources().getColor(R.color.white));
        window.setStatusBarColor(this.getResources().getColor(R.color.tmtd_Color));
        gifImageOne = findViewById(R.id.gifImageOne);

        gifImageTwo = findViewById(R.id.gifImageTwo);
        gifImageThree = findViewById(R.id.gifImageThree);

        gifImageFour = findViewById(R.id.gifImageFour);

        String gifUrl = "https://cdn.dribbble.com/users/17001/screenshots/10468474/success_and_error.gif";

        // asDrawable lets Glide decode to whatever Drawable suits the source, so an animated GIF
        // can play. Each of the four loads is its own request tied to this activity's lifecycle.
        Glide.with(this)
                .asDrawable()
                .load(gifUrl)
                .into(gifImageTwo);

        Glide.with(this)
                .asDrawable()
                .load(gifUrl)
                .into(gifImageOne);

        Glide.with(this)
                .asDrawable()
                .load(gifUrl)
                .into(gifImageThree);

        Glide.with(this)
                .asDrawable()
                .load(gifUrl)
                .into(gifImageFour);

    }
}
