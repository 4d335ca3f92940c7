/*
 * Connects RegisterOneUI to its layout. The constructor looks up the phone and code inputs, the
 * code label and the agreement checkbox by ID and assigns them to the activity's fields. It also
 * routes clicks on tv_code, ll_clause and btn_next to onViewClicked, which tells them apart by
 * view ID. The view7f fields keep the clickable views so that unbind can detach their listeners.
 * unbind also clears the activity's fields and may run only once.
 */
package com.lannevan.yiling.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class RegisterOneUI_ViewBinding implements Unbinder {
  private RegisterOneUI target;

  private View view7f090765;

  private View view7f09043d;

  private View view7f0900de;

  @UiThread
  public RegisterOneUI_ViewBinding(RegisterOneUI target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterOneUI_ViewBinding(final RegisterOneUI target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the layout lacks the ID or the view has the wrong type; the
    // description string names the field in that error.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // tv_code is both a bound field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    view7f090765 = view;
    // All three listeners call the same onViewClicked; DebouncingOnClickListener suppresses rapid
    // repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    // ll_clause has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.ll_clause, "method 'onViewClicked'");
    view7f09043d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    view7f0900de = view;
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
    RegisterOneUI target = this.target;
    // The target is cleared before the fields, so a second call fails here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.cb_protocol = null;

    // Removing each listener drops the views' reference to the activity through the anonymous
    // listener.
    view7f090765.setOnClickListener(null);
    view7f090765 = null;
    view7f09043d.setOnClickListener(null);
    view7f09043d = null;
    view7f0900de.setOnClickListener(null);
    view7f0900de = null;
  }
}
