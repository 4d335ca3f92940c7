/*
 * Wires an order-detail screen's view fields to the views in its layout and sends taps on five
 * buttons to the screen's single onViewClicked handler. The constructor finds each view by id
 * under the given root, checks its type, and writes it straight into the target's fields. It also
 * keeps the five clickable views so that unbind can later detach their listeners. unbind reverses
 * everything: it clears each field and listener, and calling it a second time throws.
 */
package com.lannevan.yiling.ui.hospital.home.mdt;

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

public class MdtSeeOrderDetailUI_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can reach the fields it must clear; it is set to null there, which is
     * how a repeated unbind is detected.
     */
    private MdtSeeOrderDetailUI target;
    /**
     * The five clickable views are stored only so unbind can remove their listeners; they are
     * assigned in the constructor and cleared in unbind.
     */
    private View view2131296415;
    private View view2131296405;
    private View view2131296416;
    private View view2131296407;
    private View view2131296425;

    @UiThread
    public MdtSeeOrderDetailUI_ViewBinding(MdtSeeOrderDetailUI target) {
        // Uses the whole window's decor view as the search root, so the screen's layout must
        // already be set when this constructor runs, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MdtSeeOrderDetailUI_ViewBinding(final MdtSeeOrderDetailUI target, View source) {
        this.target = target;
        // A required lookup throws if the id is not in the layout or the view has another type;
        // the quoted text names the field in that error.
        target.viewTopNeedpay = Utils.findRequiredViewAsType(source, R.id.view_top_needpay, "field 'viewTopNeedpay'", ConstraintLayout.class);
        target.viewTopNeedcomplete = Utils.findRequiredViewAsType(source, R.id.view_top_needcomplete, "field 'viewTopNeedcomplete'", ConstraintLayout.class);
        target.viewTypeCancel = Utils.findRequiredViewAsType(source, R.id.view_type_cancel, "field 'viewTypeCancel'", LinearLayout.class);
        target.viewCancel = Utils.findRequiredViewAsType(source, R.id.view_cancel, "field 'viewCancel'", ConstraintLayout.class);
        target.viewTopComplete = Utils.findRequiredViewAsType(source, R.id.view_top_complete, "field 'viewTopComplete'", ConstraintLayout.class);
        target.viewTypeCancelYituikuan = Utils.findRequiredViewAsType(source, R.id.view_type_cancel_yituikuan, "field 'viewTypeCancelYituikuan'", LinearLayout.class);
        target.viewCancelYituikuan = Utils.findRequiredViewAsType(source, R.id.view_cancel_yituikuan, "field 'viewCancelYituikuan'", ConstraintLayout.class);
        // The view is looked up once and serves both purposes: castView checks its type for the
        // field, and the same instance gets the click listener and is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.bt_pay_now, "field 'btPayNow' and method 'onViewClicked'");
        target.btPayNow = Utils.castView(view, R.id.bt_pay_now, "field 'btPayNow'", BLButton.class);
        this.view2131296415 = view;
        // A debouncing listener ignores further taps until the current one has been handled, so a
        // quick double tap cannot trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All five buttons share one handler, so the target must tell them apart by the
                // clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.bt_pingjia, "field 'btPingjia' and method 'onViewClicked'");
        target.btPingjia = Utils.castView(view2, R.id.bt_pingjia, "field 'btPingjia'", BLTextView.class);
        this.view2131296416 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view3, R.id.bt_cancel, "field 'btCancel'", BLTextView.class);
        this.view2131296405 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.viewBottomYizhifu = Utils.findRequiredViewAsType(source, R.id.view_bottom_yizhifu, "field 'viewBottomYizhifu'", LinearLayout.class);
        target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
        target.tv_patient_name = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tv_patient_name'", TextView.class);
        target.tv_jz_time = Utils.findRequiredViewAsType(source, R.id.tv_jz_time, "field 'tv_jz_time'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
        target.tv_pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
        target.tv_pay_type = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tv_pay_type'", TextView.class);
        target.tv_finsh_time = Utils.findRequiredViewAsType(source, R.id.tv_finsh_time, "field 'tv_finsh_time'", TextView.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.iv_order_status = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'iv_order_status'", ImageView.class);
        target.tv_illness_des = Utils.findRequiredViewAsType(source, R.id.tv_illness_des, "field 'tv_illness_des'", TextView.class);
        target.rv_img_list = Utils.findRequiredViewAsType(source, R.id.rv_img_list, "field 'rv_img_list'", RecyclerViewUtil.class);
        target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
        target.tv_hospital_address = Utils.findRequiredViewAsType(source, R.id.tv_hospital_address, "field 'tv_hospital_address'", TextView.class);
        target.tv_keshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tv_keshi'", TextView.class);
        target.tv_pay_time = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tv_pay_time'", TextView.class);
        // This button and bt_wait_mdt have no field on the target; they are looked up only to
        // attach the click listener.
        View view4 = Utils.findRequiredView(source, R.id.bt_cancel_yizhifu, "method 'onViewClicked'");
        this.view2131296407 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.bt_wait_mdt, "method 'onViewClicked'");
        this.view2131296425 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the target's
        // own fields are nulled.
        MdtSeeOrderDetailUI target = this.target;
        // A second unbind reaches here with a null target and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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
        target.tv_price = null;
        target.tv_balance = null;
        target.tv_pay_price = null;
        target.tv_pay_type = null;
        target.tv_finsh_time = null;
        target.tv_order_status = null;
        target.iv_order_status = null;
        target.tv_illness_des = null;
        target.rv_img_list = null;
        target.tv_hospital_name = null;
        target.tv_hospital_address = null;
        target.tv_keshi = null;
        target.tv_pay_time = null;
        // Removing each listener drops the anonymous listener's reference to the target, so the
        // views no longer keep the screen alive; the view references are then released as well.
        this.view2131296415.setOnClickListener(null);
        this.view2131296415 = null;
        this.view2131296416.setOnClickListener(null);
        this.view2131296416 = null;
        this.view2131296405.setOnClickListener(null);
        this.view2131296405 = null;
        this.view2131296407.setOnClickListener(null);
        this.view2131296407 = null;
        this.view2131296425.setOnClickListener(null);
        this.view2131296425 = null;
    }
}
