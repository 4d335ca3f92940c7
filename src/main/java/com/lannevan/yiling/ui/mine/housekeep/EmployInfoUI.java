/*
 * Shows the employee list. initData asks EmployInfoP for page 1 with a page size of 10. The
 * presenter answers through the Face callback getEmployList, which feeds the RecyclerView's
 * adapter. The adapter and listBeans share one list, which only grows.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.housekeep.EmployInfoAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.EmployListBean;
import com.lannevan.yiling.presenter.mine.EmployInfoP;

import java.util.ArrayList;
import java.util.List;

public class EmployInfoUI extends SuperActivity implements EmployInfoP.Face {
    @BindView(R.id.rlv)
    RecyclerView rlv;
    private EmployInfoAdapter infoAdapter;
    private int page=1;
    private List<EmployListBean> listBeans=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_employ_info;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("员工列表");
    }

    @Override
    protected void initData() {
        super.initData();
        // The page goes as a string, so page 1 is sent as "1".
        new EmployInfoP(this,activity).getEmployList(page+"","10");
        infoAdapter=new EmployInfoAdapter(activity,listBeans);
        rlv.setAdapter(infoAdapter);
        LinearLayoutManager manager=new LinearLayoutManager(activity);
        rlv.setLayoutManager(manager);

    }

    @Override
    public void getEmployList(List<EmployListBean> list) {

        if (list==null){
            return;
        }
          listBeans.addAll(list);
          infoAdapter.setList(listBeans);
          infoAdapter.notifyDataSetChanged();
    }
}
