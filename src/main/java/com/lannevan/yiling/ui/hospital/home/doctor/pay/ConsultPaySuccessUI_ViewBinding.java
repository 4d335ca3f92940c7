/*
 * Connects ConsultPaySuccessUI to its layout. The constructor looks up each bound id in the source
 * view and stores it in the activity's field with a type check. It also puts debounced click
 * listeners on bt_ok, bt_cancel and view_see_detail, and each forwards to onViewClicked. The three
 * clickable views are kept here so unbind can detach their listeners. unbind nulls every field it
 * set and may run only once.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLButton;
import com.lannevan.yiling.R;

public class ConsultPaySuccessUI_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; null marks the bindings as cleared.
     */
    private ConsultPaySuccessUI target;

    /**
     * Kept only so unbind can remove the click listeners from bt_ok, bt_cancel and
     * view_see_detail, in that order.
     */
    private View view7f09009d;
    private View view7f090095;
    private View view7f0909f6;

    /**
     * Binds against the window's decor view, so the content view must already be set when this
     * runs.
     */
    @UiThread
    public ConsultPaySuccessUI_ViewBinding(ConsultPaySuccessUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConsultPaySuccessUI_ViewBinding(final ConsultPaySuccessUI target, View source) {
        this.target = target;

        // Reused for each view that both fills a field and receives a listener.
        View view;
        // A required lookup throws when the id is missing or the view has another type, so a
        // layout mismatch fails at bind time rather than as a later null.
        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", BLButton.class);
        view7f09009d = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
        target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", BLButton.class);
        view7f090095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvPatientName = Utils.findRequiredViewAsType(source, R.id.tv_patient_name, "field 'tvPatientName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
        target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
        target.llayout_integral = Utils.findRequiredViewAsType(source, R.id.llayout_integral, "field 'llayout_integral'", LinearLayout.class);
        target.llayout_the_patient = Utils.findRequiredViewAsType(source, R.id.llayout_the_patient, "field 'llayout_the_patient'", LinearLayout.class);
        target.llayout_patient_time = Utils.findRequiredViewAsType(source, R.id.llayout_patient_time, "field 'llayout_patient_time'", LinearLayout.class);
        target.llayout_see_hospital = Utils.findRequiredViewAsType(source, R.id.llayout_see_hospital, "field 'llayout_see_hospital'", LinearLayout.class);
        target.llayout_keshi = Utils.findRequiredViewAsType(source, R.id.llayout_keshi, "field 'llayout_keshi'", LinearLayout.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        // view_see_detail has no field, only a click handler, so it is found without a cast and
        // kept just for unbind.
        view = Utils.findRequiredView(source, R.id.view_see_detail, "method 'onViewClicked'");
        view7f0909f6 = view;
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
        ConsultPaySuccessUI target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields lets the activity drop its references to the views.
        target.tvMsgTitle = null;
        target.tvMsgContent = null;
        target.btOk = null;
        target.btCancel = null;
        target.tvPatientName = null;
        target.tvTime = null;
        target.tvHospitalName = null;
        target.tvDeptName = null;
        target.tvJifen = null;
        target.llayout_integral = null;
        target.llayout_the_patient = null;
        target.llayout_patient_time = null;
        target.llayout_see_hospital = null;
        target.llayout_keshi = null;
        target.tvDoctorName = null;
        // Removing the listeners stops the anonymous listeners, which hold the activity, from
        // keeping it reachable through these views.
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f090095.setOnClickListener(null);
        view7f090095 = null;
        view7f0909f6.setOnClickListener(null);
        view7f0909f6 = null;
    }
}
