/*
 * Reads two-column rows from table itihas in Hindi_study.db, a database that SQLiteAssetHelper
 * copies from the app's assets on first open, and wraps each pair of strings in a Menu2.
 * getQuestions returns every row whose id equals the given value, in SQLite's order.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_Learn extends SQLiteAssetHelper {
    private static final String TABLE = "status";
    private static final String DATABASE_NAME = "Hindi_study.db";
    private static final int DATABASE_VERSION = 1;
    private static final String ID = "id";
    private static final String NAME = "aa";
    private static final String NAMEA = "bb";

    public MyDatabase_Learn(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

    }

    public ArrayList<Menu2> getQuestions(int examId) {
        SQLiteDatabase db = getWritableDatabase();
        // examId 4 builds the selection id=4; only columns aa and bb are read back.
        Cursor cursor = db.query("itihas", new String[]{NAME, NAMEA, ID}, ID + "=" + examId, null, null, null, null);
        ArrayList<Menu2> arrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            Menu2 question = new Menu2();
            // aa goes to setName first and bb second.
            question.setName(cursor.getString(cursor.getColumnIndex(NAME)), cursor.getString(cursor.getColumnIndex(NAMEA)));
            arrayList.add(question);
        }
        cursor.close();
        return arrayList;
    }
}
