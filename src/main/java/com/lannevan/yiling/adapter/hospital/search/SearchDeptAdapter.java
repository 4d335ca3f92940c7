/*
 * Adapts DeptListBean search results to item_hospital_department rows through BaseQuickAdapter.
 * The base class takes the layout id and a data list, which may be null.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;

import java.util.List;

public class SearchDeptAdapter extends BaseQuickAdapter<HospitalSearchBean.DeptListBean, BaseViewHolder> {
    public SearchDeptAdapter(@Nullable List<HospitalSearchBean.DeptListBean> data) {
        super(R.layout.item_hospital_department, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalSearchBean.DeptListBean item) {

    }
}
