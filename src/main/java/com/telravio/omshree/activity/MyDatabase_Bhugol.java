/*
 * Reads geography questions from the bundled database file jayu.sqlite, opened through
 * SQLiteAssetHelper at version 1. getQuestions selects the rows of table MST_Geography whose
 * ExamIdRef equals the given id. It turns each row into a Menu3 holding the question, four options
 * and the true answer.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_Bhugol extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME="jayu.sqlite";

    private static final String QUE= "Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";
    private static final String ID="ExamIdRef";

    public MyDatabase_Bhugol(Context context) {
        super(context,DATABASE_NAME, null, DATABASE_VERSION);

    }

    public ArrayList<Menu3> getQuestions(int id) {

        SQLiteDatabase db = getWritableDatabase();

        // Because id is an int, concatenation yields a clause such as ExamIdRef=7; ExamIdRef is
        // selected but never copied into Menu3.
        Cursor cursor = db.query("MST_Geography",new String[]{QUE,AA,BB,CC,DD,ANS,ID}, ID+"="+id, null, null, null, null);
        ArrayList<Menu3> questionList = new ArrayList<>();

        // No matching rows give an empty list; otherwise rows keep the order the query returns.
        while(cursor.moveToNext()){
            Menu3 question = new Menu3();
            question.setName(cursor.getString(cursor.getColumnIndex(QUE)),cursor.getString(cursor.getColumnIndex(AA)),cursor.getString(cursor.getColumnIndex(BB)),cursor.getString(cursor.getColumnIndex(CC)),cursor.getString(cursor.getColumnIndex(DD)),cursor.getString(cursor.getColumnIndex(ANS)));
            questionList.add(question);
        }
        cursor.close();
        return questionList;
    }


}
