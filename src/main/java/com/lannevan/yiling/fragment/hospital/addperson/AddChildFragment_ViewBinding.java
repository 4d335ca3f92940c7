/*
 * Binds the views of an AddChildFragment layout into that fragment's fields and sends clicks on
 * six views (birthday, sex, get-code, guojia, minzu and the OK button) to the fragment's handler
 * methods. The constructor looks up each id in the given root view, casts it to the expected
 * widget type and stores it on the fragment. It also keeps a private reference to each clickable
 * view. unbind() undoes this once: it nulls the fragment's fields, removes the six click listeners
 * and drops the references.
 */
package com.lannevan.yiling.fragment.hospital.addperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;

public class AddChildFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views. unbind sets it to null, and a null here is how a second
   * unbind call is detected.
   */
  private AddChildFragment target;

  /**
   * Each clickable view is kept here so unbind can remove its listener. This matters most for
   * bt_ok, which has no field on the fragment and is reachable only through its own private field.
   */
  private View view2131298120;

  private View view2131298505;

  private View view2131298248;

  private View view2131298270;

  private View view2131298374;

  private View view2131296413;

  @UiThread
  public AddChildFragment_ViewBinding(final AddChildFragment target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast,
    // so the same instance gets stored and gets the listener. The description string names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onTvBirthdayClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view2131298120 = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click is still
    // being handled, so one burst of taps runs onTvBirthdayClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBirthdayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onTvSexClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view2131298505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSexClicked();
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onTvGetCodeClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131298248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGetCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guojia, "field 'tvGuojia' and method 'onTvGuojiaClicked'");
    target.tvGuojia = Utils.castView(view, R.id.tv_guojia, "field 'tvGuojia'", TextView.class);
    view2131298270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGuojiaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_minzu, "field 'tvMinzu' and method 'onTvMinzuClicked'");
    target.tvMinzu = Utils.castView(view, R.id.tv_minzu, "field 'tvMinzu'", TextView.class);
    view2131298374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMinzuClicked();
      }
    });
    // tvArea and the EditText fields are only bound; unlike the other TextViews they get no click
    // listener here.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etLianxirenName = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_name, "field 'etLianxirenName'", EditText.class);
    target.etLianxirenCard = Utils.findRequiredViewAsType(source, R.id.et_lianxiren_card, "field 'etLianxirenCard'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", BLCheckBox.class);
    // bt_ok is bound only for its click handler, so the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onBtOkClicked'");
    view2131296413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtOkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fragment's fields be cleared after this.target has already been set
    // to null.
    AddChildFragment target = this.target;
    // A second unbind, or one after a failed construction, lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.tvBirthday = null;
    target.tvSex = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvGuojia = null;
    target.tvMinzu = null;
    target.tvArea = null;
    target.etAddress = null;
    target.etLianxirenName = null;
    target.etLianxirenCard = null;
    target.cbDefault = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the fragment.
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298505.setOnClickListener(null);
    view2131298505 = null;
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131298270.setOnClickListener(null);
    view2131298270 = null;
    view2131298374.setOnClickListener(null);
    view2131298374 = null;
    view2131296413.setOnClickListener(null);
    view2131296413 = null;
  }
}
