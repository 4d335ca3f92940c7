/*
 * Adapts DoctorListBean search results to item_hospital_doctor rows through BaseQuickAdapter. It
 * also holds a HospitalP made from the given activity and an optional
 * HospitalP.OnFocusUpdateListener.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.app.Activity;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalP;

import java.util.List;

public class SearchDoctorAdapter extends BaseQuickAdapter<HospitalSearchBean.DoctorListBean, BaseViewHolder> {
    HospitalP.OnFocusUpdateListener focusUpdateListener;
    HospitalP hospitalP;

    public SearchDoctorAdapter(@Nullable List<HospitalSearchBean.DoctorListBean> data, Activity activity) {
        super(R.layout.item_hospital_doctor, data);
        // Each adapter gets its own HospitalP, built from the activity that is passed in.
        hospitalP = new HospitalP(activity);
    }

    /**
     * Replaces any earlier listener; a null value is stored as given.
     */
    public void setFocusUpdateListener(HospitalP.OnFocusUpdateListener focusUpdateListener) {
        this.focusUpdateListener = focusUpdateListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalSearchBean.DoctorListBean item) {
    }
}
