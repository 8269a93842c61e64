/*
 * Looks up nine views of ScoreActivity by resource id under a root view, assigns them to the
 * activity's fields, and nulls them all again on unbind. Each lookup is required. A layout lacking
 * any of these ids, or holding one with a different view type, makes construction throw with the
 * field named in the message.
 */
package com.telravio.omshree.mcq;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telravio.omshree.R;

public class ScoreActivity_ViewBinding implements Unbinder {
  private ScoreActivity target;

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target) {
    // The decor view is the root, so this form only finds the views once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreActivity_ViewBinding(ScoreActivity target, View source) {
    this.target = target;

    target.xTvTitle = Utils.findRequiredViewAsType(source, R.id.xTvTitle, "field 'xTvTitle'", TextView.class);
    target.xTvSubTitle = Utils.findRequiredViewAsType(source, R.id.xTvSubTitle, "field 'xTvSubTitle'", TextView.class);
    target.xTvTotalQuestion = Utils.findRequiredViewAsType(source, R.id.xTvTotalQuestion, "field 'xTvTotalQuestion'", TextView.class);
    target.xTvExtra = Utils.findRequiredViewAsType(source, R.id.xTvExtra, "field 'xTvExtra'", TextView.class);
    target.xTvTrue = Utils.findRequiredViewAsType(source, R.id.xTvTrue, "field 'xTvTrue'", TextView.class);
    target.xTvFalse = Utils.findRequiredViewAsType(source, R.id.xTvFalse, "field 'xTvFalse'", TextView.class);
    target.xTvScore = Utils.findRequiredViewAsType(source, R.id.xTvScore, "field 'xTvScore'", TextView.class);
    target.xBtnSharescore = Utils.findRequiredViewAsType(source, R.id.xBtnSharescore, "field 'xBtnSharescore'", Button.class);
    target.xBtnFinish = Utils.findRequiredViewAsType(source, R.id.xBtnFinish, "field 'xBtnFinish'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreActivity target = this.target;
    // A null target means unbind already ran for this binder; this check turns a double unbind
    // into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xTvTitle = null;
    target.xTvSubTitle = null;
    target.xTvTotalQuestion = null;
    target.xTvExtra = null;
    target.xTvTrue = null;
    target.xTvFalse = null;
    target.xTvScore = null;
    target.xBtnSharescore = null;
    target.xBtnFinish = null;
  }
}
