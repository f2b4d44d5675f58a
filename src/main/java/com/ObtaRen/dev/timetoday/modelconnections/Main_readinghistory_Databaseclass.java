package com.ObtaRen.dev.timetoday.modelconnections;

import android.content.Context;

/** The reading-history database: one row per finished read, with the read-later database's columns. */
public class Main_readinghistory_Databaseclass extends Main_saveforlaterread_Databaseclass {
    public static final String DATABASE_NAME = "readinghistory.db";
    public static final String TABLE_NAME = "readinghistory";

    public Main_readinghistory_Databaseclass(Context context) {
        super(context, DATABASE_NAME, TABLE_NAME);
    }
}
