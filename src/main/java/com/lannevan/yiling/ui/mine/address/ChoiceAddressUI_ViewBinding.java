/*
 * Binds the address list's RecyclerView and empty-state layout into ChoiceAddressUI and sends
 * clicks on the add-address row to its onViewClicked. unbind clears both fields, detaches the
 * listener, and throws if called a second time.
 */
package com.lannevan.yiling.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ChoiceAddressUI_ViewBinding implements Unbinder {
    private ChoiceAddressUI target;

    /**
     * The add row is kept only so unbind can remove its listener; the target has no field for it.
     */
    private View view2131297321;

    @UiThread
    public ChoiceAddressUI_ViewBinding(ChoiceAddressUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceAddressUI_ViewBinding(final ChoiceAddressUI target, View source) {
        this.target = target;

        View view;
        target.rv_address = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rv_address'", RecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_address_add, "method 'onViewClicked'");
        view2131297321 = view;
        // Debounced, so a quick double tap does not open the add screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceAddressUI target = this.target;
        // Rejects a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_address = null;
        target.ll_nodata = null;

        view2131297321.setOnClickListener(null);
        view2131297321 = null;
    }
}
