/*
 * Shows a numbered list of six prescription lines and, from the tv_rx view, opens a full-image
 * screen that carries this page's title. Row numbers come from the adapter position, while the
 * list's strings are never read.
 */
package com.lannevan.yiling.ui.hospital.mine.health.document;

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

public class RxDetailUI extends SuperActivity {

    @BindView(R.id.rv_rp)
    RecyclerView rvRp;

    List<String> rpList = new ArrayList<>();
    CommonAdapter<String> rpAdapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("管理单详情");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        // Six entries give six rows; only the count matters because convert reads the position,
        // not the string.
        rpList.add("");
        rpList.add("");
        rpList.add("");
        rpList.add("");
        rpList.add("");
        rpList.add("");

        rpAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_rp, rpList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                // Positions start at zero, so the first row reads "1." and the sixth "6.".
                holder.setText(R.id.tv_position, (position + 1) + ".");
            }
        };
        rvRp.setLayoutManager(new LinearLayoutManager(this));
        rvRp.setAdapter(rpAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_health_rx_detail;
    }

    /**
     * Passes the title and a drawable resource id under the plain string keys "page_title" and
     * "page_image_drawable"; renaming a key here breaks the match with whatever reads it.
     */
    @OnClick(R.id.tv_rx)
    public void onViewClicked() {

        Bundle bundle = new Bundle();
        bundle.putString("page_title", "管理单详情");
        bundle.putInt("page_image_drawable", R.mipmap.ic_hospital_huayandan);
        startActivity(HospitalShowImageUI.class, bundle);
    }
}
