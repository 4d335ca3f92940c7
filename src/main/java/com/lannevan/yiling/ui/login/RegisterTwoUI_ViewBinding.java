/*
 * Connects RegisterTwoUI to its layout. The constructor binds the two password inputs to the
 * activity's fields and sends btn_register clicks to onViewClicked. unbind clears those fields,
 * removes the listener through the stored view7f0900e2 view and may run only once.
 */
package com.lannevan.yiling.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class RegisterTwoUI_ViewBinding implements Unbinder {
  private RegisterTwoUI target;

  private View view7f0900e2;

  @UiThread
  public RegisterTwoUI_ViewBinding(RegisterTwoUI target) {
    // Looks views up under the window's decor view, so the content view must already exist.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterTwoUI_ViewBinding(final RegisterTwoUI target, View source) {
    this.target = target;

    View view;
    target.et_newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'et_newPwd'", EditText.class);
    target.et_rePwd = Utils.findRequiredViewAsType(source, R.id.et_rePwd, "field 'et_rePwd'", EditText.class);
    // The register button is bound only for its click and gets no field.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onViewClicked'");
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterTwoUI target = this.target;
    // Clearing the target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_newPwd = null;
    target.et_rePwd = null;

    // Removing the listener drops the button's reference back to the activity.
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
  }
}
