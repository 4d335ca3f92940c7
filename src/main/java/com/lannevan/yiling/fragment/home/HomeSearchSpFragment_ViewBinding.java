/*
 * Copies the list and empty-state views from the fragment's inflated layout into its bound fields,
 * and clears them on unbind.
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

public class HomeSearchSpFragment_ViewBinding implements Unbinder {
    private HomeSearchSpFragment target;

    @UiThread
    public HomeSearchSpFragment_ViewBinding(HomeSearchSpFragment target, View source) {
        this.target = target;
        // Throws if the id is missing or the view has another type; the quoted name is used in
        // that error message.
        target.xrv_sp = Utils.findRequiredViewAsType(source, R.id.xrv_sp, "field 'xrv_sp'", XRecyclerView.class);
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'll_nodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchSpFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped first, so any later unbind takes the throwing
            // branch.
            this.target = null;
            target.xrv_sp = null;
            target.ll_nodata = null;
        }
    }
}
