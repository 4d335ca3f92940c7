/*
 * Connects a QuestionImgsdapter.ViewHolder to its single ImageView. The constructor finds
 * iv_question by id in the source view and assigns it, failing if it is absent or not an
 * ImageView, and unbind sets it back to null.
 */
package com.lannevan.yiling.adapter.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class QuestionImgsdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionImgsdapter.ViewHolder target;

  @UiThread
  public QuestionImgsdapter$ViewHolder_ViewBinding(QuestionImgsdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_question = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'iv_question'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionImgsdapter.ViewHolder target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_question = null;
  }
}
