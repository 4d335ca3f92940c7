/*
 * Shows a report detail page with a vertical list of seven indicator rows and a preview view that
 * opens the report image full screen. Rows come from zhibiaoList, whose size alone sets the row
 * count, and the adapter is built and attached in codeLogic.
 */
package com.lannevan.yiling.ui.hospital.mine.health.report;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.HospitalShowImageUI;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailJCUI extends SuperActivity {

    @BindView(R.id.rv)
    RecyclerView rv;


    List<String> zhibiaoList = new ArrayList<>();
    CommonAdapter<String> zhibiaoAdapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("报告单详情");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // Seven entries mean seven rows; convert reads neither the strings nor the position.
        zhibiaoList.add("");
        zhibiaoList.add("");
        zhibiaoList.add("");
        zhibiaoList.add("");
        zhibiaoList.add("");
        zhibiaoList.add("");
        zhibiaoList.add("");

        zhibiaoAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_report_jczb, zhibiaoList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }
        };
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(zhibiaoAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_report_detail_jc;
    }

    /**
     * Bound to vi_yulan; it sends the same title shown in this screen's bar together with a mipmap
     * id. The keys "page_title" and "page_image_drawable" are the same ones RxDetailUI and
     * ReportDetailJYUI use when they open HospitalShowImageUI.
     */
    @OnClick(R.id.vi_yulan)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("page_title", "报告单详情");
        bundle.putInt("page_image_drawable", R.mipmap.ic_hospital_bchao);
        startActivity(HospitalShowImageUI.class, bundle);
    }
}
