/*
 * Hospital search tab: it asks the base class for search type "3", takes the hospital list out of
 * each successful reply, and shows it through SearchHospitalAdapter over the shared dataList. A
 * tap opens HospitalDetailUI with the hospital's id as a string.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.adapter.hospital.search.SearchHospitalAdapter;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;

public class SearchHospitalFragment extends SearchBaseFragment<HospitalSearchBean.HospitalListBean, BaseViewHolder> {
    public static SearchHospitalFragment newInstance() {
        Bundle args = new Bundle();
        SearchHospitalFragment fragment = new SearchHospitalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<HospitalSearchBean.HospitalListBean, BaseViewHolder> createAdapter() {
        return new SearchHospitalAdapter(dataList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes dataList, the list the adapter shows, and "" + id turns the id into the
        // string that hospitalId carries.
        bundle.putString("hospitalId", "" + dataList.get(position).getId());
        startActivity(HospitalDetailUI.class, bundle);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean bean) {
        onRequestSuccess(bean.getHospitalList());
    }

    @Override
    protected String getSearchType() {
        return "3";
    }


}
