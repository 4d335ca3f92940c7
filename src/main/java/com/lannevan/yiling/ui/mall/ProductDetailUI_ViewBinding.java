// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ProductDetailUI's fields to the views in its layout and routes five clickable views to
 * its single onclick(View) handler; unbind nulls the fields and detaches every listener.
 */
public class ProductDetailUI_ViewBinding implements Unbinder {
  private ProductDetailUI target;

  /**
   * One field per clickable view keeps it reachable for unbind, even where the activity has no
   * field for it, as with btn_service, btn_guc and btn_collect.
   */
  private View view2131299864;

  private View view2131299865;

  private View view2131299866;

  private View view2131299867;

  private View view2131299868;

  @UiThread
  public ProductDetailUI_ViewBinding(ProductDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailUI_ViewBinding(final ProductDetailUI target, View source) {
    this.target = target;

    View view;
    // The view must be an MWebViewUtil instance, not just any WebView, or binding throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.mWebView, "field 'mWebView'", MWebViewUtil.class);
    target.sc_iv = Utils.findRequiredViewAsType(source, R.id.sc_iv, "field 'sc_iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_goodCart, "field 'btn_goodCart' and method 'onclick'");
    target.btn_goodCart = Utils.castView(view, R.id.btn_goodCart, "field 'btn_goodCart'", TextView.class);
    view2131299864 = view;
    // The clicked view is passed on, so onclick tells the five buttons apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goodBuy, "field 'btn_goodBuy' and method 'onclick'");
    target.btn_goodBuy = Utils.castView(view, R.id.btn_goodBuy, "field 'btn_goodBuy'", TextView.class);
    view2131299865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_back and gwc_num_tv get fields only; no listener is attached to them here.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", LinearLayout.class);
    target.gwc_num_tv = Utils.findRequiredViewAsType(source, R.id.gwc_num_tv, "field 'gwc_num_tv'", TextView.class);
    // A view bound only for a method is looked up without a typed cast, because the handler just
    // needs a View.
    view = Utils.findRequiredView(source, R.id.btn_service, "method 'onclick'");
    view2131299866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_guc, "method 'onclick'");
    view2131299867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onclick'");
    view2131299868 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailUI target = this.target;
    // Clearing target before anything else makes a repeated unbind throw rather than touch fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.sc_iv = null;
    target.btn_goodCart = null;
    target.btn_goodBuy = null;
    target.btn_back = null;
    target.gwc_num_tv = null;

    // The constructor sets all five views or throws, so unbind detaches each listener without null
    // checks before dropping the reference.
    view2131299864.setOnClickListener(null);
    view2131299864 = null;
    view2131299865.setOnClickListener(null);
    view2131299865 = null;
    view2131299866.setOnClickListener(null);
    view2131299866 = null;
    view2131299867.setOnClickListener(null);
    view2131299867 = null;
    view2131299868.setOnClickListener(null);
    view2131299868 = null;
  }
}
