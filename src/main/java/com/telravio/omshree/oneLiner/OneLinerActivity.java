/*
 * Shows one-liner questions one at a time with a hidden answer. The user can reveal the answer,
 * step forward and back, share the question text, and mark or unmark it as a favourite stored in
 * Realm. onCreate binds the views, reads the intent extras and sets up the ad and Realm. It then
 * fills oneLinerList either from stored favourites (typeId "14") or from a network call through
 * DPSecurity. Both paths end in setQuestion, which renders the entry at index que. The click
 * handler moves que and the selected flag, and selected blocks navigation until the answer has
 * been shown.
 */
package com.telravio.omshree.oneLiner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.DataProvider.DPSecurity;
import com.telravio.omshree.DataProvider.RetrofitCallbacks;
import com.telravio.omshree.R;
import com.telravio.omshree.Utils.Global;
import com.telravio.omshree.model.modelClass.offlineOneLiner;
import com.telravio.omshree.model.modelOneLiner;
import com.telravio.omshree.realm.RealmController;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmResults;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class OneLinerActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.xCvMcq1)
    CardView xCvMcq1;
    @BindView(R.id.xTvSubTitle)
    TextView xTvSubTitle;
    @BindView(R.id.xTvQuestionNo)
    TextView xTvQuestionNo;
    @BindView(R.id.xTvQuestion)
    TextView xTvQuestion;
    @BindView(R.id.xTvMcq1)
    TextView xTvMcq1;
    @BindView(R.id.xIvPrev)
    ImageView xIvPrev;
    @BindView(R.id.xIvShare)
    ImageView xIvShare;
    @BindView(R.id.xIvNext)
    ImageView xIvNext;
    @BindView(R.id.xIvFav)
    ImageView xIvFav;
    @BindView(R.id.xBtnShowAnswer)
    Button xBtnShowAnswer;
    @BindView(R.id.xRlData)
    RelativeLayout xRlData;
    /**
     * Read from the intent in findViewById; subCatId and catTitle stay null in offline mode.
     */
    String typeId, subCatId, title, catTitle;
    private AdView mAdView;
    Realm realm;
    /**
     * Favourites read from Realm in onCreate. They are the source list for typeId "14" and are
     * also used to mark matching network entries as favourites.
     */
    RealmResults<offlineOneLiner> oneLinerOfflineList;
    /**
     * Scratch reference reused while copying entries into oneLinerList; each loop iteration
     * replaces it.
     */
    modelOneLiner.OneLiner oneLiner;
    /**
     * True when the intent's "offline" extra is set; it switches the title to Favourite and skips
     * reading the sub-category extras.
     */
    boolean offlineCheck;
    ArrayList<modelOneLiner.OneLiner> oneLinerList;
    /**
     * que is the zero-based index of the shown entry in oneLinerList; totalQue is only the
     * denominator of the "n / total" label.
     */
    int totalQue, trueQue, falseQue, que = 0;
    /**
     * Set when the answer is revealed and reset by setQuestion, so each entry needs a Show Answer
     * tap before Next or Previous moves on.
     */
    boolean selected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_one_liner);
        // Views must be bound before findViewById, which sets text and click listeners on them.
        ButterKnife.bind(this);
        // Must come before the typeId check and setRealm, because it reads typeId and creates
        // oneLinerList.
        findViewById();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // deleteRealmIfMigrationNeeded makes Realm discard stored data, favourites included, when
        // the schema no longer matches version 1, instead of migrating it.
        RealmConfiguration config = new RealmConfiguration.Builder(OneLinerActivity.this).name("default.realm")
                .schemaVersion(1).deleteRealmIfMigrationNeeded().build();
        // The default configuration is set before RealmController is asked for the realm and the
        // favourites list.
        Realm.setDefaultConfiguration(config);
        realm = RealmController.with(OneLinerActivity.this).getRealm();
        oneLinerOfflineList = RealmController.with(OneLinerActivity.this).getOffLineList();
        // For this typeId the screen shows the stored favourites instead of fetching from the
        // network.
        if (typeId.equalsIgnoreCase("14")) {
            setRealm();
            // An empty favourites store hides the question area and shows a toast; otherwise the
            // first entry, que 0, is displayed.
            if (oneLinerList.size() > 0) {
                xRlData.setVisibility(View.VISIBLE);
                setQuestion(oneLinerList.get(que));
            } else {
                xRlData.setVisibility(View.GONE);
                Toast.makeText(this, "No Data Found", Toast.LENGTH_SHORT).show();
            }
        } else {
            getQuestionList();
        }
    }

    /**
     * Converts each stored favourite into a OneLiner flagged offline and appends it in the order
     * Realm returns them. totalQue is the stored count, so with 4 favourites the label starts at
     * "1 / 4".
     */
    private void setRealm() {
        totalQue = oneLinerOfflineList.size();
        for (int i = 0; i < oneLinerOfflineList.size(); i++) {
            oneLiner = new modelOneLiner.OneLiner();
            offlineOneLiner offlineOneLiner = oneLinerOfflineList.get(i);
            oneLiner.setId(offlineOneLiner.getId());
            oneLiner.setQuestion(offlineOneLiner.getQuestion());
            oneLiner.setAns(offlineOneLiner.getAns());
            oneLiner.setOffline(true);
            oneLinerList.add(oneLiner);
        }
    }

    /**
     * Shows a progress dialog, then requests the one-liners for typeId and subCatId. The result
     * arrives in the callback, the only place where the network path calls setQuestion.
     */
    private void getQuestionList() {
        Global.showProgress(OneLinerActivity.this, "Loading..");
        RetrofitCallbacks<modelOneLiner> callbacks = new RetrofitCallbacks<modelOneLiner>(this) {
            @Override
            public void onResponse(Call<modelOneLiner> call, Response<modelOneLiner> response) {
                super.onResponse(call, response);
                Global.dismissProgress();
                // The list is filled only when the body exists, its status is true and its data is
                // non-null; otherwise only the progress dialog is dismissed.
                if (response.body() != null && response.body().getStatus() && response.body().getData() != null) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        oneLiner = response.body().getData().get(i);
                        oneLinerList.add(oneLiner);
                    }
                    // A fetched entry is marked as a favourite when its question text equals a
                    // stored favourite's text, ignoring case. Matching goes by text, not id, and
                    // compares every pair of entries.
                    if (oneLinerOfflineList.size() > 0) {
                        for (int k = 0; k < oneLinerOfflineList.size(); k++) {
                            for (int k1 = 0; k1 < oneLinerList.size(); k1++) {
                                if (oneLinerList.get(k1).getQuestion().equalsIgnoreCase(oneLinerOfflineList.get(k).getQuestion())) {
                                    oneLinerList.get(k1).setOffline(true);
                                }
                            }
                        }
                    }
                    if (oneLinerList.size() > 0) {
                        xRlData.setVisibility(View.VISIBLE);
                        // totalQue comes from the server's count, not from the list size, so the
                        // label's denominator is whatever count the server reports.
                        totalQue = response.body().getCount();
                        setQuestion(oneLinerList.get(que));
                    } else {
                        xRlData.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<modelOneLiner> call, Throwable t) {
                // A failed request only closes the progress dialog; the list stays empty and
                // setQuestion is never reached.
                super.onFailure(call, t);
                Global.dismissProgress();
            }
        };
        new DPSecurity().getOneLiner(callbacks, typeId, subCatId);
    }

    /**
     * Resets selected and hides the answer card, so each newly shown entry starts with its answer
     * concealed. The favourite icon follows the entry's offline flag. The label is que + 1 over
     * totalQue, e.g. que 2 with 10 gives "3 / 10".
     */
    private void setQuestion(modelOneLiner.OneLiner oneLiner) {
        selected = false;
        xCvMcq1.setVisibility(View.GONE);
        if (oneLiner.isOffline()) {
            xIvFav.setImageResource(R.drawable.ic_fav);
        } else {
            xIvFav.setImageResource(R.drawable.ic_fav_blank);
        }
        xTvQuestion.setText(oneLiner.getQuestion());
        xTvQuestionNo.setText((que + 1) + " / " + totalQue);
        xTvMcq1.setText(oneLiner.getAns());
    }

    /**
     * Reads the launch extras, sets the titles and routes five click listeners to onClick. The
     * views themselves were already found by ButterKnife.bind.
     */
    private void findViewById() {
        offlineCheck = getIntent().getBooleanExtra("offline", false);
        typeId = getIntent().getStringExtra("typeId");
        title = getIntent().getStringExtra("title");
        if (!offlineCheck) {
            catTitle = getIntent().getStringExtra("subCatTitle");
            subCatId = getIntent().getStringExtra("subCatId");
        }
        if (offlineCheck) {
            // Favourites mode uses a fixed title instead of the title passed in the intent.
            setTitle("Favourite");
        } else {
            setTitle(title);
        }
        // Enables the up arrow, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        oneLinerList = new ArrayList<>();
        xTvSubTitle.setText(catTitle);
        xIvShare.setOnClickListener(this);
        xIvNext.setOnClickListener(this);
        xIvPrev.setOnClickListener(this);
        xBtnShowAnswer.setOnClickListener(this);
        xIvFav.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.xIvShare:
                // A negative que falls back to entry 0. The shared text holds only the question,
                // not the answer, plus a store link built from getPackageName.
                int position = 0;
                if (que >= 0) {
                    position = que;
                }
                Global.shareQuestion(OneLinerActivity.this, "*Question : -* \n\n" +
                        "*👉\t" + oneLinerList.get(position).getQuestion() + "*" + "\n\n" + "જવાબ જાણવા માટે નીચેની એપ્લીકેશન ડાઉનલોડ કરો...\t👇👇👇*\n\n👉https://play.google.com/store/apps/details?id=" + getPackageName());
                break;
            case R.id.xIvNext:
                // Moving on requires the answer to have been revealed. Past the last entry the
                // activity finishes: with 5 entries, que 4 becomes 5 and finish is called.
                if (selected) {
                    que++;
                    if (que != oneLinerList.size()) {
                        setQuestion(oneLinerList.get(que));
                    } else {
                        finish();
                    }
                } else {
                    Toast.makeText(OneLinerActivity.this, "Show the answer for next", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xIvPrev:
                if (selected) {
                    // Stepping back from que 0 gives -1, which is reset to 0 with a toast.
                    // selected stays true then, because setQuestion is not called.
                    if (que >= 0) {
                        que--;
                        if (que != -1)
                            setQuestion(oneLinerList.get(que));
                        else {
                            // stay on the first question
                            que = 0;
                            Toast.makeText(OneLinerActivity.this, "First Question", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(OneLinerActivity.this, "First Question", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(OneLinerActivity.this, "Show the answer for previous", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.xBtnShowAnswer:
                // Reveals the answer card and unlocks Next and Previous for the current entry.
                selected = true;
                xCvMcq1.setVisibility(View.VISIBLE);
                break;
            case R.id.xIvFav:
                // Toggles the current entry's favourite state. The in-memory flag and the icon
                // flip together, and the entry is removed from or written to Realm to match.
                if (oneLinerList.get(que).isOffline()) {
                    xIvFav.setImageResource(R.drawable.ic_fav_blank);
                    oneLinerList.get(que).setOffline(false);
                    removeFromRealm(oneLinerList.get(que));
                } else {
                    oneLinerList.get(que).setOffline(true);
                    xIvFav.setImageResource(R.drawable.ic_fav);
                    addToRealm(oneLinerList.get(que));
                }
                break;
        }
    }

    /**
     * Copies the entry's id, question and answer into a new offlineOneLiner and stores it.
     * copyToRealm must run inside a write transaction, hence the begin and commit around it.
     */
    private void addToRealm(modelOneLiner.OneLiner oneLiner) {
        offlineOneLiner offlineOneLiner = new offlineOneLiner();
        offlineOneLiner.setId(oneLiner.getId());
        offlineOneLiner.setQuestion(oneLiner.getQuestion());
        offlineOneLiner.setAns(oneLiner.getAns());
        offlineOneLiner.setOffline(true);
        realm.beginTransaction();
        realm.copyToRealm(offlineOneLiner);
        realm.commitTransaction();
    }

    /**
     * Builds a detached offlineOneLiner with the entry's fields and passes it to
     * RealmController.removeOfflineOneLiner, which chooses the stored record to delete.
     */
    private void removeFromRealm(modelOneLiner.OneLiner oneLiner) {
        offlineOneLiner offlineOneLiner = new offlineOneLiner();
        offlineOneLiner.setId(oneLiner.getId());
        offlineOneLiner.setQuestion(oneLiner.getQuestion());
        offlineOneLiner.setAns(oneLiner.getAns());
        offlineOneLiner.setOffline(true);
        RealmController.getInstance().removeOfflineOneLiner(offlineOneLiner);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, and the event is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
