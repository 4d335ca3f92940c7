/*
 * Links MDT2DetailUI to its four views and three click targets through ButterKnife, and undoes
 * that in unbind. The constructor finds each view under the given root and keeps the clickable
 * ones so unbind can remove their listeners. unbind may run only once for each binding.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.right;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MDT2DetailUI_ViewBinding implements Unbinder {
  private MDT2DetailUI target;

  private View viewGoumai;
  private View viewZixun;
  private View viewCustomServer;

  @UiThread
  public MDT2DetailUI_ViewBinding(MDT2DetailUI target) {
    // With no root given, the lookups start at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDT2DetailUI_ViewBinding(final MDT2DetailUI target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field if the id is not in the
    // layout or the view has another type.
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.rvFeiyong = Utils.findRequiredViewAsType(source, R.id.rv_feiyong, "field 'rvFeiyong'", RecyclerView.class);
    target.img_hospital = Utils.findRequiredViewAsType(source, R.id.img_hospital, "field 'img_hospital'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_goumai, "method 'onViewClicked'");
    viewGoumai = view;
    // The debouncing listener ignores taps that come in quick succession and passes the rest to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_zixun, "method 'onViewClicked'");
    viewZixun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onViewClicked'");
    viewCustomServer = view;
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
    MDT2DetailUI target = this.target;
    // A second call to unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared so it no longer holds these views.
    target.rvDoctor = null;
    target.rvFeiyong = null;
    target.img_hospital = null;
    target.smartRefresh = null;

    // Each listener is removed before the stored view is released.
    viewGoumai.setOnClickListener(null);
    viewGoumai = null;
    viewZixun.setOnClickListener(null);
    viewZixun = null;
    viewCustomServer.setOnClickListener(null);
    viewCustomServer = null;
  }
}
