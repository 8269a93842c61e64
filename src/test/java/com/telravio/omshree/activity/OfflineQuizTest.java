/*
 * Checks the two offline subject lists and the quiz screens they open; this class uses no
 * ApiStandIn rule. tapSubject builds a list activity, taps one subject and checks that the intent
 * carries the position as "sname" and the row's label as "statusname". Each test then builds the
 * quiz from that intent, waits for the first question, and advances Robolectric's main looper
 * three seconds at a time to pass the delay between questions.
 */
package com.telravio.omshree.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ListView;

import com.telravio.omshree.ApiStandIn;
import com.telravio.omshree.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OfflineQuizTest {

    /**
     * Taps the subject at position in the list and returns what it opens.
     */
    private static Intent tapSubject(Class<? extends AppCompatActivity> list, int position) {
        // Both list activities must show twelve subjects.
        AppCompatActivity activity = Robolectric.buildActivity(list).setup().get();
        ListView subjects = activity.findViewById(R.id.list1);
        assertEquals(12, subjects.getAdapter().getCount());
        shadowOf(subjects).performItemClick(position);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The default of -1 makes a missing extra fail instead of matching position 0.
        assertEquals(position, next.getIntExtra("sname", -1));
        assertEquals(subjects.getItemAtPosition(position), next.getStringExtra("statusname"));
        return next;
    }

    private static void waitThreeSeconds() {
        // idleFor moves the paused main looper's clock forward, running anything posted with a
        // delay of up to three seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static int color(Button button) {
        // The cast holds only while answers are marked by setting a plain colour as the button
        // background.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void offlineMcqScoresEachAnswerAndMovesOn() {
        Intent intent = tapSubject(OfflineMCQ.class, 1);
        assertEquals(ActivityDisplayQuize.class.getName(), intent.getComponent().getClassName());
        ActivityDisplayQuize quiz = Robolectric.buildActivity(ActivityDisplayQuize.class, intent).setup().get();
        ApiStandIn.await(() -> quiz.textView1.getText().length() > 0);
        assertEquals("Which is the highest peak of Gujarat?", quiz.textView1.getText().toString());
        // The counter reads current question over total, with no spaces.
        assertEquals("1/3", quiz.textView8.getText().toString());

        // button4 holds the right answer to the first question. textView3 counts right answers,
        // the button turns green, and the other buttons stay disabled until the next question.
        quiz.button4.performClick();
        assertEquals("1", quiz.textView3.getText().toString());
        assertEquals(Color.GREEN, color(quiz.button4));
        assertFalse(quiz.button1.isEnabled());

        waitThreeSeconds();
        assertEquals("2/3", quiz.textView8.getText().toString());
        assertEquals("Tapi", quiz.button1.getText().toString());
        assertTrue(quiz.button1.isEnabled());

        // A wrong pick increments textView5, turns the chosen button red and the right one,
        // button1, green.
        quiz.button2.performClick();
        assertEquals("1", quiz.textView5.getText().toString());
        assertEquals(Color.RED, color(quiz.button2));
        assertEquals(Color.GREEN, color(quiz.button1));

        waitThreeSeconds();
        // The third answer plus the delay runs past the last of three questions, so the activity
        // finishes.
        quiz.button1.performClick();
        waitThreeSeconds();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void offlineOneLinersRevealTheAnswerAndMoveOn() {
        Intent intent = tapSubject(OfflineDatabase.class, 0);
        assertEquals(ActivityDisplayLearnQuize.class.getName(), intent.getComponent().getClassName());
        ActivityDisplayLearnQuize learn = Robolectric.buildActivity(ActivityDisplayLearnQuize.class, intent).setup().get();
        ApiStandIn.await(() -> learn.textView1.getText().length() > 0);
        assertEquals("*****", learn.textView2.getText().toString());

        // Tapping textView3 replaces the "*****" mask with the answer; the next question follows
        // after the delay.
        learn.textView3.performClick();
        assertEquals("President", learn.textView2.getText().toString());
        // A second tap within the delay does not skip a question.
        learn.textView3.performClick();
        waitThreeSeconds();
        assertEquals("How many members can the President nominate to the Rajya Sabha?", learn.textView1.getText().toString());
        assertEquals("*****", learn.textView2.getText().toString());

        // Two more questions, each answered and followed by a delay, end the set of three and
        // finish the activity.
        learn.textView3.performClick();
        waitThreeSeconds();
        learn.textView3.performClick();
        waitThreeSeconds();
        assertTrue(learn.isFinishing());
    }
}
