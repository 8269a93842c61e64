/*
 * Attaches and detaches the six views of an AdapterNotificationOrJob.ViewHolder: time and date
 * texts, their container, a plain view, the HTML title and the row container. The constructor
 * finds each by id in the inflated row. unbind nulls them and can run only once.
 */
package com.telravio.omshree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class AdapterNotificationOrJob$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNotificationOrJob.ViewHolder target;

  @UiThread
  public AdapterNotificationOrJob$ViewHolder_ViewBinding(AdapterNotificationOrJob.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the type differs. The adapter inflates
    // raw_category, so that layout must hold all six ids.
    target.xTvTime = Utils.findRequiredViewAsType(source, R.id.xTvTime, "field 'xTvTime'", TextView.class);
    target.xTvDate = Utils.findRequiredViewAsType(source, R.id.xTvDate, "field 'xTvDate'", TextView.class);
    target.xLlDateTime = Utils.findRequiredViewAsType(source, R.id.xLlDateTime, "field 'xLlDateTime'", LinearLayout.class);
    // findRequiredView returns a plain View without a type check, since the holder field is
    // declared as View.
    target.xView = Utils.findRequiredView(source, R.id.xView, "field 'xView'");
    target.xTvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.xTvCategoryTitle, "field 'xTvCategoryTitle'", HtmlTextView.class);
    target.xLlData = Utils.findRequiredViewAsType(source, R.id.xLlData, "field 'xLlData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterNotificationOrJob.ViewHolder target = this.target;
    // A second unbind fails because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTvTime = null;
    target.xTvDate = null;
    target.xLlDateTime = null;
    target.xView = null;
    target.xTvCategoryTitle = null;
    target.xLlData = null;
  }
}
