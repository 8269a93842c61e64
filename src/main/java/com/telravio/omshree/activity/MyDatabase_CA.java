/*
 * Reads rows from table MST_CA of the bundled database jayu.sqlite, the same file and version that
 * MyDatabase_Bhugol opens. It turns each row into a Menu3 holding the question, four options and
 * the true answer. getQuestions filters by exam id and returns the rows in query order.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_CA extends SQLiteAssetHelper {
    private static final int DATABASE_VERSION=1;
    private static final String DATABASE_NAME="jayu.sqlite";

    private static final String QUE= "Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";
    private static final String ID="ExamIdRef";

    public MyDatabase_CA(Context context) {
        super(context,DATABASE_NAME, null, DATABASE_VERSION);

    }

    public ArrayList<Menu3> getQuestions(int id) {

        SQLiteDatabase db = getWritableDatabase();

        // The int id is concatenated into the clause, giving for example ExamIdRef=12; ExamIdRef
        // itself is selected but never read.
        Cursor cursor = db.query("MST_CA",new String[]{QUE,AA,BB,CC,DD,ANS,ID}, ID+"="+id, null, null, null, null);
        ArrayList<Menu3> questionList = new ArrayList<>();

        // An exam id with no rows yields an empty list; the cursor is closed once the loop ends.
        while(cursor.moveToNext()){
            Menu3 question = new Menu3();
            question.setName(cursor.getString(cursor.getColumnIndex(QUE)),cursor.getString(cursor.getColumnIndex(AA)),cursor.getString(cursor.getColumnIndex(BB)),cursor.getString(cursor.getColumnIndex(CC)),cursor.getString(cursor.getColumnIndex(DD)),cursor.getString(cursor.getColumnIndex(ANS)));
            questionList.add(question);
        }
        cursor.close();
        return questionList;
    }


}
