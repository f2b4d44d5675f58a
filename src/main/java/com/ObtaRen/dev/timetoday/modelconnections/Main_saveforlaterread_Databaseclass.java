package com.ObtaRen.dev.timetoday.modelconnections;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The read-later database: one row per bookmarked article (id, title, saved date, article, relevance). */
public class Main_saveforlaterread_Databaseclass extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "saveforlaterread.db";
    public static final String TABLE_NAME = "saveforlater";

    /** The table of this database; the reading history keeps the same columns in its own. */
    protected final String table;

    public Main_saveforlaterread_Databaseclass(Context context) {
        this(context, DATABASE_NAME, TABLE_NAME);
    }

    protected Main_saveforlaterread_Databaseclass(Context context, String databaseName, String table) {
        super(context, databaseName, null, 1);
        this.table = table;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, datesave TEXT, article TEXT, relevance TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
        onCreate(db);
    }

    /** Saves one article for later. */
    public void addNotes(String title, String datesave, String article, String relevance) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("datesave", datesave);
        values.put("article", article);
        values.put("relevance", relevance);
        getWritableDatabase().insert(table, null, values);
    }

    /** All rows, oldest first. */
    public Cursor readAllData() {
        return getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
    }

    /** Deletes the row with this id. */
    public void deleteOneRow(String id) {
        getWritableDatabase().delete(table, "_id=?", new String[]{id});
    }
}
