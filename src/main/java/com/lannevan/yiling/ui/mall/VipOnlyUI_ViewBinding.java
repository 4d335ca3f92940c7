/*
 * Looks up the views of a VipOnlyUI screen by resource id, stores them in the activity's fields,
 * and routes clicks on three of them (back, img and rt) to the activity's onViewClicked. The
 * constructor finds each required view in the source tree and casts it to the field's type. The
 * three clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind clears target first and then nulls every field, so only the first call succeeds and any
 * later call throws IllegalStateException.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.TagTextView1;

public class VipOnlyUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; null means the bindings are already
   * cleared.
   */
  private VipOnlyUI target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View backView;

  private View imgView;

  private View rtView;

  @UiThread
  public VipOnlyUI_ViewBinding(VipOnlyUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOnlyUI_ViewBinding(final VipOnlyUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on only fill fields and get no listener.
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView1.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.btnAddCart = Utils.findRequiredViewAsType(source, R.id.btn_addCart, "field 'btnAddCart'", ImageView.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
    // titleBg is bound as a plain View with no cast, so the layout may use any view type for this
    // id.
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.lt = Utils.findRequiredViewAsType(source, R.id.lt, "field 'lt'", LinearLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ltCountry = Utils.findRequiredViewAsType(source, R.id.lt_country, "field 'ltCountry'", LinearLayout.class);
    target.tvSalecount = Utils.findRequiredViewAsType(source, R.id.tv_salecount, "field 'tvSalecount'", TextView.class);
    // rt gets a click handler but no field on the target, so rtView is the only reference to it
    // that unbind can use.
    view = Utils.findRequiredView(source, R.id.rt, "method 'onViewClicked'");
    rtView = view;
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
    VipOnlyUI target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.img = null;
    target.rlv = null;
    target.smartRefresh = null;
    target.relativeLayout = null;
    target.title = null;
    target.content = null;
    target.vipPrice = null;
    target.price = null;
    target.btnAddCart = null;
    target.llScroll = null;
    target.titleBg = null;
    target.lt = null;
    target.imgFlag = null;
    target.tvCountry = null;
    target.tvBuy = null;
    target.ltCountry = null;
    target.tvSalecount = null;

    // Removing the listeners drops the anonymous classes that still point at the old target
    // through the captured final parameter.
    backView.setOnClickListener(null);
    backView = null;
    imgView.setOnClickListener(null);
    imgView = null;
    rtView.setOnClickListener(null);
    rtView = null;
  }
}
