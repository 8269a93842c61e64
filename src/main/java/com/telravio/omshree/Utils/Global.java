/*
 * Static helpers with one piece of shared state, the progress dialog, which any screen can show
 * and any screen can close. The share and file helpers keep no state.
 */
package com.telravio.omshree.Utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/**
 * Helpers that several screens share: one progress dialog at a time, sharing text, and checking
 * for a downloaded file.
 */
public class Global {

    /**
     * Shared by all screens, so one dismissProgress closes the dialog whichever screen showed it.
     */
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context, String message) {
        // Closing the old dialog first keeps at most one on screen; setCancelable(false) means the
        // back key does not close it.
        dismissProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so a later show starts fresh and a
        // repeated dismiss does nothing.
        progressDialog = null;
    }

    public static void shareQuestion(Context context, String text) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick any app that accepts plain text.
        context.startActivity(Intent.createChooser(share, "Share Using"));
    }

    public static boolean isFilePresent(String path) {
        return new File(path).exists();
    }
}
