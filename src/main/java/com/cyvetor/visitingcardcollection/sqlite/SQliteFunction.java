/*
 * Wraps one connection opened through SQLiteDB; the constructor's mode picks a readable connection
 * for READ and a writable one otherwise, and close releases it. getAllCard reads every row into
 * CardModel objects. insertCard adds a row that holds only the image path, letting the database
 * assign the id. Both catch exceptions and log them instead of throwing, so callers get an empty
 * or partial list or a false result.
 */
package com.cyvetor.visitingcardcollection.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.cyvetor.visitingcardcollection.sqlite.model.CardModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class SQliteFunction {
    private SQLiteDatabase db;
    public static final int READ = 1;
    public static final int WRITE = 2;
    public SimpleDateFormat dbDateFormate;
    public SimpleDateFormat displayFormate;

    private Context context;

    public SQliteFunction(Context context, int mode) {
        SQLiteDB dbh = new SQLiteDB(context);
        // Any mode other than READ, including WRITE or an unrelated number, opens a writable
        // connection.
        if (mode == READ) {
            this.db = dbh.getReadableDatabase();

        } else {
            this.db = dbh.getWritableDatabase();
        }
        this.context = context;
        dbDateFormate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        displayFormate = new SimpleDateFormat("dd MMM yyyy hh:mm");
    }

    /**
     * release database connection. If open connection in activity, please close
     * it on destory.
     */
    public void close() {
        if (db != null) {
            db.close();
        }
    }

    public ArrayList<CardModel> getAllCard() {
        ArrayList<CardModel> datas = new ArrayList<CardModel>();
        Cursor cursor = null;

        try {
            // Columns are read by index, so 0 and 1 must keep matching the order id, image_path in
            // this select.
            cursor = db.rawQuery("select id,image_path from visitingcard_list", null);

            // looping through all rows and adding to list
            if (cursor.moveToFirst()) {
                do {
                    CardModel data = new CardModel();

                    data.id = cursor.getInt(0);
                    data.image_path = cursor.getString(1);

                    datas.add(data);
                } while (cursor.moveToNext());
            }

        } catch (Exception e) {
            // On failure, the rows read so far are still returned.
            Log.e("SQL-getExpensesR", "" + e.toString());

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Never null; an empty table or an early failure gives an empty list.
        return datas;
    }

    public boolean insertCard(CardModel data) {
        boolean status = false;
        try {
            ContentValues values = new ContentValues();
            values.put("image_path", data.image_path);
            db.insert("visitingcard_list", null, values);

            status = true;
        } catch (Exception e) {

            Log.e("SQL-insertAClaim", "" + e.toString());
            status = false;
        }

        return status;
    }
}
