/*
 * Fills NewGoodUI's @BindView fields with views found by id under a root view, and routes clicks
 * on back, img, rt and iv_share to onViewClicked. The four clickable views are kept in fields so
 * unbind can detach their listeners. unbind also nulls every bound field and the target, so each
 * binding can be cleared only once.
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

public class NewGoodUI_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks a cleared binding.
   */
  private NewGoodUI target;

  /**
   * First of the four clickable views held until unbind removes their listeners.
   */
  private View view2131296366;

  private View view2131297812;

  private View view2131296963;

  private View view2131297147;

  @UiThread
  public NewGoodUI_ViewBinding(NewGoodUI target) {
    // Uses the activity window's decor view as the root, so any id in the activity layout can be
    // found; the layout must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewGoodUI_ViewBinding(final NewGoodUI target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing, and the description
    // string becomes part of that message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    // castView fails with a similar message if the found view is not an ImageView.
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view2131296366 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has
    // handled the previous one, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TagTextView1.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.vip_price, "field 'vipPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.btnAddCart = Utils.findRequiredViewAsType(source, R.id.btn_addCart, "field 'btnAddCart'", ImageView.class);
    target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
    // Bound as a plain View, so no cast is needed.
    target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
    target.lt = Utils.findRequiredViewAsType(source, R.id.lt, "field 'lt'", LinearLayout.class);
    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.ltCountry = Utils.findRequiredViewAsType(source, R.id.lt_country, "field 'ltCountry'", LinearLayout.class);
    target.tvSalecount = Utils.findRequiredViewAsType(source, R.id.tv_salecount, "field 'tvSalecount'", TextView.class);
    // rt has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.rt, "method 'onViewClicked'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClicked'");
    view2131297147 = view;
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
    NewGoodUI target = this.target;
    // A second unbind fails here instead of clearing an already cleared binding.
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

    // Removing the listeners drops their reference to the activity, so views that outlive it do
    // not keep it in memory.
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297147.setOnClickListener(null);
    view2131297147 = null;
  }
}
