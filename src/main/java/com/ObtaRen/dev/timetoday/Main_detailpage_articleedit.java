/*
 * Shows a dated article for editing: the date, title and body come from the Intent extras
 * datetoday, titledata and bodydata, and the body goes into an EditText so the user can change it.
 * onCreate lays out the window edge to edge and colours the system bars. It then gives the save
 * card an ActivityClickListener with code 8, which receives this activity.
 */
package com.ObtaRen.dev.timetoday;

import Q.C0_2;
import androidx.core.view.ViewCompat;
import Q.U_2;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.WeakHashMap;

import ui.ActivityClickListener;
import helpers.DefaultPurchaseHandler;

import androidx.core.view.WindowCompat;

public class Main_detailpage_articleedit extends AppCompatActivity {
    public final String fileExtension = ".txt";
    public static final int INITIAL_INDEX = 0;
    public String dateToday, titleData, bodyData;
    public TextView dateshow, titleshow;
    public EditText bodyshow;
    public MaterialCardView saveCard;
    public ConstraintLayout rootLayout;

    @SuppressLint("Range")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_detailpage_articleedit);
        rootLayout = findViewById(R.id.main);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The instance serves as the window insets listener for rootLayout.
        DefaultPurchaseHandler insetsListener = new DefaultPurchaseHandler(0);
        WeakHashMap viewMap = U_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, insetsListener);
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(R.color.navbar_color));
        window.setStatusBarColor(getResources().getColor(R.color.edge_color));
        C0_2 wic = new C0_2(window, rootLayout);
        // These parseColor calls replace the resource colours set just above, so the window ends
        // up with a black status bar and a #f4f4f4 navigation bar.
        window.setStatusBarColor(Color.parseColor(("#000000")));
        window.setNavigationBarColor(Color.parseColor(("#f4f4f4")));
        wic.b(false);
        wic.a(true);
        ShapeableImageView imageView1 = findViewById(R.id.backPress);
        dateshow = findViewById(R.id.dateforpages);
        bodyshow = findViewById(R.id.purchase_description);
        saveCard = findViewById(R.id.savefile);
        titleshow = findViewById(R.id.heading);

        // Missing extras come back as null.
        String date = getIntent().getStringExtra("datetoday");
        dateshow.setText(date);
        String bodydata = getIntent().getStringExtra("bodydata");
        bodyshow.setText(bodydata);
        String titledata = getIntent().getStringExtra("titledata");
        titleshow.setText(titledata);
        // Code 8 picks the save action in ActivityClickListener, which is handed this activity to
        // act on.
        saveCard.setOnClickListener(new ActivityClickListener(8, this));
    }

    public void back(View view) {
        finish();
    }
}
