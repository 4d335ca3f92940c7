/*
 * Shows one bookable time slot per row as a BLTextView in the item_hospital_guahao_time layout.
 * showType comes from the constructor and can later be replaced through setShowType.
 */
package com.lannevan.yiling.adapter.hospital;

import android.annotation.SuppressLint;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;

import java.util.List;

public class HospitalDoctorPlanAdapter extends BaseQuickAdapter<GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean, BaseViewHolder> {

    private int showType = 1;

    public HospitalDoctorPlanAdapter(@Nullable int showType,List<GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean> data) {
        super(R.layout.item_hospital_guahao_time, data);
        this.showType=showType;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean item) {
        BLTextView cb_time = helper.getView(R.id.cb_time);
        // Joins the slot's start and end with a hyphen, so a start of 08:00 and an end of 08:30
        // reads 08:00-08:30.
        cb_time.setText(item.getFrom() + "-" + item.getTo());

    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


}
