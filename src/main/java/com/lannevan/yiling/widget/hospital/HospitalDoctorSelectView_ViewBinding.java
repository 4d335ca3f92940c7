/*
 * Connects a HospitalDoctorSelectView to the views under a source view: the constructor looks up
 * twenty-three views by id into fields of the target and attaches click handlers to seven views,
 * four forwarding to onViewClicked and three to clickPaixu. The seven clickable views are also
 * held in this object's own fields, because unbind needs them again to detach their listeners.
 * unbind releases the target, nulls every view field the constructor filled and removes each
 * listener. It works once per binding, and both the constructor and unbind are marked for the UI
 * thread.
 */
package com.lannevan.yiling.widget.hospital;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class HospitalDoctorSelectView_ViewBinding implements Unbinder {
  /**
   * The bound view; a null value here is how unbind detects that it already ran.
   */
  private HospitalDoctorSelectView target;

  /**
   * This and the six View fields below each hold one clickable view, assigned once in the
   * constructor and used and nulled only in unbind.
   */
  private View view7f090399;

  private View view7f09039b;

  private View view7f090393;

  private View view7f090397;

  private View view7f0903c0;

  private View view7f0903ad;

  private View view7f090384;

  /**
   * Searches the target's own children, for a view that has inflated its layout into itself.
   */
  @UiThread
  public HospitalDoctorSelectView_ViewBinding(HospitalDoctorSelectView target) {
    this(target, target);
  }

  /**
   * Each lookup throws IllegalStateException, with the quoted field or method text in the message,
   * when the id is absent or the view is not of the requested class, so every id here must exist
   * in the layout being bound.
   */
  @UiThread
  public HospitalDoctorSelectView_ViewBinding(final HospitalDoctorSelectView target, View source) {
    this.target = target;

    View view;
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.ivPaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivPaixu'", ImageView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.ivDepartment = Utils.findRequiredViewAsType(source, R.id.iv_department, "field 'ivDepartment'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivPaixuWenzhen = Utils.findRequiredViewAsType(source, R.id.iv_paixu_wenzhen, "field 'ivPaixuWenzhen'", ImageView.class);
    target.ivPaixuHaoping = Utils.findRequiredViewAsType(source, R.id.iv_paixu_haoping, "field 'ivPaixuHaoping'", ImageView.class);
    target.ivPaixuFuwu = Utils.findRequiredViewAsType(source, R.id.iv_paixu_fuwu, "field 'ivPaixuFuwu'", ImageView.class);
    target.viewPaixu = Utils.findRequiredViewAsType(source, R.id.view_paixu, "field 'viewPaixu'", RelativeLayout.class);
    target.rvYiyuanLeft = Utils.findRequiredViewAsType(source, R.id.rv_yiyuan_left, "field 'rvYiyuanLeft'", RecyclerView.class);
    target.rvYiyuanRight = Utils.findRequiredViewAsType(source, R.id.rv_yiyuan_right, "field 'rvYiyuanRight'", RecyclerView.class);
    target.viewYiyuan = Utils.findRequiredViewAsType(source, R.id.view_yiyuan, "field 'viewYiyuan'", RelativeLayout.class);
    target.rvKeshiLeft = Utils.findRequiredViewAsType(source, R.id.rv_keshi_left, "field 'rvKeshiLeft'", RecyclerView.class);
    target.rvKeshiRight = Utils.findRequiredViewAsType(source, R.id.rv_keshi_right, "field 'rvKeshiRight'", RecyclerView.class);
    target.viewKeshi = Utils.findRequiredViewAsType(source, R.id.view_keshi, "field 'viewKeshi'", RelativeLayout.class);
    target.viewShaixuan = Utils.findRequiredViewAsType(source, R.id.view_shaixuan, "field 'viewShaixuan'", RelativeLayout.class);
    // This id is both a field and a click target, so it is found once untyped and cast for the
    // field; that same instance gets the listener and is kept in view7f0903c0.
    view = Utils.findRequiredView(source, R.id.view_select_department, "field 'viewSelectDepartment' and method 'onViewClicked'");
    target.viewSelectDepartment = Utils.castView(view, R.id.view_select_department, "field 'viewSelectDepartment'", RelativeLayout.class);
    view7f0903c0 = view;
    // Each anonymous listener captures the final target parameter. DebouncingOnClickListener drops
    // further clicks on any such listener until a re-enable it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no type check, so any View class is accepted.
    target.viewDividerDepartment = Utils.findRequiredView(source, R.id.view_divider_department, "field 'viewDividerDepartment'");
    target.rvZhicheng = Utils.findRequiredViewAsType(source, R.id.rv_zhicheng, "field 'rvZhicheng'", RecyclerView.class);
    target.rvLeixing = Utils.findRequiredViewAsType(source, R.id.rv_leixing, "field 'rvLeixing'", RecyclerView.class);
    // The next three views have no field on the target and, like view_select_department, all call
    // onViewClicked, which gets the clicked view to tell them apart.
    view = Utils.findRequiredView(source, R.id.view_select_paixu, "method 'onViewClicked'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_hospital, "method 'onViewClicked'");
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_select, "method 'onViewClicked'");
    view7f090397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three sort options share clickPaixu, likewise passing the clicked view.
    view = Utils.findRequiredView(source, R.id.view_paixu_wenzhen, "method 'clickPaixu'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPaixu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_paixu_haoping, "method 'clickPaixu'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPaixu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_paixu_fuwu, "method 'clickPaixu'");
    view7f090399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPaixu(p0);
      }
    });
  }

  /**
   * The local copy keeps the target reachable while its fields are nulled after this.target is
   * already cleared, so a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    HospitalDoctorSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the target with no references into the bound layout.
    target.tvPaixu = null;
    target.ivPaixu = null;
    target.tvHospital = null;
    target.ivHospital = null;
    target.tvDepartment = null;
    target.ivDepartment = null;
    target.tvSelect = null;
    target.ivSelect = null;
    target.ivPaixuWenzhen = null;
    target.ivPaixuHaoping = null;
    target.ivPaixuFuwu = null;
    target.viewPaixu = null;
    target.rvYiyuanLeft = null;
    target.rvYiyuanRight = null;
    target.viewYiyuan = null;
    target.rvKeshiLeft = null;
    target.rvKeshiRight = null;
    target.viewKeshi = null;
    target.viewShaixuan = null;
    target.viewSelectDepartment = null;
    target.viewDividerDepartment = null;
    target.rvZhicheng = null;
    target.rvLeixing = null;

    // Removing each listener breaks the reference it holds to the target, and each stored view is
    // then nulled so this object keeps none.
    view7f0903c0.setOnClickListener(null);
    view7f0903c0 = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f090397.setOnClickListener(null);
    view7f090397 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f090399.setOnClickListener(null);
    view7f090399 = null;
  }
}
