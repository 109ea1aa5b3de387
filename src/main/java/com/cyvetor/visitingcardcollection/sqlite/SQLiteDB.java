/*
 * Creates and opens the visitingcard.db database at schema version 1, with one table holding an id
 * and an image path per card; onUpgrade leaves the schema unchanged.
 */
package com.cyvetor.visitingcardcollection.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteDB extends SQLiteOpenHelper {

    public SQLiteDB(Context context) {
        super(context, "visitingcard.db", null, 1);
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        // An integer primary key column lets SQLite assign the id when an insert leaves it out.
        db.execSQL("CREATE TABLE visitingcard_list (id integer PRIMARY KEY  DEFAULT (null) ,image_path text)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


}
