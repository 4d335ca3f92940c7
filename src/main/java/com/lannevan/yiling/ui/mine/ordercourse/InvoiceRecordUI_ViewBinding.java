/*
 * Binds InvoiceRecordUI's empty-state text and XRecyclerView by id. unbind clears the target and
 * nulls both fields, and a second unbind throws. No listeners are attached, so this binding holds
 * no view references of its own.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class InvoiceRecordUI_ViewBinding implements Unbinder {
    private InvoiceRecordUI target;

    @UiThread
    public InvoiceRecordUI_ViewBinding(InvoiceRecordUI target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceRecordUI_ViewBinding(InvoiceRecordUI target, View source) {
        this.target = target;

        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.xrv_invoice_record = Utils.findRequiredViewAsType(source, R.id.xrv_invoice_record, "field 'xrv_invoice_record'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceRecordUI target = this.target;
        // Unbinding twice throws instead of running the null assignments again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_no_data = null;
        target.xrv_invoice_record = null;
    }
}
