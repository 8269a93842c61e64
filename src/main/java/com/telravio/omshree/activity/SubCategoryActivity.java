/*
 * Fetches the sub-categories of one category through DPSecurity, shows them in a RecyclerView that
 * supports pull-to-refresh, and sends a tapped row to one of three screens depending on typeId.
 * onCreate binds the views, then the private findViewById reads the intent extras and sets up the
 * list, then getData starts the request; onRefresh just calls getData again. The typeId, catId and
 * catTitle fields are shared by the request and the click handler. Each successful response
 * refills subCategoryList and builds a new adapter.
 */
package com.telravio.omshree.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.DataProvider.DPSecurity;
import com.telravio.omshree.DataProvider.RetrofitCallbacks;
import com.telravio.omshree.R;
import com.telravio.omshree.adapter.AdapterSubCategory;
import com.telravio.omshree.interfaces.onClickCategory;
import com.telravio.omshree.mcq.QuestionActivity;
import com.telravio.omshree.model.modelCategory;
import com.telravio.omshree.model.modelSubCategory;
import com.telravio.omshree.oneLiner.OneLinerActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class SubCategoryActivity extends AppCompatActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These fields are not private so that the ButterKnife binding class can assign them when
     * ButterKnife.bind(this) runs.
     */
    @BindView(R.id.xRvSubCategoryList)
    RecyclerView xRvSubCategoryList;
    @BindView(R.id.xPullToRefresh)
    SwipeRefreshLayout xPullToRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_sub_category);
        // Binding has to come after setContentView, because the binder looks the views up in the
        // window's decor view.
        ButterKnife.bind(this);

        // This is the class's own private method, not the Activity lookup. It must run before
        // getData, which reads catId and typeId.
        findViewById();
        xPullToRefresh.setOnRefreshListener(this);
        getData();
    }

    private void findViewById() {
        typeId = getIntent().getStringExtra("typeId");
        catId = getIntent().getStringExtra("catId");
        catTitle = getIntent().getStringExtra("catTitle");
        // catTitle may contain HTML, which is stripped here so the action bar shows plain text.
        setTitle(Html.fromHtml(catTitle).toString());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The list is created only once. getData clears and refills this same instance.
        subCategoryList = new ArrayList<>();
        xRvSubCategoryList.setHasFixedSize(true);
        xRvSubCategoryList.setLayoutManager(new LinearLayoutManager(this));
    }

    // Sub category list
    ArrayList<modelSubCategory.SubCategory> subCategoryList;
    /**
     * A scratch holder, reassigned on each pass of the copy loop in getData.
     */
    modelSubCategory.SubCategory subCategory;
    AdapterSubCategory adapterSubCategory;
    String typeId;
    String catId;
    String catTitle;
    private void getData() {
        xPullToRefresh.setEnabled(true);
        // The spinner is shown before the request starts and is hidden in both callback branches.
        xPullToRefresh.setRefreshing(true);
        RetrofitCallbacks<modelSubCategory> callback = new RetrofitCallbacks<modelSubCategory>(this) {
            @Override
            public void onResponse(Call<modelSubCategory> call, Response<modelSubCategory> response) {
                // The base RetrofitCallbacks handling runs first, then the spinner is stopped
                // whatever the body contains.
                super.onResponse(call, response);
                stopPullToRefresh();
                // Rows are replaced only when the body exists, its status is true and its data is
                // non-null. A response with status false, for example, leaves the previous rows on
                // screen.
                if (response.body() != null && response.body().getStatus() && response.body().getData() != null) {
                    subCategoryList.clear();
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        subCategory = response.body().getData().get(i);
                        subCategoryList.add(subCategory);
                    }
                    // A new adapter is created on every successful load rather than notifying the
                    // old one.
                    setAdapter();
                }
            }

            @Override
            public void onFailure(Call<modelSubCategory> call, Throwable t) {
                super.onFailure(call, t);
                stopPullToRefresh();
            }
        };
        // catId is passed before typeId.
        new DPSecurity().getSubCategory(callback, catId, typeId);
    }

    private void setAdapter() {
        adapterSubCategory = new AdapterSubCategory(this, subCategoryList, new onClickCategory() {
            @Override
            public void onCategoryClick(modelCategory.Category category) {

            }

            @Override
            public void onSubCategoryClick(modelSubCategory.SubCategory subCategory) {
                Intent intent;
                // typeId picks the target screen. "3", "5" or "6" opens QuestionActivity, "2"
                // opens OneLinerActivity with offline set to false, and any other value opens
                // CategoryDetailActivity with the row's details. For example, typeId "5" leads to
                // QuestionActivity with subCatId and title.
                if ((typeId.equalsIgnoreCase("3")) || (typeId.equalsIgnoreCase("5")) || (typeId.equalsIgnoreCase("6"))) {
                    intent = new Intent(SubCategoryActivity.this,QuestionActivity.class);
                    intent.putExtra("typeId", typeId);
                    intent.putExtra("subCatId", subCategory.getId());
                    intent.putExtra("title", catTitle);
                } else {
                    if (typeId.equalsIgnoreCase("2")) {
                        intent = new Intent(SubCategoryActivity.this,OneLinerActivity.class);
                        intent.putExtra("offline", false);
                        intent.putExtra("typeId", typeId);
                        intent.putExtra("subCatId", subCategory.getId());
                        intent.putExtra("title", catTitle);
                    } else {// normal description
                        intent = new Intent(SubCategoryActivity.this,CategoryDetailActivity.class);
                        intent.putExtra("details", subCategory.getSubCategoryDetails());
                    }
                }
                // Added on every path, so all three screens receive the sub-category name.
                intent.putExtra("subCatTitle", subCategory.getSubCategoryName());
                startActivity(intent);
            }
        });
        xRvSubCategoryList.setAdapter(adapterSubCategory);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in findViewById closes this screen. super is still called for every
        // item.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void stopPullToRefresh() {
        // Re-enables the gesture, and clears the spinner only if it is still showing.
        xPullToRefresh.setEnabled(true);
        if (xPullToRefresh.isRefreshing()) {
            xPullToRefresh.setRefreshing(false);
        }
    }
}
