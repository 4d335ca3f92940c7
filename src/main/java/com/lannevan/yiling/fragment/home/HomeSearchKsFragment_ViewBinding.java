/*
 * Copies the list and empty-state views from the fragment's inflated layout into its bound fields,
 * and clears them again on unbind.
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

public class HomeSearchKsFragment_ViewBinding implements Unbinder {
    private HomeSearchKsFragment target;

    @UiThread
    public HomeSearchKsFragment_ViewBinding(HomeSearchKsFragment target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type; the quoted name goes into that
        // error message.
        target.xrv_ks = Utils.findRequiredViewAsType(source, R.id.xrv_ks, "field 'xrv_ks'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchKsFragment target = this.target;
        // A second unbind call throws instead of silently passing.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.xrv_ks = null;
            target.ll_nodata = null;
        }
    }
}
