/*
 * Connects GuahaoMainUI's annotated fields and click handler to views found under a root view, and
 * unbind undoes this. The single-argument constructor uses the activity window's decor view as the
 * root. Each lookup is required, so a view missing from the layout throws at bind time. iv_clear,
 * view_keshi and view_jibing get debouncing click listeners that all route to onViewClicked. Those
 * three views are kept in fields so unbind can detach their listeners.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class GuahaoMainUI_ViewBinding implements Unbinder {
    private GuahaoMainUI target;

    private View view2131298774;
    private View view2131297054;
    private View view2131298770;

    @UiThread
    public GuahaoMainUI_ViewBinding(GuahaoMainUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuahaoMainUI_ViewBinding(final GuahaoMainUI target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.viewGuahao = Utils.findRequiredView(source, R.id.view_guahao, "field 'viewGuahao'");
        target.edit_sreach = Utils.findRequiredViewAsType(source, R.id.edit_sreach, "field 'edit_sreach'", EditText.class);
        // iv_clear is both a field and a click target, so the one found view is cast for the field
        // and also gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        view2131297054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.guahaoHospitalSelectView = Utils.findRequiredViewAsType(source,R.id.guahaoHospitalSelectView,"field 'guahaoHospitalSelectView'",GuahaoHospitalSelectView.class);
        // view_keshi and view_jibing are only click targets. They are kept in fields for unbind
        // but not assigned to the activity.
        view = Utils.findRequiredView(source, R.id.view_keshi, "method 'onViewClicked'");
        view2131298774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_jibing, "method 'onViewClicked'");
        view2131298770 = view;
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
        GuahaoMainUI target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of running the
        // cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.smartRefresh = null;
        target.viewGuahao = null;
        target.edit_sreach = null;
        target.iv_clear = null;
        target.guahaoHospitalSelectView = null;

        // The listeners are removed so these views no longer hold a reference back to the activity
        // through onViewClicked.
        view2131297054.setOnClickListener(null);
        view2131297054 = null;
        view2131298774.setOnClickListener(null);
        view2131298774 = null;
        view2131298770.setOnClickListener(null);
        view2131298770 = null;
    }
}
