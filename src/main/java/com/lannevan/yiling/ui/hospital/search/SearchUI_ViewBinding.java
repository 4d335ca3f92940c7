/*
 * Binds the views of a SearchUI screen to its fields and sets up click handling, then undoes both
 * in unbind. The one-argument constructor searches under the window's decor view and hands off to
 * the two-argument one. That constructor fills nine target fields by resource id and puts
 * debounced listeners on the clear icon and the delete row, both routed to target.onViewClicked.
 * The binding keeps the target and the two clickable views so that unbind can null the fields and
 * detach the listeners. unbind may run only once.
 */
package com.lannevan.yiling.ui.hospital.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchUI_ViewBinding implements Unbinder {
    private SearchUI target;

    /**
     * Kept so unbind can detach the click listener set on the iv_clear view.
     */
    private View view7f08025b;
    /**
     * Kept so unbind can detach the click listener set on the ll_del view.
     */
    private View view7f08026d;

    @UiThread
    public SearchUI_ViewBinding(SearchUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchUI_ViewBinding(final SearchUI target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field if the layout lacks the id, so
        // a layout that drops any of these ids fails when the binding is built.
        target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        view7f08025b = view;
        // DebouncingOnClickListener drops a click that comes too soon after a previous one, so
        // rapid taps reach onViewClicked once. Both views share that handler, which must tell them
        // apart by the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_del, "field 'llDel' and method 'onViewClicked'");
        target.llDel = Utils.castView(view, R.id.ll_del, "field 'llDel'", LinearLayout.class);
        view7f08026d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.fl_lsss = Utils.findRequiredViewAsType(source, R.id.fl_lsss, "field 'fl_lsss'", TagFlowLayout.class);
        target.viewHistory = Utils.findRequiredViewAsType(source, R.id.view_history, "field 'viewHistory'", ConstraintLayout.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.viewResult = Utils.findRequiredViewAsType(source, R.id.view_result, "field 'viewResult'", LinearLayout.class);
        target.tvGoto = Utils.findRequiredViewAsType(source, R.id.tv_goto, "field 'tvGoto'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchUI target = this.target;
        // target is cleared before anything else, so a second unbind call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etInput = null;
        target.ivClear = null;
        target.llDel = null;
        target.fl_lsss = null;
        target.viewHistory = null;
        target.mTabLayout = null;
        target.viewPager = null;
        target.viewResult = null;
        target.tvGoto = null;

        // The listeners are removed so the views stop holding anonymous listeners that reference
        // the target.
        view7f08025b.setOnClickListener(null);
        view7f08025b = null;
        view7f08026d.setOnClickListener(null);
        view7f08026d = null;
    }
}
