/*
 * Lists the subdirectories of the Prepbook folder on external storage. onCreate sets up
 * edge-to-edge insets, bar colours and bottom navigation, then calls listSubdirectories on a fixed
 * path chosen by API level and passes the result to a BookFolderAdapter. When that list is empty
 * the RecyclerView is hidden and three placeholder texts are shown; otherwise it is the reverse.
 */
package com.ObtaRen.dev.timetoday;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.w0_2;
import Q.z0_2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b1.MenuItemClickHandler;
import helpers.DefaultPurchaseHandler;
import b1.ItemSelectedHandler;
import helpers.WindowInsetsHelper;
import b1.BookFolderAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.util.ArrayList;

import windows.WindowCompatHelper;

import z3.b_2;

public class Main_viewall_compilationsfolder extends AppCompatActivity {

    public CoordinatorLayout rootLayout;
    public TextView emptyTextFirst,emptyTextSecond, emptyTextThird;
    public RecyclerView recyclerView;
    public BottomNavigationView bottomNav;

    /**
     * Subdirectories found at creation. This list and the empty-state visibility are set once in
     * onCreate and are not refreshed anywhere in this class.
     */
    public ArrayList<File> folders;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_viewall_compilationfile);


        bottomNav = findViewById(R.id.bottom_nav);

        emptyTextFirst = findViewById(R.id.empty_view_1);
        emptyTextSecond = findViewById(R.id.empty_view_2);
        emptyTextThird = findViewById(R.id.empty_view_3);

        recyclerView = findViewById(R.id.recycler_view_folders);
        // Nested scrolling is switched off and a vertical LinearLayoutManager is set before any
        // adapter is attached.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        rootLayout = findViewById(R.id.root_layout);

        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new DefaultPurchaseHandler(26));

        Window window = this.getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(getResources().getColor(R.color.bottom_bar_menu_background));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        }


        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(rootLayout);
        b_2 windowInsetsController;
        // Same controller choice by API level as in Main_viewall_TextfilesData: B0_2 from API 30,
        // A0_2 from API 26, z0_2 below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            B0_2 controllerApi30 = new B0_2(w0_2.f(window), insetsHelper);
            windowInsetsController = controllerApi30;
            controllerApi30.c = window;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowInsetsController = new A0_2(window, insetsHelper);
        } else {
            windowInsetsController = new z0_2(window, insetsHelper);
        }

        // Apply the system bar colours
        W_2.x("#000000", window, "#f4f4f4", windowInsetsController, true);
        windowInsetsController.u(true);

        bottomNav.setOnItemSelectedListener(new ItemSelectedHandler(this));
        // List Directories
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            folders = listSubdirectories(new File("/storage/emulated/0/Prepbook"));
            BookFolderAdapter adapter = new BookFolderAdapter(folders, new MenuItemClickHandler(14,this));
            recyclerView.setAdapter(adapter);

            // An empty list, which includes a missing or unreadable folder, hides the RecyclerView
            // and shows all three empty texts.
            if (!folders.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyTextFirst.setVisibility(View.GONE);
                emptyTextSecond.setVisibility(View.GONE);
                emptyTextThird.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyTextFirst.setVisibility(View.VISIBLE);
                emptyTextSecond.setVisibility(View.VISIBLE);
                emptyTextThird.setVisibility(View.VISIBLE);
            }



        } else {
            folders = listSubdirectories(new File("/storage/emulated/0/Documents/Prepbook"));
            BookFolderAdapter adapter = new BookFolderAdapter(folders, new ItemSelectedHandler(this));
            recyclerView.setAdapter(adapter);

            if (!folders.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyTextFirst.setVisibility(View.GONE);
                emptyTextSecond.setVisibility(View.GONE);
                emptyTextThird.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                emptyTextFirst.setVisibility(View.VISIBLE);
                emptyTextSecond.setVisibility(View.VISIBLE);
                emptyTextThird.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Keeps only entries for which isDirectory is true, skipping plain files, in listFiles order,
     * which is not sorted. A null from listFiles, for a missing path, a non-directory or an I/O
     * error, gives an empty list rather than null, so callers can call isEmpty directly.
     */
    public static ArrayList<File> listSubdirectories(File dir) {
        ArrayList<File> subdirectories = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    subdirectories.add(file);
                }
            }
        }
        return subdirectories;
    }



}
