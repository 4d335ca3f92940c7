/*
 * Binds the views of a ReturnDetailUI screen onto that activity's fields and sends taps on two
 * buttons to its onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * required id under a root view, casts it and stores it in the target. The two clickable views are
 * also kept here so unbind can detach their listeners. Binding must happen after the activity's
 * layout is set, and unbind may run only once, because the target reference is the only record of
 * whether bindings are live.
 */
package com.lannevan.yiling.ui.hospital.mine.returnvisit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;

public class ReturnDetailUI_ViewBinding implements Unbinder {

    /**
     * Null once unbind has run; unbind checks it to detect a second call.
     */
    private ReturnDetailUI target;
    /**
     * Held only so unbind can remove this view's click listener.
     */
    private View btSeeOrderView;
    /**
     * bt_submit has no field on the activity, so this is the sole reference used to detach its
     * listener.
     */
    private View btSubmitView;

    /**
     * Uses the window's decor view as the search root, so any view in the activity's whole
     * hierarchy can be found; the window must already hold the content layout.
     */
    @UiThread
    public ReturnDetailUI_ViewBinding(ReturnDetailUI target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnDetailUI_ViewBinding(ReturnDetailUI target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing under source or the
        // view is not of the given type, so the layout must define every id bound here.
        target.rbTaidu0 = Utils.findRequiredViewAsType(source, R.id.rb_taidu_0, "field 'rbTaidu0'", BLRadioButton.class);
        target.rbTaidu1 = Utils.findRequiredViewAsType(source, R.id.rb_taidu_1, "field 'rbTaidu1'", BLRadioButton.class);
        target.rbTaidu2 = Utils.findRequiredViewAsType(source, R.id.rb_taidu_2, "field 'rbTaidu2'", BLRadioButton.class);
        target.rbTaidu3 = Utils.findRequiredViewAsType(source, R.id.rb_taidu_3, "field 'rbTaidu3'", BLRadioButton.class);
        target.rbZhuanYe0 = Utils.findRequiredViewAsType(source, R.id.rb_zhuanye_0, "field 'rbZhuanYe0'", BLRadioButton.class);
        target.rbZhuanYe1 = Utils.findRequiredViewAsType(source, R.id.rb_zhuanye_1, "field 'rbZhuanYe1'", BLRadioButton.class);
        target.rbZhuanYe2 = Utils.findRequiredViewAsType(source, R.id.rb_zhuanye_2, "field 'rbZhuanYe2'", BLRadioButton.class);
        target.rbZhuanYe3 = Utils.findRequiredViewAsType(source, R.id.rb_zhuanye_3, "field 'rbZhuanYe3'", BLRadioButton.class);
        target.rbStatus0 = Utils.findRequiredViewAsType(source, R.id.rb_status_0, "field 'rbStatus0'", BLRadioButton.class);
        target.rbStatus1 = Utils.findRequiredViewAsType(source, R.id.rb_status_1, "field 'rbStatus1'", BLRadioButton.class);
        target.rbStatus2 = Utils.findRequiredViewAsType(source, R.id.rb_status_2, "field 'rbStatus2'", BLRadioButton.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // This id is both a field and a click target, so the view is fetched untyped first, then
        // cast for the field, and the raw view is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.bt_see_order, "field 'btSeeOrder' and method 'onViewClicked'");
        target.btSeeOrder = Utils.castView(view, R.id.bt_see_order, "field 'btSeeOrder'", BLTextView.class);
        btSeeOrderView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // dispatched, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
        target.tvHospitalName = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tvHospitalName'", TextView.class);
        target.tvDept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tvDept'", TextView.class);
        target.etCurrentStatus = Utils.findRequiredViewAsType(source, R.id.et_current_status, "field 'etCurrentStatus'", BLEditText.class);
        // Only a click target; it shares onViewClicked with bt_see_order, and the handler receives
        // the tapped view, which is the only thing that differs between the two calls.
        view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onViewClicked'");
        btSubmitView = view;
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
        // Copied to a local before this.target is nulled, so the activity's fields can still be
        // cleared after the flag is reset.
        ReturnDetailUI target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Reset before any clearing, so a later unbind call hits the exception above.
        this.target = null;

        target.rbTaidu0 = null;
        target.rbTaidu1 = null;
        target.rbTaidu2 = null;
        target.rbTaidu3 = null;
        target.rbZhuanYe0 = null;
        target.rbZhuanYe1 = null;
        target.rbZhuanYe2 = null;
        target.rbZhuanYe3 = null;
        target.rbStatus0 = null;
        target.rbStatus1 = null;
        target.rbStatus2 = null;
        target.tvType = null;
        target.btSeeOrder = null;
        target.tvNo = null;
        target.tvDate = null;
        target.tvDoctorName = null;
        target.tvHospitalName = null;
        target.tvDept = null;
        target.etCurrentStatus = null;

        // Removing the listeners drops their references to target, so these views no longer keep
        // the activity reachable.
        btSeeOrderView.setOnClickListener(null);
        btSeeOrderView = null;
        btSubmitView.setOnClickListener(null);
        btSubmitView = null;
    }
}
