/*
 * Works like the offline one-liner list: it shows the same twelve fixed subject titles full
 * screen. A tap opens ActivityDisplayQuize instead, passing the row index as "sname", the fixed
 * name "Aptitude" and the tapped row's text as "statusname".
 */
package com.telravio.omshree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import com.telravio.omshree.R;

public class OfflineMCQ extends AppCompatActivity {

    /**
     * The order here decides the "sname" index sent for each title, so it must match whatever the
     * quiz screen expects for that index.
     */
    String[] subjects = {"ભારતની રાજ્યવ્યવસ્થા", "ભૂગોળ", "ગુજરાતી સાહિત્ય", "સામાન્ય વિજ્ઞાન", "ગુજરાતી વ્યાકરણ", "કાયદો (પોલીસ ભરતી માટે)", "રમત - ગમત", "અંગ્રેજી વ્યાકરણ", "કોમ્પ્યુટર (સીસીસી પરીક્ષા માટે)", "કલા, સંસ્કૃતિ અને પુરસ્કાર", "ઇતિહાસ", "સામાન્ય જ્ઞાન (જનરલ નોલેજ)"};
    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, or Android refuses the feature request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_offline_mcq);
        getSupportActionBar().setTitle("Offline MCQ");
        CustomListAdapter adapter = new CustomListAdapter(this,subjects);
        list1 = findViewById(R.id.list1);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                Intent intent=new Intent(getApplicationContext(),ActivityDisplayQuize.class);
                // The position counts from zero, so the first subject is sent as 0.
                intent.putExtra("sname",position);
                intent.putExtra("name", "Aptitude");
                intent.putExtra("statusname", parent.getItemAtPosition(position).toString());
                startActivity(intent);

            }
        });
    }
}
