/*
 * A screen that lists the user's delivery addresses and lets the user pick, edit, delete, add or
 * make one the default. The address presenter loads the list on every resume and again after each
 * delete or default change. getAddressSuccess fills the adapter and switches between the list and
 * an empty-state view. Picking a row finishes with the chosen bean under "addressBean", while add
 * and edit open other screens with request code 111.
 */
package com.lannevan.yiling.ui.mine.address;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.MyAddressAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.presenter.mine.AddressP;

import java.util.List;

/**
 * 选择收货地址界面
 *
 */
public class ChoiceAddressUI extends SuperActivity implements AddressP.ListFace {

    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;


    private MyAddressAdapter<AddressListBean> mAdapter;

    private AddressP addressP;

    @Override
    protected void onResume() {
        super.onResume();
        // Created on the first resume and reused afterwards. Returning from the add or edit screen
        // then reloads the list through the same presenter.
        if(addressP == null){
            addressP = new AddressP(this, activity);
        }
        addressP.getAddressList();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();

        initAdapter();
        setTitle("收货地址");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_choice;
    }


    @OnClick(R.id.ll_address_add)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_address_add:
                // Uses request code 111, the same as the edit screen. When this screen comes back,
                // onResume fetches the list again.
                startActivityForResult(AddAddressUI.class,null,true,111);
                break;
        }
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_address.setLayoutManager(layoutManager);
        mAdapter = new MyAddressAdapter<>();
        mAdapter.setActivity(activity);
        rv_address.setAdapter(mAdapter);
        // A row tap returns the whole address bean to the caller and closes this screen.
        mAdapter.setItemOnclick(new MyAddressAdapter.ItemOnclick() {
            @Override
            public void setItemOnclick(AddressListBean addressBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean",addressBean);
                finishActivityForResult(bundle);
            }
        });
        //删除
        mAdapter.setDeleteClick(new MyAddressAdapter.DeleteClick() {
            @Override
            public void setDeleteClick(AddressListBean addressListBean) {
                // Only the id is sent, as a string. The list is reloaded in putDeleteSuccess.
                addressP.putAddressDelete(addressListBean.getId()+"");
            }
        });
        //编辑
        mAdapter.setEditClick(new MyAddressAdapter.EditClick() {
            @Override
            public void setEditClick(AddressListBean addressListBean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addressBean",addressListBean);
                // The bean goes to the edit screen under the same "addressBean" key that a row tap
                // returns.
                startActivityForResult(EditAddressUI.class,bundle,true,111);
            }
        });
        //默认
        mAdapter.setDefaultClick(new MyAddressAdapter.DefaultClick() {
            @Override
            public void setDefaultClick(AddressListBean addressListBean) {
                addressP.putAddressDefault(addressListBean.getId()+"");
            }
        });
    }
    /**
     * 删除地址
     * @param data
     */
    @Override
    public void putDeleteSuccess(String data) {
        makeText("地址删除成功");
        addressP.getAddressList();//刷新列表
    }

    /**
     * 设为默认
     * @param data
     */
    @Override
    public void putDefaultSuccess(String data) {
        makeText("地址设为默认成功");
        addressP.getAddressList();
    }

    /**
     * 地址列表
     * @param data
     */
    @Override
    public void getAddressSuccess(List<AddressListBean> data) {
        // A null reply changes nothing. An empty list still clears the adapter and shows the
        // empty-state view in place of the list.
        if (data != null) {
            mAdapter.setList(data);
            if(data.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                rv_address.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                rv_address.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed after activityFinish. Other keys get the default handling.
            case KeyEvent.KEYCODE_BACK: // 返回
                activityFinish();
                return true;
            case KeyEvent.KEYCODE_MENU: // 菜单
                break;
            case KeyEvent.KEYCODE_HOME: // HOME
                break;
            case KeyEvent.KEYCODE_0: // 0
                break;
            case KeyEvent.KEYCODE_1: // 1
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
