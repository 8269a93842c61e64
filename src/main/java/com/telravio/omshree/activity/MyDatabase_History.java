/*
 * Turns the rows of table MST_History that belong to one exam id into Menu3 objects.
 * SQLiteAssetHelper supplies jayu.sqlite from the app's assets on first open. getQuestions queries
 * the table, copies six text columns per row, and closes the cursor before returning the list.
 */
package com.telravio.omshree.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase_History extends SQLiteAssetHelper {
    private static final String DATABASE_NAME="jayu.sqlite";
    private static final int DATABASE_VERSION=1;
    private static final String ID="ExamIdRef";
    private static final String QUE="Question";
    private static final String AA="Answer1";
    private static final String BB="Answer2";
    private static final String CC="Answer3";
    private static final String DD="Answer4";
    private static final String ANS="TrueAnswer";
    public MyDatabase_History(Context context) {
        super(context, DATABASE_NAME,null, DATABASE_VERSION);

    }
    public ArrayList<Menu3> getQuestions(int examId)
    {
        SQLiteDatabase db=getWritableDatabase();
        // examId 3 builds ExamIdRef=3. With no ORDER BY, the order follows SQLite.
        Cursor cursor=db.query("MST_History",new String[]{QUE,AA,BB,CC,DD,ANS,ID},ID+"="+examId,null,null,null,null);
        ArrayList<Menu3>arrayList=new ArrayList<>();
        while (cursor.moveToNext())
        {
            Menu3 question= new Menu3();
            // Each getColumnIndex call resolves a column by name, so a reordered projection still
            // fills the fields correctly. The values go to setName as question, the four answers
            // and the true answer.
            question.setName(cursor.getString(cursor.getColumnIndex(QUE)),cursor.getString(cursor.getColumnIndex(AA)),cursor.getString(cursor.getColumnIndex(BB)),cursor.getString(cursor.getColumnIndex(CC)),cursor.getString(cursor.getColumnIndex(DD)),cursor.getString(cursor.getColumnIndex(ANS)));
            arrayList.add(question);
        }
        // The cursor is released here, but the database handle from getWritableDatabase is not
        // closed in this method.
        cursor.close();
        return arrayList;
    }
}
