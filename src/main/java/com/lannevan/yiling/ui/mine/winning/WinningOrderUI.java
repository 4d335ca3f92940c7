/*
 * Shows one prize order and lets the user act on it. The screen loads by the "winningId" extra
 * through WinningP. getWinningOrderSuccess redraws the status, address, logistics and product
 * sections and keeps the bean for later clicks. Choosing an address goes to ChoiceAddressUI; its
 * result is sent back to WinningP. Confirming receipt also goes to WinningP. Both success
 * callbacks reload the order, so the status and buttons update, and pull-to-refresh reloads it
 * too.
 */
package com.lannevan.yiling.ui.mine.winning;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CommonTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.bean.mine.WinningOrderBean;
import com.lannevan.yiling.presenter.mine.WinningP;
import com.lannevan.yiling.ui.main.ContactWebUI;
import com.lannevan.yiling.ui.mine.address.ChoiceAddressUI;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.OrderStatus;
import com.lannevan.yiling.utils.RefreshUtils;

public class WinningOrderUI extends SuperActivity implements WinningP.OrderFace, WinningP.AddressFace, WinningP.HarvestFace,OnRefreshListener {
    @BindView(R.id.mSmartRefresh)
    SmartRefreshLayout mSmartRefresh;//刷新控件

    @BindView(R.id.iv_order_status)
    ImageView iv_order_status;//订单状态
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;//订单状态
    @BindView(R.id.tv_orderCkwl)
    TextView tv_orderCkwl;//查看物流
    @BindView(R.id.tv_orderQrqs)
    TextView tv_orderQrqs;//确认签收

    @BindView(R.id.ll_addressNo)
    CommonTextView ll_addressNo;//未设置地址
    @BindView(R.id.ll_addressHave)
    LinearLayout ll_addressHave;//已设置地址
    @BindView(R.id.tv_contact)
    TextView tv_contact;//联系方式
    @BindView(R.id.tv_recaddress)
    TextView tv_recaddress;//地址

    @BindView(R.id.lin_logistics)
    LinearLayout lin_logistics;//物流信息
    @BindView(R.id.tv_logisticscode)
    TextView tv_logisticscode;//快递单号(快递名称)

    @BindView(R.id.tv_createtime)
    TextView tv_createtime;//创建时间
    @BindView(R.id.tv_remark)
    TextView tv_remark;//备注
    @BindView(R.id.tv_code)
    TextView tv_code;//订单编号

    @BindView(R.id.iv_goods_ico)
    ImageView iv_goods_ico;//商品图片
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;//商品名称
    @BindView(R.id.tv_goods_count)
    TextView tv_goods_count;//购买商品数量

    private WinningP winningP;

    /**
     * Stays null until the first successful load; the logistics click needs it for the order code.
     */
    private WinningOrderBean orderBean;

    private String winningIdStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_winning_order;
    }

    @Override
    protected void initData() {
        super.initData();
        winningP = new WinningP(this, activity);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            winningIdStr = bundle.getString("winningId");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        //刷新
        RefreshUtils.initRefresh(this, mSmartRefresh, new int[]{R.color.color_F9F9F9,R.color.color999999});
        //关闭加载更多
        mSmartRefresh.setEnableLoadMore(false);
        mSmartRefresh.setOnRefreshListener(this);
        winningP.getWinningOrderData(winningIdStr);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The refresh indicator stops at once, without waiting for data; the new data shows when
        // getWinningOrderSuccess runs.
        mSmartRefresh.finishRefresh();
        winningP.getWinningOrderData(winningIdStr);
    }

    @OnClick({R.id.iv_back, R.id.ll_addressHave, R.id.ll_addressNo,R.id.tv_lxkf_btn,
            R.id.lin_logistics, R.id.tv_orderCkwl, R.id.tv_orderQrqs})
    public void onclick(View view) {
        // One bundle is shared by all branches; only the ones that start another screen fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                //退出
                finishActivity();
                break;
            case R.id.lin_logistics:
            case R.id.tv_orderCkwl:
                //查看物流
                if (orderBean != null) {
                    bundle.putString("winningId", winningIdStr);
                    bundle.putString("code", orderBean.getCode());
                    startActivity(WinningLogisticsUI.class, bundle);
                }
                break;
            case R.id.ll_addressHave:
            case R.id.ll_addressNo:
                //更改地址
                startActivityForResult(ChoiceAddressUI.class, null, true, 111);
                break;
            case R.id.tv_lxkf_btn:
                //联系客服
                bundle.putString("url", "https://kefu.easemob.com/webim/im.html?configId=YOUR_CONFIG_ID");
                bundle.putString("title", "联系客服");
                startActivity(ContactWebUI.class, bundle);
                break;
            case R.id.tv_orderQrqs:
                //确认签收
                winningP.putWinningHarvestData(winningIdStr);
                break;
        }
    }

    @Override
    public void getWinningOrderSuccess(WinningOrderBean data) {
        if (data != null) {
            orderBean = data;
            int status = data.getStatus();
            OrderStatus.StatusString(status, iv_order_status);
            // Status 0 waits for shipping and hides both actions. Status 1 waits for receipt and
            // shows both the logistics and confirm buttons. Status 2 is received and keeps only
            // logistics. Any other value is shown like 0.
            if (status == 0) {
                tv_order_status.setText("待发货");
                tv_orderCkwl.setVisibility(View.GONE);
                tv_orderQrqs.setVisibility(View.GONE);
            } else if (1 == status) {
                tv_order_status.setText("待收货");
                tv_orderCkwl.setVisibility(View.VISIBLE);
                tv_orderQrqs.setVisibility(View.VISIBLE);
            } else if (2 == status) {
                tv_order_status.setText("已收货");
                tv_orderCkwl.setVisibility(View.VISIBLE);
                tv_orderQrqs.setVisibility(View.GONE);
            } else {
                tv_order_status.setText("待发货");
                tv_orderCkwl.setVisibility(View.GONE);
                tv_orderQrqs.setVisibility(View.GONE);
            }

            // An empty address shows the "not set" row instead of the filled one; both rows open
            // the same address picker.
            if (TextUtils.isEmpty(data.getAddress())) {
                ll_addressNo.setVisibility(View.VISIBLE);
                ll_addressHave.setVisibility(View.GONE);
            } else {
                ll_addressNo.setVisibility(View.GONE);
                ll_addressHave.setVisibility(View.VISIBLE);
                tv_contact.setText(data.getContact() + "    " + data.getPhone());
                tv_recaddress.setText(data.getAddress());
            }

            // The logistics row is hidden only when there is no tracking code and the status is
            // not 1. For example, status 0 with an empty code hides it, while status 1 with an
            // empty code still shows it.
            if (TextUtils.isEmpty(data.getLogisticscode()) && status != 1) {
                lin_logistics.setVisibility(View.GONE);
            } else {
                lin_logistics.setVisibility(View.VISIBLE);
            }
            // The label is filled whether or not the row is visible.
            tv_logisticscode.setText("快递单号" + data.getLogisticscode() + "(" + data.getExpername() + ")");
            tv_createtime.setText(data.getCreateTime());
            tv_remark.setText(data.getRemark());
            tv_code.setText(data.getCode());

            //商品信息
            ImageLoaderUtil.getInstance().LoadRadianImage(data.getProductimg(), iv_goods_ico, 8);
            tv_goods_name.setText(data.getProductname());
            // The count gets an "x" prefix, so a count of 2 shows "x2".
            tv_goods_count.setText("x" + data.getProductcount());
        }
    }

    @Override
    public void setWinningAddressSuccess(String data) {
        makeText("地址设置成功");
        // Reloading after the address is saved swaps the "not set" row for the filled one.
        winningP.getWinningOrderData(winningIdStr);
    }

    @Override
    public void winningHarvestSuccess(String data) {
        makeText("确认签收成功");
        winningP.getWinningOrderData(winningIdStr);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 111 that carry data are handled. The address id is sent as a
        // string, so id 42 becomes "42".
        if (111 == requestCode && data != null) {
            AddressListBean addressBean = (AddressListBean) data.getSerializableExtra("addressBean");
            winningP.setWinningAddressData(winningIdStr,"" + addressBean.getId());
        }
    }
}
