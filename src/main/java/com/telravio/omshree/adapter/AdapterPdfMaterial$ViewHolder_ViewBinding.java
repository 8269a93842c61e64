/*
 * Attaches and detaches the three views of an AdapterPdfMaterial.ViewHolder: the HTML title, the
 * download/view icon and the row container. The constructor looks them up by id in the inflated
 * raw_pdf row. unbind nulls them and the target, and may run only once.
 */
package com.telravio.omshree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterPdfMaterial$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPdfMaterial.ViewHolder target;

  @UiThread
  public AdapterPdfMaterial$ViewHolder_ViewBinding(AdapterPdfMaterial.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if raw_pdf lacks the id or the view has a different type, so all three
    // ids must stay in that layout.
    target.xTvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.xTvCategoryTitle, "field 'xTvCategoryTitle'", HtmlTextView.class);
    target.xIvDownload = Utils.findRequiredViewAsType(source, R.id.xIvDownload, "field 'xIvDownload'", ImageView.class);
    target.xLlData = Utils.findRequiredViewAsType(source, R.id.xLlData, "field 'xLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPdfMaterial.ViewHolder target = this.target;
    // Calling unbind again fails here, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTvCategoryTitle = null;
    target.xIvDownload = null;
    target.xLlData = null;
  }
}
