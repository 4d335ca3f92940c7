/*
 * Lists the user's shipping addresses in a pull-to-refresh RecyclerView and opens the edit screen
 * to add or change one. Each onResume starts a refresh, which asks AddressP for the list. The
 * presenter reports back through the success or failure callback, which ends the refresh and
 * replaces the contents of the dataList the adapter shows. Because the list reloads on every
 * resume, changes made on the edit screen appear on return.
 */
package com.lannevan.yiling.ui.hospital.mine.address;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.HospitalAddressAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalAddressBean;
import com.lannevan.yiling.presenter.hospital.AddressP;

import java.util.ArrayList;

public class HospitalAddressUI extends SuperActivity implements AddressP.OnGetAddressListListener, OnRefreshListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Owned by this screen and handed to the adapter; it is cleared and refilled in place on each
     * load.
     */
    ArrayList<HospitalAddressBean> dataList = new ArrayList<>();
    HospitalAddressAdapter adapter;

    AddressP addressP;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("地址管理");
        setGotoBtn("添加地址");
        adapter = new HospitalAddressAdapter(dataList);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped item under the key the edit screen reads into its addressBean
                // field; position indexes dataList, which is the list the adapter shows.
                bundle.putSerializable("param_key_address", dataList.get(position));
                startActivity(HospitalAddressEditUI.class, bundle);
            }
        });
        smartRefresh.setEnableRefresh(true);
        // All addresses arrive in one call, so load-more paging is turned off.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(this);
        addressP = new AddressP(this);
        addressP.listenList(this);
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        Bundle bundle = new Bundle();
        // A null value under the key puts the edit screen into add mode.
        bundle.putSerializable("param_key_address", null);
        startActivity(HospitalAddressEditUI.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // autoRefresh leads to onRefresh, so the list is fetched on first show and again after
        // returning from the edit screen.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onGetAddressListSuccess(ArrayList<HospitalAddressBean> dataList) {
        // An empty result ends the refresh in the no-more-data state instead of the normal
        // finished state.
        if (dataList.isEmpty()) {
            smartRefresh.finishRefreshWithNoMoreData();
        } else {
            smartRefresh.finishRefresh();
        }
        // The parameter shadows the field, so the this prefix is what makes the copy go into the
        // adapter's list.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        adapter.setNewData(this.dataList);
        // The empty view is set only when nothing came back.
        if (this.dataList.isEmpty()) {
            adapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onGetAddressListFailed(String errorStr) {
        // False marks the refresh as failed, and the previous list stays on screen.
        smartRefresh.finishRefresh(false);
        makeText(errorStr);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        addressP.addressList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_address_u_i;
    }

}
