/*
 * Wires the view holder's two fields to views found by ID in the item layout, failing at once if
 * either ID is missing or has the wrong view type, and clears the fields again on unbind.
 */
package com.telravio.omshree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterTechnologyOrCurrent$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTechnologyOrCurrent.ViewHolder target;

  @UiThread
  public AdapterTechnologyOrCurrent$ViewHolder_ViewBinding(AdapterTechnologyOrCurrent.ViewHolder target,
      View source) {
    this.target = target;

    target.xTvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.xTvCategoryTitle, "field 'xTvCategoryTitle'", HtmlTextView.class);
    target.xLlData = Utils.findRequiredViewAsType(source, R.id.xLlData, "field 'xLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTechnologyOrCurrent.ViewHolder target = this.target;
    // Unbinding works only once: the target reference is nulled before the fields, so a second
    // call finds null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTvCategoryTitle = null;
    target.xLlData = null;
  }
}
