/*
 * Lists home entries as cards, one per element of the given list. Each bound card shows or hides a
 * new badge, loads the entry's icon from its image URL, sets its name, and reports card taps to
 * the onHomeClick listener. The list is used by reference, so changes to it need an adapter
 * notification to appear.
 */
package com.telravio.omshree.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.R;
import com.telravio.omshree.interfaces.onHomeClick;
import com.telravio.omshree.model.modelHome;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterHome extends RecyclerView.Adapter<AdapterHome.ViewHolder> {
    Context context;
    ArrayList<modelHome> homeList;
    onHomeClick mListener;

    public AdapterHome(Context context, ArrayList<modelHome> homeList, onHomeClick mListener) {
        this.context = context;
        this.homeList = homeList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_home, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final modelHome home = homeList.get(position);
        // Both branches are needed because holders are reused: a badge made visible for a new
        // entry would otherwise stay on an old one. GONE also frees the badge's space.
        if (home.isNew()) {
            holder.xIvNew.setVisibility(View.VISIBLE);
        } else {
            holder.xIvNew.setVisibility(View.GONE);
        }
        // Picasso loads the URL off the main thread and sets the bitmap into the icon when it
        // arrives.
        Picasso.with(context).load(home.getImageUrl()).into(holder.xIvIcon);
        holder.xTvTitle.setText(home.getName());
        // Only the card is clickable here, and it passes the entry captured for this position to
        // onClick.
        holder.xCvData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(home);
            }
        });
    }

    @Override
    public int getItemCount() {
        return homeList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xIvNew)
        ImageView xIvNew;
        @BindView(R.id.xIvIcon)
        ImageView xIvIcon;
        @BindView(R.id.xTvTitle)
        TextView xTvTitle;
        @BindView(R.id.xCvData)
        CardView xCvData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
