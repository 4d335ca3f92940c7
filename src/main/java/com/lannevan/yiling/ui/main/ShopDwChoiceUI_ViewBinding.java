/*
 * Wires ShopDwChoiceUI to its layout: the constructor looks up each bound view by id, assigns it
 * to the activity's field, and routes clicks on btn_shaixuan, tv_areaChoice and btn_search to
 * onViewClicked. unbind undoes this by nulling the fields and removing the three listeners, and it
 * may run only once.
 */
package com.lannevan.yiling.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.lannevan.yiling.R;

public class ShopDwChoiceUI_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its null state to detect a second call.
   */
  private ShopDwChoiceUI target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View btnShaixuanView;
  private View tvAreaChoiceView;
  private View btnSearchView;

  @UiThread
  public ShopDwChoiceUI_ViewBinding(ShopDwChoiceUI target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDwChoiceUI_ViewBinding(final ShopDwChoiceUI target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing from the
    // layout or has another view type.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.mrv_centerShop = Utils.findRequiredViewAsType(source, R.id.mrv_centerShop, "field 'mrv_centerShop'", RecyclerView.class);
    target.et_shopName = Utils.findRequiredViewAsType(source, R.id.et_shopName, "field 'et_shopName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_shaixuan, "field 'btn_shaixuan' and method 'onViewClicked'");
    target.btn_shaixuan = Utils.castView(view, R.id.btn_shaixuan, "field 'btn_shaixuan'", LinearLayout.class);
    btnShaixuanView = view;
    // Clicks go through DebouncingOnClickListener, which drops rapid repeat clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_zhanshi = Utils.findRequiredViewAsType(source, R.id.ll_zhanshi, "field 'll_zhanshi'", LinearLayout.class);
    target.ll_shaixuan = Utils.findRequiredViewAsType(source, R.id.ll_shaixuan, "field 'll_shaixuan'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_areaChoice, "field 'tv_areaChoice' and method 'onViewClicked'");
    target.tv_areaChoice = Utils.castView(view, R.id.tv_areaChoice, "field 'tv_areaChoice'", TextView.class);
    tvAreaChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", TextView.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDwChoiceUI target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.mrv_centerShop = null;
    target.et_shopName = null;
    target.btn_shaixuan = null;
    target.ll_zhanshi = null;
    target.ll_shaixuan = null;
    target.tv_areaChoice = null;
    target.et_phone = null;
    target.btn_search = null;

    // Listeners are removed from the saved views so they no longer reach back into the activity.
    btnShaixuanView.setOnClickListener(null);
    btnShaixuanView = null;
    tvAreaChoiceView.setOnClickListener(null);
    tvAreaChoiceView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
