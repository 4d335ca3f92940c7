/*
 * Connects DingDanDetailUI's annotated fields to views in its layout and routes its three button
 * clicks to onViewClicked. The one-argument constructor uses the window's decor view as the root,
 * and the two-argument one looks up each id under that root. The lookup throws if a view is
 * missing or has the wrong type. For bt_pay, bt_cancel and bt_pingjia it also keeps the view and
 * sets a debouncing listener that calls target.onViewClicked. unbind clears every field and
 * listener and may run only once.
 */
package com.lannevan.yiling.ui.hospital.mine.dingdan.detail;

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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class DingDanDetailUI_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null there marks the bindings as
   * cleared.
   */
  private DingDanDetailUI target;

  /**
   * Kept so that unbind can remove this button's listener after the activity's own fields are
   * nulled.
   */
  private View viewBtPay;

  private View viewBtCancel;

  private View viewBtPingjia;

  /**
   * Binds against the activity's whole window, so it must run after the content view has been set.
   */
  @UiThread
  public DingDanDetailUI_ViewBinding(DingDanDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDanDetailUI_ViewBinding(final DingDanDetailUI target, View source) {
    this.target = target;

    // Reused for each button, so the same found view serves both the field cast and the listener.
    View view;
    target.viewTopNeedpay = Utils.findRequiredViewAsType(source, R.id.view_top_needpay, "field 'viewTopNeedpay'", LinearLayout.class);
    target.viewTopNeedcomplete = Utils.findRequiredViewAsType(source, R.id.view_top_needcomplete, "field 'viewTopNeedcomplete'", ConstraintLayout.class);
    target.viewTopComplete = Utils.findRequiredViewAsType(source, R.id.view_top_complete, "field 'viewTopComplete'", ConstraintLayout.class);
    target.viewCancel = Utils.findRequiredViewAsType(source, R.id.view_cancel, "field 'viewCancel'", ConstraintLayout.class);
    // The message passed in names both the field and the method, so a failed lookup says which
    // binding it broke.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", BLTextView.class);
    viewBtPay = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not open two pay screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLTextView.class);
    viewBtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pingjia, "field 'btPingjia' and method 'onViewClicked'");
    target.btPingjia = Utils.castView(view, R.id.bt_pingjia, "field 'btPingjia'", BLTextView.class);
    viewBtPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views only need a typed lookup; each one's class must match the type declared
    // on the activity's field.
    target.viewPayDetail = Utils.findRequiredViewAsType(source, R.id.view_pay_detail, "field 'viewPayDetail'", LinearLayout.class);
    target.tvFromType = Utils.findRequiredViewAsType(source, R.id.tv_from_type, "field 'tvFromType'", TextView.class);
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_patient_age = Utils.findRequiredViewAsType(source, R.id.tv_patient_age, "field 'tv_patient_age'", TextView.class);
    target.tv_patient_sex = Utils.findRequiredViewAsType(source, R.id.tv_patient_sex, "field 'tv_patient_sex'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_illness = Utils.findRequiredViewAsType(source, R.id.tv_illness, "field 'tv_illness'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_illness_des = Utils.findRequiredViewAsType(source, R.id.tv_illness_des, "field 'tv_illness_des'", TextView.class);
    target.tv_total_price = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tv_total_price'", TextView.class);
    target.tv_banlce = Utils.findRequiredViewAsType(source, R.id.tv_banlce, "field 'tv_banlce'", TextView.class);
    target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_pay_endtime = Utils.findRequiredViewAsType(source, R.id.tv_pay_endtime, "field 'tv_pay_endtime'", TextView.class);
    target.view_time = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'view_time'", BLLinearLayout.class);
    target.rv_img_list = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rv_img_list'", RecyclerViewUtil.class);
  }

  /**
   * A second call finds target already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DingDanDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if nulling fails partway, a repeat call is still refused.
    this.target = null;

    target.viewTopNeedpay = null;
    target.viewTopNeedcomplete = null;
    target.viewTopComplete = null;
    target.viewCancel = null;
    target.btPay = null;
    target.btCancel = null;
    target.btPingjia = null;
    target.viewPayDetail = null;
    target.tvFromType = null;
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_order_code = null;
    target.tv_patient_name = null;
    target.tv_patient_age = null;
    target.tv_patient_sex = null;
    target.tv_doctor_name = null;
    target.tv_hospital_name = null;
    target.tv_department = null;
    target.tv_illness = null;
    target.tv_question = null;
    target.tv_illness_des = null;
    target.tv_total_price = null;
    target.tv_banlce = null;
    target.tv_pay_price = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.tv_integral = null;
    target.tv_pay_endtime = null;
    target.view_time = null;
    target.rv_img_list = null;

    // Removing the listeners drops the inner-class references that lead back to the activity, and
    // the view fields are nulled so that unbind cannot repeat this work.
    viewBtPay.setOnClickListener(null);
    viewBtPay = null;
    viewBtCancel.setOnClickListener(null);
    viewBtCancel = null;
    viewBtPingjia.setOnClickListener(null);
    viewBtPingjia = null;
  }
}
