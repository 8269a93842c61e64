/*
 * Shows technology or current-affairs entries in a RecyclerView, one row per entry, renders each
 * entry's name as HTML and reports taps to a listener supplied by the caller. The constructor
 * keeps the list it is given rather than a copy, and every bind and count reads it. A caller that
 * changes the list must therefore use the adapter's notify methods so the rows stay in step with
 * it.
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
import com.telravio.omshree.interfaces.onClickTechnologyOrCurrent;
import com.telravio.omshree.model.modelTechnologyOrCurrent;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/*
 * -------------------------------------------------------------------------------------------------------------------------------
 * Factory(Utility) Name 	: 	com.telravio.omshree.adapter - AdapterTechnologyOrCurrent.java
 * General Description		: 	Adapter to set data on Dynamic layout
 * -------------------------------------------------------------------------------------------------------------------------------
 */
public class AdapterTechnologyOrCurrent extends RecyclerView.Adapter<AdapterTechnologyOrCurrent.ViewHolder> {

    Context context;

    onClickTechnologyOrCurrent mListener;
    ArrayList<modelTechnologyOrCurrent.TechnologyOrCurrent> technologyOrCurrentsList;

    public AdapterTechnologyOrCurrent(Context context, ArrayList<modelTechnologyOrCurrent.TechnologyOrCurrent> technologyOrCurrentsList, onClickTechnologyOrCurrent mListener) {
        this.context = context;
        this.technologyOrCurrentsList = technologyOrCurrentsList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself; parent is still
        // passed so the layout's own params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.raw_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The entry is final so the anonymous handlers can capture it. Each bind installs new
        // handlers, so a recycled holder reports the entry it was last bound to.
        final modelTechnologyOrCurrent.TechnologyOrCurrent technologyOrCurrent = technologyOrCurrentsList.get(position);
        // The name is parsed as HTML, and the image getter fetches the images of any img tags over
        // HTTP into this same view.
        holder.xTvCategoryTitle.setHtml(technologyOrCurrent.getName(), new HtmlHttpImageGetter(holder.xTvCategoryTitle));

        // The title and the surrounding layout both forward to the listener, so a tap anywhere on
        // the row counts. mListener must be non-null when a tap arrives.
        holder.xTvCategoryTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(technologyOrCurrent);
            }
        });

        holder.xLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onClick(technologyOrCurrent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return technologyOrCurrentsList.size();
    }

    /**
     * Holds the two views of one row; ButterKnife fills the annotated fields in the constructor,
     * so they are set before the first bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.xTvCategoryTitle)
        HtmlTextView xTvCategoryTitle;
        @BindView(R.id.xLlData)
        LinearLayout xLlData;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
