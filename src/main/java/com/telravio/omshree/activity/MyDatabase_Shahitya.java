/*
 * Returns the questions for one exam id from table MST_GujSahitya in jayu.sqlite as Menu3 objects.
 * SQLiteAssetHelper copies the database from the app's assets when it is first opened. Each
 * matching row is read column by column into its own Menu3 before the cursor is closed.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_Shahitya extends SQLiteAssetHelper {
    private static final String DATABASE_NAME="jayu.sqlite";
    private static final int DATABASE_VERSION=1;
    private static final String ID="ExamIdRef";
    private static final String QUE="Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";

    public MyDatabase_Shahitya(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);

    }
    public ArrayList<Menu3> getQuestions(int examId)
    {
        SQLiteDatabase db=getWritableDatabase();
        // examId 9 produces the selection ExamIdRef=9. No ORDER BY is given, so SQLite chooses the
        // row order, and no matching rows means an empty list.
        Cursor cursor=db.query("MST_GujSahitya",new String[]{QUE,AA,BB,CC,DD,ANS,ID},ID+"="+examId,null,null,null,null);
        ArrayList<Menu3>arrayList=new ArrayList<>();
        while (cursor.moveToNext())
        {
            Menu3 question= new Menu3();
            question.setName(cursor.getString(cursor.getColumnIndex(QUE)),cursor.getString(cursor.getColumnIndex(AA)),cursor.getString(cursor.getColumnIndex(BB)),cursor.getString(cursor.getColumnIndex(CC)),cursor.getString(cursor.getColumnIndex(DD)),cursor.getString(cursor.getColumnIndex(ANS)));
            arrayList.add(question);
        }
        cursor.close();
        return arrayList;
    }
}
