/*
 * Links LoginUI's annotated fields to views found under a root view and sends clicks from seven
 * views to onViewClicked. unbind later clears both links. The constructor fails if a required id
 * is missing or has the wrong type. Each clickable view is kept in a viewSource field so its
 * listener can be removed again.
 */
package com.lannevan.yiling.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LoginUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private LoginUI target;

  /**
   * viewSource to viewSource5 hold tv_loginSms, tv_loginPwd, tv_code, btn_forgetPwd, btn_register,
   * btn_close and btn_login, in that order.
   */
  private View viewSource;

  private View viewSource0;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  @UiThread
  public LoginUI_ViewBinding(LoginUI target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUI_ViewBinding(final LoginUI target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the click method that need this view.
    view = Utils.findRequiredView(source, R.id.tv_loginSms, "field 'tv_loginSms' and method 'onViewClicked'");
    target.tv_loginSms = Utils.castView(view, R.id.tv_loginSms, "field 'tv_loginSms'", TextView.class);
    viewSource = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // vw_loginSms is a plain View, so the lookup result is assigned without a cast.
    target.vw_loginSms = Utils.findRequiredView(source, R.id.vw_loginSms, "field 'vw_loginSms'");
    view = Utils.findRequiredView(source, R.id.tv_loginPwd, "field 'tv_loginPwd' and method 'onViewClicked'");
    target.tv_loginPwd = Utils.castView(view, R.id.tv_loginPwd, "field 'tv_loginPwd'", TextView.class);
    viewSource0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vw_loginPwd = Utils.findRequiredView(source, R.id.vw_loginPwd, "field 'vw_loginPwd'");
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.ll_loginSms = Utils.findRequiredViewAsType(source, R.id.ll_loginSms, "field 'll_loginSms'", LinearLayout.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onViewClicked'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgetPwd, "field 'btn_forgetPwd' and method 'onViewClicked'");
    target.btn_forgetPwd = Utils.castView(view, R.id.btn_forgetPwd, "field 'btn_forgetPwd'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onViewClicked'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", LinearLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    // btn_close and btn_login have no field in LoginUI, so only viewSource4 and viewSource5 keep a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onViewClicked'");
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onViewClicked'");
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity holds no views after unbinding.
    target.tv_loginSms = null;
    target.vw_loginSms = null;
    target.tv_loginPwd = null;
    target.vw_loginPwd = null;
    target.et_phone = null;
    target.et_password = null;
    target.ll_loginSms = null;
    target.et_code = null;
    target.tv_code = null;
    target.btn_forgetPwd = null;
    target.btn_register = null;
    target.tv_register = null;

    // Removes each click listener so no click can reach onViewClicked after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource0.setOnClickListener(null);
    viewSource0 = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
  }
}
