/*
 * Builds a Menu3 list from the rows of table MST_Science in jayu.sqlite whose ExamIdRef matches
 * the given id. The database comes from the app's assets through SQLiteAssetHelper on first open,
 * and each row adds one Menu3 holding six text columns.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_Vignan extends SQLiteAssetHelper {
    private static final String DATABASE_NAME="jayu.sqlite";
    private static final int DATABASE_VERSION=1;
    private static final String ID="ExamIdRef";
    private static final String QUE="Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";

    public MyDatabase_Vignan(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);

    }
    public ArrayList<Menu3> getQuestions(int examId)
    {
        SQLiteDatabase db=getWritableDatabase();
        // For examId 7 the selection reads ExamIdRef=7. SQLite decides the order because there is
        // no ORDER BY, and an id with no rows gives an empty list.
        Cursor cursor=db.query("MST_Science",new String[]{QUE,AA,BB,CC,DD,ANS,ID},ID+"="+examId,null,null,null,null);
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
