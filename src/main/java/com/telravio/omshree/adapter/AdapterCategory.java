/*
 * Shows categories in a RecyclerView, one row per element of the list given to the constructor.
 * onCreateViewHolder inflates raw_category and ButterKnife fills the holder's fields.
 * onBindViewHolder renders the category name as HTML and routes taps to the onClickCategory
 * listener. The list is kept by reference, so edits to it reach the screen only after the adapter
 * is notified.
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
import com.telravio.omshree.model.modelCategory;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterCategory extends RecyclerView.Adapter<AdapterCategory.ViewHolder> {
    Context context;
    ArrayList<modelCategory.Category> categoryList;
    onClickCategory mListener;

    public AdapterCategory(Context context, ArrayList<modelCategory.Category> categoryList, onClickCategory mListener) {
        this.context = context;
        this.categoryList = categoryList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final modelCategory.Category category = categoryList.get(position);
        // HtmlHttpImageGetter lets img tags inside the name load their images over HTTP into this
        // same title view.
        holder.xTvCategoryTitle.setHtml(category.getCategoryName(), new HtmlHttpImageGetter(holder.xTvCategoryTitle));

        // The title and the row container get identical listeners, so a tap on either reports the
        // category captured for this position. New listeners on every bind keep recycled holders
        // from reporting an older item.
        holder.xTvCategoryTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCategoryClick(category);
            }
        });

        holder.xLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onCategoryClick(category);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list directly, so the list must not be null.
        return categoryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xTvCategoryTitle)
        HtmlTextView xTvCategoryTitle;
        @BindView(R.id.xLlData)
        LinearLayout xLlData;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up this holder's binding class and fills the @BindView fields from itemView; a
            // missing view fails here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
