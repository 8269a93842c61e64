/*
 * Runs the online MCQ screen against the ApiStandIn server. open builds QuestionActivity from
 * typeId and subCatId extras, test waits until questionList is filled, answer picks an option and
 * presses next, and score plays a whole set and returns the intent sent to ScoreActivity. Type "3"
 * gives one mark per right answer, types "5" and "6" take a quarter mark off for each wrong answer
 * down to a floor of zero, and type "15", the daily test, needs no subCatId.
 */
package com.telravio.omshree.mcq;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.telravio.omshree.ApiStandIn;

import apiserver.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuestionActivityTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    private static QuestionActivity open(String typeId, String subCatId) {
        return Robolectric.buildActivity(QuestionActivity.class, new Intent()
                .putExtra("typeId", typeId).putExtra("subCatId", subCatId)
                .putExtra("title", "MCQ Quiz").putExtra("subCatTitle", "Test 1")).setup().get();
    }

    private static QuestionActivity test(String typeId, String subCatId) {
        QuestionActivity activity = open(typeId, subCatId);
        // questionList is filled by the asynchronous call, so a non-empty list means the questions
        // have loaded.
        ApiStandIn.await(() -> activity.questionList.size() > 0);
        return activity;
    }

    /**
     * Picks the right option or a wrong one, then goes on with "next".
     */
    private static void answer(QuestionActivity activity, boolean right) {
        // que is the index of the current question; its answer text is compared against each
        // option's text.
        String ans = activity.questionList.get(activity.que).getAns();
        for (TextView option : new TextView[]{activity.xTvMcq1, activity.xTvMcq2, activity.xTvMcq3, activity.xTvMcq4}) {
            // When right is true this clicks the first option matching the answer; otherwise it
            // clicks the first one that does not match. break ensures only one option is clicked.
            if (option.getText().toString().equals(ans) == right) {
                option.performClick();
                break;
            }
        }
        activity.xIvNext.performClick();
    }

    /**
     * Answers with the given picks and returns what the score screen is sent.
     */
    private static Intent score(String typeId, String subCatId, boolean... picks) {
        QuestionActivity activity = test(typeId, subCatId);
        for (boolean right : picks) {
            answer(activity, right);
        }
        // Next on the last question finishes the activity and starts the score screen.
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mcqTestEndsOnTheScoreScreen() {
        QuestionActivity activity = test("3", "3011");
        // This counter has spaces around the slash, unlike the offline quiz's "1/3".
        assertEquals("1 / 3", activity.xTvQuestionNo.getText().toString());
        assertEquals("Which city is the capital of Gujarat?", activity.xTvQuestion.getText().toString());
        answer(activity, true);
        assertEquals("2 / 3", activity.xTvQuestionNo.getText().toString());
        for (TextView option : new TextView[]{activity.xTvMcq1, activity.xTvMcq2, activity.xTvMcq3, activity.xTvMcq4}) {
            // Moving on resets every option to black, so the previous question's marking is not
            // carried over.
            assertEquals(Color.BLACK, option.getCurrentTextColor());
        }
        answer(activity, false);
        answer(activity, true);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScoreActivity.class.getName(), result.getComponent().getClassName());
        ScoreActivity score = Robolectric.buildActivity(ScoreActivity.class, result).setup().get();
        assertEquals("Total Questions : 3", score.xTvTotalQuestion.getText().toString());
        // Two right and one wrong under type "3" give 2 marks, with nothing taken off for the
        // wrong answer.
        assertEquals("Right Answers : 2", score.xTvTrue.getText().toString());
        assertEquals("Wrong Answers : 1", score.xTvFalse.getText().toString());
        assertEquals("Total Marks : 2", score.xTvScore.getText().toString());
        assertEquals("Per Question 1 Mark", score.xTvExtra.getText().toString());

        score.xBtnSharescore.performClick();
        // The score is shared through a chooser; its wrapped intent carries the text.
        Intent share = shadowOf(score).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Total Marks : 2"));
        score.xBtnFinish.performClick();
        assertTrue(score.isFinishing());
    }

    @Test
    public void nextWithoutAnAnswerOnlyAsks() {
        QuestionActivity activity = test("3", "3012");
        // Next with no option chosen only shows a toast: the question stays at 1 and nothing is
        // started.
        activity.xIvNext.performClick();
        assertEquals("Please select any option", ShadowToast.getTextOfLatestToast());
        assertEquals("1 / 3", activity.xTvQuestionNo.getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherTypesTakeAQuarterOffEachWrongAnswerButNeverGoBelowZero() {
        // One right and two wrong: 1 - 2 × 0.25 = 0.5. With three wrong under type "6", 0 - 0.75 =
        // -0.75 is clamped and reported as "0".
        Intent result = score("5", "5011", true, false, false);
        assertEquals("0.5", result.getStringExtra("totalMark"));
        assertEquals("Per Question 1 Mark, Wrong Qustion -0.25", result.getStringExtra("extraDetail"));

        assertEquals("0", score("6", "6011", false, false, false).getStringExtra("totalMark"));
    }

    @Test
    public void anErrorStatusShowsNoQuestions() throws Exception {
        ApiServer errors = ApiStandIn.answeringErrors();
        // The normal test and the daily test must both leave questionList empty on an error
        // status.
        for (String typeId : new String[]{"3", "15"}) {
            QuestionActivity activity = open(typeId, "3011");
            // The call is over once the latest dialog stops showing.
            ApiStandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertTrue(activity.questionList.isEmpty());
        }
        errors.stop();
    }

    @Test
    public void dailyTestLoadsItsQuestions() {
        QuestionActivity activity = test("15", "");
        assertEquals("1 / 3", activity.xTvQuestionNo.getText().toString());
        assertEquals("Who founded the Sabarmati Ashram?", activity.xTvQuestion.getText().toString());
        // Two right and one wrong on the daily test give "2", so type "15" takes nothing off,
        // unlike types 5 and 6.
        assertEquals("2", score("15", "", true, true, false).getStringExtra("totalMark"));
    }
}
