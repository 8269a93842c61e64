/*
 * Runs a multiple-choice test that shows one question at a time. It loads the questions from the
 * server, scores each answer on the first tap and, after the last question, opens ScoreActivity
 * with the totals. The index que, the counters trueQue and falseQue and the selected flag are
 * shared by the load callbacks, setQuestion, checkAnswer and the click handler. The question on
 * screen is always questionList.get(que). typeId picks which endpoint supplies the questions and
 * which marking scheme applies at the end.
 */
package com.telravio.omshree.mcq;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.DataProvider.DPSecurity;
import com.telravio.omshree.DataProvider.RetrofitCallbacks;
import com.telravio.omshree.R;
import com.telravio.omshree.Utils.Global;
import com.telravio.omshree.model.modelQuestion;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class QuestionActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Filled from Intent extras in findViewById. typeId is dereferenced in onCreate, so the
     * launching Intent must supply it.
     */
    String typeId, title, catTitle, subCatId;
    /**
     * Scratch slot the load loops reuse while copying items; the question on screen is read from
     * questionList at index que.
     */
    modelQuestion.Question question;

    @BindView(R.id.xTvMcq1)
    TextView xTvMcq1;
    @BindView(R.id.xTvMcq2)
    TextView xTvMcq2;
    @BindView(R.id.xTvMcq3)
    TextView xTvMcq3;
    @BindView(R.id.xTvMcq4)
    TextView xTvMcq4;
    @BindView(R.id.xTvQuestion)
    TextView xTvQuestion;
    @BindView(R.id.xTvQuestionNo)
    TextView xTvQuestionNo;
    @BindView(R.id.xTvTrue)
    TextView xTvTrue;
    @BindView(R.id.xTvFalse)
    TextView xTvFalse;
    @BindView(R.id.xCvMcq1)
    CardView xCvMcq1;
    @BindView(R.id.xCvMcq2)
    CardView xCvMcq2;
    @BindView(R.id.xCvMcq3)
    CardView xCvMcq3;
    @BindView(R.id.xCvMcq4)
    CardView xCvMcq4;
    @BindView(R.id.xIvNext)
    ImageView xIvNext;
    @BindView(R.id.xIvShare)
    ImageView xIvShare;
    @BindView(R.id.xRlData)
    RelativeLayout xRlData;

    /**
     * Items are appended, never replaced. The test ends when que reaches this list's size, not
     * totalQue.
     */
    ArrayList<modelQuestion.Question> questionList;

    /**
     * True once an option has been tapped for the current question. Next is refused until then,
     * and setQuestion clears it.
     */
    boolean selected = false;
    /**
     * Count reported by the server, used only as the shown denominator and passed on to the score
     * screen.
     */
    int totalQue;
    /**
     * que is the zero-based index of the question on screen. trueQue and falseQue start at 0 and
     * together grow by one per answered question.
     */
    int que = 0, trueQue, falseQue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window changes come before setContentView because a window feature must be
        // requested before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_question);
        // Binds the @BindView fields. It must follow setContentView so the IDs are already in the
        // view tree.
        ButterKnife.bind(this);

        findViewById();

        // typeId "15" loads the daily test, whose request sends neither typeId nor subCatId; any
        // other value loads the list for that type and subcategory.
        if (typeId.equalsIgnoreCase("15")) getDailyTest();
        else getQuestionList();
    }

    //Init UI
    private void findViewById() {
        // catTitle becomes the screen title, and title is only forwarded to the score screen.
        catTitle = getIntent().getStringExtra("subCatTitle");
        typeId = getIntent().getStringExtra("typeId");
        subCatId = getIntent().getStringExtra("subCatId");
        title = getIntent().getStringExtra("title");
        questionList = new ArrayList<>();

        setTitle(catTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // One listener serves all six views, and onClick tells them apart by view ID. Option taps
        // are caught on the text views, not on the cards.
        xIvShare.setOnClickListener(this);
        xIvNext.setOnClickListener(this);
        xTvMcq1.setOnClickListener(this);
        xTvMcq2.setOnClickListener(this);
        xTvMcq3.setOnClickListener(this);
        xTvMcq4.setOnClickListener(this);
    }

    //Getting Question List from Server
    private void getQuestionList() {
        // The progress dialog is dismissed in both onResponse and onFailure, so it closes whatever
        // the outcome.
        Global.showProgress(QuestionActivity.this, "Loading Data...");

        RetrofitCallbacks<modelQuestion> callback = new RetrofitCallbacks<modelQuestion>(QuestionActivity.this) {
            @Override
            public void onResponse(Call<modelQuestion> call, Response<modelQuestion> response) {
                super.onResponse(call, response);
                Global.dismissProgress();

                // Only a non-null body with a true status is used; otherwise nothing else happens
                // once the dialog is closed.
                if (response.body() != null && response.body().getStatus()) {

                    if (response.body().getData() != null) {
                        // Copies every returned item in server order, so index que follows the
                        // order the questions are shown in.
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            question = response.body().getData().get(i);
                            questionList.add(question);
                        }

                        // With at least one item, the data area is shown and the first question
                        // (que is still 0) goes on screen; an empty list hides the data area.
                        if (questionList.size() > 0) {
                            xRlData.setVisibility(View.VISIBLE);
                            totalQue = response.body().getCount();
                            setQuestion(questionList.get(que));
                        } else {
                            xRlData.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<modelQuestion> call, Throwable t) {
                super.onFailure(call, t);
                Global.dismissProgress();
            }
        };

        new DPSecurity().getQuestionList(callback, typeId, subCatId);
    }

    //Getting Daily Test Question List from Server
    private void getDailyTest() {
        Global.showProgress(QuestionActivity.this, "Loading Data...");

        RetrofitCallbacks<modelQuestion> callback = new RetrofitCallbacks<modelQuestion>(QuestionActivity.this) {
            @Override
            public void onResponse(Call<modelQuestion> call, Response<modelQuestion> response) {
                super.onResponse(call, response);
                Global.dismissProgress();

                if (response.body() != null && response.body().getStatus()) {

                    if (response.body().getData() != null) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            question = response.body().getData().get(i);
                            questionList.add(question);
                        }

                        // Handled like the question list, except that an empty list leaves the
                        // data area's visibility unchanged.
                        if (questionList.size() > 0) {
                            xRlData.setVisibility(View.VISIBLE);
                            totalQue = response.body().getCount();
                            setQuestion(questionList.get(que));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<modelQuestion> call, Throwable t) {
                super.onFailure(call, t);
                Global.dismissProgress();
            }
        };

        new DPSecurity().getDailyTest(callback);
    }

    //Set Question and Answer in UI
    private void setQuestion(modelQuestion.Question question) {
        // Re-enables the options that checkAnswer disabled for the previous question, then clears
        // selected and the answer colours.
        xTvMcq1.setClickable(true);
        xTvMcq2.setClickable(true);
        xTvMcq3.setClickable(true);
        xTvMcq4.setClickable(true);

        selected = false;
        resetBackgrounds();

        // Shows a one-based position: with que 0 and totalQue 20 it reads "1 / 20", next to the
        // running counts.
        xTvQuestionNo.setText((que + 1) + " / " + totalQue);
        xTvTrue.setText("" + trueQue);
        xTvFalse.setText("" + falseQue);

        xTvQuestion.setText(question.getQuestion());
        xTvMcq1.setText(question.getMcq1());
        xTvMcq2.setText(question.getMcq2());
        xTvMcq3.setText(question.getMcq3());
        xTvMcq4.setText(question.getMcq4());
    }

    //Reset Background Color
    @SuppressLint("ResourceAsColor")
    private void resetBackgrounds() {
        // White cards with black text are the neutral look; checkAnswer overrides it for the
        // tapped option and the correct one.
        xCvMcq1.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        xCvMcq2.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        xCvMcq3.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
        xCvMcq4.setCardBackgroundColor(Color.parseColor("#FFFFFF"));

        xTvMcq1.setTextColor(getResources().getColor(R.color.colorBlack));
        xTvMcq2.setTextColor(getResources().getColor(R.color.colorBlack));
        xTvMcq3.setTextColor(getResources().getColor(R.color.colorBlack));
        xTvMcq4.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Each option tap marks the question as answered and scores that option. checkAnswer
            // then disables all four options, so a second tap cannot count again.
            case R.id.xTvMcq1:
                selected = true;
                checkAnswer(xTvMcq1, xCvMcq1);
                break;
            case R.id.xTvMcq2:
                selected = true;
                checkAnswer(xTvMcq2, xCvMcq2);
                break;
            case R.id.xTvMcq3:
                selected = true;
                checkAnswer(xTvMcq3, xCvMcq3);
                break;
            case R.id.xTvMcq4:
                selected = true;
                checkAnswer(xTvMcq4, xCvMcq4);
                break;
            case R.id.xIvNext:
                // Next advances only after an answer. que is raised first, so reaching
                // questionList.size() means the last question has been answered.
                if (selected) {
                    que++;
                    if (que == questionList.size()) {
                        double score;
                        String resultName, totalMark;
                        // Types "3" and "15" give one mark per correct answer, so 7 right gives
                        // "7". Every other type subtracts 0.25 per wrong answer: 8 right and 4
                        // wrong gives 8 - 1.0 = 7.0, sent as "7.0".
                        if (typeId.equalsIgnoreCase("3") || typeId.equalsIgnoreCase("15")) {
                            totalMark = String.valueOf((trueQue * 1));
                            resultName = "Per Question 1 Mark";
                        } else {
                            // score holds the same value as a double, so the sign check below
                            // needs no parsing of the string.
                            score = (trueQue * 1) - (falseQue * 0.25);
                            totalMark = String.valueOf((trueQue * 1) - (falseQue * 0.25));
                            resultName = "Per Question 1 Mark, Wrong Qustion -0.25";
                            // Negative marking never drops the total below zero
                            if (score < 0) {
                                // For example, 1 right and 6 wrong gives 1 - 1.5 = -0.5, which
                                // becomes "0".
                                totalMark = "0";
                            }
                        }
                        // finish() only marks this screen for closing, so the score screen still
                        // starts, and Back from it does not return to the finished test.
                        finish();
                        Intent intent = new Intent(this, ScoreActivity.class);
                        intent.putExtra("title", title);
                        intent.putExtra("catTitle", catTitle);
                        intent.putExtra("extraDetail", resultName);
                        intent.putExtra("trueQue", trueQue);
                        intent.putExtra("falseQue", falseQue);
                        intent.putExtra("totalQue", totalQue);
                        intent.putExtra("totalMark", totalMark);
                        startActivity(intent);
                        Toast.makeText(this, "Test Completed..", Toast.LENGTH_SHORT).show();
                    } else {
                        setQuestion(questionList.get(que));
                    }
                } else {
                    Toast.makeText(this, "Please select any option", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xIvShare:
                // Shares the current question and its four options labelled A to D, without the
                // answer, followed by a fixed closing line and a store link built from this app's
                // package name. Because it reads questionList.get(que), it needs questions to be
                // loaded.
                Global.shareQuestion(QuestionActivity.this, "*Question : -* \n\n*\uD83D\uDC49\t" + questionList.get(que).getQuestion() + "*" +
                        "\n\n" +
                        "*A*\t\t" +
                        "" + questionList.get(que).getMcq1() + "" +
                        "\n\n" +
                        "*B*\t\t" +
                        "" + questionList.get(que).getMcq2() + "" +
                        "\n\n" +
                        "*C*\t\t" +
                        "" + questionList.get(que).getMcq3() + "" +
                        "\n\n" +
                        "*D*\t\t" +
                        "" + questionList.get(que).getMcq4() + "" +
                        "\n\n" +
                        "*જવાબ જાણવા માટે નીચેની એપ્લીકેશન ડાઉનલોડ કરો...\t\uD83D\uDC47" + "\uD83D\uDC47" + "\uD83D\uDC47*" +
                        "\n\n" +
                        "\uD83D\uDC49" +
                        "https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
        }
    }

    //Check Answer in True or False
    @SuppressLint("ResourceAsColor")
    private void checkAnswer(TextView textView, CardView cardView) {
        // An option counts as right when its text equals the answer, ignoring case, so getAns must
        // hold the option text itself rather than a letter. The tapped card takes the correct or
        // the wrong colour, and the matching counter rises by one.
        if (textView.getText().toString().equalsIgnoreCase(questionList.get(que).getAns())) {
            cardView.setCardBackgroundColor(Color.parseColor("#53dc3b"));
            textView.setTextColor(Color.WHITE);
            trueQue++;
        } else {
            cardView.setCardBackgroundColor(Color.parseColor("#f91e1e"));
            textView.setTextColor(Color.WHITE);
            falseQue++;
        }

        // Every option whose text matches the answer is then coloured as correct, so the right
        // option is shown even after a wrong pick. If two options share that text, both are
        // marked.
        if (xTvMcq1.getText().toString().equalsIgnoreCase(questionList.get(que).getAns())) {
            xCvMcq1.setCardBackgroundColor(Color.parseColor("#53dc3b"));
            xTvMcq1.setTextColor(Color.WHITE);
        }
        if (xTvMcq2.getText().toString().equalsIgnoreCase(questionList.get(que).getAns())) {
            xCvMcq2.setCardBackgroundColor(Color.parseColor("#53dc3b"));
            xTvMcq2.setTextColor(Color.WHITE);
        }
        if (xTvMcq3.getText().toString().equalsIgnoreCase(questionList.get(que).getAns())) {
            xCvMcq3.setCardBackgroundColor(Color.parseColor("#53dc3b"));
            xTvMcq3.setTextColor(Color.WHITE);
        }
        if (xTvMcq4.getText().toString().equalsIgnoreCase(questionList.get(que).getAns())) {
            xCvMcq4.setCardBackgroundColor(Color.parseColor("#53dc3b"));
            xTvMcq4.setTextColor(Color.WHITE);
        }
        xTvTrue.setText("" + trueQue);
        xTvFalse.setText("" + falseQue);
        // Disabling the options keeps further taps from changing trueQue or falseQue until
        // setQuestion enables them again.
        xTvMcq1.setClickable(false);
        xTvMcq2.setClickable(false);
        xTvMcq3.setClickable(false);
        xTvMcq4.setClickable(false);
    }

    //Close the screen from the toolbar back arrow
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen without opening the score screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
