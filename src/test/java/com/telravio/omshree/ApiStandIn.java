/*
 * A JUnit rule that starts an ApiServer before each test, points the "omshree.api" property at it
 * and stops it afterwards. The property must be set before any DPSecurity is built, which before()
 * ensures because it runs before the test body. await polls a condition while draining the main
 * looper, and row forces a layout pass so a list row can be clicked in the test.
 */
package com.telravio.omshree;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import apiserver.ApiServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Points the app at the API stand-in (as a rule, around each test, with the shipped rows), and waits
 * on the main looper for what other threads post to it (Retrofit's replies, AsyncTask results).
 */
public final class ApiStandIn extends ExternalResource {

    /**
     * Resolved against the working directory of the test run.
     */
    public static final Path DATA = Paths.get("stubs/apiserver/api-data.tsv");

    private ApiServer server;

    @Override
    protected void before() throws IOException {
        server = start(DATA);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public static ApiServer start(Path data) throws IOException {
        // Passes 0 as the port and takes the address back from url(), so the property always
        // matches the running server.
        ApiServer server = new ApiServer(0, data);
        System.setProperty("omshree.api", server.url());
        return server;
    }

    /**
     * A stand-in that knows no path, so every call gets an HTTP error status and no body.
     */
    public static ApiServer answeringErrors() throws IOException {
        // An empty data file gives the server no rows at all; the caller owns the returned server
        // and must stop it.
        Path empty = Files.createTempFile("api-data", ".tsv");
        empty.toFile().deleteOnExit();
        return start(empty);
    }

    public static void await(BooleanSupplier condition) {
        // Allows ten seconds; a condition that is already true returns at once, before any idle.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs whatever other threads have posted to the main looper, so callbacks fire on the
            // test thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the network and AsyncTask threads time to make progress
                // between polls.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The row at position, laid out by the list's own adapter.
     */
    public static View row(RecyclerView list, int position) {
        // Measures and lays out the list at a fixed 1080 by 6000 pixels so that it creates view
        // holders. A position whose row falls outside that height has no holder, and the call then
        // fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
