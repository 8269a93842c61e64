/*
 * Shows a scrolling list for one content type, chosen by the "typeId" and "title" extras of the
 * intent that started it. onCreate binds the views, reads the extras and creates the empty lists
 * in findViewById, then getDataAsPerCategory picks one of three DPSecurity fetches. Each fetch
 * shows the refresh spinner, refills its own list from the response and installs a matching
 * adapter, whose clicks open SubCategoryActivity or CategoryDetailActivity. A pull-to-refresh
 * gesture repeats the same choice through onRefresh. A banner ad is requested only when
 * ConnectionDetector reports a connection.
 */
package com.telravio.omshree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.DataProvider.DPSecurity;
import com.telravio.omshree.DataProvider.RetrofitCallbacks;
import com.telravio.omshree.R;
import com.telravio.omshree.Utils.ConnectionDetector;
import com.telravio.omshree.adapter.AdapterCategory;
import com.telravio.omshree.adapter.AdapterNotificationOrJob;
import com.telravio.omshree.adapter.AdapterTechnologyOrCurrent;
import com.telravio.omshree.interfaces.onClickCategory;
import com.telravio.omshree.interfaces.onClickNotificationOrJob;
import com.telravio.omshree.interfaces.onClickTechnologyOrCurrent;
import com.telravio.omshree.model.modelCategory;
import com.telravio.omshree.model.modelNotificationOrJob;
import com.telravio.omshree.model.modelSubCategory;
import com.telravio.omshree.model.modelTechnologyOrCurrent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The SwipeRefreshLayout calls onRefresh on this activity once the listener is set at the end of
 * onCreate.
 */
public class CategoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.xRvCategoryList)
    RecyclerView xRvCategoryList;
    @BindView(R.id.xPullToRefresh)
    SwipeRefreshLayout xPullToRefresh;
    @BindView(R.id.adView)
    AdView mAdView;

    /**
     * typeId picks the fetch in both getDataAsPerCategory and onRefresh, and is passed on to
     * DPSecurity and to SubCategoryActivity; title only sets the screen title.
     */
    String typeId, title;
    /**
     * These three fields only hold the current item while a response handler copies the results
     * into its list.
     */
    modelCategory.Category category;
    modelTechnologyOrCurrent.TechnologyOrCurrent technologyOrCurrent;
    modelNotificationOrJob.Notification notificationOrjob;
    /**
     * The lists are created once in findViewById; each successful response clears one and refills
     * it, so a refresh replaces the old rows instead of appending to them.
     */
    ArrayList<modelCategory.Category> categoryList;
    ArrayList<modelTechnologyOrCurrent.TechnologyOrCurrent> technologyOrCurrentsList;
    ArrayList<modelNotificationOrJob.Notification> notificationOrjobList;
    AdapterCategory adapterCategory;
    AdapterTechnologyOrCurrent adapterTechnologyOrCurrent;
    AdapterNotificationOrJob adapterNotificationOrjob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_category);

        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout, and must precede findViewById, which configures xRvCategoryList.
        ButterKnife.bind(this);


        // This must run before getDataAsPerCategory, because the fetch reads typeId and its
        // callback writes into the lists created here.
        findViewById();
        getDataAsPerCategory();


        ConnectionDetector cd = new ConnectionDetector(this);
        boolean isInternetAvailable = cd.isConnectingToInternet();
        // With no connection the ad view is hidden and no ad request is made.
        if (isInternetAvailable) {
            mAdView.setVisibility(View.VISIBLE);
            setBannerAd();
        } else {
            mAdView.setVisibility(View.GONE);
        }


        xPullToRefresh.setOnRefreshListener(this);
    }

    /**
     * Builds a request that registers two test devices, attaches a listener whose callbacks do
     * nothing beyond the super call in onAdOpened, and starts loading the banner.
     */
    private void setBannerAd() {
        AdRequest adRequest;
        adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C08814DA08415DC30AACF0FE1DE40FBF").build();
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
        mAdView.loadAd(adRequest);
    }

    private void findViewById() {
        typeId = getIntent().getStringExtra("typeId");
        title = getIntent().getStringExtra("title");
        setTitle(title);

        // The up arrow enabled here is handled in onOptionsItemSelected, which finishes the
        // activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        technologyOrCurrentsList = new ArrayList<>();
        notificationOrjobList = new ArrayList<>();
        categoryList = new ArrayList<>();
        xRvCategoryList.setHasFixedSize(true);
        xRvCategoryList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Routes by typeId, ignoring case: "7" or "8" loads notifications or jobs, "13" or "4" loads
     * technology or current items, and any other value, for example "5", loads categories.
     */
    private void getDataAsPerCategory() {
        if (typeId.equalsIgnoreCase("7") || typeId.equalsIgnoreCase("8")) {
            getNotificationOrJob();
        } else if (typeId.equalsIgnoreCase("13") || typeId.equalsIgnoreCase("4")) {
            getTechnologyOrCurrent();
        } else {
            getCategories();
        }
    }

    /**
     * Turns the spinner on, then the callback turns it off on both success and failure, so a
     * failed request leaves the previous list on screen.
     */
    private void getCategories() {
        xPullToRefresh.setEnabled(true);
        xPullToRefresh.setRefreshing(true);
        RetrofitCallbacks<modelCategory> callback = new RetrofitCallbacks<modelCategory>(this) {
            @Override
            public void onResponse(Call<modelCategory> call, Response<modelCategory> response) {
                super.onResponse(call, response);
                stopPullToRefresh();
                // A null body or a false status skips the list update entirely; the spinner has
                // already been stopped on the line before.
                if (response.body() != null && response.body().getStatus()) {
                    if (response.body().getData() != null) {
                        categoryList.clear();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            category = response.body().getData().get(i);
                            categoryList.add(category);
                        }
                        setAdapter();
                    }
                }

            }

            @Override
            public void onFailure(Call<modelCategory> call, Throwable t) {
                super.onFailure(call, t);
                stopPullToRefresh();
            }
        };
        // The request carries typeId, and its result arrives later in the callback above.
        new DPSecurity().getCategory(callback, typeId);
    }

    /**
     * A new AdapterCategory is built on every successful response, all over the same categoryList
     * instance.
     */
    private void setAdapter() {
        adapterCategory = new AdapterCategory(CategoryActivity.this, categoryList, new onClickCategory() {
            @Override
            public void onCategoryClick(modelCategory.Category category) {
                // The child screen receives typeId together with the clicked category's id and
                // name; sub-category clicks are ignored in this screen.
                Intent inext = new Intent(CategoryActivity.this, SubCategoryActivity.class);
                inext.putExtra("typeId", typeId);
                inext.putExtra("catId", category.getId());
                inext.putExtra("catTitle", category.getCategoryName());
                startActivity(inext);
            }

            @Override
            public void onSubCategoryClick(modelSubCategory.SubCategory subCategory) {

            }
        });
        xRvCategoryList.setAdapter(adapterCategory);
    }

    /**
     * Same flow as getCategories, but for the "13" and "4" types, filling
     * technologyOrCurrentsList.
     */
    private void getTechnologyOrCurrent() {
        xPullToRefresh.setEnabled(true);
        xPullToRefresh.setRefreshing(true);
        RetrofitCallbacks<modelTechnologyOrCurrent> callback = new RetrofitCallbacks<modelTechnologyOrCurrent>(CategoryActivity.this) {
            @Override
            public void onResponse(Call<modelTechnologyOrCurrent> call, Response<modelTechnologyOrCurrent> response) {
                super.onResponse(call, response);
                stopPullToRefresh();
                if (response.body() != null && response.body().getStatus()) {
                    if (response.body().getData() != null) {
                        technologyOrCurrentsList.clear();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            technologyOrCurrent = response.body().getData().get(i);
                            technologyOrCurrentsList.add(technologyOrCurrent);
                        }
                        setTechnologyAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<modelTechnologyOrCurrent> call, Throwable t) {
                super.onFailure(call, t);
                stopPullToRefresh();
            }
        };
        new DPSecurity().getTechnologyOrCurrent(callback, typeId);
    }

    private void setTechnologyAdapter() {
        adapterTechnologyOrCurrent = new AdapterTechnologyOrCurrent(CategoryActivity.this, technologyOrCurrentsList, new onClickTechnologyOrCurrent() {
            @Override
            public void onClick(modelTechnologyOrCurrent.TechnologyOrCurrent technologyOrCurrent) {
                // The detail screen receives only the item's details text and its name under
                // "subCatTitle".
                Intent inext = new Intent(CategoryActivity.this, CategoryDetailActivity.class);
                inext.putExtra("details", technologyOrCurrent.getDetails());
                inext.putExtra("subCatTitle", technologyOrCurrent.getName());
                startActivity(inext);
            }
        });
        xRvCategoryList.setAdapter(adapterTechnologyOrCurrent);
    }

    /**
     * Same flow as getCategories, but for the "7" and "8" types, filling notificationOrjobList.
     */
    private void getNotificationOrJob() {
        xPullToRefresh.setEnabled(true);
        xPullToRefresh.setRefreshing(true);
        RetrofitCallbacks<modelNotificationOrJob> callback = new RetrofitCallbacks<modelNotificationOrJob>(CategoryActivity.this) {
            @Override
            public void onResponse(Call<modelNotificationOrJob> call, Response<modelNotificationOrJob> response) {
                super.onResponse(call, response);
                stopPullToRefresh();
                if (response.body() != null && response.body().getStatus()) {
                    if (response.body().getData() != null) {
                        notificationOrjobList.clear();
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            notificationOrjob = response.body().getData().get(i);
                            notificationOrjobList.add(notificationOrjob);
                        }
                        setNotificationAdapter();
                    }
                }
            }

            @Override
            public void onFailure(Call<modelNotificationOrJob> call, Throwable t) {
                super.onFailure(call, t);
                stopPullToRefresh();
            }
        };
        new DPSecurity().getNotificationOrJob(callback, typeId);
    }

    private void setNotificationAdapter() {
        adapterNotificationOrjob = new AdapterNotificationOrJob(CategoryActivity.this, notificationOrjobList, new onClickNotificationOrJob() {
            @Override
            public void onClick(modelNotificationOrJob.Notification notification) {
                // Uses the same extras as the technology click, so CategoryDetailActivity handles
                // both kinds of item alike.
                Intent inext = new Intent(CategoryActivity.this, CategoryDetailActivity.class);
                inext.putExtra("details", notification.getDetails());
                inext.putExtra("subCatTitle", notification.getName());
                startActivity(inext);
            }
        });
        xRvCategoryList.setAdapter(adapterNotificationOrjob);
    }

    @Override
    public void onRefresh() {
        // Repeats the routing in getDataAsPerCategory; both branches must be changed together when
        // a type is added or moved.
        if (typeId.equalsIgnoreCase("7") || typeId.equalsIgnoreCase("8")) {
            getNotificationOrJob();
        } else if (typeId.equalsIgnoreCase("13") || typeId.equalsIgnoreCase("4")) {
            getTechnologyOrCurrent();
        } else {
            getCategories();
        }
    }

    /**
     * Re-enables the swipe gesture and hides the spinner only when it is showing.
     */
    private void stopPullToRefresh() {
        xPullToRefresh.setEnabled(true);
        if (xPullToRefresh.isRefreshing()) {
            xPullToRefresh.setRefreshing(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        // The home case still falls through to the superclass after finish().
        return super.onOptionsItemSelected(item);
    }

}
