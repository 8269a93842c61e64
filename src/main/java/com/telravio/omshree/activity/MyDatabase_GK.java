/*
 * Fetches every row of table MST_GK whose ExamIdRef equals the given exam id from jayu.sqlite and
 * maps each row to a Menu3. The database comes from the app's assets through SQLiteAssetHelper,
 * which copies it in on first open and then reuses the copy.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_GK extends SQLiteAssetHelper {
    private static final String DATABASE_NAME="jayu.sqlite";
    private static final int DATABASE_VERSION=1;
    private static final String ID="ExamIdRef";
    private static final String QUE="Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";

    public MyDatabase_GK(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);

    }
    public ArrayList<Menu3> getQuestions(int examId)
    {
        SQLiteDatabase db=getWritableDatabase();
        Cursor cursor=db.query("MST_GK",new String[]{QUE,AA,BB,CC,DD,ANS,ID},ID+"="+examId,null,null,null,null);
        ArrayList<Menu3>arrayList=new ArrayList<>();
        // The cursor starts before the first row, so moveToNext advances it and ends the loop once
        // the rows run out; with zero matches the body never runs.
        while (cursor.moveToNext())
        {
            Menu3 question= new Menu3();
            // The six strings are read by column name and handed to setName as Question, Answer1
            // to Answer4, then TrueAnswer.
            question.setName(cursor.getString(cursor.getColumnIndex(QUE)),cursor.getString(cursor.getColumnIndex(AA)),cursor.getString(cursor.getColumnIndex(BB)),cursor.getString(cursor.getColumnIndex(CC)),cursor.getString(cursor.getColumnIndex(DD)),cursor.getString(cursor.getColumnIndex(ANS)));
            arrayList.add(question);
        }
        cursor.close();
        return arrayList;
    }
}
