/*
 * Binds BattleListUI's list and no-data layout by id under the source view and clears both fields
 * in unbind; neither view gets a listener.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;

public class BattleListUI_ViewBinding implements Unbinder {
    private BattleListUI target;

    @UiThread
    public BattleListUI_ViewBinding(BattleListUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BattleListUI_ViewBinding(BattleListUI target, View source) {
        this.target = target;

        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", XRecyclerView.class);
        target.llNodata = Utils.findRequiredViewAsType(source, R.id.ll_nodata, "field 'llNodata'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BattleListUI target = this.target;
        // The cleared target marks the binding as used, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv = null;
        target.llNodata = null;
    }
}
