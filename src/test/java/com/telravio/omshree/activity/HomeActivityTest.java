/*
 * Drives the launcher's home screen under Robolectric, with the ApiStandIn rule answering its
 * calls. It checks the sixteen tiles, their "new" badges, the page each tile opens, the stored
 * values a tap writes, the options menu and the exit confirmation. Setup builds the activity named
 * by the package's launch intent and waits until checkjob is set, because the tiles are rebuilt
 * from the server's answer. The title and isNew helpers read tile rows through ApiStandIn.row.
 * Badges come from SharedPreferences, so a test that changes stored values builds a fresh
 * HomeActivity to see them.
 */
package com.telravio.omshree.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telravio.omshree.ApiStandIn;
import com.telravio.omshree.R;
import com.telravio.omshree.mcq.QuestionActivity;
import com.telravio.omshree.oneLiner.OneLinerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * As a public rule field, JUnit wraps every test in it, so it is already in effect when launch
     * builds the activity and the activity makes its first call.
     */
    @Rule
    public ApiStandIn api = new ApiStandIn();

    /**
     * Kept beside the activity so a test can drive later lifecycle steps, as the badge test does
     * with pause and resume.
     */
    private ActivityController<? extends HomeActivity> controller;
    private HomeActivity home;
    private RecyclerView tiles;

    @Before
    public void launch() throws Exception {
        // The class comes from the launch intent rather than being named, so the test also checks
        // that the launcher entry is a HomeActivity or a subclass; asSubclass throws
        // ClassCastException otherwise.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telravio.omshree");
        controller = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(HomeActivity.class), launch).setup();
        home = controller.get();
        tiles = home.findViewById(R.id.xRvHomeList);
        // The server's values rebuild the tiles.
        ApiStandIn.await(() -> home.checkjob != null);
    }

    private String title(int position) {
        return ((TextView) ApiStandIn.row(tiles, position).findViewById(R.id.xTvTitle)).getText().toString();
    }

    /**
     * Only VISIBLE counts as new; both INVISIBLE and GONE read as no badge.
     */
    private boolean isNew(int position) {
        return ApiStandIn.row(tiles, position).findViewById(R.id.xIvNew).getVisibility() == View.VISIBLE;
    }

    @Test
    public void launcherShowsTheSixteenTilesWithTheirBadges() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            titles.add(title(i));
            // Offline one-liners, offline MCQ and favourites have no stored value, so no badge.
            assertEquals(titles.get(i), !Arrays.asList(0, 1, 14).contains(i), isNew(i));
        }
        System.out.println("Home screen tiles: " + titles);
        assertEquals(Arrays.asList("Offline One Liner", "Offline MCQ", "Notification", "Job", "Study Material",
                "Gujarati Sahitya", "Gujarati Grammar", "English Grammar", "One Liner", "MCQ Quiz",
                "Current Affairs", "Model Paper", "Old Paper", "Technology", "Favourite", "Daily Test"), titles);
    }

    @Test
    public void eachTileOpensItsPageAndLosesItsBadge() {
        // typeIds[i] is the typeId extra expected from tile i. The ids do not follow tile order:
        // tile 2 (Notification) sends "7" and tile 4 (Study Material) sends "1".
        String[] typeIds = {"16", "17", "7", "8", "1", "10", "11", "12", "2", "3", "4", "5", "6", "13", "14", "15"};
        for (int i = 0; i < typeIds.length; i++) {
            ApiStandIn.row(tiles, i).performClick();
            Intent page = shadowOf(home).getNextStartedActivity();
            // Tiles 0 and 1 open the offline lists, tile 14 (Favourite) opens OneLinerActivity and
            // tile 15 (Daily Test) opens QuestionActivity; all the others go through
            // CategoryActivity.
            Class<?> expected = i == 0 ? OfflineDatabase.class : i == 1 ? OfflineMCQ.class
                    : i == 14 ? OneLinerActivity.class : i == 15 ? QuestionActivity.class : CategoryActivity.class;
            assertEquals(expected.getName(), page.getComponent().getClassName());
            assertEquals(typeIds[i], page.getStringExtra("typeId"));
        }
        // Each of the sixteen clicks must start exactly one activity, so once all are consumed the
        // queue is empty.
        assertTrue(shadowOf(home).getNextStartedActivity() == null);
        // The badges are checked only after a pause and resume, that is, as the screen looks on
        // coming back from the opened pages. By then every tile has been tapped, so none may show
        // a badge.
        controller.pause().resume();
        for (int i = 0; i < typeIds.length; i++) {
            assertFalse(title(i), isNew(i));
        }
    }

    @Test
    public void aTappedTileSavesTheServerValueAndKeepsTheOtherSavedValues() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        // Stored values of "1" differ from the server's, so these tiles show as new. After a tap
        // the test expects the server's "2" to be stored for that key only.
        prefs.edit().putString("JOB", "1").putString("CURRENT_AFFAIRS", "1").putString("DAILYTEST", "1").apply();
        // A new activity is needed because home read the preferences before these values were
        // written.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ApiStandIn.await(() -> again.checkjob != null);
        RecyclerView list = again.findViewById(R.id.xRvHomeList);

        // Row 3 is the Job tile; tapping it must write only JOB. Row 10, Current Affairs, then
        // updates CURRENT_AFFAIRS.
        ApiStandIn.row(list, 3).performClick();
        assertEquals("2", prefs.getString("JOB", null));
        assertEquals("1", prefs.getString("CURRENT_AFFAIRS", null));
        assertEquals("1", prefs.getString("DAILYTEST", null));
        ApiStandIn.row(list, 10).performClick();
        assertEquals("2", prefs.getString("CURRENT_AFFAIRS", null));
    }

    @Test
    public void anErrorStatusKeepsTheTiles() throws IOException {
        // answeringErrors hands back a running server that the test must stop itself, after the
        // call has completed.
        ApiServer errors = ApiStandIn.answeringErrors();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The call counts as finished once the latest dialog is no longer showing.
        ApiStandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        errors.stop();
        // An error answer must leave all sixteen default tiles in place.
        assertEquals(16, ((RecyclerView) again.findViewById(R.id.xRvHomeList)).getAdapter().getItemCount());
    }

    @Test
    public void optionsMenuOpensAboutSharesAndFollowsLinks() {
        // Robolectric only records the started intent, so AboutUsActivity is built from that
        // intent to test its up button.
        shadowOf(home).clickMenuItem(R.id.xOBajarang);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        shadowOf(about).clickMenuItem(android.R.id.home);
        assertTrue(about.isFinishing());

        shadowOf(home).clickMenuItem(R.id.xOptShare);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with the store details path for this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.telravio.omshree"));

        shadowOf(home).clickMenuItem(R.id.xOptTeligram);
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("t.me", link.getData().getHost());

        // With nothing installed that can take the link, the user is told so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // After checkActivities(true), starting an intent that nothing resolves throws
        // ActivityNotFoundException. The rate item is expected to catch it, start nothing and show
        // this toast, leading space included.
        shadowOf(home).clickMenuItem(R.id.xOptRate);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeLeaving() {
        // Back does not finish straight away; it opens a confirmation AlertDialog.
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the dismissal, and any finish it posts, before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
