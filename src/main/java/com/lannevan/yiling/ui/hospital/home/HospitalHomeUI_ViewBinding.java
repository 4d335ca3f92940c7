/*
 * Binds a HospitalHomeUI screen to its layout. The constructor looks up each required view by
 * resource id and does two things with what it finds. Some views are stored straight into the
 * screen's fields. The clickable views get a listener that forwards every tap to the screen's
 * single onViewClicked method. The clickable views are also kept in this object's own fields, so
 * unbind can later detach their listeners. unbind may run only once: it clears the screen's bound
 * fields and this object's references, and a second call throws.
 */
package com.lannevan.yiling.ui.hospital.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;

public class HospitalHomeUI_ViewBinding implements Unbinder {
    /**
     * The screen being bound. It is set to null by unbind, and a null value here is how a repeated
     * unbind is detected.
     */
    private HospitalHomeUI target;
    /**
     * Held here only so unbind can remove the click listener set on it. The constructor does not
     * assign this view, or the other clickable views below, to the screen.
     */
    private View btnGoto;
    private View viewAllHospital;
    private View viewAllLuntan;
    private View btnBack2;
    private View viewBarDoctor;
    private View viewBarRx;
    private View viewBarGuahao;
    private View ivBarSearch;
    private View btnGoto2;
    private View ivCustomServer;
    private View viewSearch;
    private View viewPerson;
    private View viewMoreDepartment;
    private View viewFindDoctor;
    private View viewRx;
    private View viewAllZhuanjia;
    private View viewGuahao;
    private View viewMdt1;
    private View viewMdt2;
    private View viewLocation;
    private View tvMoreBtn;

    @UiThread
    public HospitalHomeUI_ViewBinding(HospitalHomeUI target) {
        // Uses the activity window's decor view as the search root, so every id is looked up
        // across the whole window. The activity's content view must already be set, or the
        // required lookups will fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HospitalHomeUI_ViewBinding(HospitalHomeUI target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found or the view is not of the given
        // class. The quoted text names the field in that error message.
        target.rvHospitalHomeDepartment = Utils.findRequiredViewAsType(source, R.id.rv_hospital_home_department, "field 'rvHospitalHomeDepartment'", RecyclerView.class);
        target.rvHospitalHomeZhuanjiaKeshi = Utils.findRequiredViewAsType(source, R.id.rv_hospital_home_zhuanjia_keshi, "field 'rvHospitalHomeZhuanjiaKeshi'", RecyclerView.class);
        target.rvHospitalHomeZhuanjiaList = Utils.findRequiredViewAsType(source, R.id.rv_hospital_home_zhuanjia_list, "field 'rvHospitalHomeZhuanjiaList'", RecyclerView.class);
        target.rvHospitalHomeHospital = Utils.findRequiredViewAsType(source, R.id.rv_hospital_home_hospital, "field 'rvHospitalHomeHospital'", RecyclerView.class);
        target.recyclerMore = Utils.findRequiredViewAsType(source, R.id.recycler_more, "field 'recyclerMore'", RecyclerView.class);
        target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
        target.tvPatient = Utils.findRequiredViewAsType(source, R.id.tv_patient, "field 'tvPatient'", TextView.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        // Uses plain findRequiredView, so this field gets the found View without any class check.
        target.iv_msg_vis = Utils.findRequiredView(source, R.id.iv_msg_vis, "field 'iv_msg_vis'");
        target.lin_hospital = Utils.findRequiredViewAsType(source, R.id.lin_hospital, "field 'lin_hospital'", LinearLayout.class);
        // One local variable is reused for each clickable view: it is assigned, stored in its
        // field and given its listener before the next lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_goto, "method 'onViewClicked'");
        btnGoto = view;
        // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double
        // tap does not run the handler twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, because every view below shares this one handler
                // and the screen must tell them apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_all_hospital, "method 'onViewClicked'");
        viewAllHospital = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_all_luntan, "method 'onViewClicked'");
        viewAllLuntan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back2, "method 'onViewClicked'");
        btnBack2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_bar_doctor, "method 'onViewClicked'");
        viewBarDoctor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_bar_rx, "method 'onViewClicked'");
        viewBarRx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_bar_guahao, "method 'onViewClicked'");
        viewBarGuahao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_bar_search, "method 'onViewClicked'");
        ivBarSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_goto2, "method 'onViewClicked'");
        btnGoto2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_custom_server, "method 'onViewClicked'");
        ivCustomServer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_search, "method 'onViewClicked'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_person, "method 'onViewClicked'");
        viewPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_more_department, "method 'onViewClicked'");
        viewMoreDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_find_doctor, "method 'onViewClicked'");
        viewFindDoctor = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_rx, "method 'onViewClicked'");
        viewRx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_all_zhuanjia, "method 'onViewClicked'");
        viewAllZhuanjia = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_guahao, "method 'onViewClicked'");
        viewGuahao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_mdt1, "method 'onViewClicked'");
        viewMdt1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_mdt2, "method 'onViewClicked'");
        viewMdt2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_location, "method 'onViewClicked'");
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Last clickable binding. Adding a new clickable id means repeating this lookup, field and
        // listener pattern and clearing it in unbind as well.
        view = Utils.findRequiredView(source, R.id.tv_more_btn, "method 'onViewClicked'");
        tvMoreBtn = view;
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
        // Reads the target into a local before clearing the field, so the remaining steps can
        // still reach the screen.
        HospitalHomeUI target = this.target;
        // A second unbind call fails here instead of calling methods on views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the bindings count as released from this point even if a later step
        // throws.
        this.target = null;

        // Nulls the screen's view fields so the screen no longer holds these views after unbind.
        target.rvHospitalHomeDepartment = null;
        target.rvHospitalHomeZhuanjiaKeshi = null;
        target.rvHospitalHomeZhuanjiaList = null;
        target.rvHospitalHomeHospital = null;
        target.recyclerMore = null;
        target.appBar = null;
        target.smartRefresh = null;
        target.tvPatient = null;
        target.tvLocation = null;
        target.iv_msg_vis = null;
        target.lin_hospital = null;

        // Removing each listener stops the old views from calling back into the screen. The
        // reference is then nulled so this object stops holding the view. Each of these fields is
        // non-null here, because the constructor either set all of them or threw.
        btnGoto.setOnClickListener(null);
        btnGoto = null;
        viewAllHospital.setOnClickListener(null);
        viewAllHospital = null;
        viewAllLuntan.setOnClickListener(null);
        viewAllLuntan = null;
        btnBack2.setOnClickListener(null);
        btnBack2 = null;
        viewBarDoctor.setOnClickListener(null);
        viewBarDoctor = null;
        viewBarRx.setOnClickListener(null);
        viewBarRx = null;
        viewBarGuahao.setOnClickListener(null);
        viewBarGuahao = null;
        ivBarSearch.setOnClickListener(null);
        ivBarSearch = null;
        btnGoto2.setOnClickListener(null);
        btnGoto2 = null;
        ivCustomServer.setOnClickListener(null);
        ivCustomServer = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewPerson.setOnClickListener(null);
        viewPerson = null;
        viewMoreDepartment.setOnClickListener(null);
        viewMoreDepartment = null;
        viewFindDoctor.setOnClickListener(null);
        viewFindDoctor = null;
        viewRx.setOnClickListener(null);
        viewRx = null;
        viewAllZhuanjia.setOnClickListener(null);
        viewAllZhuanjia = null;
        viewGuahao.setOnClickListener(null);
        viewGuahao = null;
        viewMdt1.setOnClickListener(null);
        viewMdt1 = null;
        viewMdt2.setOnClickListener(null);
        viewMdt2 = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        tvMoreBtn.setOnClickListener(null);
        tvMoreBtn = null;
    }
}
