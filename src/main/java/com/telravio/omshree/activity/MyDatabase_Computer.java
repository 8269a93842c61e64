/*
 * Loads the multiple-choice rows for one exam from table MST_Computer in jayu.sqlite, a database
 * that SQLiteAssetHelper copies out of the app's assets the first time it is opened. The
 * constructor only registers the file name and version 1. getQuestions opens the database, filters
 * on ExamIdRef, and turns each matching row into a Menu3 in cursor order.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_Computer extends SQLiteAssetHelper {
    private static final String DATABASE_NAME="jayu.sqlite";
    private static final int DATABASE_VERSION=1;
    private static final String ID="ExamIdRef";
    private static final String QUE="Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";

    public MyDatabase_Computer(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);



    }

    public ArrayList<Menu3> getQuestions(int examId)
    {
        SQLiteDatabase db=getWritableDatabase();
        // The filter is built from an int, so examId 5 gives ExamIdRef=5. Without ORDER BY,
        // rows arrive in SQLite's order.
        Cursor cursor=db.query("MST_Computer",new String[]{QUE,AA,BB,CC,DD,ANS,ID},ID+"="+examId,null,null,null,null);
        ArrayList<Menu3>arrayList=new ArrayList<>();
        while (cursor.moveToNext())
        {
            Menu3 question= new Menu3();
            // Columns are looked up by name, so their order in the projection does not matter;
            // setName receives Question, Answer1 to Answer4 and TrueAnswer in that order.
            question.setName(cursor.getString(cursor.getColumnIndex(QUE)),cursor.getString(cursor.getColumnIndex(AA)),cursor.getString(cursor.getColumnIndex(BB)),cursor.getString(cursor.getColumnIndex(CC)),cursor.getString(cursor.getColumnIndex(DD)),cursor.getString(cursor.getColumnIndex(ANS)));

            arrayList.add(question);
        }
        cursor.close();
        return arrayList;
    }


}
