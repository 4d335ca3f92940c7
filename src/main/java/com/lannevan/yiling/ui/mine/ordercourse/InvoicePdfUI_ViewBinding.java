/*
 * Binds InvoicePdfUI's root container and progress bar by id and wires the iv_back view to the
 * activity's onclick through a debouncing listener. unbind clears the target, nulls both fields
 * and detaches the listener. A second unbind throws IllegalStateException.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class InvoicePdfUI_ViewBinding implements Unbinder {
    private InvoicePdfUI target;

    /**
     * Back-button view, kept so unbind can remove its listener.
     */
    private View view7f090139;

    @UiThread
    public InvoicePdfUI_ViewBinding(InvoicePdfUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoicePdfUI_ViewBinding(final InvoicePdfUI target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given class.
        target.remote_pdf_root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remote_pdf_root'", LinearLayout.class);
        target.pb_bar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pb_bar'", ProgressBar.class);
        // Only a listener is attached to this view, so the description names just the method. The
        // activity has no field for it.
        view7f090139 = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        view7f090139.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoicePdfUI target = this.target;
        // Guard against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.remote_pdf_root = null;
        target.pb_bar = null;

        view7f090139.setOnClickListener(null);
        view7f090139 = null;
    }
}
