/*
 * Connects HospitalDetailUI's annotated fields to the views in its layout and routes taps on the
 * two follow views and the customer-service icon to onViewClicked(View). The activity constructor
 * searches under the window decor view. The views that carry a click listener are also held here,
 * so unbind can detach them after clearing every bound field; a second unbind call throws.
 */
package com.lannevan.yiling.ui.hospital;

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

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.MWebViewUtil;
import com.zhy.view.flowlayout.FlowLayout;

public class HospitalDetailUI_ViewBinding implements Unbinder {
    private HospitalDetailUI target;

    /**
     * These three views are kept only so unbind can remove their listeners.
     */
    private View viewGuanzhuClick;

    private View viewGuanzhuQuxiaoClick;

    private View ivCustomServerClick;

    @UiThread
    public HospitalDetailUI_ViewBinding(HospitalDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalDetailUI_ViewBinding(final HospitalDetailUI target, View source) {
        this.target = target;

        View view;
        // Each lookup fails if the id is missing, and castView fails if the view has another type,
        // so the layout must match these types.
        view = Utils.findRequiredView(source, R.id.rv_department, "field 'rvDepartment'");
        target.rvDepartment = Utils.castView(view, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_top, "field 'ivTop'");
        target.ivTop = Utils.castView(view, R.id.iv_top, "field 'ivTop'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jiaotong, "field 'tvJiaotong'");
        target.tvJiaotong = Utils.castView(view, R.id.tv_jiaotong, "field 'tvJiaotong'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_intro, "field 'tvIntro'");
        target.tvIntro = Utils.castView(view, R.id.tv_intro, "field 'tvIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_dept, "field 'flDept'");
        target.flDept = Utils.castView(view, R.id.fl_dept, "field 'flDept'", FlowLayout.class);
        // viewGuanzhu is both a field and a click source, so it is stored twice.
        view = Utils.findRequiredView(source, R.id.view_guanzhu, "field 'viewGuanzhu' and method 'onViewClicked'");
        target.viewGuanzhu = view;
        viewGuanzhuClick = view;
        // The tapped view is passed on so onViewClicked can switch on its id; the debouncing
        // listener ignores a tap that closely follows another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_guanzhu_quxiao, "field 'viewGuanzhuQuxiao' and method 'onViewClicked'");
        target.viewGuanzhuQuxiao = view;
        viewGuanzhuQuxiaoClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three row containers are bound so setView can hide rows whose text is empty.
        view = Utils.findRequiredView(source, R.id.lin_address, "field 'lin_address'");
        target.lin_address = Utils.castView(view, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_jt, "field 'lin_jt'");
        target.lin_jt = Utils.castView(view, R.id.lin_jt, "field 'lin_jt'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.lin_phone, "field 'lin_phone'");
        target.lin_phone = Utils.castView(view, R.id.lin_phone, "field 'lin_phone'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mWebview, "field 'mWebview'");
        // Cast to MWebViewUtil, the type whose settings initWebview configures.
        target.mWebview = Utils.castView(view, R.id.mWebview, "field 'mWebview'", MWebViewUtil.class);
        // iv_custom_server has no field in the activity; only its click is bound.
        view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onViewClicked'");
        ivCustomServerClick = view;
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
        HospitalDetailUI target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views from the activity; any later use of them sees
        // null.
        target.rvDepartment = null;
        target.ivTop = null;
        target.tvAddress = null;
        target.tvJiaotong = null;
        target.tvPhone = null;
        target.tvIntro = null;
        target.flDept = null;
        target.viewGuanzhu = null;
        target.viewGuanzhuQuxiao = null;
        target.lin_address = null;
        target.lin_jt = null;
        target.lin_phone = null;
        target.mWebview = null;

        // Detaching the listeners removes the anonymous classes' references to the activity.
        viewGuanzhuClick.setOnClickListener(null);
        viewGuanzhuClick = null;
        viewGuanzhuQuxiaoClick.setOnClickListener(null);
        viewGuanzhuQuxiaoClick = null;
        ivCustomServerClick.setOnClickListener(null);
        ivCustomServerClick = null;
    }
}
