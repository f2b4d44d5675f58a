/*
 * Stores wrongly answered practice questions in a single SQLite table at schema version 1,
 * creating it on first open. addQuestion appends a row with an auto-assigned _id, and deleteOneRow
 * removes a row by that id.
 */
package ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The wrong-answers database: one row per wrongly answered practice question (id, title, question text, article, practised date). */
public class QuestionDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "wrongquestions.db";
    public static final String TABLE_NAME = "wrongquestions";
    public final int type;

    public QuestionDbHelper(Context context, int type) {
        // Version 1 is passed to SQLiteOpenHelper. Raising it makes onUpgrade run on the next
        // open.
        super(context, DATABASE_NAME, null, 1);
        this.type = type;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, question TEXT, article TEXT, practised TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table with every stored question and recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    /** Stores one wrongly answered question. */
    public void addQuestion(String title, String question, String article, String practised) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("question", question);
        values.put("article", article);
        values.put("practised", practised);
        getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    /** Deletes the row with this id. */
    public void deleteOneRow(String id) {
        // The id is bound as a "?" argument, not joined into the SQL. An id matching no row
        // deletes nothing.
        getWritableDatabase().delete(TABLE_NAME, "_id=?", new String[]{id});
    }
}
