/*
 * Binds KnowledgeListUI's annotated view fields to views in its layout and wires the back button
 * to onViewClicked; unbind releases those references once the screen is done. The one-argument
 * constructor looks the views up under the activity's window decor view.
 */
package com.lannevan.yiling.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class KnowledgeListUI_ViewBinding implements Unbinder {
    private KnowledgeListUI target;

    private View viewBack;

    @UiThread
    public KnowledgeListUI_ViewBinding(KnowledgeListUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KnowledgeListUI_ViewBinding(final KnowledgeListUI target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing, so the layout must contain every bound
        // id.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The back view is kept so unbind can detach its listener.
        viewBack = view;
        // The debouncing listener ignores a tap that closely follows another, so a double tap does
        // not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rtBoost = Utils.findRequiredViewAsType(source, R.id.rt_boost, "field 'rtBoost'", RelativeLayout.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        // titleBg stays a plain View because only its alpha is changed.
        target.titleBg = Utils.findRequiredView(source, R.id.title_bg, "field 'titleBg'");
        target.llScroll = Utils.findRequiredViewAsType(source, R.id.ll_scroll, "field 'llScroll'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KnowledgeListUI target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.rtBoost = null;
        target.rlv = null;
        target.smartRefresh = null;
        target.titleBg = null;
        target.llScroll = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
