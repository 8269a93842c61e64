/*
 * Looks up HomeActivity's RecyclerView by its id, assigns it to the activity's field, and on
 * unbind sets the field back to null. The two-argument constructor does the work; the one-argument
 * form searches the whole window.
 */
package com.telravio.omshree.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

/**
 * Fills HomeActivity's tile grid field from the window's decor view, and clears it on unbind.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the whole window, so setContentView must already have run when this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    // Fails with IllegalStateException when the layout has no view with this id or that view is
    // not a RecyclerView.
    target.xRvHomeList = Utils.findRequiredViewAsType(source, R.id.xRvHomeList, "field 'xRvHomeList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xRvHomeList = null;
  }
}
