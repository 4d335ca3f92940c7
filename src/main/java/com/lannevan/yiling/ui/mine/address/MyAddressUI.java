/*
 * Lists the user's saved addresses. Each onResume reloads them through AddressP, and
 * getAddressSuccess hands the list to the adapter and switches between the list and the empty
 * view. Adapter callbacks either delete an address or make it the default through the presenter
 * and reload on success, or they open EditAddressUI with the chosen address. The add row opens
 * AddAddressUI. Because the reload runs in onResume, returning from either screen shows fresh
 * data.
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

public class MyAddressUI extends SuperActivity implements AddressP.ListFace{
    @BindView(R.id.rv_address)
    RecyclerView rv_address;
    @BindView(R.id.ll_nodata)
    LinearLayout ll_nodata;

    private MyAddressAdapter<AddressListBean> mAdapter;
    private AddressP addressP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_choice;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Created on the first resume and reused afterwards, so every return to this screen
        // fetches the list again.
        if(addressP==null){
            addressP = new AddressP(this,activity);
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

    @OnClick(R.id.ll_address_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address_add:
                // Request code 111 is the same one used when opening the edit screen.
                startActivityForResult(AddAddressUI.class,null,true,111);
                break;
        }
    }

    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        rv_address.setLayoutManager(linearLayoutManager);

        mAdapter = new MyAddressAdapter<AddressListBean>();
        mAdapter.setActivity(activity);
        rv_address.setAdapter(mAdapter);

        //删除地址
        mAdapter.setDeleteClick(new MyAddressAdapter.DeleteClick() {
            @Override
            public void setDeleteClick(AddressListBean addressBean) {
                // Ids are sent as strings built by concatenation.
                addressP.putAddressDelete(addressBean.getId()+"");
            }
        });
        //编辑地址
        mAdapter.setEditClick(new MyAddressAdapter.EditClick() {
            @Override
            public void setEditClick(AddressListBean addressBean) {
                Bundle bundle = new Bundle();
                // The address is passed as a Serializable under "addressBean", the key
                // EditAddressUI reads in initData.
                bundle.putSerializable("addressBean", addressBean);
                startActivityForResult(EditAddressUI.class,bundle, true, 111);
            }
        });
        //设置默认地址
        mAdapter.setDefaultClick(new MyAddressAdapter.DefaultClick() {
            @Override
            public void setDefaultClick(AddressListBean addressBean) {
                addressP.putAddressDefault(addressBean.getId()+"");
            }
        });
    }

    @Override
    public void putDeleteSuccess(String s) {
        makeText("地址删除成功");
        // Reloads the whole list instead of removing the row locally; the default callback below
        // does the same.
        addressP.getAddressList();
    }

    @Override
    public void putDefaultSuccess(String s) {
        makeText("地址设为默认成功");
        addressP.getAddressList();
    }

    @Override
    public void getAddressSuccess(List<AddressListBean> addressListBeans) {
        // A null list is ignored, which leaves the adapter and visibility unchanged; an empty list
        // is still passed to the adapter and shows ll_nodata in place of the list.
        if(addressListBeans!=null){
            mAdapter.setList(addressListBeans);
            if(addressListBeans.size() == 0){
                ll_nodata.setVisibility(View.VISIBLE);
                rv_address.setVisibility(View.GONE);
            }else{
                ll_nodata.setVisibility(View.GONE);
                rv_address.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Back closes the screen through activityFinish; other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
