/*
 * Shows a paged list of the doctors the user follows, with pull-to-refresh, load-more, unfollow
 * and tap-to-open. codeLogic creates two presenters and registers this fragment as their listener,
 * builds the adapter over dataList and starts an automatic refresh. onRefresh and onLoadMore set
 * currentPage and call getData. The presenter then answers through onSearchDoctorSuccess or
 * onSearchDoctorFailed, which merge the page into dataList and close the refresh or load-more
 * state. An unfollow goes through hospitalP, and its success reloads from page 1, so currentPage
 * is the state shared by every path.
 */
package com.lannevan.yiling.fragment.hospital.follow;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.FollowDoctorAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalDoctorBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.home.doctor.DoctorDetailUI;

import java.util.ArrayList;
import java.util.List;

public class MyFollowDoctorFragment extends SuperFragment implements OnRefreshLoadMoreListener, HospitalDoctorP.OnSearchDoctorListener , HospitalP.OnFocusUpdateListener{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The adapter is built over this list, and results are written into it in place before
     * notifyDataSetChanged is called.
     */
    List<HospitalDoctorBean> dataList = new ArrayList<>();
    FollowDoctorAdapter adapter;

    HospitalDoctorP doctorP;
    private HospitalP hospitalP;

    /**
     * One-based page number of the most recent request. It is raised before a load-more and
     * lowered again if that load fails.
     */
    private int currentPage = 1;

    public static MyFollowDoctorFragment newInstance() {
        Bundle args = new Bundle();
        MyFollowDoctorFragment fragment = new MyFollowDoctorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_hospital_refresh_rv;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        doctorP = new HospitalDoctorP(getActivity());
        doctorP.setOnSearchDoctorListener(this);
        hospitalP = new HospitalP(getActivity());
        hospitalP.setOnFocusUpdateListener(this);
        adapter = new FollowDoctorAdapter(dataList,getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter.bindToRecyclerView(rv);

        // Unfollow: the int the adapter supplies is sent in string form as focusUpdate's second
        // argument, so 42 becomes "42". Success comes back through onFocusUpdateSuccess.
        adapter.setCancalclick(new FollowDoctorAdapter.OnCancalclick() {
            @Override
            public void setonCancalclick(int i) {
                hospitalP.focusUpdate("0",i+"","0");
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The detail screen receives the bean's id as detailsId, plus the item at the same
                // position in dataList.
                HospitalDoctorBean bean = (HospitalDoctorBean) adapter1.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("detailsId",bean.getId());
                bundle.putInt("param_key_target",0);
                bundle.putSerializable("param_key_doctor",dataList.get(position)) ;
                startActivity(DoctorDetailUI.class, bundle);
            }
        });

        // autoRefresh fires onRefresh, which loads page 1. This is the fragment's first data
        // request.
        smartRefresh.setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 1 has loaded, a pull-up asks for page 2.
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
    }

    private void getData(){
        // Requests pages of 10. The answer arrives asynchronously in one of the two onSearchDoctor
        // callbacks.
        doctorP.myFocusDoctor(currentPage,10);
    }

    @Override
    public void onSearchDoctorSuccess(ArrayList<HospitalDoctorBean> list) {
        // A page-1 result replaces the list, while later pages are appended. An empty page ends
        // the active gesture with no-more-data, which stops further load-more.
        if(currentPage == 1){
            dataList.clear();
            if(list.isEmpty()){
                smartRefresh.finishRefreshWithNoMoreData();
            }else{
                smartRefresh.finishRefresh();
            }
        }else{
            if(list.isEmpty()){
                smartRefresh.finishLoadMoreWithNoMoreData();
            }else{
                smartRefresh.finishLoadMore();
            }

        }
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty view is set only when the merged list has nothing in it, such as an empty page
        // 1.
        if(dataList.isEmpty()) adapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onSearchDoctorFailed(String e) {
        // Both finish calls are made because the fragment doesn't track which gesture is active.
        // Rolling the page back means loading page 3 that fails leaves currentPage at 2, so the
        // next pull-up asks for page 3 again.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if(currentPage > 1) currentPage--;
        makeText(e);
    }

    /**
     * Reloads by calling getData directly instead of going through smartRefresh.
     */
    @Override
    public void onFocusUpdateSuccess(String obj) {
        // Reloads from page 1, so the list is replaced rather than appended to.
        currentPage = 1;
        getData();
    }

    @Override
    public void onFocusUpdateFailed(String e) {

    }
}
