/*
 * Shows the reading history as a list, read from a local database in onCreate. Before reading,
 * onCreate sets up edge-to-edge insets and bar appearance and connects the navigation and toolbar
 * listeners. Each row is copied into historyItems, which is handed to ReadingHistoryAdapter and
 * then reversed. Swipes on the list are routed to swipeCallback, which the constructor builds with
 * this activity. An empty result shows a message instead of rows.
 */
package com.ObtaRen.dev.timetoday;

import text.Strings;

import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.ViewInsetsCompat;
import insets.WindowInsetsHelperCompat;
import insets.WindowInsetsControllerBase;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.IndexedClickListener;
import ui.ActivityClickListener;
import ui.ReadingHistoryAdapter;
import helpers.WindowInsetsHelper;
import ui.HistoryPageListener;
import ui.HistorySwipeCallback;

import com.ObtaRen.dev.timetoday.modelconnections.Main_readinghistory_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BaseActivity;

import controllers.InsetsController;

import java.util.ArrayList;
import java.util.Collections;

import touch.SwipeTouchHelper;

import windows.WindowCompatHelper;

public class Main_ReadingHistoryPage extends BaseActivity {

    public FloatingActionButton addFab;
    public ArrayList historyItems;
    public final HistorySwipeCallback swipeCallback;
    public ReadingHistoryAdapter historyAdapter;
    public TextView emptyMessage;
    public RecyclerView historyList;
    public Main_readinghistory_Databaseclass database;

    public RelativeLayout rootLayout;
    public BottomNavigationView bottomNavigation;
    public static final int DEFAULT_TYPE = 0;

    /**
     * swipeCallback is final, so it must be built here; it then exists before onCreate attaches it
     * to the list.
     */
    public Main_ReadingHistoryPage() {
        this.swipeCallback = new HistorySwipeCallback(0, this);
    }



    /**
     * Wraps a value in double quotes only when it contains a comma: a,b becomes "a,b", while ab is
     * returned unchanged. str must not be null, since contains is called on it.
     */
    public static String escapeCsv(String str) {
        if (str.contains(",")) {
            str = Strings.concat("\"", str, "\"");
        }
        return str;
    }

    @Override
    protected void onCreate(Bundle si) {
        super.onCreate(si);

        setContentView(R.layout.acitivity_main_readinghistorypage);

        rootLayout = findViewById(R.id.Layout_Root_ReadingHistory);

        // Turning off decor fitting lets content draw behind the system bars; the insets listener
        // on the root layout then receives the bar insets.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(rootLayout, new IndexedClickListener(16));

        Window w = getWindow();
        w.setNavigationBarColor(getResources().getColor(R.color.grey_white_1000));
        w.setStatusBarColor(getResources().getColor(R.color.grey_940_read_background_theme));


        WindowInsetsHelper windowInsetsControllerCompat = new WindowInsetsHelper(rootLayout);

        InsetsController windowInsetsController;
        int currentApiVersion = Build.VERSION.SDK_INT;

        // The insets controller is chosen by API level: Android R and up wrap the platform's own
        // controller, O up to R uses the window-based variant, and older versions use the base
        // one.
        if (currentApiVersion >= Build.VERSION_CODES.R) {
            WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(WindowInsetsHelperCompat.getInsetsController(w), windowInsetsControllerCompat);
            windowInsetsController = controllerApi30;
            // The window is given to the API 30 controller after construction, because its
            // constructor does not take it.
            controllerApi30.window = w;
        } else if (currentApiVersion >= Build.VERSION_CODES.O) {
            windowInsetsController = new WindowInsetsControllerApi26(w, windowInsetsControllerCompat);
        } else {
            windowInsetsController = new WindowInsetsControllerBase(w, windowInsetsControllerCompat);
        }

        W_2.x("#000000", w, "#f4f4f4", windowInsetsController, true);
        windowInsetsController.setLightBars(true);

        //hooks
        bottomNavigation = findViewById(R.id.bottomNavigationView);

        //hooks
        ImageView history = findViewById(R.id.main_readingHistory_image);
        emptyMessage = findViewById(R.id.showemptymsg);

        addFab = findViewById(R.id.refreshpagefab);
        database = new Main_readinghistory_Databaseclass(this);

        addFab.setOnClickListener(new ActivityClickListener(5, this));

        bottomNavigation.setOnItemSelectedListener(new HistoryPageListener(this));

        Glide.with(this).load("https://static.vecteezy.com/system/resources/previews/008/957/626/original/melting-lemon-ice-cream-balls-in-the-waffle-cone-isolated-on-blue-background-flat-outline-icon-comic-character-in-cartoon-style-illustration-for-t-shirt-design-vector.jpg").into(history);

        final Toolbar toolbar = findViewById(R.id.toolbar_RankingBoard);
        toolbar.setOnMenuItemClickListener(new HistoryPageListener(this));

        historyItems = new ArrayList<>();

        //Create cursor and read all data from DB
        Main_readinghistory_Databaseclass databaseclass = new Main_readinghistory_Databaseclass(this);
        Cursor cursor_1 = databaseclass.readAllData();

        // With no rows, the user gets a toast and the empty message; the list is still given an
        // adapter, with an empty item list.
        if (cursor_1.getCount() == 0){
            Toast.makeText(this, "You haven't finished anything, Yet.", Toast.LENGTH_SHORT).show();
            emptyMessage.setVisibility(View.VISIBLE);
        } else {
            // Columns 0 to 4 are read as strings, in that order, into the model's five constructor
            // arguments; a change to the table's column order would shift the fields.
            while (cursor_1.moveToNext()){
                historyItems.add(new model_readinghistory_savelater(
                        cursor_1.getString(0),
                        cursor_1.getString(1),
                        cursor_1.getString(2),
                        cursor_1.getString(3),
                        cursor_1.getString(4)));
            }
        }
        // The cursor is closed once every row has been copied out, since the list no longer
        // depends on it.
        cursor_1.close();

        historyList = findViewById(R.id.allMagazines);
        historyList.setNestedScrollingEnabled(false);

        /*SWIPE TOUCH HELPER*/
        new SwipeTouchHelper(swipeCallback).attachToRecyclerView(historyList);
        // The items are laid out in a single vertical list.
        historyList.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new ReadingHistoryAdapter(this, historyItems,DEFAULT_TYPE);

        // Reverses the order of the rows copied from the cursor, so the last row read comes first.
        Collections.reverse(historyItems);

        historyList.setAdapter(historyAdapter);
    }

    /**
     * Takes a View so it can serve as a click handler; finishing returns to the previous screen.
     */
    public void back(View view) {
        finish();
    }
}
