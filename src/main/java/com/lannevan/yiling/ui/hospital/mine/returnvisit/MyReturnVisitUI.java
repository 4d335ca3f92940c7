/*
 * Lists the user's follow-up records in pages of ten, requested through ReVisitP and shown by a
 * MyReVisitAdapter inside a SmartRefreshLayout with pull-to-refresh and load-more. The page field
 * is the shared state: onResume and onRefresh reset it to 1, and onLoadMore advances it. The
 * success callback reads it to replace or append rows, and the failure callback undoes a failed
 * advance. Tapping a row opens one of two detail screens, chosen by the row's hasVisit flag.
 */
package com.lannevan.yiling.ui.hospital.mine.returnvisit;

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
import com.lannevan.yiling.adapter.hospital.MyReVisitAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.MyReVisitBean;
import com.lannevan.yiling.presenter.hospital.ReVisitP;

import java.util.ArrayList;

/**
 * 我的回访
 */
public class MyReturnVisitUI extends SuperActivity implements OnRefreshLoadMoreListener, ReVisitP.OnGetVisitListListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    ReVisitP reVisitP;

    MyReVisitAdapter adapter;
    /**
     * Page number of the most recent request, starting at 1; the response handlers read it to
     * choose between replacing and appending.
     */
    int page = 1;
    int size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_only_title_and_rv;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("我的回访");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        reVisitP = new ReVisitP(this);
        reVisitP.setOnGetVisitListListener(this);
        adapter = new MyReVisitAdapter(new ArrayList<MyReVisitBean>());
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Binding the adapter to rv is what lets setEmptyView(int) below inflate its layout into
        // this RecyclerView.
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyReVisitBean bean = (MyReVisitBean) adapter.getData().get(position);
                Bundle b = new Bundle();
                // Stored as a String because both detail screens read it back with getStringExtra,
                // which returns null for a non-String value.
                b.putString("id", bean.getId() + "");
                // A hasVisit of 0 opens the editable form; any other value opens the read-only
                // completed view.
                if (bean.getHasVisit() == 0) {
                    startActivity(ReturnDetailUI.class, b);
                } else {
                    startActivity(ReturnDetailCompleteUI.class, b);
                }
            }
        });
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(true);
        smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return from a detail screen. It requests the first
        // page again, so the response replaces the list.
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getData();
    }

    private void getData() {
        reVisitP.myRevisit(page, size);
    }

    @Override
    public void onGetVisitListSuccess(ArrayList<MyReVisitBean> data) {
        // One callback serves both refresh and load-more, so both indicators are stopped,
        // whichever was running.
        smartRefresh.finishRefresh();
        smartRefresh.finishLoadMore();
        // Page 1 replaces the list; later pages append, e.g. page 2 adds its rows after the first
        // ten.
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        // Shown only when the combined list is empty, e.g. page 1 came back with no rows.
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetVisitListFailed(String s) {
        smartRefresh.finishRefresh(false);
        smartRefresh.finishLoadMore(false);
        // Undoes onLoadMore's increment so the next load-more asks for the same page again, e.g. a
        // failed page 3 goes back to 2 and the retry requests 3; page 1 stays 1.
        if (page > 1) {
            page--;
        }
        makeText(s);
    }

}
