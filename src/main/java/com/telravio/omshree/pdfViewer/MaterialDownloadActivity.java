/*
 * Loads the material list from the API into a RecyclerView and turns each row tap into opening or
 * fetching that PDF. The activity and AdapterPdfMaterial hold the same list object, so the reply
 * callback refills it in place and then notifies the adapter. Whether a file already sits at
 * pdfFile's path decides the tap: if it does, a PDF viewer gets a FileProvider URI; if not,
 * DownloadTask copies the file on a background thread and redraws the rows. Global's single
 * progress dialog covers both the list load and each download.
 */
package com.telravio.omshree.pdfViewer;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.widget.Toast;

import com.telravio.omshree.DataProvider.DPSecurity;
import com.telravio.omshree.DataProvider.RetrofitCallbacks;
import com.telravio.omshree.R;
import com.telravio.omshree.Utils.Global;
import com.telravio.omshree.adapter.AdapterPdfMaterial;
import com.telravio.omshree.interfaces.onClickPdf;
import com.telravio.omshree.model.modelMaterialDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the study material PDFs. A tap downloads a PDF to the folder that AdapterPdfMaterial
 * checks, or opens it once it is there.
 */
public class MaterialDownloadActivity extends AppCompatActivity implements onClickPdf {

    RecyclerView xRvPdfList;
    /**
     * The adapter holds this same list, so refilling it and calling notifyDataSetChanged is what
     * makes rows appear.
     */
    ArrayList<modelMaterialDownload.PDF> pdfList;
    AdapterPdfMaterial adapterPdfMaterial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_download);
        setTitle("Study Material");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        pdfList = new ArrayList<>();
        adapterPdfMaterial = new AdapterPdfMaterial(this, pdfList, this);
        xRvPdfList = findViewById(R.id.xRvPdfList);
        xRvPdfList.setLayoutManager(new LinearLayoutManager(this));
        xRvPdfList.setAdapter(adapterPdfMaterial);

        // The request is asynchronous and its result is not awaited: the list loads either way,
        // and only writing a download needs this permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        getPdfList();
    }

    private void getPdfList() {
        // Closed in both onResponse and onFailure, so every outcome of the call removes it.
        Global.showProgress(this, "Loading Data...");
        RetrofitCallbacks<modelMaterialDownload> callback = new RetrofitCallbacks<modelMaterialDownload>(this) {
            @Override
            public void onResponse(Call<modelMaterialDownload> call, Response<modelMaterialDownload> response) {
                // The base onResponse does nothing; the checks below guard against error replies
                // with no body.
                super.onResponse(call, response);
                Global.dismissProgress();
                // A null body, a false status or a missing list leaves the rows unchanged and
                // shows no message.
                if (response.body() != null && response.body().getStatus() && response.body().getData() != null) {
                    pdfList.clear();
                    pdfList.addAll(response.body().getData());
                    adapterPdfMaterial.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<modelMaterialDownload> call, Throwable t) {
                // The base class shows the failure toast.
                super.onFailure(call, t);
                Global.dismissProgress();
            }
        };
        // A new DPSecurity per load reads the current "omshree.api" property, which is what lets
        // tests point it at their server.
        new DPSecurity().getPdfList(callback);
    }

    /**
     * The same path that AdapterPdfMaterial checks to choose the row's icon.
     */
    private File pdfFile(modelMaterialDownload.PDF pdf) {
        // File removes the doubled separator, so "Indian Polity Notes" maps to <external
        // storage>/Samany Gnan/PDF/Indian Polity Notes.pdf.
        return new File(Environment.getExternalStorageDirectory() + "//Samany Gnan/PDF/" + pdf.getName() + ".pdf");
    }

    @Override
    public void onClick(modelMaterialDownload.PDF pdf) {
        File file = pdfFile(pdf);
        // The file's existence alone decides open or fetch, and a complete download is the only
        // way the file remains, since a failed one is deleted.
        if (Global.isFilePresent(file.getPath())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws IllegalArgumentException unless a provider with this authority
            // is declared and its paths cover the file.
            intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), "application/pdf");
            // Lets the chosen viewer read the content URI without any storage permission of its
            // own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(this, " unable to find pdf app", Toast.LENGTH_LONG).show();
            }
        } else {
            // execute runs AsyncTasks one after another, so two taps queue two downloads rather
            // than writing at the same time.
            new DownloadTask(file).execute(pdf.getPdfUrl());
        }
    }

    /**
     * Copies the PDF from its address into the file, then redraws the list so the row shows
     * ic_view. A failed download leaves no partial file.
     */
    private class DownloadTask extends AsyncTask<String, Void, Boolean> {
        private final File file;

        DownloadTask(File file) {
            this.file = file;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the download starts. The dialog cannot be cancelled,
            // so it stays up until onPostExecute.
            Global.showProgress(MaterialDownloadActivity.this, "Downloading...");
        }

        @Override
        protected Boolean doInBackground(String... urls) {
            // Creates any missing folders; when they already exist mkdirs returns false, which is
            // ignored.
            file.getParentFile().mkdirs();
            // try-with-resources closes both streams before the catch block runs, so the delete
            // below acts on a closed file.
            try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read may fill only part of the buffer, so only its first n bytes are written; -1
                // marks the end of the stream.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return true;
            } catch (Exception e) {
                // Any failure, whether a bad address, a network error or a write error, removes
                // the partial file, so a later tap downloads it again instead of opening a broken
                // PDF.
                file.delete();
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean done) {
            Global.dismissProgress();
            if (done) {
                // The rows are redrawn so the adapter checks the path again.
                adapterPdfMaterial.notifyDataSetChanged();
            } else {
                Toast.makeText(MaterialDownloadActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
            }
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
