/*
 * Payment screen that fills two vertical lists, each with two rows, and opens RxDetailUI when the
 * pay button is tapped. Each list has its own backing list and adapter, and both use the same row
 * layout. convert is empty, so every row shows the row layout unchanged. Views arrive through
 * RxPayUI_ViewBinding.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RxPayUI extends SuperActivity {

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_zhongyao)
    RecyclerView rvZhongyao;
    @BindView(R.id.rv_xiyao)
    RecyclerView rvXiyao;
    /**
     * Backing lists read by the adapters; the row count equals the list size.
     */
    List<String> zhongList = new ArrayList<>();
    List<String> xiList = new ArrayList<>();
    CommonAdapter<String> zhongAdapter;
    CommonAdapter<String> xiAdapter;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("支付");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Two empty strings give the list two rows; their value is never read because convert does
        // nothing.
        zhongList.add("");
        zhongList.add("");
        zhongAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_rx_zhongyao, zhongList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }
        };
        // A RecyclerView lays out no rows without a layout manager, so one is set for each list.
        rvZhongyao.setLayoutManager(new LinearLayoutManager(this));
        rvZhongyao.setAdapter(zhongAdapter);

        xiList.add("");
        xiList.add("");
        // Uses the same row layout as the first list.
        xiAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_rx_zhongyao, xiList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

            }
        };
        rvXiyao.setLayoutManager(new LinearLayoutManager(this));
        rvXiyao.setAdapter(xiAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_rx_pay;
    }

    /**
     * Bound to bt_pay, and takes no View because this screen has a single clickable id.
     */
    @OnClick(R.id.bt_pay)
    public void onViewClicked() {
        startActivity(RxDetailUI.class, null);
    }
}
