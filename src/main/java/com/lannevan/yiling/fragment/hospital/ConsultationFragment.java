/*
 * Shows a vertical list of consultation rows and opens the order detail screen when a row is
 * tapped. All list setup runs once in codeLogic, which relies on rv and smartRefresh already being
 * bound from the fragment layout.
 */
package com.lannevan.yiling.fragment.hospital;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.ui.hospital.mine.dingdan.detail.DingDanDetailUI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ConsultationFragment extends SuperFragment {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Holds the rows shown by dataAdapter; each entry yields one row.
     */
    List<String> dataList = new ArrayList<>();
    CommonAdapter<String> dataAdapter;

    public static ConsultationFragment newInstance() {
        Bundle args = new Bundle();
        ConsultationFragment fragment = new ConsultationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_consultation;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Six entries are added, so the list shows six rows, each inflated from
        // item_hospital_consulation.
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");
        dataList.add("");

        dataAdapter = new CommonAdapter<String>(getActivity(), R.layout.item_hospital_consulation, dataList) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {

            }
        };
        // A LinearLayoutManager stacks the rows vertically; a RecyclerView without a layout
        // manager lays out no rows at all.
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(dataAdapter);
        dataAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Every row opens the same detail screen, because the tapped position is not
                // passed on and page_from is always 0.
                Bundle bundle=new Bundle();
                bundle.putInt("page_from",0);
                startActivity(DingDanDetailUI.class,bundle);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed, so a long press does nothing
                // here.
                return false;
            }
        });
    }


}
