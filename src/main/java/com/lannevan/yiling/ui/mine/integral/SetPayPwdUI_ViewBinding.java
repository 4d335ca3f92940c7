/*
 * Binds SetPayPwdUI's two password fields by id and routes taps on the confirm view to
 * onViewClicked. The confirm view is kept in a field so unbind can remove its listener. unbind
 * also nulls both password fields and throws if it is called twice.
 */
package com.lannevan.yiling.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SetPayPwdUI_ViewBinding implements Unbinder {
  private SetPayPwdUI target;

  private View tvConfirmView;

  @UiThread
  public SetPayPwdUI_ViewBinding(SetPayPwdUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdUI_ViewBinding(final SetPayPwdUI target, View source) {
    this.target = target;

    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'etPassword2'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // handled on the main thread, so a fast double tap does not submit twice.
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
    SetPayPwdUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPassword = null;
    target.etPassword2 = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
