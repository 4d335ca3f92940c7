/*
 * Shows each department's name in the right-hand item layout, through the holder's setText helper,
 * with no selection styling.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;

import java.util.List;

public class DeptChildAdapter extends BaseQuickAdapter<HospitalDeptBean,BaseViewHolder> {
    public DeptChildAdapter(@Nullable List<HospitalDeptBean> data) {
        super(R.layout.item_hospital_department_right, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalDeptBean item) {
        helper.setText(R.id.tv,item.getName());
    }
}
