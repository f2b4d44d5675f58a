/*
 * Shows the list of items saved for later reading. It reads every row from the save-for-later
 * database and builds a model_readinghistory_savelater from each row's first five columns. The
 * list is reversed and bound to a RecyclerView through ItemAdapter in mode 0, with swipe handling
 * from a SwipeHelper built on swipeCallback. When the query returns no rows, a toast and three
 * empty-state texts appear and the top text is hidden instead. Before the data work, onCreate sets
 * up edge-to-edge window handling, bar colours and an insets controller chosen by API level, and
 * wires the bottom navigation and toolbar menu to separate NavigationListener instances.
 */
package com.ObtaRen.dev.timetoday;

import insets.ViewInsetsCompat;
import insets.WindowInsetsControllerApi26;
import insets.WindowInsetsControllerApi30;
import insets.WindowInsetsControllerBase;
import insets.WindowInsetsHelperCompat;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.IndexedClickListener;
import ui.ItemAdapter;
import ui.NavigationListener;
import ui.SwipeCallback;
import helpers.WindowInsetsHelper;

import com.ObtaRen.dev.timetoday.modelconnections.Main_saveforlaterread_Databaseclass;
import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import touch.SwipeHelper;

import windows.WindowCompatHelper;

import controllers.InsetsController;

public class Main_Viewall_Readlaterpage extends BaseActivity {
    public RecyclerView recyclerView;
    public ImageView profileImage;
    public BottomNavigationView bottomNavigation;
    //new ids
    public TextView emptyText1; public TextView topText;
    /**
     * These three texts form the empty-state message and are made visible together only when the
     * cursor has no rows.
     */
    public TextView emptyText2;
    public TextView emptyText3;

    // array list
    public ArrayList items;

    /**
     * Found first in onCreate because both the insets listener and the WindowInsetsHelper are
     * built on it.
     */
    public CoordinatorLayout coordinatorLayout;

    //adapter
    public ItemAdapter adapter;

    //reference
    public final SwipeCallback swipeCallback = new SwipeCallback(1,this);
    /**
     * Closes this activity and returns to whatever is below it in the back stack; the View
     * argument is ignored.
     */
    public void back(View view) {
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NAVIGATION BAR COLOR CHANGE // STATUS BAR COLOR CHANGE
        setContentView(R.layout.activity_main_viewall_readlaterpage);

        coordinatorLayout=findViewById(R.id.coordinatorlayout3);

        WindowCompatHelper.setEdgeToEdge(getWindow(), false);
        // An IndexedClickListener with index 19 is installed as the coordinator layout's
        // window-insets listener, so inset changes are handled by that object rather than by the
        // default view behaviour.
        IndexedClickListener listener = new IndexedClickListener(19);
        ViewInsetsCompat.setOnApplyWindowInsetsListener(coordinatorLayout,listener);
        Window window = getWindow();
        // Both bar colours come from raw resource ids rather than named R.color entries, so
        // changing them means changing these numbers.
        window.setNavigationBarColor(getResources().getColor(2131099719));
        window.setStatusBarColor(getResources().getColor(2131099683));
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(coordinatorLayout);
        // pick the insets controller for the running API level
        InsetsController windowInsetsController;
        // Picks one controller by SDK level: 30 and up wraps the platform controller taken from
        // the window, 26 to 29 uses the Api26 variant, and anything lower uses the base class; a
        // device on SDK 28, for example, takes the middle branch.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsControllerApi30 controllerApi30 = new WindowInsetsControllerApi30(
                    WindowInsetsHelperCompat.getInsetsController(window), insetsHelper);
            windowInsetsController = controllerApi30;
            // The API 30 controller also has its window field assigned after construction; the
            // other two receive the window through their constructors.
            controllerApi30.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            windowInsetsController = new WindowInsetsControllerApi26(window, insetsHelper);
        } else {
            windowInsetsController = new WindowInsetsControllerBase(window, insetsHelper);
        }
        // Needs the controller chosen above, so it must stay after the SDK branch.
        W_2.x("#000000", window, "#f4f4f4", windowInsetsController, true);
        windowInsetsController.setAppearanceLightStatusBars(true);



        emptyText1 = findViewById(R.id.reading_history1);
        emptyText2 = findViewById(R.id.reading_history2);
        emptyText3 = findViewById(R.id.reading_history3);
        profileImage = findViewById(R.id.profileImage);
        topText = findViewById(R.id.toptext);
        bottomNavigation = findViewById(R.id.bottomnavigationneww);
        recyclerView = findViewById(R.id.recyclerview2);
        // Stops the RecyclerView from dispatching nested scroll events to its parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Glide loads the remote header image asynchronously into profileImage; if the load fails,
        // the view keeps whatever the layout gave it.
        com.bumptech.glide.Glide.with(this).
                load("https://cdn.dribbble.com/users/746427/screenshots/14563856/media/202edeb00d9ca9b449baedf3085313cf.jpeg?compress=1&resize=400x300").into(profileImage);

        //bottom nav bar
        bottomNavigation.setOnItemSelectedListener(new NavigationListener(this));
        Toolbar toolbar = findViewById(R.id.materialToolbar);
        // Toolbar menu clicks use their own NavigationListener instance, separate from the one on
        // the bottom navigation.
        toolbar.setOnMenuItemClickListener(new NavigationListener(this));

        // array list for recyclerview
        items = new ArrayList();

        // database
        Main_saveforlaterread_Databaseclass db=new Main_saveforlaterread_Databaseclass(Main_Viewall_Readlaterpage.this);
        // The cursor is read by column index 0 to 4 below, so the table's column order must match
        // the model constructor's parameter order.
        Cursor cursor=db.readAllData();

        // Empty store: only the empty-state views change, and the list stays empty but is still
        // attached to an adapter further down.
        if (cursor.getCount()==0){
            Toast.makeText(Main_Viewall_Readlaterpage.this, "You haven't saved anything for later", Toast.LENGTH_SHORT).show();
            emptyText1.setVisibility(View.VISIBLE);
            emptyText2.setVisibility(View.VISIBLE);
            emptyText3.setVisibility(View.VISIBLE);
            topText.setVisibility(View.GONE);
        }
        else{
            // moveToNext starts before the first row, so this loop visits each row exactly once
            // and ends when it returns false.
            while(cursor.moveToNext()){
                items.add(new model_readinghistory_savelater(cursor.getString(0),cursor.getString(1),cursor.getString(2),
                        cursor.getString(3),cursor.getString(4)));
            }
        }
        // The cursor is closed before the database, and both are closed before the list is
        // displayed, so the items hold plain strings with no live cursor behind them.
        cursor.close();
        db.close();

        //swipe helper
        SwipeHelper itemTouchHelper = new SwipeHelper(swipeCallback);
        // Swipe gestures on the list are handled by swipeCallback, the SwipeCallback built with
        // code 1 and this activity.
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // recyclerview
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter=new ItemAdapter(Main_Viewall_Readlaterpage.this,items,0);
        // Reversal puts the last-read row first: rows read as A, B, C are shown as C, B, A.
        Collections.reverse(items);
        recyclerView.setAdapter(adapter);


    }
}
