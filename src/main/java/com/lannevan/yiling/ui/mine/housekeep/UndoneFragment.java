/*
 * Shows unserved orders in a vertical list. initData creates a ServerOrderAdapter from the host
 * activity and attaches it with a LinearLayoutManager. No order data is passed in here.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.ServerOrderAdapter;
import com.lannevan.yiling.base.SuperFragment;

/**
 * 未服务
 */
public class UndoneFragment extends SuperFragment {

    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_undone;
    }

    @Override
    protected void initData() {
        super.initData();
        ServerOrderAdapter adapter = new ServerOrderAdapter(activity);
        rlv.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        // RecyclerView lays out nothing until a layout manager is set, so this call is needed even
        // though the adapter is already attached.
        rlv.setLayoutManager(manager);
    }

}
