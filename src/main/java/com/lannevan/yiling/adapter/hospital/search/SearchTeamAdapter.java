/*
 * Adapts TeamListBean search results to item_hospital_luntan rows through BaseQuickAdapter.
 * SearchKpAdapter uses the same layout, so an edit to it changes rows in both lists.
 */
package com.lannevan.yiling.adapter.hospital.search;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;

import java.util.List;

public class SearchTeamAdapter extends BaseQuickAdapter<HospitalSearchBean.TeamListBean, BaseViewHolder> {

    public SearchTeamAdapter(@Nullable List<HospitalSearchBean.TeamListBean> data) {
        super(R.layout.item_hospital_luntan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalSearchBean.TeamListBean item) {

    }
}
