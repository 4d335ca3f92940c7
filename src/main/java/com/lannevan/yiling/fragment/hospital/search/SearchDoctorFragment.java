/*
 * Doctor search tab: it asks the base class for search type "2", takes the doctor list out of each
 * successful reply, and shows it through SearchDoctorAdapter. The adapter reports follow or
 * unfollow results back to this fragment. A successful change reloads the list from page 1 through
 * autoRefresh, so the follow state is shown again, and a failed one shows its message. A tap
 * passes the whole doctor bean to DoctorDetailUI.
 */
package com.lannevan.yiling.fragment.hospital.search;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lannevan.yiling.adapter.hospital.search.SearchDoctorAdapter;
import com.lannevan.yiling.bean.hospital.HospitalSearchBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;

public class SearchDoctorFragment extends SearchBaseFragment<HospitalSearchBean.DoctorListBean, BaseViewHolder> implements HospitalDoctorP.OnFocusDoctorListener, HospitalP.OnFocusUpdateListener {
    public static SearchDoctorFragment newInstance() {
        Bundle args = new Bundle();
        SearchDoctorFragment fragment = new SearchDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter<HospitalSearchBean.DoctorListBean, BaseViewHolder> createAdapter() {
        SearchDoctorAdapter adapter = new SearchDoctorAdapter(dataList, getActivity());
        // The adapter reports follow updates to this fragment, and on success onFocusUpdateSuccess
        // reloads the list.
        adapter.setFocusUpdateListener(this);
        return adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("param_key_target", 0);
        // The doctor bean is passed whole as a Serializable, together with a target value of 0,
        // instead of only its id.
        bundle.putSerializable("param_key_doctor",dataList.get(position));
        startActivity(DoctorDetailUI.class, bundle);
    }

    @Override
    public void onSearchSuccess(HospitalSearchBean bean) {
        onRequestSuccess(bean.getDoctorList());
    }

    @Override
    public void onFocusDoctorSuccess(String successMsg) {
        // autoRefresh runs onRefresh, which loads page 1 again and replaces the list.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onFocusDoctorFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void onFocusUpdateSuccess(String msg) {
        smartRefresh.autoRefresh();
    }

    @Override
    public void onFocusUpdateFailed(String msg) {
        makeText(msg);
    }

    @Override
    protected String getSearchType() {
        return "2";
    }

}
