/*
 * Shows one subject's questions one at a time for study. A background task picks one of twelve
 * question databases by the "sname" extra and loads its list, then addQuestions copies it into
 * questions and shows the first question's text. Tapping textView3 shows the correct option in
 * textView2 and schedules next() three seconds later. next() moves the shared count index on,
 * shows the next question and hides the answer again, and finishes the activity after the last
 * question.
 */
package com.telravio.omshree.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.telravio.omshree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class ActivityDisplayLearnQuize extends AppCompatActivity {
private AdView mAdView;
    private MyDatabase_Bhugol myDatabase_bhugol;
    private MyDatabase_CA myDatabase_ca;
    private MyDatabase_Rajyavayvasta myDatabase_rajyavayvasta;
    private MyDatabase_Shahitya myDatabase_shahitya;
    private MyDatabase_Vignan myDatabase_vignan;
    private MyDatabase_vyakran myDatabase_vyakran;
    private MyDatabase_kaydo myDatabase_kaydo;
    private MyDatabase_Sport myDatabase_sport;
    private MyDatabase_EngVyakran myDatabase_engVyakran;
    private MyDatabase_Computer myDatabase_computer;
    private MyDatabase_Kala myDatabase_kala;
    private MyDatabase_History myDatabase_history;
    private MyDatabase_GK myDatabase_gk;

    int minteger=0;
    String name;
    int sname;
    String staname;
    /**
     * Set by Task.doInBackground on a worker thread and read on the main thread in onPostExecute;
     * it stays null until the load has run.
     */
    ArrayList<Menu3> loadedQuestions;
    /**
     * The list that count indexes into. It stays empty until addQuestions runs, which is why
     * check() can be called safely before the load finishes.
     */
    private List<Menu3> questions;

    /**
     * Index of the question on screen. It starts at 0 and only next() raises it, one step at a
     * time.
     */
    int count ;   //counter



    AlertDialog.Builder builder;

    TextView textView1,textView2,textView3;
    /**
     * Created while the activity is built on the main thread, so runnables posted to it run there
     * and may update the views.
     */
    Handler handler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the framework throws, so
        // this call has to stay above it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_display_learn_quize);
        questions = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        builder = new AlertDialog.Builder(this);    //alert dialog

        count = 0;

        textView1 = findViewById(R.id.textView1);
        textView2 = findViewById(R.id.textView2);
        textView3 = findViewById(R.id.textView3);

        // textView3 works as the reveal control. Each tap shows the answer and restarts the
        // three-second timer in check().
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });

        Intent intent=getIntent();
        // A missing "sname" extra falls back to 1, which loads from myDatabase_bhugol with
        // getQuestions(3).
        sname=intent.getIntExtra("sname",1);
        name=intent.getStringExtra("name");
        staname=intent.getStringExtra("statusname");

        getSupportActionBar().setTitle(staname);
        myDatabase_ca =new MyDatabase_CA(ActivityDisplayLearnQuize.this);
        myDatabase_rajyavayvasta =new MyDatabase_Rajyavayvasta(ActivityDisplayLearnQuize.this);
        myDatabase_bhugol =new MyDatabase_Bhugol(ActivityDisplayLearnQuize.this);
        myDatabase_shahitya =new MyDatabase_Shahitya(ActivityDisplayLearnQuize.this);
        myDatabase_vignan =new MyDatabase_Vignan(ActivityDisplayLearnQuize.this);
        myDatabase_vyakran =new MyDatabase_vyakran(ActivityDisplayLearnQuize.this);
        myDatabase_kaydo =new MyDatabase_kaydo(ActivityDisplayLearnQuize.this);
        myDatabase_sport =new MyDatabase_Sport(ActivityDisplayLearnQuize.this);
        myDatabase_engVyakran =new MyDatabase_EngVyakran(ActivityDisplayLearnQuize.this);
        myDatabase_computer =new MyDatabase_Computer(ActivityDisplayLearnQuize.this);
        myDatabase_kala =new MyDatabase_Kala(ActivityDisplayLearnQuize.this);
        myDatabase_history =new MyDatabase_History(ActivityDisplayLearnQuize.this);
        myDatabase_gk=new MyDatabase_GK(ActivityDisplayLearnQuize.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
                mAdView.loadAd(adRequest);

        // getQuestions runs off the main thread. The views are filled only when onPostExecute
        // calls addQuestions.
        new Task().execute(name);

    }

    /**
     * Runs on the main thread once the load is done. It appends loadedQuestions to questions in
     * the same order, so 10 loaded items become indices 0 to 9, and it shows the question at
     * count, which is still 0 here.
     */
    private void addQuestions() {
        for (int i = 0; i <loadedQuestions.size() ; i++) {
            questions.add(loadedQuestions.get(i));


        }
        textView1.setText(questions.get(count).getName());
    }
    @Override
    public void onBackPressed() {
        finish();


    }

     @Override
    public void onDestroy() {      //for ad view
        // Releases the banner's resources before the activity is torn down.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    public void check(){
        // Until the questions have loaded there is no answer to show.
        if (questions.isEmpty()) return;

        // The answer code is compared as a string. "1", "2" and "3" pick that option, and any
        // other value, "4" included, shows op4.
        if(questions.get(count).getAns().equals("1")){
            textView2.setText(questions.get(count).getOp1());
        }else if(questions.get(count).getAns().equals("2")){
            textView2.setText(questions.get(count).getOp2());
        }else if(questions.get(count).getAns().equals("3")){
            textView2.setText(questions.get(count).getOp3());
        }else {
            textView2.setText(questions.get(count).getOp4());
        }
        // The Handler is created on the main thread, so next() runs there after 3000 ms. A tap
        // within the delay replaces the pending call, so the question advances once.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                next();


            }
        }, 3000);

    }

    /**
     * Runs on the main thread from the Handler. With 10 questions, count 9 is the last one, so 9
     * >= 9 finishes the activity; from count 3 it moves to 4 and shows that question.
     */
    public void next() {

        // past the last question there is nothing more to show
        if (count >= questions.size() - 1) {
            finish();
            return;
        }
            count = count + 1;
        textView1.setText(questions.get(count).getName());
        // Hides the answer so the new question stays covered until textView3 is tapped again.
        textView2.setText("*****");
        }



    /**
     * doInBackground runs the database read on a worker thread, and onPostExecute runs back on the
     * main thread, so addQuestions can touch the views.
     */
    private class Task extends AsyncTask<String, Void, Void> {
        private ProgressDialog dialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        // loads the questions of the subject selected by sname
        @Override
        protected Void doInBackground(String... params) {
            // sname must be 0 to 11, otherwise loadedQuestions is never assigned. Each branch
            // passes sname + 2 to getQuestions, e.g. sname 5 goes to myDatabase_kaydo with 7.
            if(sname==0){
                loadedQuestions =myDatabase_rajyavayvasta.getQuestions(2);

            }else if(sname==1){
                loadedQuestions =myDatabase_bhugol.getQuestions(3);

            }else if(sname==2){
                loadedQuestions =myDatabase_shahitya.getQuestions(4);

            }
            else if(sname==3){
                loadedQuestions =myDatabase_vignan.getQuestions(5);

            }
            else if(sname==4){
                loadedQuestions =myDatabase_vyakran.getQuestions(6);

            }
            else if(sname==5){
                loadedQuestions =myDatabase_kaydo.getQuestions(7);

            }
            else if(sname==6){
                loadedQuestions =myDatabase_sport.getQuestions(8);

            }
            else if(sname==7){
                loadedQuestions =myDatabase_engVyakran.getQuestions(9);

            }
            else if(sname==8){
                loadedQuestions =myDatabase_computer.getQuestions(10);

            }
            else  if(sname==9){
            loadedQuestions =myDatabase_kala.getQuestions(11);

            }
            else if(sname==10){
                loadedQuestions =myDatabase_history.getQuestions(12);

            }else if(sname==11){
                loadedQuestions =myDatabase_gk.getQuestions(13);

            }
            return null;
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Fills the screen only after loadedQuestions has been assigned in doInBackground.
            addQuestions();
        }
    }
}
