/*
 * Connects GuaHaoOrderDetailUI to its layout: each field is looked up by id in a source view and
 * cast to its type. The three action buttons get click listeners that forward to onViewClicked.
 * The one-argument constructor uses the activity window's decor view as the source, so the content
 * view has to be set first. unbind reverses this, nulling every field and removing the listeners,
 * and can succeed only once.
 */
package com.lannevan.yiling.ui.hospital.mine.guahao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class GuaHaoOrderDetailUI_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already cleared.
   */
  private GuaHaoOrderDetailUI target;

  /**
   * The button views are kept so unbind can remove their listeners after the target's fields are
   * nulled.
   */
  private View btPayView;
  private View btCancelView;
  private View btPingjiaView;

  @UiThread
  public GuaHaoOrderDetailUI_ViewBinding(GuaHaoOrderDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuaHaoOrderDetailUI_ViewBinding(final GuaHaoOrderDetailUI target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the source lacks this id; the text is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onViewClicked'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", BLTextView.class);
    btPayView = view;
    // Clicks pass through ButterKnife's DebouncingOnClickListener, which drops rapid repeat
    // clicks, and reach onViewClicked with the clicked view, whose id picks the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLTextView.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pingjia, "field 'btPingjia' and method 'onViewClicked'");
    target.btPingjia = Utils.castView(view, R.id.bt_pingjia, "field 'btPingjia'", BLTextView.class);
    btPingjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one call, so a missing id or wrong view
    // type fails right here.
    target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
    target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
    target.tv_doctor_name = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    target.tv_hospital_address = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tv_hospital_address'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_jz_time = Utils.findRequiredViewAsType(source, R.id.tv_jz_time, "field 'tv_jz_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
    target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
    target.tv_pay_endtime = Utils.findRequiredViewAsType(source, R.id.tv_pay_endtime, "field 'tv_pay_endtime'", TextView.class);
    target.view_time = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'view_time'", BLLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuaHaoOrderDetailUI target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any later call.
    this.target = null;

    target.btPay = null;
    target.btCancel = null;
    target.btPingjia = null;
    target.iv_order_status = null;
    target.tv_order_status = null;
    target.tv_order_code = null;
    target.tv_patient_name = null;
    target.tv_doctor_name = null;
    target.tv_hospital_name = null;
    target.tv_hospital_address = null;
    target.tv_department = null;
    target.tv_jz_time = null;
    target.tv_price = null;
    target.tv_pay_type = null;
    target.tv_pay_time = null;
    target.tv_pay_endtime = null;
    target.view_time = null;

    // The listeners capture target, so removing them drops that reference from the button views.
    btPayView.setOnClickListener(null);
    btPayView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btPingjiaView.setOnClickListener(null);
    btPingjiaView = null;
  }
}
