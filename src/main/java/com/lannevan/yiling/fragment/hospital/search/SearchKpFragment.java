/*
 * Search tab for the popular list: it asks the base class for search type "6", takes the popular
 * list out of each successful reply, and shows it through SearchKpAdapter. A tap opens KPDetailUI
 * with the item's id passed as questionId.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.adapter.hospital.search.SearchKpAdapter;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.ui.hospital.kp.KPDetailUI;

public class SearchKpFragment extends SearchBaseFragment<HospitalSearchBean.PopularListBean, BaseViewHolder> {

    public static SearchKpFragment newInstance() {
        Bundle args = new Bundle();
        SearchKpFragment fragment = new SearchKpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<HospitalSearchBean.PopularListBean, BaseViewHolder> createAdapter() {
        return new SearchKpAdapter(dataList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes dataList, the list the adapter shows, and "" + id turns the id into a
        // string.
        bundle.putString("questionId", "" + dataList.get(position).getId());
        startActivity(KPDetailUI.class, bundle);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean bean) {
        onRequestSuccess(bean.getPopularList());
    }

    @Override
    protected String getSearchType() {
        return "6";
    }


}
