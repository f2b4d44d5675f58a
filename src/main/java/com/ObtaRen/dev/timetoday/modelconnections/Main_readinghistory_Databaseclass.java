package com.ObtaRen.dev.timetoday.modelconnections;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The reading-history database: one row per finished read (id, title, saved date, article, relevance). */
public class Main_readinghistory_Databaseclass extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "readinghistory.db";
    public static final String TABLE_NAME = "readinghistory";

    public Main_readinghistory_Databaseclass(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, datesave TEXT, article TEXT, relevance TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** All rows, oldest first. */
    public Cursor readAllData() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    /** Deletes the row with this id. */
    public void deleteOneRow(String id) {
        getWritableDatabase().delete(TABLE_NAME, "_id=?", new String[]{id});
    }
}
