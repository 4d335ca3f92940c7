/*
 * Shows the user's collected items as a paged list with pull-to-refresh and load-more, fetching
 * each page through HospitalKpP.myCollect and opening KPDetailUI when a row is tapped. The page
 * counter is the shared state: onRefresh resets it to 1, onLoadMore advances it, and
 * onGetKpListSuccess reads it to decide whether the result replaces or extends the list. The
 * presenter's list listener is registered in codeLogic before autoRefresh fires, so the first
 * response already has a receiver.
 */
package com.lannevan.yiling.ui.hospital.mine.collection;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.kp.HospitalKpAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.ui.hospital.kp.KPDetailUI;

import java.util.ArrayList;

public class MyCollectionUI extends SuperActivity implements OnRefreshLoadMoreListener, HospitalKpP.OnGetKpListListener {

    /**
     * Filled in by MyCollectionUI_ViewBinding from the layout returned by getLayoutId.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    HospitalKpAdapter adapter;
    HospitalKpP kpP;

    /**
     * One-based page number sent with each request; size is the fixed page length of 10.
     */
    int page = 1;
    int size = 10;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("我的收藏");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // The adapter starts with an empty list, and bindToRecyclerView attaches it to rv so that
        // setEmptyView can later place its layout in that list.
        adapter = new HospitalKpAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The tapped position indexes the adapter's current data, and its id is passed as
                // a string under "questionId".
                HospitalKpBean bean = (HospitalKpBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("questionId", "" + bean.getId());
                startActivity(KPDetailUI.class, bundle);
            }
        });

        kpP = new HospitalKpP(this);
        kpP.listenKpList(this);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
        // Shows the refresh header and triggers onRefresh, which loads page 1; there is no other
        // initial request.
        smartRefresh.autoRefresh();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, the first load-more after the initial page asks for page 2; if it fails,
        // onGetKpListFailed sets the counter back to 1.
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    private void getData() {
        kpP.myCollect(page, size);
    }

    @Override
    public void onGetKpListSuccess(ArrayList<HospitalKpBean> list) {
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Page 1 replaces everything, so a refresh discards older pages; for example, page 3 is
        // appended after the 20 rows already shown.
        if (page == 1) adapter.setNewData(list);
        else adapter.addData(list);

        // Checks the combined data after the update, so the empty view appears only when nothing
        // has been loaded at all.
        if (adapter.getData().isEmpty()) adapter.setEmptyView(R.layout.view_hospital_no_data);
    }

    @Override
    public void onGetKpListFailed(String msg) {
        // Passing false marks the pull as failed. A failed load-more steps the page counter back.
        if (page > 1) page--;
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        makeText(msg);
    }

    @Override
    protected int getLayoutId() {
        // Layout providing the rv and smartRefresh views bound above.
        return R.layout.activity_hospital_only_title_and_rv;
    }
}
