/*
 * Binds MyCourseUI's views with Butter Knife: the constructor looks up every required view by id
 * under the source view, casts it and stores it in the matching field of the target activity.
 * Seven of those views also get a debouncing click listener that forwards to the target's single
 * onclick method. The binding keeps its own reference to each clicked view so that unbind can
 * detach the listeners later. unbind clears the target's fields and listeners exactly once; a
 * second call throws.
 */
package com.lannevan.yiling.ui.mine.expert;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.RecyclerViewUtil;
import com.lannevan.yiling.widget.MyClockView;

public class MyCourseUI_ViewBinding implements Unbinder {
    private MyCourseUI target;

    /**
     * Views that received click listeners, kept so unbind can remove them; rlback has no field on
     * the target, so this is its only reference.
     */
    private View rlLiveBgClickView;
    private View tvAttentionClickView;
    private View tvXspClickView;
    private View tvYpClickView;
    private View tvSpClickView;
    private View tvTwClickView;
    private View rlbackClickView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups throw.
     */
    @UiThread
    public MyCourseUI_ViewBinding(MyCourseUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCourseUI_ViewBinding(final MyCourseUI target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.mSmartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        // Looked up as a plain View first because the same instance is both cast into a field and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.rl_live_bg, "field 'rl_live_bg' and method 'onclick'");
        target.rl_live_bg = Utils.castView(view, R.id.rl_live_bg, "field 'rl_live_bg'", RelativeLayout.class);
        rlLiveBgClickView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap does
        // not run onclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same onclick, so that method must tell the views apart
                // by v.getId().
                target.onclick(v);
            }
        });
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
        target.lin_title = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'lin_title'", LinearLayout.class);
        target.rv_course_list = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'rv_course_list'", RecyclerViewUtil.class);
        target.rv_video_list = Utils.findRequiredViewAsType(source, R.id.rv_video_list, "field 'rv_video_list'", RecyclerViewUtil.class);
        target.iv_expert_head = Utils.findRequiredViewAsType(source, R.id.iv_expert_head, "field 'iv_expert_head'", ImageView.class);
        target.tv_expert_name = Utils.findRequiredViewAsType(source, R.id.tv_expert_name, "field 'tv_expert_name'", TextView.class);
        target.tv_fans_count = Utils.findRequiredViewAsType(source, R.id.tv_fans_count, "field 'tv_fans_count'", TextView.class);
        target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
        target.iv_live_cover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'iv_live_cover'", ImageView.class);
        // The field name differs from the layout id (clockView); both must stay in step with the
        // activity and the layout.
        target.myClockView = Utils.findRequiredViewAsType(source, R.id.clockView, "field 'myClockView'", MyClockView.class);
        target.live_begin = Utils.findRequiredViewAsType(source, R.id.live_begin, "field 'live_begin'", TextView.class);
        target.have_in_hand = Utils.findRequiredViewAsType(source, R.id.have_in_hand, "field 'have_in_hand'", TextView.class);
        target.rl_live = Utils.findRequiredViewAsType(source, R.id.rl_live, "field 'rl_live'", RelativeLayout.class);
        target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onclick'");
        target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
        tvAttentionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tv_intro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tv_intro'", TextView.class);
        // The four view_N separators are bound as plain View with no cast.
        target.view0 = Utils.findRequiredView(source, R.id.view_0, "field 'view0'");
        target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
        view = Utils.findRequiredView(source, R.id.tv_xsp, "field 'tv_xsp' and method 'onclick'");
        target.tv_xsp = Utils.castView(view, R.id.tv_xsp, "field 'tv_xsp'", TextView.class);
        tvXspClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_yp, "field 'tv_yp' and method 'onclick'");
        target.tv_yp = Utils.castView(view, R.id.tv_yp, "field 'tv_yp'", TextView.class);
        tvYpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sp, "field 'tv_sp' and method 'onclick'");
        target.tv_sp = Utils.castView(view, R.id.tv_sp, "field 'tv_sp'", TextView.class);
        tvSpClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tw, "field 'tv_tw' and method 'onclick'");
        target.tv_tw = Utils.castView(view, R.id.tv_tw, "field 'tv_tw'", TextView.class);
        tvTwClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.lin_yp = Utils.findRequiredViewAsType(source, R.id.lin_yp, "field 'lin_yp'", LinearLayout.class);
        target.lin_sp = Utils.findRequiredViewAsType(source, R.id.lin_sp, "field 'lin_sp'", LinearLayout.class);
        target.lin_wz = Utils.findRequiredViewAsType(source, R.id.lin_wz, "field 'lin_wz'", LinearLayout.class);
        target.lin_xsp = Utils.findRequiredViewAsType(source, R.id.lin_xsp, "field 'lin_xsp'", LinearLayout.class);
        // rlback is bound only for its click and is not stored on the target, hence the "method"
        // only description.
        view = Utils.findRequiredView(source, R.id.rlback, "method 'onclick'");
        rlbackClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and nulling it before anything else makes a repeated unbind fail fast
        // instead of clearing the fields twice.
        MyCourseUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any later access from the activity
        // throws NullPointerException.
        target.mSmartRefresh = null;
        target.rl_live_bg = null;
        target.mScrollView = null;
        target.lin_title = null;
        target.rv_course_list = null;
        target.rv_video_list = null;
        target.iv_expert_head = null;
        target.tv_expert_name = null;
        target.tv_fans_count = null;
        target.tv_description = null;
        target.iv_live_cover = null;
        target.myClockView = null;
        target.live_begin = null;
        target.have_in_hand = null;
        target.rl_live = null;
        target.tv_label = null;
        target.tv_attention = null;
        target.tv_intro = null;
        target.view0 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.tv_xsp = null;
        target.tv_yp = null;
        target.tv_sp = null;
        target.tv_tw = null;
        target.lin_yp = null;
        target.lin_sp = null;
        target.lin_wz = null;
        target.lin_xsp = null;

        // Removing the listeners stops the views from holding anonymous objects that still
        // reference the target.
        rlLiveBgClickView.setOnClickListener(null);
        rlLiveBgClickView = null;
        tvAttentionClickView.setOnClickListener(null);
        tvAttentionClickView = null;
        tvXspClickView.setOnClickListener(null);
        tvXspClickView = null;
        tvYpClickView.setOnClickListener(null);
        tvYpClickView = null;
        tvSpClickView.setOnClickListener(null);
        tvSpClickView = null;
        tvTwClickView.setOnClickListener(null);
        tvTwClickView = null;
        rlbackClickView.setOnClickListener(null);
        rlbackClickView = null;
    }
}
