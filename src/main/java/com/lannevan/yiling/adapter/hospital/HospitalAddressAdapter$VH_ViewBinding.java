/*
 * Wires the four TextView fields of HospitalAddressAdapter.VH to views in a row and releases them
 * again. The constructor looks up each view by id, casts it and stores it in the field. unbind
 * nulls the stored target and then every field. A second unbind call throws IllegalStateException
 * because the target is already null.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class HospitalAddressAdapter$VH_ViewBinding implements Unbinder {
  private HospitalAddressAdapter.VH target;

  @UiThread
  public HospitalAddressAdapter$VH_ViewBinding(HospitalAddressAdapter.VH target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a TextView; the quoted field
    // name goes into that error message.
    target.tv_userName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tv_userName'", TextView.class);
    target.tv_userPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tv_userPhone'", TextView.class);
    target.tv_isdDefault = Utils.findRequiredViewAsType(source, R.id.tv_isdDefault, "field 'tv_isdDefault'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalAddressAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail at the check above.
    this.target = null;

    target.tv_userName = null;
    target.tv_userPhone = null;
    target.tv_isdDefault = null;
    target.tv_address = null;
  }
}
