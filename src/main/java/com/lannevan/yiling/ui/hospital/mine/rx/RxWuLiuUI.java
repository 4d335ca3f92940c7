/*
 * Shows a timeline list of eight fixed rows in which only the top row is highlighted. initData
 * sets the back button and title. codeLogic then fills the Boolean list and attaches an adapter
 * whose convert decides, row by row, which point, connector lines and texts are visible.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RxWuLiuUI extends SuperActivity {

    /**
     * One entry per row: true shows the blue point and false shows the gray one.
     */
    List<Boolean> dataList = new ArrayList<>();
    CommonAdapter<Boolean> adapter;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("物流信息");

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // One true followed by seven false gives eight rows, with only row 0 highlighted.
        dataList.add(true);
        dataList.add(false);
        dataList.add(false);
        dataList.add(false);
        dataList.add(false);
        dataList.add(false);
        dataList.add(false);
        dataList.add(false);
        adapter = new CommonAdapter<Boolean>(this, R.layout.item_hospital_wuliu, dataList) {
            @Override
            protected void convert(ViewHolder holder, Boolean itemData, int position) {
                holder.setVisible(R.id.iv_point_blue, itemData);
                holder.setVisible(R.id.iv_point_gray, !itemData);
                // view_top is the negation of itemData, so the highlighted row has no top
                // connector.
                holder.setVisible(R.id.view_top, !itemData);
                // With eight entries this is row 7. It hides view_point, both texts, the message
                // and the bottom lines, and forces view_top visible even if the row were
                // highlighted.
                if (position == dataList.size() - 1) {
                    holder.setVisible(R.id.view_top, true);
                    holder.setVisible(R.id.tv_date, false);
                    holder.setVisible(R.id.tv_time, false);
                    holder.setVisible(R.id.view_point, false);
                    holder.setVisible(R.id.view_bottom, false);
                    holder.setVisible(R.id.view_bottom_line, false);
                    holder.setVisible(R.id.tv_msg, false);
                }
            }
        };
        // Without a layout manager the RecyclerView lays out no rows.
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_rx_wuliu;
    }
}
