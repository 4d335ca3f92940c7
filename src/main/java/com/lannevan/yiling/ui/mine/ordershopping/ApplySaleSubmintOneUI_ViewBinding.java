/*
 * Binds ApplySaleSubmintOneUI's view fields to the layout's views by id. It routes clicks on the
 * two service buttons and the submit button to the activity's onclick. Each clickable view is kept
 * in a field so unbind can detach its listener. unbind also nulls the activity's view fields and
 * may run only once.
 */
package com.lannevan.yiling.ui.mine.ordershopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;

public class ApplySaleSubmintOneUI_ViewBinding implements Unbinder {
    private ApplySaleSubmintOneUI target;

    private View view7f0801ea;
    private View view7f080207;
    private View view7f08029a;

    @UiThread
    public ApplySaleSubmintOneUI_ViewBinding(ApplySaleSubmintOneUI target) {
        // Binds against the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplySaleSubmintOneUI_ViewBinding(final ApplySaleSubmintOneUI target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from source, and the message names
        // the field being bound.
        target.mrv_goods_list = Utils.findRequiredViewAsType(source, R.id.mrv_goods_list, "field 'mrv_goods_list'", RecyclerViewUtil.class);
        view = Utils.findRequiredView(source, R.id.btn_returns_goods_service, "field 'btn_returns_goods_service' and method 'onclick'");
        target.btn_returns_goods_service = Utils.castView(view, R.id.btn_returns_goods_service, "field 'btn_returns_goods_service'", TextView.class);
        view7f0801ea = view;
        // DebouncingOnClickListener drops clicks that arrive too close together before forwarding
        // to onclick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_hh_goods_service, "field 'btn_hh_goods_service' and method 'onclick'");
        target.btn_hh_goods_service = Utils.castView(view, R.id.btn_hh_goods_service, "field 'btn_hh_goods_service'", TextView.class);
        view7f080207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
        target.mrv_aftersale_imgs = Utils.findRequiredViewAsType(source, R.id.mrv_aftersale_imgs, "field 'mrv_aftersale_imgs'", RecyclerViewUtil.class);
        target.txt_num = Utils.findRequiredViewAsType(source, R.id.txt_num, "field 'txt_num'", TextView.class);
        // The submit button has no field in the activity, so view7f08029a is the only reference
        // kept for detaching its listener.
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
        ApplySaleSubmintOneUI target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mrv_goods_list = null;
        target.btn_returns_goods_service = null;
        target.btn_hh_goods_service = null;
        target.edit_content = null;
        target.mrv_aftersale_imgs = null;
        target.txt_num = null;

        // Listeners are removed so these views no longer call into the activity after unbinding.
        view7f0801ea.setOnClickListener(null);
        view7f0801ea = null;
        view7f080207.setOnClickListener(null);
        view7f080207 = null;
        view7f08029a.setOnClickListener(null);
        view7f08029a = null;
    }
}
