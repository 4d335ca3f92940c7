/*
 * Fragment that shows a vertical list of completed service orders, using a ServerOrderAdapter
 * built from the host activity alone.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.ServerOrderAdapter;
import com.lannevan.yiling.base.SuperFragment;

public class CompleteFragment extends SuperFragment {
    @BindView(R.id.rlv)
    RecyclerView rlv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete;
    }


    @Override
    protected void initData() {
        super.initData();
        // The adapter receives only the activity and no list, so any rows it shows come from the
        // adapter itself.
        ServerOrderAdapter serverOrderAdapter = new ServerOrderAdapter(activity);
        rlv.setAdapter(serverOrderAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rlv.setLayoutManager(layoutManager);
    }
}
