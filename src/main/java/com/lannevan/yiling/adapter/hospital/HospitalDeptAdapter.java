/*
 * Shows each hospital department as a BLCheckBox in the item_hospital_hospital_department layout,
 * labeled with the department's name. convert sets only that text and nothing else on the view.
 */
package com.lannevan.yiling.adapter.hospital;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;

import java.util.List;

public class HospitalDeptAdapter extends BaseQuickAdapter<HospitalDeptBean, BaseViewHolder> {

    public HospitalDeptAdapter(@Nullable List<HospitalDeptBean> data) {
        super(R.layout.item_hospital_hospital_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalDeptBean item) {
        BLCheckBox cb_name = helper.getView(R.id.cb_name);
        cb_name.setText(item.getName());
    }
}
