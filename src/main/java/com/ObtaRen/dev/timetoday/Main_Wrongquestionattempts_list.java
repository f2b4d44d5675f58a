/*
 * Lists stored wrong question attempts from a local SQLite table. It queries every row of
 * "wrongquestions" through a QuestionDbHelper built with 13 and maps the first five columns of
 * each row into model items. The items are reversed and shown by ItemAdapter in mode 1, with swipe
 * handling from SwipeCallback code 2. An empty table shows emptyText instead. The screen also
 * registers BackPressCallback 7, sets up an expanded search bar whose query text goes to
 * ItemSelectedListener 13, and routes bottom navigation to QueryTextListener2 21.
 */
package com.ObtaRen.dev.timetoday;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import callbacks.BackPressCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.IndexedClickListener;
import ui.ItemSelectedListener;
import ui.ItemAdapter;
import ui.QueryTextListener2;
import ui.QuestionDbHelper;
import ui.SwipeCallback;

import com.ObtaRen.dev.timetoday.modelconnections.model_readinghistory_savelater;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;

import touch.SwipeHelper;

public class Main_Wrongquestionattempts_list extends BaseActivity {
    public RecyclerView recyclerView;
    /**
     * emptyText is the single empty-state message, and adapter is the ItemAdapter created once in
     * onCreate over items.
     */
    public TextView emptyText; public ItemAdapter adapter;
    public ArrayList items;
    public BottomNavigationView bottomNavigation;


    // reference
    public final SwipeCallback itemListener=new SwipeCallback(2,this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_wrongquestionattempts_list);
        // light system bar appearance
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The second call replaces the flags set by the first, leaving both light status bar and
        // light navigation bar flags in place.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        Window window = getWindow();
        // draw system bar backgrounds
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Both bars are set to white; the colours apply because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // is already added.
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        window.setStatusBarColor(getResources().getColor(R.color.white));


        recyclerView=findViewById(R.id.recyclerview1);
        new QuestionDbHelper(this, 13);
        emptyText = findViewById(R.id.reading_history1);
        bottomNavigation = findViewById(R.id.bottomnavigationneww);

        // array list for recyclerview
        items = new ArrayList();

        // database

        SQLiteDatabase db = new QuestionDbHelper(this, 13).getReadableDatabase();
        Cursor cursor = null;
        if(db!=null){
            // SELECT * returns columns in table order, and the loop below relies on the first five
            // being readable as strings in the order the model constructor expects.
            cursor=db.rawQuery("SELECT * FROM "+"wrongquestions",null);
        }

        // An empty table only reveals emptyText; no toast is shown on this screen.
        if (cursor.getCount()==0){
            emptyText.setVisibility(View.VISIBLE);
        }
        else{
            // Each row becomes one item, in cursor order, before the reversal below.
            while(cursor.moveToNext()){  items.add(new model_readinghistory_savelater(cursor.getString(0),cursor.getString(1),cursor.getString(2),
                    cursor.getString(3),cursor.getString(4)));
            }
        }
        // Closing here means the adapter works only on the copied strings, not on the cursor.
        cursor.close();
        db.close();
        // Unlike the other list screens, nested scrolling is left enabled on this RecyclerView.
        recyclerView.setNestedScrollingEnabled(true);
        //swipe helper
        SwipeHelper itemTouchHelper = new SwipeHelper(itemListener);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The third argument is 1 here, where the save-for-later screen passes 0.
        adapter = new ItemAdapter(Main_Wrongquestionattempts_list.this, items, 1);
        // Reversal puts the last row read first in the list.
        Collections.reverse(items);
        recyclerView.setAdapter(adapter);
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(this, 7));

        SearchView  search_bar = findViewById(R.id.search_bar);
        // With iconified-by-default off and iconified set to false, the search field stays
        // expanded instead of collapsing to an icon.
        search_bar.setIconifiedByDefault(false);
        search_bar.setIconified(false);
        search_bar.requestFocusFromTouch();
        // An IndexedClickListener with index 20 handles the search view's close event.
        search_bar.setOnCloseListener(new IndexedClickListener(20));
        search_bar.clearFocus();
        search_bar.setQueryHint("Search Questions");
        search_bar.setIconified(false);
        search_bar.setFocusable(true);
        search_bar.requestFocus();
        // Each query text change or submit goes to ItemSelectedListener 13, which receives this
        // activity.
        search_bar.setOnQueryTextListener(new ItemSelectedListener(13, this));

        //bottom nav bar
        bottomNavigation.setOnItemSelectedListener(new QueryTextListener2(21,this));

    }
}
