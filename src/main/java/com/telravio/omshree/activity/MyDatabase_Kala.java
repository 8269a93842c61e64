/*
 * Builds the Menu3 list for one exam from table MST_Arts_Culture_Awards in jayu.sqlite, which
 * SQLiteAssetHelper copies from the app's assets on first access. Each row that matches ExamIdRef
 * adds one entry, filled from its question, its four answers and its true answer.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_Kala extends SQLiteAssetHelper {
    private static final String DATABASE_NAME="jayu.sqlite";
    private static final int DATABASE_VERSION=1;
    private static final String ID="ExamIdRef";
    private static final String QUE="Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";
    public MyDatabase_Kala(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);

    }
    public ArrayList<Menu3> getQuestions(int examId)
    {
        SQLiteDatabase db=getWritableDatabase();
        // The selection is plain text built from the int, so examId 2 filters on ExamIdRef=2.
        // There is no ORDER BY, so row order is whatever SQLite returns, and no match yields an
        // empty list.
        Cursor cursor=db.query("MST_Arts_Culture_Awards",new String[]{QUE,AA,BB,CC,DD,ANS,ID},ID+"="+examId,null,null,null,null);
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
