/*
 * Shows a title, description and id passed in as string extras, on a screen with light gray bars
 * and dark bar icons.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import compat.CompatActivity;

public class Main_detailpage_cabinet extends CompatActivity {
    public TextView titleView;
    public TextView descriptionView;
    public TextView  idText;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_detailpage_cabinetview);


        View view = getWindow().getDecorView();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This call replaces the flags set on the line above, leaving light status and navigation
        // bars together.
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);

        Window window = this.getWindow();
        // The window must draw the system bar backgrounds for the bar colors set next to take
        // effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setNavigationBarColor(getResources().getColor(R.color.lht_gray));
        window.setStatusBarColor(getResources().getColor(R.color.lht_gray_1));


        // Mapping views


        titleView = findViewById(R.id.cabinetheading);
        descriptionView = findViewById(R.id.cabinetpara);
        idText = findViewById(R.id.datewcab);


        // Getting the data from the previous activity
        Intent intent = getIntent();
        // A missing extra yields null, which TextView displays as empty text.
        String title = intent.getStringExtra("title");
        titleView.setText(title);
        String description = intent.getStringExtra("description");
        descriptionView.setText(description);
        String id = intent.getStringExtra("id");
        idText.setText(id);
    }
}
