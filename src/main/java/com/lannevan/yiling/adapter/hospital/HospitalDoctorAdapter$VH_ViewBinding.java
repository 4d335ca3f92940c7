/*
 * Wires the twelve view fields of HospitalDoctorAdapter.VH to views in a row and releases them
 * again. Each lookup casts to the field's declared type, including the library views
 * BLRelativeLayout, BLTextView and FlowLayout and the project's StarBarUtil. unbind works only
 * once: it takes the target, nulls the stored reference, then nulls every field. Any later call
 * throws IllegalStateException.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.StarBarUtil;
import com.zhy.view.flowlayout.FlowLayout;

public class HospitalDoctorAdapter$VH_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private HospitalDoctorAdapter.VH target;

  @UiThread
  public HospitalDoctorAdapter$VH_ViewBinding(HospitalDoctorAdapter.VH target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the error names the field by the quoted string.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_zhicheng, "field 'tvZhicheng'", TextView.class);
    target.viewGuanzhu = Utils.findRequiredViewAsType(source, R.id.view_guanzhu, "field 'viewGuanzhu'", BLRelativeLayout.class);
    target.viewGuanzhuQuxiao = Utils.findRequiredViewAsType(source, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao'", BLTextView.class);
    target.tvShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shuoming, "field 'tvShuoming'", TextView.class);
    target.flLabel = Utils.findRequiredViewAsType(source, R.id.fl_label, "field 'flLabel'", FlowLayout.class);
    target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
    target.tvVisitNum = Utils.findRequiredViewAsType(source, R.id.tv_visit_num, "field 'tvVisitNum'", TextView.class);
    target.star = Utils.findRequiredViewAsType(source, R.id.star, "field 'star'", StarBarUtil.class);
    target.viewBottom = Utils.findRequiredViewAsType(source, R.id.view_bottom, "field 'viewBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalDoctorAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat call fails at the check above.
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views reachable after
    // unbinding.
    target.ivAvatar = null;
    target.tvName = null;
    target.tvZhicheng = null;
    target.viewGuanzhu = null;
    target.viewGuanzhuQuxiao = null;
    target.tvShuoming = null;
    target.flLabel = null;
    target.ivHospital = null;
    target.tvHospitalName = null;
    target.tvVisitNum = null;
    target.star = null;
    target.viewBottom = null;
  }
}
