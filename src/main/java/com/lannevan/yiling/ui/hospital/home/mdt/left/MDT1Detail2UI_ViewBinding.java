/*
 * Wires MDT1Detail2UI's four view fields to its layout and routes taps on the booking, consult and
 * customer-service views to the screen's onViewClicked. The three clickable views are kept so that
 * unbind can detach their listeners. unbind can run only once, since a second call throws.
 */
package com.lannevan.yiling.ui.hospital.home.mdt.left;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class MDT1Detail2UI_ViewBinding implements Unbinder {
    private MDT1Detail2UI target;
    /**
     * Kept only so unbind can remove the listeners from these three views.
     */
    private View view2131296410;
    private View view2131296428;
    private View view2131297060;

    @UiThread
    public MDT1Detail2UI_ViewBinding(MDT1Detail2UI target) {
        // Searches the whole window, so the screen's layout must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MDT1Detail2UI_ViewBinding(final MDT1Detail2UI target, View source) {
        this.target = target;
        target.rvDoctor = Utils.findRequiredViewAsType(source, R.id.rv_doctor, "field 'rvDoctor'", RecyclerView.class);
        target.rvFeiyong = Utils.findRequiredViewAsType(source, R.id.rv_feiyong, "field 'rvFeiyong'", RecyclerView.class);
        target.img_hospital = Utils.findRequiredViewAsType(source, R.id.img_hospital, "field 'img_hospital'", ImageView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // These three views are bound only for their click; the target has no field for them, and
        // the handler tells them apart by id.
        View view = Utils.findRequiredView(source, R.id.bt_goumai, "method 'onViewClicked'");
        this.view2131296410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.bt_zixun, "method 'onViewClicked'");
        this.view2131296428 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onViewClicked'");
        this.view2131297060 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MDT1Detail2UI target = this.target;
        // After the first unbind the target is null, so a repeated call fails here instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rvDoctor = null;
        target.rvFeiyong = null;
        target.img_hospital = null;
        target.smartRefresh = null;
        // Detaching the listeners drops their references to the target before the stored views are
        // released.
        this.view2131296410.setOnClickListener(null);
        this.view2131296410 = null;
        this.view2131296428.setOnClickListener(null);
        this.view2131296428 = null;
        this.view2131297060.setOnClickListener(null);
        this.view2131297060 = null;
    }
}
