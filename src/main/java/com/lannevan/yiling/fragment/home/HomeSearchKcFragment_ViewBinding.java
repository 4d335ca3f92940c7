/*
 * Binds the result list and the no-data layout of a HomeSearchKcFragment by view id, and nulls
 * both fields on unbind. Because both lookups are required, a layout missing either id fails at
 * bind time instead of leaving a null field.
 */
package com.lannevan.yiling.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class HomeSearchKcFragment_ViewBinding implements Unbinder {
    private HomeSearchKcFragment target;

    @UiThread
    public HomeSearchKcFragment_ViewBinding(HomeSearchKcFragment target, View source) {
        this.target = target;

        target.xrv_kc = Utils.findRequiredViewAsType(source, R.id.xrv_kc, "field 'xrv_kc'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchKcFragment target = this.target;
        // A repeated unbind throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_kc = null;
        target.ll_nodata = null;
    }
}
