/*
 * Connects a HospitalHospitalSelectView to the views under a source view: the constructor finds
 * twelve views by id into the target's fields and makes the three header containers send clicks to
 * onViewClicked. The three clickable views are also held here, so unbind can remove their
 * listeners after releasing the target and nulling each bound field. unbind works once per
 * binding.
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

public class HospitalHospitalSelectView_ViewBinding implements Unbinder {
  private HospitalHospitalSelectView target;

  /**
   * Each of these three fields is set once in the constructor and read only by unbind to detach
   * its listener.
   */
  private View view7f090380;

  private View view7f090395;

  private View view7f09039b;

  /**
   * HospitalHospitalSelectView.init binds with the view itself as source, which is the pairing
   * this constructor makes.
   */
  @UiThread
  public HospitalHospitalSelectView_ViewBinding(HospitalHospitalSelectView target) {
    this(target, target);
  }

  /**
   * A missing id or a view of the wrong class throws IllegalStateException naming the quoted field
   * or method, so each id must exist in the layout being bound.
   */
  @UiThread
  public HospitalHospitalSelectView_ViewBinding(final HospitalHospitalSelectView target,
      View source) {
    this.target = target;

    View view;
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    target.ivDiqu = Utils.findRequiredViewAsType(source, R.id.iv_diqu, "field 'ivDiqu'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_paixu, "field 'tvPaixu'", TextView.class);
    target.ivPaixu = Utils.findRequiredViewAsType(source, R.id.iv_paixu, "field 'ivPaixu'", ImageView.class);
    target.viewDiqu = Utils.findRequiredViewAsType(source, R.id.view_diqu, "field 'viewDiqu'", RelativeLayout.class);
    target.viewLeixing = Utils.findRequiredViewAsType(source, R.id.view_leixing, "field 'viewLeixing'", RelativeLayout.class);
    target.viewPaixu = Utils.findRequiredViewAsType(source, R.id.view_paixu, "field 'viewPaixu'", RelativeLayout.class);
    target.rv_diqu = Utils.findRequiredViewAsType(source, R.id.rv_diqu, "field 'rv_diqu'", RecyclerView.class);
    target.rv_leixing = Utils.findRequiredViewAsType(source, R.id.rv_leixing, "field 'rv_leixing'", RecyclerView.class);
    target.rv_paixu = Utils.findRequiredViewAsType(source, R.id.rv_paixu, "field 'rv_paixu'", RecyclerView.class);
    // Each listener captures target and passes on the clicked view, whose id onViewClicked
    // switches on to choose a panel.
    view = Utils.findRequiredView(source, R.id.view_select_diqu, "method 'onViewClicked'");
    view7f090380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_type, "method 'onViewClicked'");
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_paixu, "method 'onViewClicked'");
    view7f09039b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so a second call throws; the fields are then nulled
   * through the local copy.
   */
  @Override
  @CallSuper
  public void unbind() {
    HospitalHospitalSelectView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiqu = null;
    target.ivDiqu = null;
    target.tvType = null;
    target.ivType = null;
    target.tvPaixu = null;
    target.ivPaixu = null;
    target.viewDiqu = null;
    target.viewLeixing = null;
    target.viewPaixu = null;
    target.rv_diqu = null;
    target.rv_leixing = null;
    target.rv_paixu = null;

    // Clearing each listener drops its captured reference to target, so the header views no longer
    // keep the target reachable.
    view7f090380.setOnClickListener(null);
    view7f090380 = null;
    view7f090395.setOnClickListener(null);
    view7f090395 = null;
    view7f09039b.setOnClickListener(null);
    view7f09039b = null;
  }
}
