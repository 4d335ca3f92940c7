/*
 * ButterKnife view binding for CartUI. It assigns the cart's list, bottom-bar and money views to
 * the activity's fields. Four views (tv_goto, btn_goPay, tv_clearCart and btn_deleteCart) send
 * their clicks to the single onclick(View) method through debouncing listeners. unbind nulls the
 * fields, detaches each listener, and works only once.
 */
package com.lannevan.yiling.ui.mall;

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

import com.lannevan.yiling.R;

public class CartUI_ViewBinding implements Unbinder {
  private CartUI target;

  /**
   * These four fields hold the clickable views so unbind can detach their listeners, including the
   * two that have no field in CartUI.
   */
  private View view2131298264;

  private View view2131296460;

  private View view2131298145;

  private View view2131296455;

  @UiThread
  public CartUI_ViewBinding(CartUI target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CartUI_ViewBinding(final CartUI target, View source) {
    this.target = target;

    View view;
    // tv_goto is bound both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_goto, "field 'tv_goto' and method 'onclick'");
    target.tv_goto = Utils.castView(view, R.id.tv_goto, "field 'tv_goto'", TextView.class);
    view2131298264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one onclick method receives whichever of the
        // four views was tapped.
        target.onclick(p0);
      }
    });
    // Plain field bindings without listeners; findRequiredViewAsType throws if an id is missing or
    // its view has a different type.
    target.ll_cart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'll_cart'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mrv_cart = Utils.findRequiredViewAsType(source, R.id.mrv_cart, "field 'mrv_cart'", RecyclerView.class);
    target.ll_bottom_normal = Utils.findRequiredViewAsType(source, R.id.ll_bottom_normal, "field 'll_bottom_normal'", LinearLayout.class);
    target.btn_allSelNomal = Utils.findRequiredViewAsType(source, R.id.btn_allSelNomal, "field 'btn_allSelNomal'", ImageView.class);
    target.ll_bottom_delete = Utils.findRequiredViewAsType(source, R.id.ll_bottom_delete, "field 'll_bottom_delete'", LinearLayout.class);
    target.btn_allSelDelete = Utils.findRequiredViewAsType(source, R.id.btn_allSelDelete, "field 'btn_allSelDelete'", ImageView.class);
    target.tv_totalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totalMoney, "field 'tv_totalMoney'", TextView.class);
    target.tv_delMoney = Utils.findRequiredViewAsType(source, R.id.tv_delMoney, "field 'tv_delMoney'", TextView.class);
    // btn_goPay, like tv_goto, is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.btn_goPay, "field 'btn_goPay' and method 'onclick'");
    target.btn_goPay = Utils.castView(view, R.id.btn_goPay, "field 'btn_goPay'", TextView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_clearCart is bound only for its click and is never stored on CartUI.
    view = Utils.findRequiredView(source, R.id.tv_clearCart, "method 'onclick'");
    view2131298145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_deleteCart is also bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_deleteCart, "method 'onclick'");
    view2131296455 = view;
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
    CartUI target = this.target;
    // Only one unbind is allowed; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_goto = null;
    target.ll_cart = null;
    target.ll_empty = null;
    target.mrv_cart = null;
    target.ll_bottom_normal = null;
    target.btn_allSelNomal = null;
    target.ll_bottom_delete = null;
    target.btn_allSelDelete = null;
    target.tv_totalMoney = null;
    target.tv_delMoney = null;
    target.btn_goPay = null;

    // Each anonymous listener holds the activity, so removing it drops that reference along with
    // the view's field.
    view2131298264.setOnClickListener(null);
    view2131298264 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    view2131298145.setOnClickListener(null);
    view2131298145 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
