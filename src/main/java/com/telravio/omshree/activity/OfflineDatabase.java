/*
 * Shows twelve fixed subject titles as a full-screen list and, when one is tapped, opens
 * ActivityDisplayLearnQuize with that row's index and text as extras. All the work happens in
 * onCreate: the window flags and layout are set first, then the list is looked up and given its
 * adapter and click listener.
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
import com.google.android.gms.ads.AdView;

public class OfflineDatabase extends AppCompatActivity {


    /**
     * The order of these entries fixes the index each title is sent with as "sname", so reordering
     * the array changes what the next screen receives for a given title.
     */
    String[] subjects = {"ભારતની રાજ્યવ્યવસ્થા", "ભૂગોળ", "ગુજરાતી સાહિત્ય", "સામાન્ય વિજ્ઞાન", "ગુજરાતી વ્યાકરણ", "કાયદો (પોલીસ ભરતી માટે)", "રમત - ગમત", "અંગ્રેજી વ્યાકરણ", "કોમ્પ્યુટર (સીસીસી પરીક્ષા માટે)", "કલા, સંસ્કૃતિ અને પુરસ્કાર", "ઇતિહાસ", "સામાન્ય જ્ઞાન (જનરલ નોલેજ)"};
    private AdView mAdView;

    ListView list1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to run before setContentView, because Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_offline_database);
        getSupportActionBar().setTitle("Offline OneLiner");

        // The adapter is built from the same subjects array, so a row position is also an index
        // into subjects.
        CustomListAdapter adapter = new CustomListAdapter(this,subjects);
        list1 = findViewById(R.id.list1);
        list1.setAdapter(adapter);
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // "name" is always "Aptitude" here. "statusname" carries the tapped title text,
                // and "sname" carries its index in subjects.
                Intent intent=new Intent(getApplicationContext(),ActivityDisplayLearnQuize.class);
                // Tapping the third row, for example, sends sname 2.
                intent.putExtra("sname",position);
                intent.putExtra("name", "Aptitude");
                intent.putExtra("statusname", parent.getItemAtPosition(position).toString());
                startActivity(intent);

            }
        });
    }
}
