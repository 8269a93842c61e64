/*
 * Drives real activities under Robolectric against the ApiStandIn server that the rule starts. The
 * first test checks what the detail page shows and that the up arrow closes it. The second follows
 * one PDF row through the download, the open and the no-viewer case.
 */
package com.telravio.omshree.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.telravio.omshree.ApiStandIn;
import com.telravio.omshree.R;
import com.telravio.omshree.pdfViewer.MaterialDownloadActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Robolectric runs the Android classes on the JVM, with shadows for inspecting what they did.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailAndPdfTest {

    @Rule
    public ApiStandIn api = new ApiStandIn();

    @Test
    public void detailPageShowsItsDetails() {
        // Loaded verbatim, so the assertion can compare the exact string.
        String details = "<p>The <b>Mauryan Empire</b> was founded in 322 BC.</p>";
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity.class, new Intent()
                .putExtra("details", details).putExtra("subCatTitle", "<b>Mauryan</b> Empire")).setup().get();
        // The tags in "subCatTitle" are stripped from the title.
        assertEquals("Mauryan Empire", activity.getTitle().toString());
        WebView page = activity.findViewById(R.id.xWebview);
        // The WebView shadow records the arguments of the last loadDataWithBaseURL call.
        assertEquals(details, shadowOf(page).getLastLoadDataWithBaseURL().data);
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pdfTapDownloadsTheFileAndASecondTapOpensIt() throws Exception {
        // Granted before setup, so onCreate skips the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MaterialDownloadActivity activity = Robolectric.buildActivity(MaterialDownloadActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.xRvPdfList);
        // The shipped rows hold two PDFs; waiting lets the queued reply be delivered through the
        // main looper.
        ApiStandIn.await(() -> list.getAdapter().getItemCount() == 2);
        File pdf = new File(Environment.getExternalStorageDirectory(), "Samany Gnan/PDF/Indian Polity Notes.pdf");
        // Proves that the first tap takes the download branch.
        assertFalse(pdf.exists());

        ApiStandIn.row(list, 0).performClick();
        // The progress dialog closes once the download is done.
        ApiStandIn.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // A file that starts with the PDF header shows that the whole body was copied.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "UTF-8").startsWith("%PDF"));

        ApiStandIn.row(list, 0).performClick();
        // With the file in place the tap opens it instead, recorded as the next started activity.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());

        // From here on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, which drives the catch branch.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ApiStandIn.row(list, 0).performClick();
        // Nothing starts; the toast is the only result.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(" unable to find pdf app", ShadowToast.getTextOfLatestToast());
    }
}
