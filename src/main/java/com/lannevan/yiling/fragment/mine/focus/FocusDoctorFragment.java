/*
 * Builds a vertical XRecyclerView list of followed doctors with pull-to-refresh and load-more
 * switched on, backed by a FocusDoctorAdapter and with the fragment itself as the list's loading
 * listener. initData sets the list up once the views are bound, and setUserVisibleHint keeps the
 * visibility that the host reports.
 */
package com.lannevan.yiling.fragment.mine.focus;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.Unbinder;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.focus.FocusDoctorAdapter;
import com.lannevan.yiling.base.SuperFragment;

/**
 * 关注医生
 */
public class FocusDoctorFragment extends SuperFragment implements XRecyclerView.LoadingListener {

    @BindView(R.id.listView)
    XRecyclerView listView;

    private FocusDoctorAdapter focusDoctorAdapter;

    private boolean isVisibleToUser = false;
    private boolean isView = false;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coll;
    }

    @Override
    protected void initData() {
        super.initData();

        // Marks that initData has run, so the bound views can now be used.
        isView = true;

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        listView.setLayoutManager(manager);
        listView.setLoadingMoreEnabled(true);
        listView.setPullRefreshEnabled(true);
        // The list reports pull-to-refresh and load-more gestures back to onRefresh and onLoadMore
        // below.
        listView.setLoadingListener(this);

        // The adapter gets only the activity, with no data list passed in.
        focusDoctorAdapter = new FocusDoctorAdapter(activity);
        listView.setAdapter(focusDoctorAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Keeps the latest hint next to isView, so both the visibility and the view state are
        // known.
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
