// Generated code from Butter Knife. Do not modify!
package com.lannevan.yiling.ui.mine.winning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.allen.library.CommonTextView;
import com.lannevan.yiling.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds WinningOrderUI's refresh layout, status, address, logistics and goods views to its fields,
 * and sends clicks from seven views to onclick(View) through debounced listeners; unbind() undoes
 * both and can run once.
 */
public class WinningOrderUI_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and a second call then throws.
   */
  private WinningOrderUI target;

  /**
   * Each of the seven private view fields keeps one click source so unbind can remove its
   * listener; iv_back and tv_lxkf_btn have no target field, so these fields are their only
   * references.
   */
  private View view2131299998;

  private View view2131299999;

  private View view2131300000;

  private View view2131300001;

  private View view2131299719;

  private View view2131298912;

  private View view2131299720;

  @UiThread
  public WinningOrderUI_ViewBinding(WinningOrderUI target) {
    // Uses the window's decor view as root, so every required id must exist in the activity's
    // layout when this constructor runs, or an IllegalStateException is thrown.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningOrderUI_ViewBinding(final WinningOrderUI target, View source) {
    this.target = target;

    View view;
    // mSmartRefresh must be a SmartRefreshLayout; findRequiredViewAsType throws naming the field
    // if the id holds another type.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    // tv_orderCkwl is fetched once, and the same instance is cast for the field and given the
    // listener, so the field and the click source cannot differ.
    view = Utils.findRequiredView(source, R.id.tv_orderCkwl, "field 'tv_orderCkwl' and method 'onclick'");
    target.tv_orderCkwl = Utils.castView(view, R.id.tv_orderCkwl, "field 'tv_orderCkwl'", TextView.class);
    view2131299998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderQrqs, "field 'tv_orderQrqs' and method 'onclick'");
    target.tv_orderQrqs = Utils.castView(view, R.id.tv_orderQrqs, "field 'tv_orderQrqs'", TextView.class);
    view2131299999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // ll_addressNo must be a CommonTextView, while ll_addressHave must be a LinearLayout; a view
    // of another type at either id makes castView throw.
    view = Utils.findRequiredView(source, R.id.ll_addressNo, "field 'll_addressNo' and method 'onclick'");
    target.ll_addressNo = Utils.castView(view, R.id.ll_addressNo, "field 'll_addressNo'", CommonTextView.class);
    view2131300000 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addressHave, "field 'll_addressHave' and method 'onclick'");
    target.ll_addressHave = Utils.castView(view, R.id.ll_addressHave, "field 'll_addressHave'", LinearLayout.class);
    view2131300001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Contact and address texts are fields only and take no clicks.
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    target.tv_recaddress = Utils.findRequiredViewAsType(source, R.id.tv_recaddress, "field 'tv_recaddress'", TextView.class);
    // lin_logistics is clickable as a whole row, alongside tv_orderCkwl; both reach the same
    // onclick.
    view = Utils.findRequiredView(source, R.id.lin_logistics, "field 'lin_logistics' and method 'onclick'");
    target.lin_logistics = Utils.castView(view, R.id.lin_logistics, "field 'lin_logistics'", LinearLayout.class);
    view2131299719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The logistics code, creation time, remark, code and goods views are bound without listeners.
    target.tv_logisticscode = Utils.findRequiredViewAsType(source, R.id.tv_logisticscode, "field 'tv_logisticscode'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.iv_goods_ico = Utils.findRequiredViewAsType(source, R.id.iv_goods_ico, "field 'iv_goods_ico'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_goods_count = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tv_goods_count'", TextView.class);
    // iv_back and tv_lxkf_btn are click sources only, so the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view2131298912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lxkf_btn, "method 'onclick'");
    view2131299720 = view;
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
    WinningOrderUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above instead of running on
    // nulled fields.
    this.target = null;

    // All seventeen view fields set in the constructor are nulled, so the activity no longer
    // references its views after unbinding.
    target.mSmartRefresh = null;
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_orderCkwl = null;
    target.tv_orderQrqs = null;
    target.ll_addressNo = null;
    target.ll_addressHave = null;
    target.tv_contact = null;
    target.tv_recaddress = null;
    target.lin_logistics = null;
    target.tv_logisticscode = null;
    target.tv_createtime = null;
    target.tv_remark = null;
    target.tv_code = null;
    target.iv_goods_ico = null;
    target.tv_goods_name = null;
    target.tv_goods_count = null;

    // Each of the seven click sources loses its listener; a click source added to the constructor
    // needs a matching pair here, or its listener stays attached.
    view2131299998.setOnClickListener(null);
    view2131299998 = null;
    view2131299999.setOnClickListener(null);
    view2131299999 = null;
    view2131300000.setOnClickListener(null);
    view2131300000 = null;
    view2131300001.setOnClickListener(null);
    view2131300001 = null;
    view2131299719.setOnClickListener(null);
    view2131299719 = null;
    view2131298912.setOnClickListener(null);
    view2131298912 = null;
    view2131299720.setOnClickListener(null);
    view2131299720 = null;
  }
}
