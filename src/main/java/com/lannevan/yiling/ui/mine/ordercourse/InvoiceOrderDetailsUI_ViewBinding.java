/*
 * Binds the views of an InvoiceOrderDetailsUI screen to its fields and wires one click handler, in
 * the ButterKnife Unbinder style. The constructor looks up each required view by id under a root
 * view, casts it and assigns it to the target activity's field. The tv_ckfp_btn view also gets a
 * listener that forwards clicks to target.onclick. unbind reverses this: it clears the target
 * reference, nulls every bound field and detaches the listener. The binding is built once after
 * the layout exists and may be unbound only once.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class InvoiceOrderDetailsUI_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It is set by the constructor and set to null by unbind, which uses the
     * null value to detect a second unbind.
     */
    private InvoiceOrderDetailsUI target;

    /**
     * The one bound view with a click listener. It is kept here so unbind can detach that listener
     * later.
     */
    private View view7f0904aa;

    @UiThread
    public InvoiceOrderDetailsUI_ViewBinding(InvoiceOrderDetailsUI target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceOrderDetailsUI_ViewBinding(final InvoiceOrderDetailsUI target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent. The description string names the field and
        // method that needed it, for use in that error message.
        view7f0904aa = Utils.findRequiredView(source, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn' and method 'onclick'");
        // Casts the view already found instead of looking it up a second time. The cast fails
        // unless the layout has a TextView at this id.
        target.tv_ckfp_btn = Utils.castView(view7f0904aa, R.id.tv_ckfp_btn, "field 'tv_ckfp_btn'", TextView.class);
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, then
        // hands the click to doClick.
        view7f0904aa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // Finds and casts in one step. The layout must declare a RecyclerViewUtil at this id, not
        // some other view type.
        target.rv_invoice_list = Utils.findRequiredViewAsType(source, R.id.rv_invoice_list, "field 'rv_invoice_list'", RecyclerViewUtil.class);
        target.tv_invoic_status = Utils.findRequiredViewAsType(source, R.id.tv_invoic_status, "field 'tv_invoic_status'", TextView.class);
        target.tv_invoic_title = Utils.findRequiredViewAsType(source, R.id.tv_invoic_title, "field 'tv_invoic_title'", TextView.class);
        target.tv_invoic_num = Utils.findRequiredViewAsType(source, R.id.tv_invoic_num, "field 'tv_invoic_num'", TextView.class);
        target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
        target.tv_createtime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
        // These containers are bound as LinearLayout, so the layout must use that class at these
        // ids.
        target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
        target.lin_email = Utils.findRequiredViewAsType(source, R.id.lin_email, "field 'lin_email'", LinearLayout.class);
        target.lin_dw = Utils.findRequiredViewAsType(source, R.id.lin_dw, "field 'lin_dw'", LinearLayout.class);
        target.tv_addrss = Utils.findRequiredViewAsType(source, R.id.tv_addrss, "field 'tv_addrss'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.tv_banknum = Utils.findRequiredViewAsType(source, R.id.tv_banknum, "field 'tv_banknum'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_user_addrss = Utils.findRequiredViewAsType(source, R.id.tv_user_addrss, "field 'tv_user_addrss'", TextView.class);
        target.tv_user_email = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
        target.tv_fpzz = Utils.findRequiredViewAsType(source, R.id.tv_fpzz, "field 'tv_fpzz'", TextView.class);
        target.lin_name = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'lin_name'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceOrderDetailsUI target = this.target;
        // A second unbind on the same binding fails here instead of running the null assignments
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes any later unbind call take the exception path above.
        this.target = null;

        // After these assignments, code in the activity that reads these fields gets null.
        target.tv_ckfp_btn = null;
        target.rv_invoice_list = null;
        target.tv_invoic_status = null;
        target.tv_invoic_title = null;
        target.tv_invoic_num = null;
        target.tv_order_status = null;
        target.tv_createtime = null;
        target.lin_address = null;
        target.lin_email = null;
        target.lin_dw = null;
        target.tv_addrss = null;
        target.tv_phone = null;
        target.tv_bank = null;
        target.tv_banknum = null;
        target.tv_content = null;
        target.tv_user_addrss = null;
        target.tv_user_email = null;
        target.tv_code = null;
        target.tv_invoice_type = null;
        target.tv_username = null;
        target.tv_user_phone = null;
        target.tv_fpzz = null;
        target.lin_name = null;

        // The anonymous listener captures the target, so detaching it stops the button from
        // keeping a reference to the activity.
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
    }
}
