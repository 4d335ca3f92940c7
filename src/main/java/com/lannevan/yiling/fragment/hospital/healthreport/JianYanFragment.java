/*
 * Shows a vertical list of three fixed 检验报告 labels in rv and opens ReportDetailJYUI when any row
 * is tapped. codeLogic fills dataList, wraps it in a CommonAdapter whose convert writes each
 * string into tv_name, and then attaches a LinearLayoutManager, the adapter and the click listener
 * to rv.
 */
package com.lannevan.yiling.fragment.hospital.healthreport;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.ui.hospital.mine.health.report.ReportDetailJYUI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 检验报告列表，点击查看检验报告详情
 */
public class JianYanFragment extends SuperFragment {

    @BindView(R.id.rv)
    RecyclerView rv;

    List<String> dataList = new ArrayList<>();
    CommonAdapter<String> adapter;

    public static JianYanFragment newInstance() {
        return new JianYanFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_mhm_list;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Clearing first keeps the list at exactly three rows if codeLogic runs again on the same
        // fragment, instead of growing to six.
        dataList.clear();
        dataList.add("检验报告");
        dataList.add("检验报告");
        dataList.add("检验报告");

        adapter = new CommonAdapter<String>(activity, R.layout.item_hospital_mhm_list, dataList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name, s);
            }
        };
        // rv is assigned by the view binding, so codeLogic has to run after binding or this line
        // throws NullPointerException.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every row opens the same screen with null as the second argument; neither
                // position nor the row's text is passed on.
                startActivity(ReportDetailJYUI.class, null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }
}
