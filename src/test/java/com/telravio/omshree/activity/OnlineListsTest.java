/*
 * Checks the category, sub-category and detail lists fed by an ApiServer. The server reads rows
 * from a tab-separated copy of ApiStandIn.DATA, each row starting with an endpoint, a tab and its
 * parameters. Every test gets a fresh copy and server, so a test can delete rows to make the
 * server answer with a false or error status. The categories helper builds a CategoryActivity for
 * a typeId and waits for its adapter; text reads a row's title.
 */
package com.telravio.omshree.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telravio.omshree.ApiStandIn;
import com.telravio.omshree.R;
import com.telravio.omshree.mcq.QuestionActivity;
import com.telravio.omshree.oneLiner.OneLinerActivity;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OnlineListsTest {

    /**
     * TemporaryFolder removes the copy after each test, so row edits never touch the shared DATA
     * file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Path data;
    private ApiServer server;

    @Before
    public void startServer() throws Exception {
        data = folder.getRoot().toPath().resolve("api-data.tsv");
        Files.copy(ApiStandIn.DATA, data, StandardCopyOption.REPLACE_EXISTING);
        // The server is started on this copy, so later Files.write edits change what it serves on
        // the next request, as the refresh test relies on.
        server = ApiStandIn.start(data);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private CategoryActivity categories(String typeId) {
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("typeId", typeId).putExtra("title", "List")).setup().get();
        // The adapter is set only once a list arrives. That makes it the load signal here, and the
        // failure tests check that it stays null.
        ApiStandIn.await(() -> activity.xRvCategoryList.getAdapter() != null);
        return activity;
    }

    private static String text(RecyclerView list, int position) {
        return ((TextView) ApiStandIn.row(list, position).findViewById(R.id.xTvCategoryTitle)).getText().toString();
    }

    @Test
    public void categoryTapOpensItsSubCategories() {
        // Type "3" has two categories. Row 1 must pass catId "302" and its title "Science" along
        // with the unchanged typeId.
        CategoryActivity activity = categories("3");
        assertEquals(2, activity.xRvCategoryList.getAdapter().getItemCount());
        ApiStandIn.row(activity.xRvCategoryList, 1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3", next.getStringExtra("typeId"));
        assertEquals("302", next.getStringExtra("catId"));
        assertEquals("Science", next.getStringExtra("catTitle"));
    }

    @Test
    public void subCategoryTapOpensTheScreenOfItsType() {
        // Each case is typeId, catId and the expected screen. Type "1" sends the details HTML
        // instead of an id; the other types send subCatId as catId plus "1", e.g. "301" + "1" =
        // "3011".
        String[][] cases = {{"3", "301", QuestionActivity.class.getName()},
                {"2", "201", OneLinerActivity.class.getName()},
                {"1", "101", CategoryDetailActivity.class.getName()}};
        for (String[] c : cases) {
            SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, new Intent()
                    .putExtra("typeId", c[0]).putExtra("catId", c[1]).putExtra("catTitle", "<b>Title</b>")).setup().get();
            // The title is rendered from HTML, so "<b>Title</b>" shows as "Title".
            assertEquals("Title", activity.getTitle().toString());
            ApiStandIn.await(() -> activity.xRvSubCategoryList.getAdapter() != null);
            ApiStandIn.row(activity.xRvSubCategoryList, 0).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(c[2], next.getComponent().getClassName());
            assertEquals(text(activity.xRvSubCategoryList, 0), next.getStringExtra("subCatTitle"));
            if (c[0].equals("1")) {
                assertTrue(next.getStringExtra("details").contains("Chandragupta Maurya"));
            } else {
                assertEquals(c[1] + "1", next.getStringExtra("subCatId"));
            }
        }
    }

    @Test
    public void newsListsOpenTheirDetails() {
        // For news types 7, 8, 13 and 4, a category row opens CategoryDetailActivity directly,
        // with the row title and HTML details starting with "<p>".
        for (String typeId : new String[]{"7", "8", "13", "4"}) {
            CategoryActivity activity = categories(typeId);
            assertEquals(2, activity.xRvCategoryList.getAdapter().getItemCount());
            String name = text(activity.xRvCategoryList, 0);
            ApiStandIn.row(activity.xRvCategoryList, 0).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(CategoryDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(name, next.getStringExtra("subCatTitle"));
            assertTrue(next.getStringExtra("details").startsWith("<p>"));
        }
        CategoryActivity notifications = categories("7");
        // Rows of the notification list (type "7") also fill xTvDate from the server's value.
        TextView date = ApiStandIn.row(notifications.xRvCategoryList, 0).findViewById(R.id.xTvDate);
        assertEquals("05-01-2027", date.getText().toString());
    }

    @Test
    public void pullToRefreshReplacesTheRowsAndAFalseStatusKeepsThem() throws Exception {
        CategoryActivity activity = categories("5");
        SwipeRefreshLayout refresh = activity.xPullToRefresh;
        // The first load must finish first; otherwise the later isRefreshing checks could see the
        // initial spinner.
        ApiStandIn.await(() -> !refresh.isRefreshing());

        // Calling onRefresh directly stands for a swipe; it must turn the spinner on before the
        // call returns.
        activity.onRefresh();
        assertTrue(refresh.isRefreshing());
        ApiStandIn.await(() -> !refresh.isRefreshing());
        assertEquals(2, activity.xRvCategoryList.getAdapter().getItemCount());

        // The server now has no categories of this type and answers with a false status.
        List<String> rows = Files.readAllLines(data);
        // Without any typeId=5 category rows the server answers with a false status, and the two
        // rows already shown must stay unchanged.
        rows.removeIf(row -> row.startsWith("gk_categorylist.php\ttypeId=5\t"));
        Files.write(data, rows);
        activity.onRefresh();
        ApiStandIn.await(() -> !refresh.isRefreshing());
        assertEquals(2, activity.xRvCategoryList.getAdapter().getItemCount());
        assertEquals("GPSC Model Papers", text(activity.xRvCategoryList, 0));
    }

    @Test
    public void anErrorStatusStopsTheSubCategorySpinner() throws Exception {
        List<String> rows = Files.readAllLines(data);
        // With every sub-category row gone, the call gets an error status; the spinner must stop
        // and no adapter is ever set.
        rows.removeIf(row -> row.startsWith("gk_sub_category.php\t"));
        Files.write(data, rows);
        SubCategoryActivity activity = Robolectric.buildActivity(SubCategoryActivity.class, new Intent()
                .putExtra("typeId", "1").putExtra("catId", "101").putExtra("catTitle", "Title")).setup().get();
        ApiStandIn.await(() -> !activity.xPullToRefresh.isRefreshing());
        assertTrue(activity.xRvSubCategoryList.getAdapter() == null);
    }

    @Test
    public void aFailedCallStopsTheSpinner() {
        // Stopping the server before the activity is built makes its first call fail, which must
        // stop the spinner, leave the list without an adapter and show the toast.
        server.stop();
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class,
                new Intent().putExtra("typeId", "1").putExtra("title", "List")).setup().get();
        ApiStandIn.await(() -> !activity.xPullToRefresh.isRefreshing());
        assertTrue(activity.xRvCategoryList.getAdapter() == null);
        assertEquals("Unable to load data, please try again", ShadowToast.getTextOfLatestToast());
    }
}
