/*
 * Runs the one-liner screen against the ApiStandIn server, together with the favourites list it
 * feeds. open builds an online OneLinerActivity for subCatId "2011", and oneLiners waits until
 * xRlData shows. favourites opens home, taps tile 14 and builds OneLinerActivity from the intent
 * that tile starts, so it reads whatever was marked earlier in the same test. The favourite state
 * is read from the resource the xIvFav drawable was created from.
 */
package com.telravio.omshree.oneLiner;

import android.content.Intent;
import android.view.View;

import com.telravio.omshree.ApiStandIn;
import com.telravio.omshree.R;
import com.telravio.omshree.activity.HomeActivity;

import apiserver.ApiServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OneLinerActivityTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    private static OneLinerActivity open() {
        // With "offline" set to false the one-liners are requested from the server.
        return Robolectric.buildActivity(OneLinerActivity.class, new Intent()
                .putExtra("offline", false).putExtra("typeId", "2").putExtra("subCatId", "2011")
                .putExtra("title", "History One Liners").putExtra("subCatTitle", "Set 1")).setup().get();
    }

    private static OneLinerActivity oneLiners() {
        OneLinerActivity activity = open();
        // xRlData becomes visible once one-liners arrive; with none, it stays GONE.
        ApiStandIn.await(() -> activity.xRlData.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * The favourites page, opened from its home tile.
     */
    private static OneLinerActivity favourites() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ApiStandIn.row(home.findViewById(R.id.xRvHomeList), 14).performClick();
        return Robolectric.buildActivity(OneLinerActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static int favouriteIcon(OneLinerActivity activity) {
        // getCreatedFromResId returns the drawable's resource id, which tells ic_fav from
        // ic_fav_blank.
        return shadowOf(activity.xIvFav.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stepsThroughOneLinersOnlyOnceTheAnswerIsShown() {
        OneLinerActivity activity = oneLiners();
        assertEquals("1 / 3", activity.xTvQuestionNo.getText().toString());
        // Next is blocked until the answer is shown: it shows a toast and the counter stays at 1.
        activity.xIvNext.performClick();
        assertEquals("Show the answer for next", ShadowToast.getTextOfLatestToast());
        assertEquals("1 / 3", activity.xTvQuestionNo.getText().toString());

        // Show answer reveals the xCvMcq1 card holding the answer.
        activity.xBtnShowAnswer.performClick();
        assertEquals(View.VISIBLE, activity.xCvMcq1.getVisibility());
        assertEquals("Bhima I of the Solanki dynasty", activity.xTvMcq1.getText().toString());
        // Prev on the first one-liner only shows a toast.
        activity.xIvPrev.performClick();
        assertEquals("First Question", ShadowToast.getTextOfLatestToast());
        assertEquals("1 / 3", activity.xTvQuestionNo.getText().toString());

        activity.xIvShare.performClick();
        String shared = shadowOf(activity).getNextStartedActivity()
                .<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.contains("Who built the Sun Temple at Modhera?"));
        // The shared text carries the question but not the answer, even when the answer is
        // showing.
        assertFalse(shared.contains("Bhima"));

        activity.xIvNext.performClick();
        assertEquals("2 / 3", activity.xTvQuestionNo.getText().toString());
        // Moving on hides the answer card again.
        assertEquals(View.GONE, activity.xCvMcq1.getVisibility());
    }

    @Test
    public void anErrorStatusShowsNoOneLiners() throws Exception {
        ApiServer errors = ApiStandIn.answeringErrors();
        OneLinerActivity activity = open();
        // The call is over once the latest dialog stops showing.
        ApiStandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        errors.stop();
        assertTrue(activity.oneLinerList.isEmpty());
    }

    @Test
    public void favouritesKeepWhatIsMarkedUntilItIsUnmarked() {
        OneLinerActivity online = oneLiners();
        assertEquals(R.drawable.ic_fav_blank, favouriteIcon(online));
        // Marking a one-liner stores it, so the favourites page then lists it as its only entry.
        online.xIvFav.performClick();
        assertEquals(R.drawable.ic_fav, favouriteIcon(online));

        OneLinerActivity stored = favourites();
        assertEquals("1 / 1", stored.xTvQuestionNo.getText().toString());
        assertEquals("Who built the Sun Temple at Modhera?", stored.xTvQuestion.getText().toString());
        // Fetched again, the stored one-liner shows as a favourite.
        assertEquals(R.drawable.ic_fav, favouriteIcon(oneLiners()));

        // Unmarking on the favourites page removes it; reopening favourites shows no data, with
        // xRlData GONE and a toast.
        stored.xIvFav.performClick();
        assertEquals(R.drawable.ic_fav_blank, favouriteIcon(stored));
        OneLinerActivity none = favourites();
        assertEquals(View.GONE, none.xRlData.getVisibility());
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
    }
}
