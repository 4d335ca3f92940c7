/*
 * Connects NewQuestionUI to its layout by filling its three view fields from the view tree and
 * routing the submit button's clicks to onViewClicked. unbind reverses this and may run only once.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class NewQuestionUI_ViewBinding implements Unbinder {
  private NewQuestionUI target;

  private View btSubmitView;

  @UiThread
  public NewQuestionUI_ViewBinding(NewQuestionUI target) {
    // Uses the activity's decor view as the root, so the ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewQuestionUI_ViewBinding(final NewQuestionUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type, so a
    // layout that drops or retypes one of these views fails at binding time.
    target.etQuestion = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'etQuestion'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.mrv_question_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_question_imgs, "field 'mrv_question_imgs'", RecyclerViewUtil.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    btSubmitView = view;
    // The debouncing listener ignores clicks until its posted re-enable runs, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewQuestionUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etQuestion = null;
    target.etRemark = null;

    target.mrv_question_imgs = null;
    // Clearing the listener drops the button's reference to the activity held through the inner
    // listener.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
