/*
 * Binds eleven views of OneLinerActivity from a root view onto its annotated fields and releases
 * them on unbind, in the same pattern as the other binders. Each lookup is required and throws
 * when an id is missing or has the wrong type, and unbind can run only once.
 */
package com.telravio.omshree.oneLiner;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

public class OneLinerActivity_ViewBinding implements Unbinder {
  private OneLinerActivity target;

  @UiThread
  public OneLinerActivity_ViewBinding(OneLinerActivity target) {
    // Searching from the decor view means the lookups succeed only after the activity has set its
    // content view, as OneLinerActivity does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneLinerActivity_ViewBinding(OneLinerActivity target, View source) {
    this.target = target;

    // Lookups run in field order, so the first missing or mistyped view aborts the constructor
    // with the fields before it already assigned.
    target.xCvMcq1 = Utils.findRequiredViewAsType(source, R.id.xCvMcq1, "field 'xCvMcq1'", CardView.class);
    target.xTvSubTitle = Utils.findRequiredViewAsType(source, R.id.xTvSubTitle, "field 'xTvSubTitle'", TextView.class);
    target.xTvQuestionNo = Utils.findRequiredViewAsType(source, R.id.xTvQuestionNo, "field 'xTvQuestionNo'", TextView.class);
    target.xTvQuestion = Utils.findRequiredViewAsType(source, R.id.xTvQuestion, "field 'xTvQuestion'", TextView.class);
    target.xTvMcq1 = Utils.findRequiredViewAsType(source, R.id.xTvMcq1, "field 'xTvMcq1'", TextView.class);
    target.xIvPrev = Utils.findRequiredViewAsType(source, R.id.xIvPrev, "field 'xIvPrev'", ImageView.class);
    target.xIvShare = Utils.findRequiredViewAsType(source, R.id.xIvShare, "field 'xIvShare'", ImageView.class);
    target.xIvNext = Utils.findRequiredViewAsType(source, R.id.xIvNext, "field 'xIvNext'", ImageView.class);
    target.xIvFav = Utils.findRequiredViewAsType(source, R.id.xIvFav, "field 'xIvFav'", ImageView.class);
    target.xBtnShowAnswer = Utils.findRequiredViewAsType(source, R.id.xBtnShowAnswer, "field 'xBtnShowAnswer'", Button.class);
    target.xRlData = Utils.findRequiredViewAsType(source, R.id.xRlData, "field 'xRlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneLinerActivity target = this.target;
    // The target is cleared before the fields, so a second call sees null and throws instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xCvMcq1 = null;
    target.xTvSubTitle = null;
    target.xTvQuestionNo = null;
    target.xTvQuestion = null;
    target.xTvMcq1 = null;
    target.xIvPrev = null;
    target.xIvShare = null;
    target.xIvNext = null;
    target.xIvFav = null;
    target.xBtnShowAnswer = null;
    target.xRlData = null;
  }
}
