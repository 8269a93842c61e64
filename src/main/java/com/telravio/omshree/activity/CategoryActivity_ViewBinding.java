/*
 * Fills CategoryActivity's three view fields from the layout by id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches the given view. findRequiredViewAsType throws when an id is missing or the view has
 * another type, naming the field in the message.
 */
package com.telravio.omshree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;
import com.google.android.gms.ads.AdView;

public class CategoryActivity_ViewBinding implements Unbinder {
  private CategoryActivity target;

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryActivity_ViewBinding(CategoryActivity target, View source) {
    this.target = target;

    target.xRvCategoryList = Utils.findRequiredViewAsType(source, R.id.xRvCategoryList, "field 'xRvCategoryList'", RecyclerView.class);
    target.xPullToRefresh = Utils.findRequiredViewAsType(source, R.id.xPullToRefresh, "field 'xPullToRefresh'", SwipeRefreshLayout.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRvCategoryList = null;
    target.xPullToRefresh = null;
    target.mAdView = null;
  }
}
