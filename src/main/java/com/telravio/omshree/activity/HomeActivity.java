/*
 * Shows the app's home screen as a three-column grid of category tiles and sends each tap to the
 * matching screen, keyed by string ids. On creation it builds the tile list from fixed entries and
 * loads per-category values saved in default shared preferences. It then asks the server for fresh
 * values and rebuilds the list when a successful reply arrives. The two field groups work as a
 * pair: the check fields hold the latest server values, and a tap copies the tapped category's
 * server value into its saved field, clears the tile's new flag and writes every saved field back
 * to preferences. The options menu and the back-button dialog open external pages, a share chooser
 * and an exit prompt.
 */
package com.telravio.omshree.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.DataProvider.DPSecurity;
import com.telravio.omshree.DataProvider.RetrofitCallbacks;
import com.telravio.omshree.R;
import com.telravio.omshree.Utils.Global;
import com.telravio.omshree.adapter.AdapterHome;
import com.telravio.omshree.interfaces.onHomeClick;
import com.telravio.omshree.mcq.QuestionActivity;
import com.telravio.omshree.model.modelHome;
import com.telravio.omshree.oneLiner.OneLinerActivity;
import com.telravio.omshree.pdfViewer.MaterialDownloadActivity;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {

    /**
     * Scratch reference that setData reassigns for each tile before adding it to homeList, so
     * afterwards it points at the last tile built.
     */
    modelHome home;
    /**
     * Passed to each AdapterHome that setAdapter creates; setData clears and refills this same
     * instance rather than replacing it.
     */
    ArrayList<modelHome> homeList;

    AlertDialog.Builder builder;

    AdapterHome adapterHome;
    /**
     * Set by ButterKnife.bind in onCreate, so it is null until that call, and findViewById must
     * run after it.
     */
    @BindView(R.id.xRvHomeList)
    RecyclerView xRvHomeList;

    InterstitialAd mInterstitialAd;


    String imageServerUrl = "http://apps.example/developer/gk_project/image/home_icon/";

    /**
     * Per-category values read from preferences by getData and written back by storeToPreference;
     * a category's value changes only when removeNewTag copies the server value over it.
     */
    String mcq,job,notification,technology,englishgrammer,gujratigrammer,gujratisahitya,download,oldpaper,modelpaper,currentaffairs,oneliner,studymaterial,offline,dailytest;

    /**
     * Latest per-category values from a successful server response; they stay null until such a
     * response arrives, and removeNewTag copies from them.
     */
    String checknotification,checkjob,checkmcq,checktechnology,checkenglishgrammer,checkgujratigrammer,checkgujratisahitya,checkdownload,checkoldpaper,checkmodelpaper,checkcurrentaffairs,checkoneliner,checkstudymaterial,checkdailytest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, or the platform throws; together
        // with the fullscreen flag it hides both the title bar and the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // Binding must follow setContentView so the RecyclerView can be found in the inflated
        // layout.
        ButterKnife.bind(this);

        findViewById();
        // The saved values are read first, so a tap saves them back rather than over them.
        getData();
        // setData refills homeList, so the list created in findViewById() must already exist.
        setData();
        // The request is asynchronous: the grid shown at once comes from the setData call above,
        // and the callback rebuilds it only if the server answers successfully.
        getNewDataFromServer();
        subscribeToPushService();
    }

    private void subscribeToPushService() {
        // Subscribes the device to the "all" messaging topic, so messages sent to that topic reach
        // it.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        Log.d("AndroidBash", "Subscribed");
        // Requests the registration token; it is not written to the log.
        FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * Despite its name, it only creates the empty tile list and sets up the grid; the view itself
     * is found by ButterKnife.
     */
    private void findViewById() {
        homeList = new ArrayList<>();

        // Fixed size tells RecyclerView that item changes do not alter its own dimensions, so it
        // can skip relayout on updates.
        xRvHomeList.setHasFixedSize(true);
        // Three columns: the 16 tiles added in setData fill 5 rows, and a sixth row holds the last
        // tile.
        xRvHomeList.setLayoutManager(new GridLayoutManager(this,3));
    }

    private void getNewDataFromServer() {
        // The dialog is dismissed in both onResponse and onFailure, so it closes however the call
        // ends.
        Global.showProgress(HomeActivity.this, "Loading Data...");

        RetrofitCallbacks<JsonObject> callback = new RetrofitCallbacks<JsonObject>(HomeActivity.this) {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                super.onResponse(call, response);
                Global.dismissProgress();
                JsonObject result = response.body();
                // Only a non-null body whose "status" is true is used; otherwise the tiles already
                // built from fixed entries stay as they are.
                if (result != null && result.get("status").getAsBoolean()) {

                    // Every key below is read unconditionally, so each must be present in any
                    // reply whose status is true.
                    checknotification = result.get("notification").getAsString();
                    checkjob = result.get("job").getAsString();
                    checkstudymaterial = result.get("studymaterial").getAsString();
                    checkgujratisahitya = result.get("gujratisahitya").getAsString();
                    checkgujratigrammer = result.get("gujratigrammer").getAsString();
                    checkenglishgrammer = result.get("englishgrammer").getAsString();
                    checkoneliner = result.get("oneliner").getAsString();
                    checkmcq = result.get("mcq").getAsString();
                    checkcurrentaffairs = result.get("currentaffairs").getAsString();
                    checkmodelpaper = result.get("modelpaper").getAsString();
                    checkoldpaper = result.get("oldpaper").getAsString();
                    checkdownload = result.get("download").getAsString();
                    checktechnology = result.get("technology").getAsString();
                    checkdailytest = result.get("dailytest").getAsString();

                    // Rebuilding also runs setAdapter, so the grid is redrawn after the new check
                    // values are stored.
                    setData();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                super.onFailure(call, t);
                // A failed call only closes the progress dialog; the tiles from onCreate remain
                // and the check fields keep their earlier values.
                Global.dismissProgress();
            }
        };

        // The reply is handled only in the callback methods above.
        new DPSecurity().getHomeData(callback);
    }

    /**
     * Builds the tiles in display order, 16 in all: the two offline tiles first, then the online
     * categories, then favourites and the daily test. Clearing first keeps a second call, such as
     * the one after the server reply, from doubling the tiles. The ids are strings that
     * openCategoryPage and removeNewTag match, so changing one here means changing it there too.
     */
    private void setData() {
        homeList.clear();

        home = new modelHome();
        home.setId("16");
        home.setName(getString(R.string.strOfflineOneLiner));
        home.setImageUrl(R.drawable.om_one);
        // Only the two offline tiles and favourites set the new flag to false here; the other
        // tiles keep whatever value a new modelHome starts with.
        home.setNew(false);

        homeList.add(home);

        home = new modelHome();
        home.setId("17");
        home.setName(getString(R.string.strOfflineMcq));
        home.setImageUrl(R.drawable.om_mcq);
        home.setNew(false);

        homeList.add(home);


        // Id "7" matches no special branch in openCategoryPage, so this tile opens
        // CategoryActivity with typeId "7", and removeNewTag copies checknotification for it.
        home = new modelHome();
        home.setId("7");
        home.setName(getString(R.string.strNotification));
        home.setImageUrl(R.drawable.ic_notification);
        homeList.add(home);

        home = new modelHome();
        home.setId("8");
        home.setName(getString(R.string.strJob));
        home.setImageUrl(R.drawable.ic_video);
        homeList.add(home);

        home = new modelHome();
        home.setId("1");
        home.setName(getString(R.string.strStudyMaterial));
        home.setImageUrl(R.drawable.om_study);
        homeList.add(home);

        home = new modelHome();
        home.setId("10");
        home.setName(getString(R.string.strGujratiSahitya));
        home.setImageUrl(R.drawable.om_sahity);
        homeList.add(home);

        home = new modelHome();
        home.setId("11");
        home.setName(getString(R.string.strGujratiGrammer));
        home.setImageUrl(R.drawable.om_gujvyakaran);
        homeList.add(home);

        home = new modelHome();
        home.setId("12");
        home.setName(getString(R.string.strEnglishGrammer));
        home.setImageUrl(R.drawable.om_enggrammar);
        homeList.add(home);

        home = new modelHome();
        home.setId("2");
        home.setName(getString(R.string.strOneLiner));
        home.setImageUrl(R.drawable.om_one);
        homeList.add(home);

        home = new modelHome();
        home.setId("3");
        home.setName(getString(R.string.strMcqQuiz));
        home.setImageUrl(R.drawable.om_mcq);
        homeList.add(home);

        home = new modelHome();
        home.setId("4");
        home.setName(getString(R.string.strCurrentAffairs));
        home.setImageUrl(R.drawable.ic_current_affairs);
        homeList.add(home);

        home = new modelHome();
        home.setId("5");
        home.setName(getString(R.string.strModelPaper));
        home.setImageUrl(R.drawable.om_model);
        homeList.add(home);

        home = new modelHome();
        home.setId("6");
        home.setName(getString(R.string.strOldPaper));
        home.setImageUrl(R.drawable.ic_old_paper);
        homeList.add(home);

        home = new modelHome();
        home.setId("13");
        home.setName(getString(R.string.strTechnology));
        home.setImageUrl(R.drawable.om_tech);
        homeList.add(home);


        // Id "14" opens OneLinerActivity in offline mode; removeNewTag has no case for it, so a
        // tap only clears its flag and saves.
        home = new modelHome();
        home.setId("14");
        home.setName(getString(R.string.strFavourite));
        home.setImageUrl(R.drawable.om_fav);

        home.setNew(false);

        homeList.add(home);

        // Id "15" is sent to openDailyTest rather than to CategoryActivity.
        home = new modelHome();
        home.setId("15");
        home.setName(getString(R.string.strDailyTest));
        home.setImageUrl(R.drawable.ic_daily_test);

        homeList.add(home);

        setAdapter();
    }


    /**
     * Creates a fresh adapter on every call; both setData and onResume use it to redraw the grid
     * from the current homeList.
     */
    private void setAdapter() {
        adapterHome = new AdapterHome(this, homeList, new onHomeClick() {
            @Override
            public void onClick(modelHome home) {
                // startActivity returns at once, so removeNewTag still runs here after navigation
                // starts. Example: tapping id "5" starts CategoryActivity with typeId "5", then
                // copies checkmodelpaper into modelpaper and saves.
                openCategoryPage(home); removeNewTag(home);
            }
        });
        xRvHomeList.setAdapter(adapterHome);
    }

    /**
     * Marks a tapped tile as seen. For ids 1 to 13 and 15 it copies that category's server value
     * into the matching saved field, then it clears the tile's new flag and saves every field. Ids
     * 14, 16 and 17 match no branch, so they only get the flag cleared and the save.
     */
    private void removeNewTag(modelHome home) {


        if(home.getId().equalsIgnoreCase("1")){
            studymaterial= checkstudymaterial;

        }
        if(home.getId().equalsIgnoreCase("2")){
            oneliner= checkoneliner;

        }
        if(home.getId().equalsIgnoreCase("3")){
            mcq= checkmcq;
        }
        if(home.getId().equalsIgnoreCase("4")){
            currentaffairs = checkcurrentaffairs;
        }

        if(home.getId().equalsIgnoreCase("5")){
            modelpaper= checkmodelpaper;

        }
        if(home.getId().equalsIgnoreCase("6")){
            oldpaper= checkoldpaper;
        }

        if(home.getId().equalsIgnoreCase("7")){
            notification= checknotification;
        }
        if(home.getId().equalsIgnoreCase("8")){
            job = checkjob;
        }
        if(home.getId().equalsIgnoreCase("9")){
            download= checkdownload;
        }
        if(home.getId().equalsIgnoreCase("10")){
            gujratisahitya= checkgujratisahitya;
        }
        if(home.getId().equalsIgnoreCase("11")){
            gujratigrammer= checkgujratigrammer;
        }
        if(home.getId().equalsIgnoreCase("12")){
            englishgrammer= checkenglishgrammer;

        }
        if(home.getId().equalsIgnoreCase("13")){
            technology= checktechnology;

        }

        if(home.getId().equalsIgnoreCase("15")){
            dailytest= checkdailytest;
        }

        // Changes only this modelHome object; the grid shows the change after the next setAdapter,
        // which onResume calls when the user comes back.
        home.setNew(false);
        storeToPreference();
    }

    /**
     * Writes all saved fields in a single editor; apply updates the in-memory preferences at once
     * and writes to disk in the background. Each key that getData reads is written here under the
     * same name.
     */
    private void storeToPreference() {


        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("NOTIFICATION",notification)
                .putString("JOB",job)
                .putString("GUJRATI_GRAMMER",gujratigrammer)
                .putString("GUJRATI_SAHITYA",gujratisahitya)
                .putString("ENGLISH_GRAMMER",englishgrammer)
                .putString("STUDY_MATERIAL",studymaterial)
                .putString("ONE_LINER",oneliner)
                .putString("MCQ",mcq)
                .putString("CURRENT_AFFAIRS",currentaffairs)
                .putString("MODEL_PAPER",modelpaper)
                .putString("OLD_PAPER",oldpaper)
                .putString("DOWNLOAD",download)
                .putString("TECHNOLOGY",technology)
                .putString("DAILYTEST",dailytest)
                .putString("OFFLINE",offline)
                .apply();

    }

    /**
     * Chooses the destination by id. Ids 9 and 14 and the fallback build an intent that is started
     * at the end. Ids 15, 16 and 17 call helpers that start their own activity and leave intent
     * null, so the final check skips them. Any other id, such as "3", opens CategoryActivity with
     * that typeId and the tile's name as title.
     */
    private void openCategoryPage(modelHome home) {
        Intent intent = null;
        if (home.getId().equalsIgnoreCase("9")) {
            intent = new Intent(this, MaterialDownloadActivity.class);
        }else if (home.getId().equalsIgnoreCase("14")){
            // Favourites reuse OneLinerActivity with offline set to true and an empty subCatId.
            intent = new Intent(this, OneLinerActivity.class);
            intent.putExtra("offline", true);
            intent.putExtra("typeId", home.getId());
            intent.putExtra("subCatId", "");
            intent.putExtra("title", home.getName());
        }else if (home.getId().equalsIgnoreCase("15")){
            openDailyTest();
        }else if (home.getId().equalsIgnoreCase("17")){
            openOfflineMcq();
        }else if (home.getId().equalsIgnoreCase("16")){
            openOfflineOneLiner();
        }else {
            intent = new Intent(this, CategoryActivity.class);
            intent.putExtra("typeId", home.getId());
            intent.putExtra("title", home.getName());
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Starts OfflineMCQ with typeId "17" plus the same fixed title, subCatTitle and empty subCatId
     * that the daily test uses.
     */
    private void openOfflineMcq() {
        Intent intent = new Intent(this, OfflineMCQ.class);
        intent.putExtra("typeId", "17");
        intent.putExtra("subCatId", "");
        intent.putExtra("title", "Test Results");
        intent.putExtra("subCatTitle", "Daily Test");
        startActivity(intent);
    }

    /**
     * Same extras as openOfflineMcq, but with typeId "16" and OfflineDatabase as the target.
     */
    private void openOfflineOneLiner() {
        Intent intent = new Intent(this, OfflineDatabase.class);
        intent.putExtra("typeId", "16");
        intent.putExtra("subCatId", "");
        intent.putExtra("title", "Test Results");
        intent.putExtra("subCatTitle", "Daily Test");
        startActivity(intent);
    }

    /**
     * typeId "15" matches the id of the daily-test tile that routes here.
     */
    private void openDailyTest() {
        Intent intent = new Intent(this, QuestionActivity.class);
        intent.putExtra("typeId", "15");
        intent.putExtra("subCatId", "");
        intent.putExtra("title", "Test Results");
        intent.putExtra("subCatTitle", "Daily Test");
        startActivity(intent);
    }

    /**
     * Missing keys, as on first launch, read as "0". The keys must match those written in
     * storeToPreference.
     */
    private void getData() {

        notification = PreferenceManager.getDefaultSharedPreferences(this).getString("NOTIFICATION", "0");
        job = PreferenceManager.getDefaultSharedPreferences(this).getString("JOB", "0");
        studymaterial = PreferenceManager.getDefaultSharedPreferences(this).getString("STUDY_MATERIAL", "0");
        gujratisahitya = PreferenceManager.getDefaultSharedPreferences(this).getString("GUJRATI_SAHITYA", "0");
        gujratigrammer = PreferenceManager.getDefaultSharedPreferences(this).getString("GUJRATI_GRAMMER", "0");
        englishgrammer = PreferenceManager.getDefaultSharedPreferences(this).getString("ENGLISH_GRAMMER", "0");
        oneliner = PreferenceManager.getDefaultSharedPreferences(this).getString("ONE_LINER", "0");
        mcq= PreferenceManager.getDefaultSharedPreferences(this).getString("MCQ", "0");
        currentaffairs = PreferenceManager.getDefaultSharedPreferences(this).getString("CURRENT_AFFAIRS", "0");
        modelpaper = PreferenceManager.getDefaultSharedPreferences(this).getString("MODEL_PAPER", "0");
        oldpaper = PreferenceManager.getDefaultSharedPreferences(this).getString("OLD_PAPER", "0");
        download = PreferenceManager.getDefaultSharedPreferences(this).getString("DOWNLOAD", "0");
        technology = PreferenceManager.getDefaultSharedPreferences(this).getString("TECHNOLOGY", "0");
        dailytest = PreferenceManager.getDefaultSharedPreferences(this).getString("DAILYTEST", "0");

    }

    @Override
    protected void onResume() {
        // A new adapter on every resume redraws tiles whose new flag a tap cleared; on first
        // launch this runs right after onCreate, so the grid is set once more.
        super.onResume();
        setAdapter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.about, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each case that opens a link wraps startActivity in a catch for ActivityNotFoundException
        // and shows a toast when no app can handle it. After any case the method returns the
        // superclass result.
        switch (item.getItemId()) {
            case R.id.xOBajarang: {
                Intent intent = new Intent(HomeActivity.this, AboutUsActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.xOptAbout: {

                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer");
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(HomeActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();

                }
                break;
            }
            case R.id.xOptPrivacy: {

                Uri uri = Uri.parse("https://privacy.example/p/privacy-policy.html?m=1");
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(HomeActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();

                }
                break;
            }
            case R.id.xOptRate: {
                // The market scheme targets the store app directly; with no app to handle it,
                // startActivity throws and the toast is shown.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(HomeActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case R.id.xOptShare: {
                // The share text ends with a store link built from this app's package name.
                String shareBody ="*ગુજરાતી જનરલ નોલેજ માટે ગુજરાતની પ્રથમ નંબરની એપ્લીકેશન ડાઉનલોડ કરવા માટે નીચેની લિંક ઉપર ક્લિક કરો :-*\n" + "\uD83D\uDC47\uD83D\uDC47\uD83D\uDC47" + "\n\n" + "\uD83D\uDC49" + " https://play.google.com/store/apps/details?id=" + this.getPackageName();
                Intent i = new Intent();
                i.setAction(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_TEXT, shareBody);
                // A chooser lets the user pick the sending app, so no catch is used here.
                startActivity(Intent.createChooser(i, "Share App Using"));
                break;
            }
            // As the last case in the switch, it needs no break.
            case R.id.xOptTeligram: {
                Uri uri = Uri.parse("https://t.me/joinchat/EXAMPLE_INVITE_CODE");
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(HomeActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with a prompt: only Yes calls finish, No just
        // dismisses, and Rate App opens the store page without closing the screen.
        builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.drawable.ic_logo);
        builder.setMessage("Are you sure want to exit ?.....");

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();

            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Uses the web store link here, while the menu's rate option uses the market
                // scheme.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                Intent intent;
                intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(HomeActivity.this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.create();
        builder.show();

    }
}
