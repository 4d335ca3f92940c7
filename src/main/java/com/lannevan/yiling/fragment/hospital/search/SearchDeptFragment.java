/*
 * Department search tab: it asks the base class for search type "4", shows results through
 * SearchDeptAdapter over the shared dataList, and takes the department list out of each successful
 * reply. A tap opens DepartmentDetailUI with the department's id as a string.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.adapter.hospital.search.SearchDeptAdapter;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.ui.hospital.home.department.DepartmentDetailUI;

public class SearchDeptFragment extends SearchBaseFragment<HospitalSearchBean.DeptListBean, BaseViewHolder> {

    public static SearchDeptFragment newInstance() {
        Bundle args = new Bundle();
        SearchDeptFragment fragment = new SearchDeptFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<HospitalSearchBean.DeptListBean, BaseViewHolder> createAdapter() {
        return new SearchDeptAdapter(dataList);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes dataList, the same list the adapter shows, and "" + id turns the id
        // into the string that departmentId carries.
        bundle.putString("departmentId", "" + dataList.get(position).getId());
        startActivity(DepartmentDetailUI.class, bundle);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean bean) {
        onRequestSuccess(bean.getDeptList());
    }

    @Override
    protected String getSearchType() {
        return "4";
    }


}
