/*
 * Looks up fifteen views of QuestionActivity by resource id under a root view, stores each in the
 * matching activity field, and clears all of them when unbind is called. Every lookup is required.
 * If an id is absent or its view has another type, the constructor throws with the field named in
 * the message. So it can only run after the activity's layout is set. One binder serves one
 * activity: unbind drops its reference, so a second call throws instead of clearing twice.
 */
package com.telravio.omshree.mcq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private QuestionActivity target;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Uses the window's decor view as the root, so the search covers everything the activity has
    // set as content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target, View source) {
    this.target = target;

    target.xCvMcq1 = Utils.findRequiredViewAsType(source, R.id.xCvMcq1, "field 'xCvMcq1'", CardView.class);
    target.xCvMcq2 = Utils.findRequiredViewAsType(source, R.id.xCvMcq2, "field 'xCvMcq2'", CardView.class);
    target.xCvMcq3 = Utils.findRequiredViewAsType(source, R.id.xCvMcq3, "field 'xCvMcq3'", CardView.class);
    target.xCvMcq4 = Utils.findRequiredViewAsType(source, R.id.xCvMcq4, "field 'xCvMcq4'", CardView.class);
    target.xTvTrue = Utils.findRequiredViewAsType(source, R.id.xTvTrue, "field 'xTvTrue'", TextView.class);
    target.xTvQuestionNo = Utils.findRequiredViewAsType(source, R.id.xTvQuestionNo, "field 'xTvQuestionNo'", TextView.class);
    target.xTvFalse = Utils.findRequiredViewAsType(source, R.id.xTvFalse, "field 'xTvFalse'", TextView.class);
    target.xTvQuestion = Utils.findRequiredViewAsType(source, R.id.xTvQuestion, "field 'xTvQuestion'", TextView.class);
    target.xTvMcq1 = Utils.findRequiredViewAsType(source, R.id.xTvMcq1, "field 'xTvMcq1'", TextView.class);
    target.xTvMcq2 = Utils.findRequiredViewAsType(source, R.id.xTvMcq2, "field 'xTvMcq2'", TextView.class);
    target.xTvMcq3 = Utils.findRequiredViewAsType(source, R.id.xTvMcq3, "field 'xTvMcq3'", TextView.class);
    target.xTvMcq4 = Utils.findRequiredViewAsType(source, R.id.xTvMcq4, "field 'xTvMcq4'", TextView.class);
    target.xIvShare = Utils.findRequiredViewAsType(source, R.id.xIvShare, "field 'xIvShare'", ImageView.class);
    target.xIvNext = Utils.findRequiredViewAsType(source, R.id.xIvNext, "field 'xIvNext'", ImageView.class);
    target.xRlData = Utils.findRequiredViewAsType(source, R.id.xRlData, "field 'xRlData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // Reading the field into a local and nulling it before clearing the views makes a second
    // unbind fail at once rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xCvMcq1 = null;
    target.xCvMcq2 = null;
    target.xCvMcq3 = null;
    target.xCvMcq4 = null;
    target.xTvTrue = null;
    target.xTvQuestionNo = null;
    target.xTvFalse = null;
    target.xTvQuestion = null;
    target.xTvMcq1 = null;
    target.xTvMcq2 = null;
    target.xTvMcq3 = null;
    target.xTvMcq4 = null;
    target.xIvShare = null;
    target.xIvNext = null;
    target.xRlData = null;
  }
}
