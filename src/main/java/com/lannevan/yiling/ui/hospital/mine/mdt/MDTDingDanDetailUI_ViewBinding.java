/*
 * Finds the order detail screen's views inside a source view and stores them in the target's
 * fields. Five buttons route their clicks to target.onViewClicked. The lookups all happen in the
 * constructor, and construction fails if a required view is missing or has the wrong class. The
 * five clickable views are also kept in this object, so unbind can later clear the target's fields
 * and detach those listeners. unbind may run only once per instance.
 */
package com.lannevan.yiling.ui.hospital.mine.mdt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

/**
 * mdt订单详情
 */
public class MDTDingDanDetailUI_ViewBinding implements Unbinder {
  /**
   * Holds the screen until unbind. Once it is null, the bindings count as cleared, and that is
   * what makes a second unbind throw.
   */
  private MDTDingDanDetailUI target;

  /**
   * Keeps the bt_pay_now view so unbind can remove its click listener; the next four fields do the
   * same for bt_pingjia, bt_cancel, bt_cancel_yizhifu and bt_wait_mdt.
   */
  private View view2131298204;

  private View view2131298194;

  private View view2131298164;

  private View view2131298111;

  private View view2131298179;

  /**
   * Searches from the activity window's decor view, so the activity's layout must already be set
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public MDTDingDanDetailUI_ViewBinding(MDTDingDanDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MDTDingDanDetailUI_ViewBinding(final MDTDingDanDetailUI target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because each one needs a field assignment,
    // a stored copy for unbind and a listener.
    View view;
    target.viewTopNeedpay = Utils.findRequiredViewAsType(source, R.id.view_top_needpay, "field 'viewTopNeedpay'", ConstraintLayout.class);
    target.viewTopNeedcomplete = Utils.findRequiredViewAsType(source, R.id.view_top_needcomplete, "field 'viewTopNeedcomplete'", ConstraintLayout.class);
    target.viewTypeCancel = Utils.findRequiredViewAsType(source, R.id.view_type_cancel, "field 'viewTypeCancel'", LinearLayout.class);
    target.viewCancel = Utils.findRequiredViewAsType(source, R.id.view_cancel, "field 'viewCancel'", ConstraintLayout.class);
    target.viewTopComplete = Utils.findRequiredViewAsType(source, R.id.view_top_complete, "field 'viewTopComplete'", ConstraintLayout.class);
    target.viewTypeCancelYituikuan = Utils.findRequiredViewAsType(source, R.id.view_type_cancel_yituikuan, "field 'viewTypeCancelYituikuan'", LinearLayout.class);
    target.viewCancelYituikuan = Utils.findRequiredViewAsType(source, R.id.view_cancel_yituikuan, "field 'viewCancelYituikuan'", ConstraintLayout.class);
    // The description names both the field and the method because this view fills btPayNow and
    // also gets a click listener.
    view = Utils.findRequiredView(source, R.id.bt_pay_now, "field 'btPayNow' and method 'onViewClicked'");
    target.btPayNow = Utils.castView(view, R.id.bt_pay_now, "field 'btPayNow'", BLButton.class);
    view2131298204 = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five buttons share onViewClicked and pass the clicked view, so the activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pingjia, "field 'btPingjia' and method 'onViewClicked'");
    target.btPingjia = Utils.castView(view, R.id.bt_pingjia, "field 'btPingjia'", BLTextView.class);
    view2131298194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLTextView.class);
    view2131298164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to lin_finsh the views are only assigned to fields; none of them gets a listener.
    target.viewBottomYizhifu = Utils.findRequiredViewAsType(source, R.id.view_bottom_yizhifu, "field 'viewBottomYizhifu'", LinearLayout.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_jz_time = Utils.findRequiredViewAsType(source, R.id.tv_jz_time, "field 'tv_jz_time'", TextView.class);
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_finsh_time = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time, "field 'tv_finsh_time'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_illness_des = Utils.findRequiredViewAsType(source, R.id.tv_illness_des, "field 'tv_illness_des'", TextView.class);
    target.rv_img_list = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rv_img_list'", RecyclerViewUtil.class);
    target.lin_finsh = Utils.findRequiredViewAsType(source, R.id.lin_finsh, "field 'lin_finsh'", LinearLayout.class);
    // This button has no field on the target; only its click is wired, so the stored copy below is
    // the only reference this binder keeps to it.
    view = Utils.findRequiredView(source, R.id.bt_cancel_yizhifu, "method 'onViewClicked'");
    view2131298111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same as above for bt_wait_mdt: there is no target field, only a click listener and the copy
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.bt_wait_mdt, "method 'onViewClicked'");
    view2131298179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the screen's views in two steps: it nulls every field set by the constructor, then
   * removes the five click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    MDTDingDanDetailUI target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a failure in the later steps still leaves
    // this binder marked as cleared.
    this.target = null;

    target.viewTopNeedpay = null;
    target.viewTopNeedcomplete = null;
    target.viewTypeCancel = null;
    target.viewCancel = null;
    target.viewTopComplete = null;
    target.viewTypeCancelYituikuan = null;
    target.viewCancelYituikuan = null;
    target.btPayNow = null;
    target.btPingjia = null;
    target.btCancel = null;
    target.viewBottomYizhifu = null;
    target.tv_order_code = null;
    target.tv_createtime = null;
    target.tv_patient_name = null;
    target.tv_jz_time = null;
    target.tv_team_name = null;
    target.tv_price = null;
    target.tv_balance = null;
    target.tv_pay_price = null;
    target.tv_pay_type = null;
    target.tv_finsh_time = null;
    target.tv_order_status = null;
    target.iv_order_status = null;
    target.tv_question = null;
    target.tv_illness_des = null;
    target.rv_img_list = null;
    target.lin_finsh = null;

    // Each listener captured the target, so removing it drops the path from the view back to the
    // activity.
    view2131298204.setOnClickListener(null);
    view2131298204 = null;
    view2131298194.setOnClickListener(null);
    view2131298194 = null;
    view2131298164.setOnClickListener(null);
    view2131298164 = null;
    view2131298111.setOnClickListener(null);
    view2131298111 = null;
    view2131298179.setOnClickListener(null);
    view2131298179 = null;
  }
}
