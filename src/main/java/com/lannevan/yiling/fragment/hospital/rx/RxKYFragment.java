/*
 * Lists three fixed 处方订单 labels in rv and opens RxPayUI when a row is tapped. codeLogic resets
 * dataList, builds a CommonAdapter over it that puts each string into tv_name, and then gives rv a
 * vertical LinearLayoutManager, the adapter and the click listener.
 */
package com.lannevan.yiling.fragment.hospital.rx;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.ui.hospital.mine.rx.RxPayUI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 处方订单列表，点击进入处方支付
 */
public class RxKYFragment extends SuperFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    List<String> dataList = new ArrayList<>();
    CommonAdapter<String> adapter;

    public static RxKYFragment newInstance() {
        return new RxKYFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_mhm_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Clearing before adding keeps exactly three rows if codeLogic is called again, rather
        // than appending another three.
        dataList.clear();
        dataList.add("处方订单");
        dataList.add("处方订单");
        dataList.add("处方订单");

        adapter = new CommonAdapter<String>(activity, R.layout.item_hospital_mhm_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name, s);
            }
        };
        // rv is filled in by RxKYFragment_ViewBinding, so this needs binding to have run already,
        // or rv is null here.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every row opens RxPayUI the same way; the tapped position is ignored and no data
                // goes to the next screen.
                startActivity(RxPayUI.class, null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
