/*
 * SQLite helper for a single journal table. The table is created on first open, and addNotes
 * inserts one row per call with an auto-assigned _id.
 */
package com.ObtaRen.dev.timetoday.modelconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The journal database: one row per page or paragraph a reader added (id, notes, date, title). */
public class Main_Addto_Myjournal extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "myjournal.db";
    public static final String TABLE_NAME = "myjournal";

    public Main_Addto_Myjournal(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, notes TEXT, date TEXT, title TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all saved entries and recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** Adds one journal entry. */
    public void addNotes(String notes, String date, String title) {
        ContentValues values = new ContentValues();
        values.put("notes", notes);
        values.put("date", date);
        values.put("title", title);
        // Getting the writable database runs onCreate on first use, so the table exists before the
        // insert.
        getWritableDatabase().insert(TABLE_NAME, null, values);
    }
}
