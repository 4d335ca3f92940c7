/*
 * Binds ApplySaleSubmintTwoUI's address views by id and routes clicks on the address row and the
 * submit button to the activity's onclick. Both clickable views are kept in fields so unbind can
 * remove their listeners. unbind also nulls the activity's view fields and may run only once.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class ApplySaleSubmintTwoUI_ViewBinding implements Unbinder {
    private ApplySaleSubmintTwoUI target;

    private View view7f08031b;
    private View view7f08029a;

    @UiThread
    public ApplySaleSubmintTwoUI_ViewBinding(ApplySaleSubmintTwoUI target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplySaleSubmintTwoUI_ViewBinding(final ApplySaleSubmintTwoUI target, View source) {
        this.target = target;

        View view;
        // rl_addrss is both a field and a click target, so it is cast and also kept for unbinding.
        view = Utils.findRequiredView(source, R.id.rl_addrss, "field 'rl_addrss' and method 'onclick'");
        target.rl_addrss = Utils.castView(view, R.id.rl_addrss, "field 'rl_addrss'", RelativeLayout.class);
        view7f08031b = view;
        // DebouncingOnClickListener drops clicks that arrive too close together before forwarding
        // to onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The submit button has no field in the activity, so only view7f08029a keeps it for
        // unbinding.
        view = Utils.findRequiredView(source, R.id.tv_submit_button, "method 'onclick'");
        view7f08029a = view;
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
        ApplySaleSubmintTwoUI target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_addrss = null;
        target.lin_address = null;
        target.tv_address = null;
        target.tv_name = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        view7f08031b.setOnClickListener(null);
        view7f08031b = null;
        view7f08029a.setOnClickListener(null);
        view7f08029a = null;
    }
}
