/*
 * Adapts an array of strings for a list, showing each title as a text row inflated from
 * layout_sample1.
 */
package com.telravio.omshree.activity;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.telravio.omshree.R;

/**
 * Shows each of the given titles as one row.
 */
public class CustomListAdapter extends ArrayAdapter<String> {
    private final Activity context;
    private final String[] titles;

    /**
     * The context must be an Activity, because the cast here would otherwise throw, and its layout
     * inflater is used for every row.
     */
    public CustomListAdapter(Context context, String[] titles) {
        super(context, R.layout.layout_sample1, titles);
        this.context = (Activity) context;
        this.titles = titles;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.layout_sample1, null, true);
        TextView txtTitle = rowView.findViewById(R.id.title_type1);

        txtTitle.setText(titles[position]);
        return rowView;
    }
}
