/*
 * Assigns GuahaoSelectHospital's bound view fields from a root view and attaches the clear
 * button's click handler. unbind nulls them again. Without an explicit root, the activity window's
 * decor view is used. A missing required view throws while binding. Only iv_clear gets a listener,
 * which is why it alone is also kept in a field here.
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

public class GuahaoSelectHospital_ViewBinding implements Unbinder {
    private GuahaoSelectHospital target;

    private View view2131297054;

    @UiThread
    public GuahaoSelectHospital_ViewBinding(GuahaoSelectHospital target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuahaoSelectHospital_ViewBinding(final GuahaoSelectHospital target, View source) {
        this.target = target;

        View view;
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.edit_sreach = Utils.findRequiredViewAsType(source, R.id.edit_sreach, "field 'edit_sreach'", EditText.class);
        // The same iv_clear view is cast into the activity field and also receives the debouncing
        // click listener that calls onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'onViewClicked'");
        target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        view2131297054 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // guahaoHospitalSelectView is looked up after the clear button. It gets no listener here,
        // because the activity sets its selector listener itself.
        target.guahaoHospitalSelectView = Utils.findRequiredViewAsType(source,R.id.guahaoHospitalSelectView,"field 'guahaoHospitalSelectView'",GuahaoHospitalSelectView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuahaoSelectHospital target = this.target;
        // After the first unbind, target is null, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv = null;
        target.smartRefresh = null;
        target.edit_sreach = null;
        target.iv_clear = null;
        target.guahaoHospitalSelectView = null;

        // The listener is removed before the field is cleared so the clear button stops forwarding
        // clicks to the activity.
        view2131297054.setOnClickListener(null);
        view2131297054 = null;
    }
}
