/*
 * Binds the result list and the no-data layout of a HomeSearchKpFragment by view id, and clears
 * them on unbind. The required lookups mean a layout missing either id fails during binding
 * instead of leaving a null field.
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

public class HomeSearchKpFragment_ViewBinding implements Unbinder {
    private HomeSearchKpFragment target;

    @UiThread
    public HomeSearchKpFragment_ViewBinding(HomeSearchKpFragment target, View source) {
        this.target = target;

        target.xrv_kp = Utils.findRequiredViewAsType(source, R.id.xrv_kp, "field 'xrv_kp'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchKpFragment target = this.target;
        // A second unbind throws, because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.xrv_kp = null;
        target.ll_nodata = null;
    }
}
