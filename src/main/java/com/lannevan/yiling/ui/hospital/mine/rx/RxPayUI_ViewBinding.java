/*
 * Assigns RxPayUI's three RecyclerView fields from the layout and routes debounced taps on bt_pay
 * to its no-argument onViewClicked. unbind clears those fields and the listener, and throws if it
 * is called a second time.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class RxPayUI_ViewBinding implements Unbinder {

    private RxPayUI target;
    /**
     * bt_pay has no field on the activity, so this reference exists only for unbind to detach the
     * listener.
     */
    private View btPayView;

    @UiThread
    public RxPayUI_ViewBinding(RxPayUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RxPayUI_ViewBinding(RxPayUI target, View source) {
        this.target = target;

        // Throws, naming the field, if an id is missing or not a RecyclerView.
        target.rvZhongyao = Utils.findRequiredViewAsType(source, R.id.rv_zhongyao, "field 'rvZhongyao'", RecyclerView.class);
        target.rvXiyao = Utils.findRequiredViewAsType(source, R.id.rv_xiyao, "field 'rvXiyao'", RecyclerView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.bt_pay, "method 'onViewClicked'");
        btPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is ignored because the target method takes no arguments.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RxPayUI target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeat call hits the exception instead of running on a
        // null view.
        this.target = null;

        target.rvZhongyao = null;
        target.rvXiyao = null;
        target.rvImg = null;

        btPayView.setOnClickListener(null);
        btPayView = null;
    }
}
