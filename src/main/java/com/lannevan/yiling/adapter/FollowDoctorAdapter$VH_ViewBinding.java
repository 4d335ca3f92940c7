/*
 * Connects FollowDoctorAdapter.VH to the views of one inflated list row, and later releases them.
 * ButterKnife.bind in the VH constructor finds this class by name and calls its constructor. The
 * constructor looks up each view by id in the row and stores it in the matching holder field.
 * unbind reverses that by nulling the same fields, and it may run only once per binding.
 */
package com.lannevan.yiling.adapter;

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

public class FollowDoctorAdapter$VH_ViewBinding implements Unbinder {
  private FollowDoctorAdapter.VH target;

  @UiThread
  public FollowDoctorAdapter$VH_ViewBinding(FollowDoctorAdapter.VH target, View source) {
    // The target is kept so unbind can reach the same holder; it is the only state and also serves
    // as the already-unbound flag.
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field if the id is missing
    // from the row or the view has another type, so the layout and the holder fields must stay in
    // step.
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
    FollowDoctorAdapter.VH target = this.target;
    // A second unbind call ends here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
