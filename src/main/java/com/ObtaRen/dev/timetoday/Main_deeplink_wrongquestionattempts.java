/*
 * Lists the rows saved in the wrongquestions table of the local SQLite database. onCreate styles
 * the window, reads every row into model objects and shows the empty-state text when there are
 * none. It then reverses the list and binds it to a ReadingHistoryAdapter in a vertical list with
 * swipe handling. A search field, bottom navigation and back handling are wired to listener
 * objects that receive this activity.
 */
package com.ObtaRen.dev.timetoday;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.U_2;
import Q.w0_2;
import Q.z0_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import callbacks.BackPressCallback;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.DatabaseHelper;
import ui.IndexedClickListener;
import ui.ItemSelectedListener;
import ui.QueryTextListener2;
import ui.ReadingHistoryAdapter;
import ui.SwipeCallback;
import helpers.WindowInsetsHelper;

import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

import androidx.recyclerview.widget.ItemTouchHelper;

import androidx.core.view.WindowCompat;

import z3.b_2;

public class Main_deeplink_wrongquestionattempts extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;

    public RecyclerView recyclerView;

    // Data and Adapter
    public ArrayList items;
    /**
     * Created in onCreate over items with the integer 1, and set as the list's adapter there.
     */
    public ReadingHistoryAdapter adapter;

    // UI elements
    public CoordinatorLayout coordinatorLayout;
    public BottomNavigationView bottomNavigation;
    public TextView emptyText;

    // Swipe callback for list items
    public final SwipeCallback swipeCallback = new SwipeCallback(3, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.main_deeplink_activity_wrongquestionattempts);
        // Window Insets and Styling
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        Window window = getWindow();
        // Content extends behind the system bars once decor fitting is off, so the root's insets
        // go to the listener registered next.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        WeakHashMap viewCache = U_2.a;
        ViewCompat.setOnApplyWindowInsetsListener(coordinatorLayout, new IndexedClickListener(27));
        window.setStatusBarColor(getResources().getColor(R.color.backgroundcolor));
        window.setNavigationBarColor(getResources().getColor(R.color.navigationBarColor));

        // New Insets and System Bars
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinatorLayout);
        b_2 controller;
        // One of three controllers is built by SDK level (30+, 26–29, below 26), each sharing the
        // same insets helper, and is then configured by the two calls below.
        if (Build.VERSION.SDK_INT >= 30) {
            B0_2 api30 = new B0_2(w0_2.f(window), insetsHelper);
            controller = api30;
            api30.c = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            controller = new A0_2(window, insetsHelper);
        } else {
            controller = new z0_2(window, insetsHelper);
        }
        W_2.x("#000000", window, "#f4f4f4", controller, true);
        controller.u(true);


        // Initialize Views
        recyclerView = findViewById(2131363421);
        new DatabaseHelper(this, 13);
        bottomNavigation = findViewById(R.id.bottom_navigation);
        emptyText = findViewById(2131362507);

        // Data Handling
        items = new ArrayList();
        // A new DatabaseHelper with the same arguments supplies the readable database that is
        // actually queried.
        SQLiteDatabase readableDatabase = new DatabaseHelper(this, 13).getReadableDatabase();
        Cursor rawQuery = null;
        if (readableDatabase != null) {
            // SELECT * returns columns in table order, and the loop below maps columns 0 to 4 by
            // position into the model constructor. Any change to the table's column order changes
            // which field each value lands in.
            rawQuery = readableDatabase.rawQuery("SELECT * FROM wrongquestions", null);
        }

        // With zero rows the empty text is made visible and items stays empty. Otherwise every row
        // is read.
        if (rawQuery.getCount() == 0) {
            emptyText.setVisibility(View.VISIBLE);
        } else {
            // The cursor starts before the first row, so moveToNext both advances and stops the
            // loop after the last row.
            while (rawQuery.moveToNext()) {
                items.add(new model_readinghistory_savelater(rawQuery.getString(0), rawQuery.getString(1), rawQuery.getString(2), rawQuery.getString(3), rawQuery.getString(4)));
            }
        }
        rawQuery.close();

        // RecyclerView & Swipe Handlers
        recyclerView.setNestedScrollingEnabled(true);


        // swipeCallback was created with this activity during field initialization, before
        // onCreate ran; this attaches it to the list.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ReadingHistoryAdapter(this, items, 1);
        // Newest entries first
        Collections.reverse(items);
        recyclerView.setAdapter(adapter);

        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 11));

        // Setup Listeners
        SearchView searchView = (SearchView) findViewById(R.id.search_view);
        // Unlike the plain expand-then-clearFocus pattern, this sequence ends with requestFocus,
        // so the search field is left expanded and focused. The hint reads "Search Questions".
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.requestFocusFromTouch();
        searchView.setOnCloseListener(new IndexedClickListener(28));
        searchView.clearFocus();
        searchView.setQueryHint("Search Questions");
        searchView.setIconified(false); // Open the search bar by default
        searchView.setFocusable(true);
        searchView.requestFocus();
        // QueryTextListener2 with 25 and this activity receives query text. The bottom navigation
        // gets an ItemSelectedListener with 16.
        searchView.setOnQueryTextListener(new QueryTextListener2(25, this));
        bottomNavigation.setOnItemSelectedListener(new ItemSelectedListener(16, this));
    }
}
