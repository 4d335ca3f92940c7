/*
 * Connects GuahaoHospitalSelectView to its layout for ButterKnife. The constructor looks up every
 * required view by id and stores it in the target's fields. It also puts debounced click listeners
 * on the three header views, and each of them forwards to the target's onViewClicked. unbind
 * undoes this by nulling the fields and detaching the listeners. It may run only once, because a
 * second call finds target cleared and throws.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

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

public class GuahaoHospitalSelectView_ViewBinding implements Unbinder {
  private GuahaoHospitalSelectView target;

  /**
   * These header views are kept so that unbind can detach their click listeners later.
   */
  private View view2131298808;

  private View view2131298812;

  private View view2131298810;

  @UiThread
  public GuahaoHospitalSelectView_ViewBinding(GuahaoHospitalSelectView target) {
    // Uses the target itself as the root for lookups. This works because the target inflates its
    // layout into itself and binds only after inflating.
    this(target, target);
  }

  @UiThread
  public GuahaoHospitalSelectView_ViewBinding(final GuahaoHospitalSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field or method in that error message.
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
    target.rv_paixu = Utils.findRequiredViewAsType(source, R.id.rv_paixu, "field 'rv_paixu'", RecyclerView.class);
    target.rv_leixing = Utils.findRequiredViewAsType(source, R.id.rv_leixing, "field 'rv_leixing'", RecyclerView.class);
    target.rv_leixing_2 = Utils.findRequiredViewAsType(source, R.id.rv_leixing_2, "field 'rv_leixing_2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_select_diqu, "method 'onViewClicked'");
    view2131298808 = view;
    // DebouncingOnClickListener suppresses a rapid repeat tap before doClick runs, so a double tap
    // on a header does not open and then close its panel at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_type, "method 'onViewClicked'");
    view2131298812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_select_paixu, "method 'onViewClicked'");
    view2131298810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuahaoHospitalSelectView target = this.target;
    // target is cleared on the first call, so a second unbind fails here instead of nulling fields
    // again.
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
    target.rv_paixu = null;
    target.rv_leixing = null;
    target.rv_leixing_2 = null;

    // Detaching the listeners means the header views no longer reference the target through these
    // anonymous classes.
    view2131298808.setOnClickListener(null);
    view2131298808 = null;
    view2131298812.setOnClickListener(null);
    view2131298812 = null;
    view2131298810.setOnClickListener(null);
    view2131298810 = null;
  }
}
