/*
 * Shows a screen of topic chips for free prelims notes and sends each tap to the screen that holds
 * that topic. onCreate inflates the layout and styles the status bar. It then looks up twenty-five
 * chips and gives each one a listener that starts one activity. Seven of those listeners open the
 * shared Main_quickreads_detailpage with a childtitle extra instead of a topic-specific class. The
 * public methods taking a View repeat the same twenty-five targets, plus one for the home screen,
 * in the form Android needs for layout onClick handlers. Nothing is finished when a topic opens,
 * so Back returns to this list.
 */
package com.ObtaRen.dev.timetoday;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;

/**
 * The class keeps no data beyond its view references. Every tap builds a fresh Intent, so a topic
 * can be added or removed without touching any shared state.
 */
public class listfreeprelimsnotes extends AppCompatActivity {

    /**
     * One field per chip in the layout, each filled in onCreate after setContentView. Each chip is
     * used only to attach its click listener.
     */
    Chip chip1,chip2,chip3,chip4,chip5,chip6,chip7,chip8,chip9,chip10,chip11,chip12,chip13,chip14,chip15,chip16,chip17,chip18,chip19,chip20,chip21,chip22,chip23,chip24,chip25;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below. Otherwise the lookups return null
        // and the first setOnClickListener call throws a NullPointerException.
        setContentView(R.layout.activity_listfreeprelimsnotes);
        // The light-status-bar flag asks the system to draw the status bar icons dark, so they
        // stay visible against the bar colour set below.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setStatusBarColor exists only from Lollipop onward, so older devices skip this block and
        // keep the theme's status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The window paints a custom status bar colour only when it draws the system bar
            // backgrounds itself, which is why the flag is added before the colour is set.
            Window window = getWindow();

            // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor("#f6f5f4"));

        }
        // Each field is looked up with the id of the same number. If a chip were missing from the
        // layout, its field would stay null and its setOnClickListener call would throw.
        chip1=findViewById(R.id.chip1);
        chip2=findViewById(R.id.chip2);
        chip3=findViewById(R.id.chip3);
        chip4=findViewById(R.id.chip4);
        chip5=findViewById(R.id.chip5);
        chip6=findViewById(R.id.chip6);
        chip7=findViewById(R.id.chip7);
        chip8=findViewById(R.id.chip8);
        chip9=findViewById(R.id.chip9);
        chip10=findViewById(R.id.chip10);
        chip11=findViewById(R.id.chip11);
        chip12=findViewById(R.id.chip12);
        chip13=findViewById(R.id.chip13);
        chip14=findViewById(R.id.chip14);
        chip15=findViewById(R.id.chip15);
        chip16=findViewById(R.id.chip16);
        chip17=findViewById(R.id.chip17);
        chip18=findViewById(R.id.chip18);
        chip19=findViewById(R.id.chip19);
        chip20=findViewById(R.id.chip20);
        chip21=findViewById(R.id.chip21);
        chip22=findViewById(R.id.chip22);
        chip23=findViewById(R.id.chip23);
        chip24=findViewById(R.id.chip24);
        chip25=findViewById(R.id.chip25);
        // Each listener starts its target from this activity's context and does not finish this
        // screen, so the new screen sits on top of the list. The View argument is the tapped chip
        // and is not read.
        chip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_damsofindia.class);
                startActivity(intent);
            }
        });
        chip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_womenfreedomfighter.class);
                startActivity(intent);
            }
        });
        chip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_booksinmedieval.class);
                startActivity(intent);
            }
        });
        chip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rather than a topic class, this chip opens the shared detail screen and passes
                // the topic text under the key childtitle. The method booksinacient below passes
                // the same text, so both entry points need the same edit to stay in step.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Books in Ancient India");
                startActivity(intent);
            }
        });
        chip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here the chips alternate between topic-specific classes and the shared
                // detail screen, so a chip's number does not tell you which kind of target it
                // uses. Read the Intent to find out.
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_battlesinmodernind.class);
                startActivity(intent);
            }
        });
        chip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_interfinancialinstitu.class);
                startActivity(intent);
            }
        });
        chip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsigh_caveinindia.class);
                startActivity(intent);
            }
        });
        chip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_tigerreverse.class);
                startActivity(intent);
            }
        });
        chip9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_classicaldance.class);
                startActivity(intent);
            }
        });
        chip10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chip10's target is also reached through majorpollutant, which sits near the end
                // of the method list rather than in chip order. Searching by target class finds
                // both entry points more reliably than searching by position.
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_majorpollutants.class);
                startActivity(intent);
            }
        });
        chip11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared detail screen again, with the same childtitle text that orgduringfreedom
                // passes. The two strings must match exactly for both routes to ask for the same
                // topic.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Organisations Pre-Independence");
                startActivity(intent);
            }
        });
        chip12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_peasantmovt.class);
                startActivity(intent);
            }
        });
        chip13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_tribalmovement.class);
                startActivity(intent);
            }
        });
        chip14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared detail screen with the text that parliamentarycommiti also passes under
                // childtitle.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Parliamentary Committees");
                startActivity(intent);
            }
        });
        chip15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_importantdisease.class);
                startActivity(intent);
            }
        });
        chip16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_presidentofindia.class);
                startActivity(intent);
            }
        });
        chip17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared detail screen with the same text as mountainpeakind, passed under the
                // childtitle key.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Mountain Peaks in India");
                startActivity(intent);
            }
        });
        chip18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_lakesinind.class);
                startActivity(intent);
            }
        });
        chip19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared detail screen with the same text as nonconsti, passed under the
                // childtitle key.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Non Constitutional Bodies");
                startActivity(intent);
            }
        });
        chip20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_constibody.class);
                startActivity(intent);
            }
        });
        chip21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_riversandtributes.class);
                startActivity(intent);
            }
        });
        chip22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chip22's target is the same one governorandgeneral opens at the end of the
                // method list.
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_governorandviceroy.class);
                startActivity(intent);
            }
        });
        chip23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared detail screen with the same text as nationalparksind, passed under the
                // childtitle key.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","National Parks in India");
                startActivity(intent);
            }
        });
        chip24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shared detail screen with the same text as oceancurrent, passed under the
                // childtitle key.
                Intent intent=new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Ocean Currents");
                startActivity(intent);
            }
        });
        chip25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The last of the twenty-five listeners. Its target is also opened by
                // mountainpasses.
                Intent intent=new Intent(listfreeprelimsnotes.this,quickinsight_mountainpasses.class);
                startActivity(intent);
            }
        });




    }
    /**
     * Opens the home screen on top of this screen without finishing it. Back from there returns here.
     */
    public void home(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,MainHomepage_activity.class));

    }
    /**
     * Each method from here on starts the same target as one chip listener in onCreate, and its
     * View argument is not used. When a topic changes, both the listener and its method carry the
     * class or childtitle text, so both must be updated together.
     */
    public void dams(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_damsofindia.class));

    }
    public void womenfreedom(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_womenfreedomfighter.class));

    }
    public void booksinmedieval(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_booksinmedieval.class));

    }
    public void booksinacient(View view){
        // Same text as chip4. The childtitle key and its value are the only thing that tells the
        // shared detail screen which topic to show.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Books in Ancient India"));

    }
    public void battleinmodern(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_battlesinmodernind.class));

    }
    public void ecoinstitu(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_interfinancialinstitu.class));

    }
    public void cave(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsigh_caveinindia.class));

    }
    public void tigerreverse(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_tigerreverse.class));

    }
    public void classicaldane(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_classicaldance.class));

    }
    public void orgduringfreedom(View view){
        // Same childtitle text as chip11.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Organisations Pre-Independence"));

    }
    public void peasant(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_peasantmovt.class));

    }
    public void tribalmvt(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_tribalmovement.class));

    }
    public void parliamentarycommiti(View view){
        // Same childtitle text as chip14.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Parliamentary Committees"));

    }
    public void importantdisease(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_importantdisease.class));

    }
    public void presidentofindia(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_presidentofindia.class));

    }
    public void mountainpeakind(View view){
        // Same childtitle text as chip17.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Mountain Peaks in India"));

    }
    public void lakesinindia(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_lakesinind.class));

    }
    public void nonconsti(View view){
        // Same childtitle text as chip19.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Non Constitutional Bodies"));

    }
    public void constibodi(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_constibody.class));

    }
    public void riversandtrbutes(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_riversandtributes.class));

    }
    public void nationalparksind(View view){
        // Same childtitle text as chip23.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","National Parks in India"));

    }
    public void oceancurrent(View view){
        // Same childtitle text as chip24.
        startActivity(new Intent(listfreeprelimsnotes.this,Main_quickreads_detailpage.class).putExtra("childtitle","Ocean Currents"));

    }
    public void mountainpasses(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_mountainpasses.class));

    }
    /**
     * majorpollutant mirrors chip10, and governorandgeneral below mirrors chip22. Both are placed
     * after the method for chip25, out of chip order.
     */
    public void majorpollutant(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_majorpollutants.class));

    }
    public void governorandgeneral(View view){
        startActivity(new Intent(listfreeprelimsnotes.this,quickinsight_governorandviceroy.class));

    }
}
