/*
 * Attaches and detaches the two views of an AdapterSubCategory.ViewHolder: the title HtmlTextView
 * and the row LinearLayout. The constructor finds them by id in the inflated row and stores them.
 * unbind clears them and the target, allowing one unbind per binding.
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

public class AdapterSubCategory$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSubCategory.ViewHolder target;

  @UiThread
  public AdapterSubCategory$ViewHolder_ViewBinding(AdapterSubCategory.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups throw if raw_category lacks either id or a view has another type.
    target.xTvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.xTvCategoryTitle, "field 'xTvCategoryTitle'", HtmlTextView.class);
    target.xLlData = Utils.findRequiredViewAsType(source, R.id.xLlData, "field 'xLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSubCategory.ViewHolder target = this.target;
    // Fails on a second call because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTvCategoryTitle = null;
    target.xLlData = null;
  }
}
