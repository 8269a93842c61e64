/*
 * Attaches and detaches the four views of an AdapterHome.ViewHolder: the new badge, the icon, the
 * title and the clickable card. The constructor looks each up by id in the inflated raw_home row.
 * unbind nulls them and the target once.
 */
package com.telravio.omshree.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

public class AdapterHome$ViewHolder_ViewBinding implements Unbinder {
  private AdapterHome.ViewHolder target;

  @UiThread
  public AdapterHome$ViewHolder_ViewBinding(AdapterHome.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if raw_home lacks the id or holds a view of another type, so a layout
    // change must keep all four ids and types.
    target.xIvNew = Utils.findRequiredViewAsType(source, R.id.xIvNew, "field 'xIvNew'", ImageView.class);
    target.xIvIcon = Utils.findRequiredViewAsType(source, R.id.xIvIcon, "field 'xIvIcon'", ImageView.class);
    target.xTvTitle = Utils.findRequiredViewAsType(source, R.id.xTvTitle, "field 'xTvTitle'", TextView.class);
    target.xCvData = Utils.findRequiredViewAsType(source, R.id.xCvData, "field 'xCvData'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterHome.ViewHolder target = this.target;
    // Fails on a repeat call, since the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xIvNew = null;
    target.xIvIcon = null;
    target.xTvTitle = null;
    target.xCvData = null;
  }
}
