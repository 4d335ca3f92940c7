/*
 * Binds the fields of an AllDepartmentUI screen to views found by id in its layout, using Butter
 * Knife helpers. It routes clicks on three of those views, the follow view, the cancel-follow view
 * and the clear icon, to the target's onViewClicked(View). It also keeps those three views so
 * unbind can detach their listeners. The one-argument constructor searches the window decor view.
 * unbind nulls every bound field and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class AllDepartmentUI_ViewBinding implements Unbinder {
  private AllDepartmentUI target;

  /**
   * Kept only so unbind can remove the click listener; the other two View fields below serve the
   * same purpose for their views.
   */
  private View guanzhuView;

  private View guanzhuQuxiaoView;

  private View imgClearView;

  @UiThread
  public AllDepartmentUI_ViewBinding(AllDepartmentUI target) {
    // Searches from the window decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllDepartmentUI_ViewBinding(final AllDepartmentUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted string only names the field in that error message.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.viewHospital = Utils.findRequiredViewAsType(source, R.id.view_hospital, "field 'viewHospital'", LinearLayout.class);
    target.viewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'viewSearch'", BLRelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJibie = Utils.findRequiredViewAsType(source, R.id.tv_jibie, "field 'tvJibie'", BLTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", BLTextView.class);
    // A view that is both a field and a click target is found untyped first, so the same reference
    // can be cast to the field, kept for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'viewGuanzhu' and method 'onViewClicked'");
    target.viewGuanzhu = Utils.castView(view, R.id.view_guanzhu, "field 'viewGuanzhu'", BLRelativeLayout.class);
    guanzhuView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the target must tell the three click targets apart by
        // the view or its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao' and method 'onViewClicked'");
    target.viewGuanzhuQuxiao = Utils.castView(view, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao'", BLTextView.class);
    guanzhuQuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextView.class);
    target.ivHospital = Utils.findRequiredViewAsType(source, R.id.iv_hospital, "field 'ivHospital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'img_clear' and method 'onViewClicked'");
    target.img_clear = Utils.castView(view, R.id.img_clear, "field 'img_clear'", ImageView.class);
    imgClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDepartmentUI target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLeft = null;
    target.rvRight = null;
    target.viewHospital = null;
    target.viewSearch = null;
    target.tvName = null;
    target.tvJibie = null;
    target.tvAddress = null;
    target.viewGuanzhu = null;
    target.viewGuanzhuQuxiao = null;
    target.etInput = null;
    target.ivHospital = null;
    target.img_clear = null;
    target.tvNoData = null;

    // Each listener is an anonymous class that holds the target, so removing it keeps the views
    // from holding on to the activity after unbinding.
    guanzhuView.setOnClickListener(null);
    guanzhuView = null;
    guanzhuQuxiaoView.setOnClickListener(null);
    guanzhuQuxiaoView = null;
    imgClearView.setOnClickListener(null);
    imgClearView = null;
  }
}
