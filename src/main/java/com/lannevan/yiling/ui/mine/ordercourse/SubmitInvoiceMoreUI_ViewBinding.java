/*
 * Binds SubmitInvoiceMoreUI's three counter TextViews and five EditTexts by id. It also wires
 * tv_submit_btn to the activity's onclick through a debouncing listener. Each lookup throws if its
 * id is missing or the view has the wrong class, so the layout must provide all nine views. unbind
 * clears the target, nulls the eight fields and detaches the submit listener. A second unbind
 * throws IllegalStateException.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class SubmitInvoiceMoreUI_ViewBinding implements Unbinder {
    private SubmitInvoiceMoreUI target;

    /**
     * Submit button view, kept so unbind can remove the click listener that holds the target.
     */
    private View view7f090478;

    /**
     * Uses the decor view as the lookup root, so this must run after the content view is set.
     */
    @UiThread
    public SubmitInvoiceMoreUI_ViewBinding(SubmitInvoiceMoreUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitInvoiceMoreUI_ViewBinding(final SubmitInvoiceMoreUI target, View source) {
        this.target = target;

        // The counters are bound as TextView and the inputs as EditText, and the layout must match
        // these classes.
        target.txt_addr_num = Utils.findRequiredViewAsType(source, R.id.txt_addr_num, "field 'txt_addr_num'", TextView.class);
        target.txt_bank_num = Utils.findRequiredViewAsType(source, R.id.txt_bank_num, "field 'txt_bank_num'", TextView.class);
        target.txt_remark_num = Utils.findRequiredViewAsType(source, R.id.txt_remark_num, "field 'txt_remark_num'", TextView.class);
        target.edit_address = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'edit_address'", EditText.class);
        target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", EditText.class);
        target.edit_bank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'edit_bank'", EditText.class);
        target.edit_banknumber = Utils.findRequiredViewAsType(source, R.id.edit_banknumber, "field 'edit_banknumber'", EditText.class);
        target.edit_remarks = Utils.findRequiredViewAsType(source, R.id.edit_remarks, "field 'edit_remarks'", EditText.class);
        // The submit button is not bound to a field, so only a listener is set on it.
        view7f090478 = Utils.findRequiredView(source, R.id.tv_submit_btn, "method 'onclick'");
        view7f090478.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SubmitInvoiceMoreUI target = this.target;
        // A second unbind fails here instead of running the null assignments again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_addr_num = null;
        target.txt_bank_num = null;
        target.txt_remark_num = null;
        target.edit_address = null;
        target.edit_phone = null;
        target.edit_bank = null;
        target.edit_banknumber = null;
        target.edit_remarks = null;

        // Detaching the listener drops the captured reference to the activity from the button.
        view7f090478.setOnClickListener(null);
        view7f090478 = null;
    }
}
