/*
 * Attaches and detaches the two views of an AdapterCategory.ViewHolder. The constructor finds the
 * title HtmlTextView and the row LinearLayout in the inflated row by id and stores them on the
 * holder. unbind clears both references and the target, so each binding can be unbound only once.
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

public class AdapterCategory$ViewHolder_ViewBinding implements Unbinder {
  private AdapterCategory.ViewHolder target;

  @UiThread
  public AdapterCategory$ViewHolder_ViewBinding(AdapterCategory.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so raw_category must hold both ids.
    target.xTvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.xTvCategoryTitle, "field 'xTvCategoryTitle'", HtmlTextView.class);
    target.xLlData = Utils.findRequiredViewAsType(source, R.id.xLlData, "field 'xLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterCategory.ViewHolder target = this.target;
    // A second unbind call finds target already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTvCategoryTitle = null;
    target.xLlData = null;
  }
}
