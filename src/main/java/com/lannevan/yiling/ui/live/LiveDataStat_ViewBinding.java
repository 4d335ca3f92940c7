/*
 * Butter Knife binding for LiveDataStat. The constructor looks up ten views by id under a root
 * view and assigns each to the matching activity field. unbind sets them all back to null. No
 * click listeners are installed here; the close icon's listener is set in LiveDataStat.codeLogic.
 */
package com.lannevan.yiling.ui.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;

public class LiveDataStat_ViewBinding implements Unbinder {
    private LiveDataStat target;

    @UiThread
    public LiveDataStat_ViewBinding(LiveDataStat target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveDataStat_ViewBinding(LiveDataStat target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent from the layout or the view is not of
        // the given class, so a layout change that drops one of these ids fails at bind time.
        target.mSettlementImg = Utils.findRequiredViewAsType(source, R.id.settlement_img, "field 'mSettlementImg'", ImageView.class);
        target.mSettlementName = Utils.findRequiredViewAsType(source, R.id.settlement_name, "field 'mSettlementName'", TextView.class);
        target.mLiveTime = Utils.findRequiredViewAsType(source, R.id.live_time, "field 'mLiveTime'", TextView.class);
        target.mLiveOrderNumber = Utils.findRequiredViewAsType(source, R.id.live_order_number, "field 'mLiveOrderNumber'", TextView.class);
        target.mliveFansNumber = Utils.findRequiredViewAsType(source, R.id.live_fans_number, "field 'mliveFansNumber'", TextView.class);
        target.mliveMoneyNumber = Utils.findRequiredViewAsType(source, R.id.live_money_number, "field 'mliveMoneyNumber'", TextView.class);
        target.mLiveWatchNumber = Utils.findRequiredViewAsType(source, R.id.live_watch_number, "field 'mLiveWatchNumber'", TextView.class);
        target.mLiveWatchCommodity = Utils.findRequiredViewAsType(source, R.id.live_watch_commodity, "field 'mLiveWatchCommodity'", TextView.class);
        target.live_fans_money = Utils.findRequiredViewAsType(source, R.id.live_fans_money, "field 'live_fans_money'", TextView.class);
        // Only the field is bound here; its click handling is attached later by the activity
        // itself.
        target.clean = Utils.findRequiredViewAsType(source, R.id.clean, "field 'clean'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveDataStat target = this.target;
        // A second unbind throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared so this binding no longer holds
        // the activity.
        this.target = null;

        target.mSettlementImg = null;
        target.mSettlementName = null;
        target.mLiveTime = null;
        target.mLiveOrderNumber = null;
        target.mliveFansNumber = null;
        target.mliveMoneyNumber = null;
        target.mLiveWatchNumber = null;
        target.mLiveWatchCommodity = null;
        target.live_fans_money = null;
        target.clean = null;
    }
}
