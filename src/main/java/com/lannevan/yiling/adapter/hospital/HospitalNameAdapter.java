/*
 * Shows each HospitallByCity as a single text line holding its name in an
 * item_hospital_department_right row; the adapter keeps no state beyond the list given to the base
 * class.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitallByCity;

import java.util.List;

public class HospitalNameAdapter extends BaseQuickAdapter<HospitallByCity, BaseViewHolder> {
    public HospitalNameAdapter(@Nullable List<HospitallByCity> data) {
        super(R.layout.item_hospital_department_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitallByCity item) {
        helper.setText(R.id.tv, item.getName());
    }
}
