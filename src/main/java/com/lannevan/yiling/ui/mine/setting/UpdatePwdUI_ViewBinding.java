/*
 * Attaches UpdatePwdUI's four input fields and tv_code, and routes clicks on tv_code and
 * btn_submit to onViewClicked through debounced listeners. btn_submit has no field on the
 * activity, so view_btn_submit is the only reference used to detach its listener. unbind() clears
 * fields and listeners once and throws on a repeat call.
 */
package com.lannevan.yiling.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;

public class UpdatePwdUI_ViewBinding implements Unbinder {
  private UpdatePwdUI target;

  private View view_tv_code;

  private View view_btn_submit;

  @UiThread
  public UpdatePwdUI_ViewBinding(UpdatePwdUI target) {
    // Uses the decor view as root, so each required id is searched in the activity's whole window,
    // and a missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdUI_ViewBinding(final UpdatePwdUI target, View source) {
    this.target = target;

    View view;
    // The four EditText fields are type-checked; a view of another type at any of these ids makes
    // findRequiredViewAsType throw.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_newPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'et_newPwd'", EditText.class);
    target.et_rePwd = Utils.findRequiredViewAsType(source, R.id.et_rePwd, "field 'et_rePwd'", EditText.class);
    // tv_code is both a field and a click source; one lookup yields the view for castView and for
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view_tv_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit is a click source only, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call fails at the null check above.
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.et_newPwd = null;
    target.et_rePwd = null;

    view_tv_code.setOnClickListener(null);
    view_tv_code = null;
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
