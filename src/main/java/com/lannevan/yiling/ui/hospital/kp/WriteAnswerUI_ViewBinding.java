/*
 * Connects WriteAnswerUI to its layout by filling tvQuestion and etAnswer and sending
 * submit-button clicks to onViewClicked; unbind clears those links and throws if called a second
 * time.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.lannevan.yiling.R;

public class WriteAnswerUI_ViewBinding implements Unbinder {
  private WriteAnswerUI target;

  private View btSubmitView;

  @UiThread
  public WriteAnswerUI_ViewBinding(WriteAnswerUI target) {
    // Looks views up from the decor view, covering the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteAnswerUI_ViewBinding(final WriteAnswerUI target, View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
    // The layout must hold a BLEditText under this id, or binding throws.
    target.etAnswer = Utils.findRequiredViewAsType(source, R.id.et_answer, "field 'etAnswer'", BLEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
    btSubmitView = view;
    // Debouncing keeps a quick double tap from sending the answer twice.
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
    WriteAnswerUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
    target.etAnswer = null;

    // Removing the listener stops the button from holding the activity after unbind.
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
