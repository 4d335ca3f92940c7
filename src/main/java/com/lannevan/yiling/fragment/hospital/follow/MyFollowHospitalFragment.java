/*
 * Shows a paged list of the hospitals the user follows, with pull-to-refresh, load-more, unfollow
 * and tap-to-open, all served by one HospitalP presenter. codeLogic registers this fragment for
 * both the list and unfollow callbacks, binds the adapter over dataList and starts an automatic
 * refresh. onRefresh and onLoadMore set currentPage and call getData. The result callbacks either
 * replace or extend dataList and close the refresh or load-more state. A successful unfollow
 * reloads from page 1.
 */
package com.lannevan.yiling.fragment.hospital.follow;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.FollowHospitalAdapter;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.HospitalDetailUI;

import java.util.ArrayList;
import java.util.List;

public class MyFollowHospitalFragment extends SuperFragment implements HospitalP.OnGetHospitalListListener, HospitalP.OnFocusUpdateListener, OnRefreshLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    HospitalP hospitalP;
    /**
     * The adapter is built over this list, and results are written into it in place before
     * notifyDataSetChanged is called.
     */
    List<HospitalHospitalBean> dataList = new ArrayList<>();
    FollowHospitalAdapter adapter;
    /**
     * One-based page of the latest request. It is raised before a load-more and rolled back if
     * that load fails.
     */
    int currentPage = 1;

    public static MyFollowHospitalFragment newInstance() {
        Bundle args = new Bundle();
        MyFollowHospitalFragment fragment = new MyFollowHospitalFragment();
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
        hospitalP = new HospitalP(getActivity());
        hospitalP.setOnGetHospitalListListener(this);
        hospitalP.setOnFocusUpdateListener(this);
        adapter = new FollowHospitalAdapter(dataList);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.bindToRecyclerView(rv);
        adapter.setCancalclick(new FollowHospitalAdapter.OnCancalclick() {
            @Override
            public void setonCancalclick(int i) {
                // The adapter-supplied int is sent in string form as the second argument, so 7
                // becomes "7". Success reloads the list through onFocusUpdateSuccess.
                hospitalP.focusUpdate("1",i+"","1");
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is passed as a String, so 15 becomes "15".
                bundle.putString("hospitalId", dataList.get(position).getId() + "");
                startActivity(HospitalDetailUI.class, bundle);
            }
        });

        // autoRefresh triggers onRefresh and therefore the first page-1 request.
        smartRefresh.setEnableRefresh(true).setEnableLoadMore(true).setOnRefreshLoadMoreListener(this).autoRefresh();
    }

    @Override
    public void onGetHospitalListSuccess(ArrayList<HospitalHospitalBean> list) {
        // Page 1 replaces the list, while later pages are appended. An empty page closes the
        // gesture with no-more-data so load-more stops.
        if (currentPage == 1) {
            dataList.clear();
            if (list.isEmpty()) {
                smartRefresh.finishRefreshWithNoMoreData();
            } else {
                smartRefresh.finishRefresh();
            }
        } else {
            if (list.isEmpty()) {
                smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                smartRefresh.finishLoadMore();
            }
        }
        dataList.addAll(list);
        adapter.notifyDataSetChanged();

        // The empty view is set only when the merged list ends up empty.
        if (dataList.isEmpty()) adapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onGetHospitalListFailed(String e) {
        // Both finish calls are made because the active gesture isn't tracked. If page 2 fails,
        // currentPage returns to 1, so the next pull-up retries page 2.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        if (currentPage > 1) currentPage--;
        makeText(e);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // After page 1, a pull-up requests page 2.
        currentPage++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        currentPage = 1;
        getData();
    }

    private void getData() {
        // Requests pages of 10. The answer arrives asynchronously in one of the two
        // onGetHospitalList callbacks.
        hospitalP.myFocusHospital(currentPage, 10);
    }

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
