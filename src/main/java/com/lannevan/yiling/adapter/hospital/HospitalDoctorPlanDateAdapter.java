/*
 * Shows one row per registration day with the date, weekday and an availability label, all on
 * BLCheckBox views. The checked state of every box follows the bean's selected flag. The label's
 * text color depends on both availability and selection, and a selected row uses white whether or
 * not slots are free.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;

import java.util.List;

public class HospitalDoctorPlanDateAdapter extends BaseQuickAdapter<GuaHaoDoctorTimeBean.RegisterGroupListBean, BaseViewHolder> {

    public HospitalDoctorPlanDateAdapter(@Nullable List<GuaHaoDoctorTimeBean.RegisterGroupListBean> data) {
        super(R.layout.item_hospital_guahao_date, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuaHaoDoctorTimeBean.RegisterGroupListBean item) {
        BLCheckBox cb_bg = helper.getView(R.id.cb_bg);
        BLCheckBox cb_week = helper.getView(R.id.cb_week);
        BLCheckBox cb_date = helper.getView(R.id.cb_date);
        BLCheckBox cb_status = helper.getView(R.id.cb_status);

        // Keeps only what follows the first hyphen, so a date like YYYY-MM-DD shows as MM-DD. A
        // date with no hyphen stays whole, because indexOf returns -1 and the start becomes 0.
        cb_date.setText(item.getDate().substring(item.getDate().indexOf("-") + 1, item.getDate().length()));
        cb_week.setText( item.getWeek());

        // Only 1 counts as having free slots; any other value gets the fully booked label.
        if(item.getHasFreeRegister()==1){
            cb_status.setText("有号");
            if(item.isSelected()){
                cb_status.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                cb_status.setTextColor(mContext.getResources().getColor(R.color.color_hospital_00a5ff));
            }

        }else {
            cb_status.setText("约满");
            if(item.isSelected()){
                cb_status.setTextColor(mContext.getResources().getColor(R.color.white));
            }else {
                cb_status.setTextColor(mContext.getResources().getColor(R.color.color_hospital_666666));
            }

        }

        // All four boxes take the same flag so their checked backgrounds stay in step. Setting
        // them on every bind clears the checked state a reused row had before.
        cb_bg.setChecked(item.isSelected());
        cb_week.setChecked(item.isSelected());
        cb_date.setChecked(item.isSelected());
        cb_status.setChecked(item.isSelected());
    }

}
