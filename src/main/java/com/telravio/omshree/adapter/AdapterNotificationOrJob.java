/*
 * Lists notifications or jobs in a RecyclerView, one row per element of the given list. It reuses
 * the raw_category row layout and binds six views through ButterKnife. Each bind shows the
 * date/time block and xView, renders the name as HTML, and fills date and time. Taps on the title
 * or the row go to the onClickNotificationOrJob listener. The list is held by reference and needs
 * an adapter notification after changes.
 */
package com.telravio.omshree.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.R;
import com.telravio.omshree.interfaces.onClickNotificationOrJob;
import com.telravio.omshree.model.modelNotificationOrJob;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterNotificationOrJob extends RecyclerView.Adapter<AdapterNotificationOrJob.ViewHolder> {
    Context context;
    ArrayList<modelNotificationOrJob.Notification> notificationList;
    onClickNotificationOrJob mListener;

    public AdapterNotificationOrJob(Context context, ArrayList<modelNotificationOrJob.Notification> notificationList, onClickNotificationOrJob mListener) {
        this.context = context;
        this.notificationList = notificationList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same layout the category adapters inflate, so its holder binding succeeds
        // only if raw_category also contains xTvTime, xTvDate, xLlDateTime and xView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final modelNotificationOrJob.Notification notification = notificationList.get(position);

        // Visibility is set to VISIBLE on every bind and nothing here hides these views, so every
        // row shows its date, time and xView whatever the layout's default.
        holder.xLlDateTime.setVisibility(View.VISIBLE);
        holder.xView.setVisibility(View.VISIBLE);

        // HtmlHttpImageGetter lets img tags in the name fetch their images over HTTP into the
        // title view.
        holder.xTvCategoryTitle.setHtml(notification.getName(), new HtmlHttpImageGetter(holder.xTvCategoryTitle));
        // Date and time are shown as the model returns them, with no formatting or parsing here.
        holder.xTvDate.setText(notification.getDate());
        holder.xTvTime.setText(notification.getTime());

        // The title and the whole row both report the notification captured for this position.
        // Binding fresh listeners each time keeps recycled holders pointing at the current item.
        holder.xTvCategoryTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(notification);
            }
        });

        holder.xLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(notification);
            }
        });
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xTvTime)
        TextView xTvTime;
        @BindView(R.id.xTvDate)
        TextView xTvDate;
        @BindView(R.id.xLlDateTime)
        LinearLayout xLlDateTime;
        @BindView(R.id.xView)
        View xView;
        @BindView(R.id.xTvCategoryTitle)
        HtmlTextView xTvCategoryTitle;
        @BindView(R.id.xLlData)
        LinearLayout xLlData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
