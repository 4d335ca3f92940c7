/*
 * Connects the ten TextView fields of a ReturnDetailCompleteUI to views by id, using the
 * activity's decor view as the search root when no view is given, and sets them to null again in
 * unbind.
 */
package com.lannevan.yiling.ui.hospital.mine.returnvisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ReturnDetailCompleteUI_ViewBinding implements Unbinder {
  private ReturnDetailCompleteUI target;

  @UiThread
  public ReturnDetailCompleteUI_ViewBinding(ReturnDetailCompleteUI target) {
    // Passes the window's decor view so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnDetailCompleteUI_ViewBinding(ReturnDetailCompleteUI target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not a TextView, so the
    // layout must contain all ten ids.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
    target.tvTaidu = Utils.findRequiredViewAsType(source, R.id.tv_taidu, "field 'tvTaidu'", TextView.class);
    target.tvZhuanye = Utils.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
    target.tvHaozhuan = Utils.findRequiredViewAsType(source, R.id.tv_haozhuan, "field 'tvHaozhuan'", TextView.class);
    target.tvXianzhuang = Utils.findRequiredViewAsType(source, R.id.tv_xianzhuang, "field 'tvXianzhuang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnDetailCompleteUI target = this.target;
    // Rejects a second unbind: target is cleared before the fields, so a repeat call hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer holds these views after unbind.
    target.tvType = null;
    target.tvNo = null;
    target.tvDate = null;
    target.tvDoctorName = null;
    target.tvHospital = null;
    target.tvDept = null;
    target.tvTaidu = null;
    target.tvZhuanye = null;
    target.tvHaozhuan = null;
    target.tvXianzhuang = null;
  }
}
