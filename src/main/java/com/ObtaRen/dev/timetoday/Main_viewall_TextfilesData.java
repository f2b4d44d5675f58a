/*
 * Shows the text files of one Prepbook folder as a list. onCreate sets up edge-to-edge insets, bar
 * colours and bottom navigation, then puts the Intent's "foldername" extra into titleView. When a
 * W_2.A check on that title matches one of sixteen fixed names, onCreate obtains fileItems from
 * W_2.n and reads the folder from external storage with loadFiles. loadFiles turns each readable
 * entry into a TextFileItem holding the name without extension and the full text, and appends it
 * straight onto fileItems. That same list is then given to a BookFolderAdapter on recyclerView,
 * and a SearchTextWatcher is attached to the search box last.
 */
package com.ObtaRen.dev.timetoday;

import Q.A0_2;
import Q.B0_2;
import androidx.core.view.ViewCompat;
import Q.w0_2;
import Q.z0_2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.W_2;
import androidx.recyclerview.widget.RecyclerView;

import b1.MenuItemClickHandler;
import helpers.DefaultPurchaseHandler;
import b1.TextFileItem;
import helpers.WindowInsetsHelper;
import b1.SearchTextWatcher;
import b1.BookFolderAdapter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

import windows.WindowCompatHelper;

import z3.b_2;

public class Main_viewall_TextfilesData extends AppCompatActivity {

    /**
     * Scratch value reused by loadFiles for each entry: first the full entry name, then the name
     * with its extension cut off. After a load it holds the last entry processed, including one
     * whose read failed.
     */
    public String fileName;
    /**
     * Scratch value set by loadFiles to the text of the entry just read; after a load it holds the
     * text of the last entry read without error.
     */
    public String fileContent;
    /**
     * List shared with the adapter. onCreate obtains it from W_2.n before calling loadFiles, which
     * appends to it directly and calls lastIndexOf on it, so it must be assigned first. It stays
     * null unless the title matches a known folder name.
     */
    public ArrayList<TextFileItem> fileItems;

    /**
     * Root of the layout; it gets the window insets listener and is wrapped by WindowInsetsHelper
     * for the insets controller.
     */
    public RelativeLayout rootView;

    /**
     * Found and filled only inside a matching folder branch in onCreate; otherwise it and adapter
     * stay null.
     */
    public RecyclerView recyclerView;
    public BookFolderAdapter adapter;

    /**
     * Shows the folder name taken from the Intent; its text is what every W_2.A check in onCreate
     * is given.
     */
    public TextView titleView;



    // Items are added straight to fileItems; the returned list stays empty
    public final ArrayList<TextFileItem> loadFiles(File folder) {
        ArrayList<TextFileItem> files = new ArrayList<>();
        File[] folderFiles = folder.listFiles();
        // listFiles gives null when the path is missing, is not a directory or cannot be read. The
        // method then returns at once and fileItems is left unchanged.
        if (folderFiles == null) {
            return files;
        }
        // Every readable entry is listed, of any type, in whatever order listFiles returns them.
        // An entry that cannot be read, such as a subdirectory, is skipped.
        for (File f : folderFiles) {
            fileName = f.getName().substring(fileItems.lastIndexOf("/") + 1);


            // Content is rebuilt line by line: readLine drops each line terminator (\n, \r or
            // \r\n) and a \n is added back after every line. For example "a\r\nb" becomes
            // "a\nb\n", and an empty file gives the empty string.
            StringBuilder sb = new StringBuilder();
            try {
                FileReader fileReader = new FileReader(f);
                BufferedReader bufferedReader = new BufferedReader(fileReader);
                String line;

                while ((line = bufferedReader.readLine()) != null) {
                    sb.append(line).append("\n");
                }

                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
                // continue skips the TextFileItem for an entry that failed to open or read, so
                // fileItems only gets entries whose whole text was read. fileName has already been
                // overwritten for that entry.
                continue;
            }
            fileContent = sb.toString();



            String strippedFileName;
            // Cuts at the last dot, and the > 0 test keeps names that only start with a dot.
            // "notes.txt" gives "notes", "a.b.txt" gives "a.b", while ".hidden" and "README" stay
            // as they are.
            int extensionIndex = fileName.lastIndexOf(".");
            if (extensionIndex > 0) {
                strippedFileName = fileName.substring(0, extensionIndex);
            } else {
                strippedFileName = fileName;
            }
            fileName = strippedFileName;

            // Add file name and content to the list

            TextFileItem item = new TextFileItem();
            // One new TextFileItem per entry, with extra left null. It is appended to fileItems at
            // once, so the adapter later shows the items in listing order.
            item.name = fileName;
            item.content = fileContent;
            item.extra = null;
            fileItems.add(item);
        }
        return files;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main_viewall_textfilesfolders);

        rootView = findViewById(R.id.root_layout);


        // The decor no longer fits the status and navigation bars, so window insets are left to
        // the listener set next on rootView.
        WindowCompatHelper.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(rootView, new DefaultPurchaseHandler(25));


        Window window=this.getWindow();

        // Changing bar colours needs API 21 (Lollipop); below that the default colours stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setNavigationBarColor(getResources().getColor(R.color.bottom_bar_menu_background));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.status_bar));
        }

        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(rootView);
        b_2 windowInsetsController;
        // Picks a b_2 implementation by API level: B0_2 from API 30 (R), A0_2 from API 26 (O) to
        // 29, and z0_2 below 26. B0_2 is built from w0_2.f(window) and gets the window afterwards
        // through its c field. All three take the same WindowInsetsHelper wrapping rootView.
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


        com.google.android.material.bottomnavigation.BottomNavigationView bottomnav = findViewById(R.id.bottom_nav);

        bottomnav.setOnItemSelectedListener(new MenuItemClickHandler(13, this));


        titleView = findViewById(R.id.title_view);

        Intent intent = getIntent();
        // The extra decides which folder is loaded: it becomes titleView's text, and every check
        // below tests that text.
        String receivedMessage = intent.getStringExtra("foldername");

        titleView.setText(receivedMessage);


                // Each folder check is its own if, not an else-if, so all sixteen run in turn. A
                // matching branch obtains fileItems from W_2.n, loads the folder into it and sets
                // a new BookFolderAdapter on recyclerView.
                if(W_2.A(titleView, "January"))
                {
                    recyclerView = findViewById(R.id.recycler_view);

                    // API 28 (P) and lower read from the root of external storage; newer versions
                    // read under the public Documents directory. For January that is <external
                    // root>/Prepbook/January versus <Documents>/Prepbook/January.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        fileItems = W_2.n(1, recyclerView);
                        // loadFiles appends to the list assigned just above while it runs, so that
                        // assignment must come first. The addAll around it adds only whatever the
                        // returned list holds.
                        fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/January")));
                        // The adapter gets the same list instance, so it shows exactly the entries
                        // loadFiles appended.
                        adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                        recyclerView.setAdapter(adapter);
                    } else {
                        fileItems = W_2.n(1, recyclerView);
                        fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/January")));
                        adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                        recyclerView.setAdapter(adapter);
                    }
                }


        // Same steps for the Comprehensive Notes folder; the space is part of the directory name,
        // as in <Documents>/Prepbook/Comprehensive Notes on API 29 and later.
        if(W_2.A(titleView, "Comprehensive Notes"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/Comprehensive Notes")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/Comprehensive Notes")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        // Personalise Notes folder. If an earlier check had also matched, this branch would
        // replace fileItems, adapter and recyclerView's adapter with new ones.
        if(W_2.A(titleView, "Personalise Notes"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/Personalise Notes")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/Personalise Notes")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        // Question Banks folder, loaded with the same API split between the storage root and
        // Documents.
        if(W_2.A(titleView, "Question Banks"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/Question Banks")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/Question Banks")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        // Insight Summary folder; the checks after this one cover the months February to December.
        if(W_2.A(titleView, "Insight Summary"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/Insight Summary")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/Insight Summary")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        // February folder; on API 28 this reads <external root>/Prepbook/February, and on later
        // versions the Documents-based path.
        if(W_2.A(titleView, "February"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/February")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/February")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        if(W_2.A(titleView, "March"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/March")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/March")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        if(W_2.A(titleView, "April"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/April")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/April")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        if(W_2.A(titleView, "May"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/May")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/May")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        if(W_2.A(titleView, "June"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/June")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/June")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        if(W_2.A(titleView, "July"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/July")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/July")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        if(W_2.A(titleView, "August"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/August")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/August")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }


        if(W_2.A(titleView, "September"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/September")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/September")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        if(W_2.A(titleView, "October"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/October")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/October")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        if(W_2.A(titleView, "November"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/November")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/November")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        // December is the last check. If no check matched, recyclerView, fileItems and adapter are
        // still null past this point.
        if(W_2.A(titleView, "December"))
        {
            recyclerView = findViewById(R.id.recycler_view);

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Prepbook/December")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            } else {
                fileItems = W_2.n(1, recyclerView);
                fileItems.addAll(loadFiles(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath() + "/Prepbook/December")));
                adapter = new BookFolderAdapter(Main_viewall_TextfilesData.this, fileItems);
                recyclerView.setAdapter(adapter);
            }
        }

        EditText searchbox = findViewById(R.id.searchBox);

        // The watcher is attached after any adapter has been set, and also when no folder matched
        // and none was set.
        searchbox.addTextChangedListener(new SearchTextWatcher(this,2));
    }

}
