/*
 * Lists subcategories in a RecyclerView, one row per element of the given list, using the same
 * raw_category row as the category list. Each bind renders the subcategory name as HTML and sends
 * taps on the title or row to onSubCategoryClick. That callback belongs to the onClickCategory
 * interface also used by AdapterCategory, so one listener can serve both lists. The list is kept
 * by reference and needs an adapter notification after changes.
 */
package com.telravio.omshree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.R;
import com.telravio.omshree.interfaces.onClickCategory;
import com.telravio.omshree.model.modelSubCategory;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterSubCategory extends RecyclerView.Adapter<AdapterSubCategory.ViewHolder> {
    Context context;
    ArrayList<modelSubCategory.SubCategory> subCategoryList;
    onClickCategory mListener;

    public AdapterSubCategory(Context context, ArrayList<modelSubCategory.SubCategory> subCategoryList, onClickCategory mListener) {
        this.context = context;
        this.subCategoryList = subCategoryList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final modelSubCategory.SubCategory subCategory = subCategoryList.get(position);
        // HtmlHttpImageGetter lets img tags in the name load images over HTTP into the title view.
        holder.xTvCategoryTitle.setHtml(subCategory.getSubCategoryName(), new HtmlHttpImageGetter(holder.xTvCategoryTitle));
        // Both the title and the row container pass the subcategory captured for this position.
        // Rebinding replaces the listeners, so recycled holders never report an earlier item.
        holder.xTvCategoryTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSubCategoryClick(subCategory);
            }
        });
        holder.xLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSubCategoryClick(subCategory);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, which must therefore not be null.
        return subCategoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xTvCategoryTitle)
        HtmlTextView xTvCategoryTitle;
        @BindView(R.id.xLlData)
        LinearLayout xLlData;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the two @BindView fields from itemView and fails at holder creation if the row
            // lacks them.
            ButterKnife.bind(this, itemView);
        }
    }
}
