/*
 * Shows a titled screen with a vertical list of document rows, one per entry in dataList, and
 * opens the prescription detail screen whenever any row is tapped. The list and its adapter are
 * filled in codeLogic, and the click handler ignores the row position, so every row leads to the
 * same RxDetailUI.
 */
package com.lannevan.yiling.ui.hospital.mine.health.document;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MedicalDocumentUI extends SuperActivity {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;

    /**
     * Backing list for the adapter; its size alone decides how many rows appear.
     */
    List<String> dataList = new ArrayList<>();
    CommonAdapter<String> adapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("病历资料");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // Three entries yield three rows; the strings themselves are never read because convert
        // does nothing with them.
        dataList.add("");
        dataList.add("");
        dataList.add("");

        adapter = new CommonAdapter<String>(MedicalDocumentUI.this, R.layout.item_hospital_bingli, dataList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }
        };
        rv.setLayoutManager(new LinearLayoutManager(MedicalDocumentUI.this));
        rv.setAdapter(adapter);
        // A short click always starts RxDetailUI with no extras, whatever position was tapped;
        // long clicks return false so they are not consumed.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(RxDetailUI.class, null);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_medical_document;
    }

    @Override
    protected void gotoClick() {

    }
}
