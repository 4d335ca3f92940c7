/*
 * Connects OrderConfirmUI to its inflated layout under ButterKnife's Unbinder contract. The
 * constructor looks up each required view by id and stores it in the matching field of the
 * activity. Ten of these views also get a debouncing click listener that forwards to the single
 * target.onViewClicked method, which must therefore tell the views apart by id. The binding keeps
 * its own references to those clickable views so that unbind can detach their listeners after the
 * activity's fields have been cleared. Binding needs the layout to be in place already, and unbind
 * may run only once.
 */
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.CommonTextView;
import com.lannevan.yiling.R;

public class OrderConfirmUI_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind call is detected.
   */
  private OrderConfirmUI target;

  /**
   * Private copies of the ten clickable views, which unbind needs to remove listeners after it has
   * nulled the activity fields that also hold them.
   */
  private View dzCtvView;
  private View yhjCtvView;
  private View fpCtvView;
  private View yeCtvView;
  private View jfCtvView;
  private View wxCtvView;
  private View zfbCtvView;
  private View ylCtvView;
  private View xzCtvView;
  private View paymentTvView;

  @UiThread
  public OrderConfirmUI_ViewBinding(OrderConfirmUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmUI_ViewBinding(final OrderConfirmUI target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.tLl = Utils.findRequiredViewAsType(source, R.id.t_ll, "field 'tLl'", LinearLayout.class);
    target.dzTv = Utils.findRequiredViewAsType(source, R.id.dz_tv, "field 'dzTv'", TextView.class);
    target.qqgLl = Utils.findRequiredViewAsType(source, R.id.qqg_ll, "field 'qqgLl'", LinearLayout.class);
    View view;
    // Clickable views are fetched untyped first so the same reference can be cast into the
    // activity field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.dz_ctv, "field 'dzCtv' and method 'onViewClicked'");
    target.dzCtv = Utils.castView(view, R.id.dz_ctv, "field 'dzCtv'", CommonTextView.class);
    dzCtvView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive in quick succession;
    // every clickable view here passes itself to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopRv = Utils.findRequiredViewAsType(source, R.id.shop_rv, "field 'shopRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.yhj_ctv, "field 'yhjCtv' and method 'onViewClicked'");
    target.yhjCtv = Utils.castView(view, R.id.yhj_ctv, "field 'yhjCtv'", CommonTextView.class);
    yhjCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hdSv = Utils.findRequiredViewAsType(source, R.id.hd_sv, "field 'hdSv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.fp_ctv, "field 'fpCtv' and method 'onViewClicked'");
    target.fpCtv = Utils.castView(view, R.id.fp_ctv, "field 'fpCtv'", CommonTextView.class);
    fpCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ye_ctv, "field 'yeCtv' and method 'onViewClicked'");
    target.yeCtv = Utils.castView(view, R.id.ye_ctv, "field 'yeCtv'", CommonTextView.class);
    yeCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jf_ctv, "field 'jfCtv' and method 'onViewClicked'");
    target.jfCtv = Utils.castView(view, R.id.jf_ctv, "field 'jfCtv'", CommonTextView.class);
    jfCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smEtv = Utils.findRequiredViewAsType(source, R.id.sm_etv, "field 'smEtv'", EditText.class);
    target.sfEtv = Utils.findRequiredViewAsType(source, R.id.sf_etv, "field 'sfEtv'", EditText.class);
    target.fsTv = Utils.findRequiredViewAsType(source, R.id.fs_tv, "field 'fsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wx_ctv, "field 'wxCtv' and method 'onViewClicked'");
    target.wxCtv = Utils.castView(view, R.id.wx_ctv, "field 'wxCtv'", CommonTextView.class);
    wxCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_ctv, "field 'zfbCtv' and method 'onViewClicked'");
    target.zfbCtv = Utils.castView(view, R.id.zfb_ctv, "field 'zfbCtv'", CommonTextView.class);
    zfbCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yl_ctv, "field 'ylCtv' and method 'onViewClicked'");
    target.ylCtv = Utils.castView(view, R.id.yl_ctv, "field 'ylCtv'", CommonTextView.class);
    ylCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xz_ctv, "field 'xzCtv' and method 'onViewClicked'");
    target.xzCtv = Utils.castView(view, R.id.xz_ctv, "field 'xzCtv'", CommonTextView.class);
    xzCtvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.paymentAmountTv = Utils.findRequiredViewAsType(source, R.id.payment_amount_tv, "field 'paymentAmountTv'", TextView.class);
    // The payment button is bound as a plain TextView, unlike the CommonTextView rows above, but
    // shares the same click handler.
    view = Utils.findRequiredView(source, R.id.payment_tv, "field 'paymentTv' and method 'onViewClicked'");
    target.paymentTv = Utils.castView(view, R.id.payment_tv, "field 'paymentTv'", TextView.class);
    paymentTvView = view;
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
    // Copies target into a local before clearing the field, so the rest of the method can still
    // null the activity's views while any later call sees null and throws.
    OrderConfirmUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tLl = null;
    target.dzTv = null;
    target.qqgLl = null;
    target.dzCtv = null;
    target.shopRv = null;
    target.yhjCtv = null;
    target.hdSv = null;
    target.fpCtv = null;
    target.yeCtv = null;
    target.jfCtv = null;
    target.smEtv = null;
    target.sfEtv = null;
    target.fsTv = null;
    target.wxCtv = null;
    target.zfbCtv = null;
    target.ylCtv = null;
    target.xzCtv = null;
    target.paymentAmountTv = null;
    target.paymentTv = null;

    // Listeners are removed through the saved view references because the activity fields were
    // just nulled; each anonymous listener holds the activity, so leaving them attached keeps it
    // reachable from the views.
    dzCtvView.setOnClickListener(null);
    dzCtvView = null;
    yhjCtvView.setOnClickListener(null);
    yhjCtvView = null;
    fpCtvView.setOnClickListener(null);
    fpCtvView = null;
    yeCtvView.setOnClickListener(null);
    yeCtvView = null;
    jfCtvView.setOnClickListener(null);
    jfCtvView = null;
    wxCtvView.setOnClickListener(null);
    wxCtvView = null;
    zfbCtvView.setOnClickListener(null);
    zfbCtvView = null;
    ylCtvView.setOnClickListener(null);
    ylCtvView = null;
    xzCtvView.setOnClickListener(null);
    xzCtvView = null;
    paymentTvView.setOnClickListener(null);
    paymentTvView = null;
  }
}
