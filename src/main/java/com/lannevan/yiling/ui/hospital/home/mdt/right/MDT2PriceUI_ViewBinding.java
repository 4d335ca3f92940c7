/*
 * Links MDT2PriceUI to its two lists, header image and refresh layout, and routes three button
 * taps to onViewClicked through ButterKnife. The constructor keeps the clickable views so unbind
 * can remove their listeners, and unbind clears both the activity's fields and its own references.
 * A binding can be unbound only once.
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

public class MDT2PriceUI_ViewBinding implements Unbinder {
  private MDT2PriceUI target;

  private View viewGoumai;
  private View viewZixun;
  private View viewCustomServer;

  @UiThread
  public MDT2PriceUI_ViewBinding(MDT2PriceUI target) {
    // This constructor searches from the window's decor view, so the layout must be set before it
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDT2PriceUI_ViewBinding(final MDT2PriceUI target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout or the view has the wrong type, the lookup throws an
    // exception that names the field.
    target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
    target.rvFeiyong = Utils.findRequiredViewAsType(source, R.id.rv_feiyong, "field 'rvFeiyong'", RecyclerView.class);
    target.img_hospital = Utils.findRequiredViewAsType(source, R.id.img_hospital, "field 'img_hospital'", ImageView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_goumai, "method 'onViewClicked'");
    viewGoumai = view;
    // The debouncing listener ignores rapid repeated taps and forwards the rest to onViewClicked.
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
    MDT2PriceUI target = this.target;
    // target becomes null on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are set to null so it no longer refers to the views.
    target.rvDoctor = null;
    target.rvFeiyong = null;
    target.img_hospital = null;
    target.smartRefresh = null;

    // Listeners are detached before each stored view reference is dropped.
    viewGoumai.setOnClickListener(null);
    viewGoumai = null;
    viewZixun.setOnClickListener(null);
    viewZixun = null;
    viewCustomServer.setOnClickListener(null);
    viewCustomServer = null;
  }
}
