/*
 * Adapts PopularListBean search results to item_hospital_luntan rows through BaseQuickAdapter.
 * SearchTeamAdapter inflates the same layout, so a change to that layout affects both lists.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;

import java.util.List;

public class SearchKpAdapter extends BaseQuickAdapter<HospitalSearchBean.PopularListBean, BaseViewHolder> {
    public SearchKpAdapter(@Nullable List<HospitalSearchBean.PopularListBean> data) {
        super(R.layout.item_hospital_luntan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalSearchBean.PopularListBean item) {

    }
}
