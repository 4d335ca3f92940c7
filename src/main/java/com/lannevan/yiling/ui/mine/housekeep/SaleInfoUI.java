/*
 * Shows a store's sales figures in a fixed set of text views. initData creates the presenter and
 * reads the int extra "export" to pick a request: 3 calls getExportInfo and 4 calls getSellInfo.
 * The presenter answers through the Face callback getExportInfo, which writes the bean's fields
 * into the bound views.
 */
package com.lannevan.yiling.ui.mine.housekeep;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.ExportSellInfoBean;
import com.lannevan.yiling.presenter.mine.SaleInfoP;

/**
 * 销售信息
 */
public class SaleInfoUI extends SuperActivity implements SaleInfoP.Face {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_paymoney)
    TextView tvPaymoney;
    @BindView(R.id.tv_perprice)
    TextView tvPerprice;
    @BindView(R.id.tv_visitor)
    TextView tvVisitor;
    @BindView(R.id.tv_percent)
    TextView tvPercent;
    @BindView(R.id.tv_membernum)
    TextView tvMembernum;
    @BindView(R.id.tv_waitcount)
    TextView tvWaitcount;
    @BindView(R.id.tv_refundcount)
    TextView tvRefundcount;
    @BindView(R.id.tv_zxsp)
    TextView tvZxsp;
    @BindView(R.id.tv_kcgs)
    TextView tvKcgs;

    private SaleInfoP saleInfoP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_info;
    }

    @Override
    protected void initData() {
        super.initData();
        saleInfoP = new SaleInfoP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            // Bundle.getInt returns 0 when the key is missing, so an intent without "export"
            // matches neither branch and sends no request.
            int pos = bundle.getInt("export");
            if (pos == 3){
                saleInfoP.getExportInfo();
            }else if (pos == 4){
                saleInfoP.getSellInfo();
            }
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Adds the back button and the title "我的店铺" to the layout.
        setBackBtn();
        setTitle("我的店铺");
    }

    @Override
    public void getExportInfo(ExportSellInfoBean bean) {
        // A null bean changes nothing, so the views keep their layout text.
        if (null != bean){
            // Joining with a string turns a numeric value into text, so setText does not read it
            // as a resource id through setText(int).
            tvCount.setText(bean.getCount() + "");
            tvPaymoney.setText("¥" + bean.getPayMoney());
            tvPerprice.setText("¥" + bean.getPerPrice());
            tvPercent.setText(bean.getPercent() + "%");
            tvMembernum.setText(bean.getMemberNum() + "");
            tvWaitcount.setText(bean.getWaitCount() + "");
            tvRefundcount.setText(bean.getRefundCount() + "");
            tvKcgs.setText(bean.getStocktoolittle() + "");
            tvZxsp.setText(bean.getUnsalable() + "");
        }
    }

}
