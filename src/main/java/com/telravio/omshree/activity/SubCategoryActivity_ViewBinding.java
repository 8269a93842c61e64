/*
 * Links SubCategoryActivity's RecyclerView and SwipeRefreshLayout fields to views in its layout
 * and clears them again. The one-argument constructor searches the window's decor view, so the
 * layout must already be set. unbind nulls both fields and is allowed to succeed only once.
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

public class SubCategoryActivity_ViewBinding implements Unbinder {
  private SubCategoryActivity target;

  @UiThread
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target) {
    // Passes the decor view as the search root, which is why ButterKnife.bind must follow
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCategoryActivity_ViewBinding(SubCategoryActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this throw, and the quoted field name appears in that
    // error message.
    target.xRvSubCategoryList = Utils.findRequiredViewAsType(source, R.id.xRvSubCategoryList, "field 'xRvSubCategoryList'", RecyclerView.class);
    target.xPullToRefresh = Utils.findRequiredViewAsType(source, R.id.xPullToRefresh, "field 'xPullToRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCategoryActivity target = this.target;
    // target is nulled below, so a second unbind call ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRvSubCategoryList = null;
    target.xPullToRefresh = null;
  }
}
