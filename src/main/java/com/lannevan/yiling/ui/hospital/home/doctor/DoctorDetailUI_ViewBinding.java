/*
 * Connects the doctor detail screen's layout views to fields of DoctorDetailUI and sends clicks on
 * eleven of them to its single onViewClicked(View) handler. The two-argument constructor finds
 * each view by id under the given root and stores it in the activity. For each clickable view it
 * also installs a debouncing listener and keeps its own reference to that view. unbind() later
 * nulls every activity field and detaches every listener through those kept references, so it has
 * to follow construction and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Implements ButterKnife's Unbinder so the activity can release its views. An instance holds the
 * target only between construction and unbind().
 */
public class DoctorDetailUI_ViewBinding implements Unbinder {
    /**
     * Bound activity. unbind() sets it to null, which is how a second unbind() call is detected.
     */
    private DoctorDetailUI target;

    /**
     * Kept only so unbind() can remove the click listener installed on this view. The other
     * ...View fields below do the same for their own views.
     */
    private View guanzhuView;

    private View guanzhuQuxiaoView;

    private View pingjiaView;

    private View pingjiafenView;

    private View seeDetailView;

    private View chufangView;

    private View fuwuDocView;

    private View fuwuVideoView;

    private View fuwuCallView;

    /**
     * Like customServerView, this view has no matching field in the activity, so this reference is
     * the binding's only handle on it.
     */
    private View agrementView;

    private View customServerView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the required lookups find nothing and throw.
     */
    @UiThread
    public DoctorDetailUI_ViewBinding(DoctorDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works on any root view, such as an inflated layout. Every lookup is required, so one missing
     * id or wrong widget type stops binding with an IllegalStateException whose message includes
     * the description string.
     */
    @UiThread
    public DoctorDetailUI_ViewBinding(final DoctorDetailUI target, View source) {
        this.target = target;

        // Reused scratch variable that holds each clickable view while its field and listener are
        // set up.
        View view;
        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvZhicheng = Utils.findRequiredViewAsType(source, R.id.tv_zhicheng, "field 'tvZhicheng'", TextView.class);
        target.tvKeshi = Utils.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tvKeshi'", TextView.class);
        // The description names both the field and the handler, so a failure message points at
        // both uses of this id.
        view = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'viewGuanzhu' and method 'onViewClicked'");
        // Stored as a plain View, so no type check is made for this id.
        target.viewGuanzhu = view;
        guanzhuView = view;
        // The debouncing listener drops rapid repeat clicks. onViewClicked gets the clicked view
        // and has to tell the eleven sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuXiao' and method 'onViewClicked'");
        target.viewGuanzhuQuXiao = view;
        guanzhuQuxiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingjia, "field 'tvPingjia' and method 'onViewClicked'");
        // Found first as a plain View so the listener can be attached. castView then checks that
        // the view really is the TextView the field needs.
        target.tvPingjia = Utils.castView(view, R.id.tv_pingjia, "field 'tvPingjia'", TextView.class);
        pingjiaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pingjiafen, "field 'tvPingjiafen' and method 'onViewClicked'");
        target.tvPingjiafen = Utils.castView(view, R.id.tv_pingjiafen, "field 'tvPingjiafen'", TextView.class);
        pingjiafenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views: each is bound to a field with a type check but gets no listener.
        target.tvFuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tvFuwu'", TextView.class);
        target.tvFuwufen = Utils.findRequiredViewAsType(source, R.id.tv_fuwufen, "field 'tvFuwufen'", TextView.class);
        target.tvGuanzhu = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu, "field 'tvGuanzhu'", TextView.class);
        target.tvGuanzhufen = Utils.findRequiredViewAsType(source, R.id.tv_guanzhufen, "field 'tvGuanzhufen'", TextView.class);
        target.tvXiangying = Utils.findRequiredViewAsType(source, R.id.tv_xiangying, "field 'tvXiangying'", TextView.class);
        target.tvXianyingshijian = Utils.findRequiredViewAsType(source, R.id.tv_xianyingshijian, "field 'tvXianyingshijian'", TextView.class);
        target.tvShanchang = Utils.findRequiredViewAsType(source, R.id.tv_shanchang, "field 'tvShanchang'", TextView.class);
        target.flShanchang = Utils.findRequiredViewAsType(source, R.id.fl_shanchang, "field 'flShanchang'",
            FlowLayout.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        target.tvJianjieContent = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tvJianjieContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_see_detail, "field 'tvSeeDetail' and method 'onViewClicked'");
        // The layout must declare a BLTextView for this id; a plain TextView would fail the cast.
        target.tvSeeDetail = Utils.castView(view, R.id.tv_see_detail, "field 'tvSeeDetail'", BLTextView.class);
        seeDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvWenzhen2 = Utils.findRequiredViewAsType(source, R.id.rv_wenzhen2, "field 'rvWenzhen2'", RecyclerView.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'",
            SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.view_chufang, "field 'viewChufang' and method 'onViewClicked'");
        target.viewChufang = Utils.castView(view, R.id.view_chufang, "field 'viewChufang'", LinearLayout.class);
        chufangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewDoctorServer = Utils.findRequiredViewAsType(source, R.id.view_doctor_server, "field 'viewDoctorServer'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.view_fuwu_doc, "field 'viewFuwuDoc' and method 'onViewClicked'");
        target.viewFuwuDoc = view;
        fuwuDocView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_fuwu_video, "field 'viewFuwuVideo' and method 'onViewClicked'");
        target.viewFuwuVideo = view;
        fuwuVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_fuwu_call, "field 'viewFuwuCall' and method 'onViewClicked'");
        target.viewFuwuCall = view;
        fuwuCallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvCostRx = Utils.findRequiredViewAsType(source, R.id.tv_cost_rx, "field 'tvCostRx'", TextView.class);
        target.tvIntroRx = Utils.findRequiredViewAsType(source, R.id.tv_intro_rx, "field 'tvIntroRx'", TextView.class);
        target.tvCostDoc = Utils.findRequiredViewAsType(source, R.id.tv_cost_doc, "field 'tvCostDoc'", TextView.class);
        target.tvIntroDoc = Utils.findRequiredViewAsType(source, R.id.tv_intro_doc, "field 'tvIntroDoc'", TextView.class);
        target.tvCostVideo = Utils.findRequiredViewAsType(source, R.id.tv_cost_video, "field 'tvCostVideo'", TextView.class);
        target.tvIntroVideo = Utils.findRequiredViewAsType(source, R.id.tv_intro_video, "field 'tvIntroVideo'", TextView.class);
        target.tvCostCall = Utils.findRequiredViewAsType(source, R.id.tv_cost_call, "field 'tvCostCall'", TextView.class);
        target.tvIntroCall = Utils.findRequiredViewAsType(source, R.id.tv_intro_call, "field 'tvIntroCall'", TextView.class);
        target.viewFuWu = Utils.findRequiredViewAsType(source, R.id.view_fuwu, "field 'viewFuWu'", LinearLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", BLCheckBox.class);
        // Bound for its click only. The activity has no field for this view, so it never appears
        // in the null-out block of unbind().
        view = Utils.findRequiredView(source, R.id.tv_agrement, "method 'onViewClicked'");
        agrementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onViewClicked'");
        customServerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared first, so a second call hits the null check and throws
        // instead of touching the views again.
        DoctorDetailUI target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding its views after unbinding.
        target.ivAvatar = null;
        target.tvName = null;
        target.tvZhicheng = null;
        target.tvKeshi = null;
        target.viewGuanzhu = null;
        target.viewGuanzhuQuXiao = null;
        target.tvPingjia = null;
        target.tvPingjiafen = null;
        target.tvFuwu = null;
        target.tvFuwufen = null;
        target.tvGuanzhu = null;
        target.tvGuanzhufen = null;
        target.tvXiangying = null;
        target.tvXianyingshijian = null;
        target.tvShanchang = null;
        target.flShanchang = null;
        target.tvJianjie = null;
        target.tvJianjieContent = null;
        target.tvSeeDetail = null;
        target.rvWenzhen2 = null;
        target.smartRefresh = null;
        target.viewChufang = null;
        target.viewDoctorServer = null;
        target.viewFuwuDoc = null;
        target.viewFuwuVideo = null;
        target.viewFuwuCall = null;
        target.tvCostRx = null;
        target.tvIntroRx = null;
        target.tvCostDoc = null;
        target.tvIntroDoc = null;
        target.tvCostVideo = null;
        target.tvIntroVideo = null;
        target.tvCostCall = null;
        target.tvIntroCall = null;
        target.viewFuWu = null;
        target.tvNoData = null;
        target.check = null;

        // The anonymous listeners capture target, so they are removed before the references are
        // dropped; otherwise the views would keep the activity reachable.
        guanzhuView.setOnClickListener(null);
        guanzhuView = null;
        guanzhuQuxiaoView.setOnClickListener(null);
        guanzhuQuxiaoView = null;
        pingjiaView.setOnClickListener(null);
        pingjiaView = null;
        pingjiafenView.setOnClickListener(null);
        pingjiafenView = null;
        seeDetailView.setOnClickListener(null);
        seeDetailView = null;
        chufangView.setOnClickListener(null);
        chufangView = null;
        fuwuDocView.setOnClickListener(null);
        fuwuDocView = null;
        fuwuVideoView.setOnClickListener(null);
        fuwuVideoView = null;
        fuwuCallView.setOnClickListener(null);
        fuwuCallView = null;
        agrementView.setOnClickListener(null);
        agrementView = null;
        customServerView.setOnClickListener(null);
        customServerView = null;
    }
}
