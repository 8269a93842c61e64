/*
 * Runs a scored multiple-choice quiz over one subject's questions. A background task picks one of
 * twelve databases by the "sname" extra; addQuestions then copies the list into questions and
 * fills the question text, four option buttons and a "1/N" progress label. onClick checks a tapped
 * button against the answer code. A right answer turns the button green and raises the textView3
 * tally. A wrong answer turns it red, raises the textView5 tally and lets BtnColor mark the right
 * option. BtnEnabledFalse then locks the buttons and posts next() after three seconds, which moves
 * count forward and redraws the screen, or finishes after the last question.
 */
package com.telravio.omshree.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.telravio.omshree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * onClick on this activity handles all four option buttons and tells them apart by view id.
 */
public class ActivityDisplayQuize extends AppCompatActivity implements View.OnClickListener {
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
     * Assigned on a worker thread by Task and read on the main thread from onPostExecute onwards;
     * it stays null until then.
     */
    ArrayList<Menu3> loadedQuestions;
    /**
     * The list that count indexes into. It stays empty until addQuestions runs, which lets onClick
     * ignore taps that come before the load.
     */
    private List<Menu3> questions;

    /**
     * Index of the question on screen. It starts at 0 and only next() raises it.
     */
    int count ;   //counter



    AlertDialog.Builder builder;
    Button button1,button2,button3,button4,button5,button6,button7;
    TextView textView1,textView3,textView5,textView6,textView8,textView9,textView10;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_display_quize);
        questions = new ArrayList<>();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        builder = new AlertDialog.Builder(this);    //alert dialog

        count = 0;



        button1 = findViewById(R.id.button1);
        button1.setOnClickListener(this);
        button2 = findViewById(R.id.button2);
        button2.setOnClickListener(this);
        button3 = findViewById(R.id.button3);
        button3.setOnClickListener(this);
        button4 = findViewById(R.id.button4);
        button4.setOnClickListener(this);
        textView1 = findViewById(R.id.textView1);
        // textView3 and textView5 hold the correct and wrong tallies as plain digits.
        // CorrectAnsTxt and WrongAnsTxt parse them, so their starting text in the layout must be a
        // number.
        textView3 = findViewById(R.id.textView3);
        textView5 = findViewById(R.id.textView5);
        // textView8 is the progress label, for example "3/10".
        textView8 = findViewById(R.id.textView8);


        Intent intent=getIntent();
        // A missing "sname" extra falls back to 1, which loads from myDatabase_bhugol with
        // getQuestions(3).
        sname=intent.getIntExtra("sname",1);
        name=intent.getStringExtra("name");
        staname=intent.getStringExtra("statusname");

        getSupportActionBar().setTitle(staname);
        myDatabase_ca =new MyDatabase_CA(ActivityDisplayQuize.this);
        myDatabase_rajyavayvasta =new MyDatabase_Rajyavayvasta(ActivityDisplayQuize.this);
        myDatabase_bhugol =new MyDatabase_Bhugol(ActivityDisplayQuize.this);
        myDatabase_shahitya =new MyDatabase_Shahitya(ActivityDisplayQuize.this);
        myDatabase_vignan =new MyDatabase_Vignan(ActivityDisplayQuize.this);
        myDatabase_vyakran =new MyDatabase_vyakran(ActivityDisplayQuize.this);
        myDatabase_kaydo =new MyDatabase_kaydo(ActivityDisplayQuize.this);
        myDatabase_sport =new MyDatabase_Sport(ActivityDisplayQuize.this);
        myDatabase_engVyakran =new MyDatabase_EngVyakran(ActivityDisplayQuize.this);
        myDatabase_computer =new MyDatabase_Computer(ActivityDisplayQuize.this);
        myDatabase_kala =new MyDatabase_Kala(ActivityDisplayQuize.this);
        myDatabase_history =new MyDatabase_History(ActivityDisplayQuize.this);
        myDatabase_gk=new MyDatabase_GK(ActivityDisplayQuize.this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
                mAdView.loadAd(adRequest);

        // The questions load off the main thread. The buttons show their layout text until
        // addQuestions fills them.
        new Task().execute(name);

    }
    @Override
    public void onClick(View v) {
       // Until the questions have loaded there is nothing to score.
       if (questions.isEmpty()) return;
       // Each branch compares against its own code, "1" to "4". For answer "3" and a tap on
       // button1: button1 turns red, the wrong tally goes up by one, and BtnColor turns button3
       // green.
       if(v.getId()==R.id.button1){


           if (questions.get(count).getAns().equals("1")) {
               button1.setBackgroundColor(Color.GREEN);
               CorrectAnsTxt();
            }else{

               WrongAnsTxt();
               button1.setBackgroundColor(Color.RED);
               BtnColor();
            }
           // Locking the buttons here stops a second tap from scoring the same question again
           // before next() runs.
           BtnEnabledFalse();
        }else if(v.getId()==R.id.button2){

           if (questions.get(count).getAns().equals("2")) {
               button2.setBackgroundColor(Color.GREEN);
               CorrectAnsTxt();

            } else {

               WrongAnsTxt();
               button2.setBackgroundColor(Color.RED);
               BtnColor();
            }
           BtnEnabledFalse();
       }else if(v.getId()==R.id.button3){
           if (questions.get(count).getAns().equals("3")) {
               CorrectAnsTxt();
               button3.setBackgroundColor(Color.GREEN);


            } else {
               WrongAnsTxt();
               button3.setBackgroundColor(Color.RED);
               BtnColor();

            }
           BtnEnabledFalse();
       }else if(v.getId()==R.id.button4){

           if (questions.get(count).getAns().equals("4")) {
               CorrectAnsTxt();
               button4.setBackgroundColor(Color.GREEN);
            } else {

               WrongAnsTxt();
               button4.setBackgroundColor(Color.RED);
               BtnColor();
            }
           BtnEnabledFalse();
       }
    }

    /**
     * Runs on the main thread three seconds after an answer. It re-enables the buttons, then
     * either finishes the activity or moves count forward and redraws the question, options and
     * progress label.
     */
    public void next() {
        BtnEnabledTrue();
            minteger = minteger + 1;


            // After addQuestions, loadedQuestions and questions hold the same items, so
            // either size works. With 10 questions, count 9 finishes the activity.
            if (count >= loadedQuestions.size() - 1) {
                finish();


            } else {


                count = count + 1;    //count increment
                textView1.setText(questions.get(count).getName());
                button1.setText(questions.get(count).getOp1());
                button2.setText(questions.get(count).getOp2());
                button3.setText(questions.get(count).getOp3());
                button4.setText(questions.get(count).getOp4());
                // The label counts from 1. Moving from count 2 to 3 with 10 questions shows
                // "4/10".
                textView8.setText(count+1+"/"+loadedQuestions.size());
                // Clears the green and red from the last answer so the new question starts with
                // plain buttons.
                RemoveBtnColor();

                BtnEnabledTrue();
            }
        }
    /**
     * Copies the loaded list into questions in the same order, then draws question 0 with its four
     * options. The label starts at "1/N", for example "1/25" for 25 items.
     */
    private void addQuestions() {
        for (int i = 0; i <loadedQuestions.size() ; i++) {
            questions.add(loadedQuestions.get(i));


        }
        textView1.setText(questions.get(count).getName());
        button1.setText(questions.get(count).getOp1());
        button2.setText(questions.get(count).getOp2());
        button3.setText(questions.get(count).getOp3());
        button4.setText(questions.get(count).getOp4());
        textView8.setText("1"+"/"+loadedQuestions.size());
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

    public void CorrectAnsTxt(){


        // Reads the tally from textView3, adds one and writes it back, so "4" becomes "5". Text
        // that is not a number would make parseInt throw NumberFormatException.
        int temp = Integer.parseInt(""+textView3.getText()) + 1;
        textView3.setText(""+ temp);
    }
    public void WrongAnsTxt(){
        // Same counting as CorrectAnsTxt, but for the wrong-answer tally in textView5.
        int temp = Integer.parseInt(""+textView5.getText()) + 1;
        textView5.setText(""+temp);
    }
    // marks the correct option after a wrong answer
    public void BtnColor(){

        // Codes "1", "2" and "3" mark their own button. Any other code marks button4.
        if (questions.get(count).getAns().equals("1")) {
            button1.setBackgroundColor(Color.GREEN);
               }
        else if (questions.get(count).getAns().equals("2")) {

            button2.setBackgroundColor(Color.GREEN);
        }
        else if (questions.get(count).getAns().equals("3")) {
            button3.setBackgroundColor(Color.GREEN);
        }
        else {
            button4.setBackgroundColor(Color.GREEN);
        }
    }

    /**
     * Locks all four options for the current question. The Handler is created here on the main
     * thread, so next() also runs there, 3000 ms later, and can update the views.
     */
    public void BtnEnabledFalse(){
        button1.setEnabled(false);
        button2.setEnabled(false);
        button3.setEnabled(false);
        button4.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                next();


            }
        }, 3000);
    }

    public void  RemoveBtnColor(){
        // Resets all four backgrounds, whichever ones the last answer colored.
        button1.setBackgroundColor(Color.TRANSPARENT);
        button2.setBackgroundColor(Color.TRANSPARENT);
        button3.setBackgroundColor(Color.TRANSPARENT);
        button4.setBackgroundColor(Color.TRANSPARENT);
    }
    public void  BtnEnabledTrue(){
        // Makes all four options tappable again for the new question.
        button1.setEnabled(true);
        button2.setEnabled(true);
        button3.setEnabled(true);
        button4.setEnabled(true);
    }

    /**
     * doInBackground reads the selected database on a worker thread, and onPostExecute hands the
     * result to addQuestions on the main thread.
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
            // passes sname + 2 to getQuestions, e.g. sname 11 goes to myDatabase_gk with 13.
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
