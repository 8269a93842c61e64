/*
 * Fills a full-screen summary from the intent extras once, in onCreate, and offers two buttons.
 * Share builds its text from the TextViews as they were filled, so the shared lines always match
 * what is shown. Finish and the up arrow both just close the screen. The title and total marks
 * arrive as strings, while the question counts are ints.
 */
package com.telravio.omshree.mcq;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.R;
import com.telravio.omshree.Utils.Global;

/**
 * Shows the result that QuestionActivity sends when a test ends, and lets the user share it.
 */
public class ScoreActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.xTvTitle)
    TextView xTvTitle;
    @BindView(R.id.xTvSubTitle)
    TextView xTvSubTitle;
    @BindView(R.id.xTvTotalQuestion)
    TextView xTvTotalQuestion;
    @BindView(R.id.xTvExtra)
    TextView xTvExtra;
    @BindView(R.id.xTvTrue)
    TextView xTvTrue;
    @BindView(R.id.xTvFalse)
    TextView xTvFalse;
    @BindView(R.id.xTvScore)
    TextView xTvScore;
    @BindView(R.id.xBtnSharescore)
    Button xBtnSharescore;
    @BindView(R.id.xBtnFinish)
    Button xBtnFinish;

    /**
     * Copied from the intent in onCreate and not changed afterwards.
     */
    String title, catTitle, extraDetail, totalMark;
    int totalQue, trueQue, falseQue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("title");
        catTitle = getIntent().getStringExtra("catTitle");
        extraDetail = getIntent().getStringExtra("extraDetail");
        totalMark = getIntent().getStringExtra("totalMark");
        // Missing counts read as 0. Missing strings read as null: set alone, a TextView shows null
        // as empty, but joined to a label it reads "null", as in "Total Marks : null".
        totalQue = getIntent().getIntExtra("totalQue", 0);
        trueQue = getIntent().getIntExtra("trueQue", 0);
        falseQue = getIntent().getIntExtra("falseQue", 0);

        setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        xTvTitle.setText(title);
        xTvSubTitle.setText(catTitle);
        xTvTotalQuestion.setText("Total Questions : " + totalQue);
        xTvExtra.setText(extraDetail);
        xTvTrue.setText("Right Answers : " + trueQue);
        xTvFalse.setText("Wrong Answers : " + falseQue);
        xTvScore.setText("Total Marks : " + totalMark);

        xBtnSharescore.setOnClickListener(this);
        xBtnFinish.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xBtnSharescore:
                // For catTitle "GK", 10 questions, 7 right, 3 wrong and totalMark "7", this gives
                // "*GK*", a blank line, then "Total Questions : 10", "Right Answers : 7", "Wrong
                // Answers : 3", "Total Marks : 7", a blank line, a marker character and the store
                // listing for this package. The extra detail is left out.
                Global.shareQuestion(this, "*" + catTitle + "*\n\n" + xTvTotalQuestion.getText() + "\n"
                        + xTvTrue.getText() + "\n" + xTvFalse.getText() + "\n" + xTvScore.getText()
                        + "\n\n\uD83D\uDC49https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case R.id.xBtnFinish:
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
