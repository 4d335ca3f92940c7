/*
 * Connects the edit screen's annotated fields to views found under a root view, and Butter Knife's
 * lookup fails if a required id is missing or has the wrong type. It also wires the delete button
 * to toDelete through a debounced click listener. unbind clears every field and that listener, and
 * it can run only once.
 */
package com.lannevan.yiling.ui.hospital.mine.address;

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

public class HospitalAddressEditUI_ViewBinding implements Unbinder {
  private HospitalAddressEditUI target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View btnDeleteView;

  @UiThread
  public HospitalAddressEditUI_ViewBinding(HospitalAddressEditUI target) {
    // Uses the activity's decor view as the root, so the window's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HospitalAddressEditUI_ViewBinding(final HospitalAddressEditUI target, View source) {
    this.target = target;

    View view;
    target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", BLCheckBox.class);
    // Found once and used for both the field and the click handler; the description names both so
    // an error message covers each use.
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'toDelete'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    btnDeleteView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so rapid taps do not
    // send several delete requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalAddressEditUI target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoto = null;
    target.etName = null;
    target.etPhone = null;
    target.tvArea = null;
    target.etAddress = null;
    target.cbDefault = null;
    target.btnDelete = null;

    // Detaches the listener so the view no longer calls into the released screen.
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
