/*
 * Connects CollegeUI's layout to its fields and its click handler. The constructor looks up each
 * required view under the given root, casts it and stores it in the activity's package-visible
 * fields. The four clickable views get a DebouncingOnClickListener that forwards to
 * CollegeUI.onClick, and each is also kept here so unbind can detach its listener. unbind clears
 * the activity's fields and the listeners, and a second call throws.
 */
package com.lannevan.yiling.ui.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannevan.yiling.R;
import com.lannevan.yiling.widget.CustomTabLayout;

public class CollegeUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private CollegeUI target;

    /**
     * The four view fields are held only so unbind can remove their click listeners.
     */
    private View viewTvCancel;

    private View viewEdtSearch;

    private View viewIvDel;

    private View viewIvBack;

    @UiThread
    public CollegeUI_ViewBinding(CollegeUI target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollegeUI_ViewBinding(final CollegeUI target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from the layout; the description string is used in that error
        // message.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
        target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        viewTvCancel = view;
        // The debouncing listener filters repeated clicks in quick succession before forwarding to
        // the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.edt_search, "field 'mEdtSearch' and method 'onClick'");
        target.mEdtSearch = Utils.castView(view, R.id.edt_search, "field 'mEdtSearch'", TextView.class);
        viewEdtSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del, "field 'mIvDel' and method 'onClick'");
        target.mIvDel = Utils.castView(view, R.id.iv_del, "field 'mIvDel'", ImageView.class);
        viewIvDel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The tab layout and pager are only assigned, with no listener attached.
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", CustomTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // The back button has no field in the activity; it is looked up only to attach its click
        // handler.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CollegeUI target = this.target;
        // Calling unbind a second time fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated call hits the check above.
        this.target = null;

        target.mTvCancel = null;
        target.mEdtSearch = null;
        target.mIvDel = null;
        target.mTabLayout = null;
        target.mViewPager = null;

        // Detaching the listeners drops the views' references to the anonymous classes that hold
        // the activity.
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
        viewEdtSearch.setOnClickListener(null);
        viewEdtSearch = null;
        viewIvDel.setOnClickListener(null);
        viewIvDel = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
