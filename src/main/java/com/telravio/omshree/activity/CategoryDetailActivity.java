/*
 * Renders the HTML string from the "details" extra in a WebView, under a title made from the
 * "subCatTitle" extra with its markup removed, in full screen with a banner ad below. The only way
 * out besides back is the up arrow, which finishes the activity.
 */
package com.telravio.omshree.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the HTML details of a sub-category, a notification, a job or a technology or current
 * affairs item. The "details" extra is the page and "subCatTitle" the title.
 */
public class CategoryDetailActivity extends AppCompatActivity {

    @BindView(R.id.adView)
    AdView mAdView;
    @BindView(R.id.xWebview)
    WebView xWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this step comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_category_detail);
        ButterKnife.bind(this);

        // Html.fromHtml drops the tags, so "<b>Mauryan</b> Empire" becomes the title "Mauryan
        // Empire".
        setTitle(Html.fromHtml(getIntent().getStringExtra("subCatTitle")).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // With a null base address the HTML is handed over as a UTF-8 string and is not fetched
        // from anywhere; relative links in it have no base to resolve against.
        xWebview.loadDataWithBaseURL(null, getIntent().getStringExtra("details"), "text/html", "UTF-8", null);
        // A new ad request is sent every time the screen is created.
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
