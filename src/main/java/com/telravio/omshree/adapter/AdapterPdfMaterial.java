/*
 * Lists PDF materials, one row per element of the given list, in the raw_pdf layout. Each bound
 * row renders the PDF name as HTML and sends taps on the title or row to the onClickPdf listener.
 * It also picks a view or download icon by whether a matching file exists in external storage. The
 * list is shared by reference, and an icon change shows only when the row is bound again.
 */
package com.telravio.omshree.adapter;

import android.content.Context;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telravio.omshree.R;
import com.telravio.omshree.Utils.Global;
import com.telravio.omshree.interfaces.onClickPdf;
import com.telravio.omshree.model.modelMaterialDownload;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterPdfMaterial extends RecyclerView.Adapter<AdapterPdfMaterial.ViewHolder> {
    Context context;
    ArrayList<modelMaterialDownload.PDF> pdfList;
    onClickPdf mListener;

    public AdapterPdfMaterial(Context context, ArrayList<modelMaterialDownload.PDF> pdfList, onClickPdf mListener) {
        this.context = context;
        this.pdfList = pdfList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_pdf, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final modelMaterialDownload.PDF pdf = pdfList.get(position);
        // The name is both shown as HTML here and used raw in the file path below, so markup in a
        // name also becomes part of the checked file name.
        holder.xTvCategoryTitle.setHtml(pdf.getName(), new HtmlHttpImageGetter(holder.xTvCategoryTitle));

        // Both the title and the row report the pdf captured for this position; new listeners on
        // each bind keep recycled rows current.
        holder.xTvCategoryTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(pdf);
            }
        });

        holder.xLlData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onClick(pdf);
            }
        });

        // The path joins the external storage root, the PDF folder, the name and ".pdf". With root
        // /sdcard and name Notes the check is for /sdcard//Samany Gnan/PDF/Notes.pdf. If a file is
        // there the view icon is shown, otherwise the download icon.
        if (Global.isFilePresent(Environment.getExternalStorageDirectory() + "//Samany Gnan/PDF/"
                + pdf.getName() + ".pdf")) {
            // Picasso loads the drawable resource into xIvDownload. Setting it in both branches
            // matters because a recycled row may still carry the other icon.
            Picasso.with(context).load(R.drawable.ic_view).into(holder.xIvDownload);
        } else {
            Picasso.with(context).load(R.drawable.ic_download).into(holder.xIvDownload);
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so the list must not be null.
        return pdfList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.xTvCategoryTitle)
        HtmlTextView xTvCategoryTitle;
        @BindView(R.id.xIvDownload)
        ImageView xIvDownload;
        @BindView(R.id.xLlData)
        LinearLayout xLlData;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
