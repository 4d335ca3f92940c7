/*
 * Shows one electronic invoice. initData reads the id extra and asks InvoiceP for the invoice's
 * details, and setInfoSuc fills the text views from the returned InvoiceListBean. A toggle link
 * shows or hides the extra section, and the link is visible only when the invoice's title type is
 * not 0.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.InvoiceListBean;
import com.lannevan.yiling.presenter.mine.InvoiceP;
import com.lannevan.yiling.utils.DataFlageUtil;

/**
 * @类名：电子发票详情
 */

public class InvoiceDetailsUI extends SuperActivity implements InvoiceP.InfoFace {
    private InvoiceP invoiceP;
    @BindView(R.id.lin_more)
    LinearLayout lin_more;
    @BindView(R.id.tv_more_info)
    TextView tv_more_info;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;  //开票申请日期
    @BindView(R.id.tv_invoic_num)
    TextView tv_invoic_num;
    @BindView(R.id.tv_invoic_title)
    TextView tv_invoic_title;
    @BindView(R.id.tv_money)
    TextView tv_money;  //价税合计
    @BindView(R.id.tv_bank)
    TextView tv_bank;  //开户行
    @BindView(R.id.tv_banknum)
    TextView tv_banknum;  //开户银行账号
    @BindView(R.id.tv_addrss)
    TextView tv_addrss;  //地址
    @BindView(R.id.tv_phone)
    TextView tv_phone;  //电话
    @BindView(R.id.tv_mailbox)
    TextView tv_mailbox;  //邮箱
    @BindView(R.id.tv_invoic_status)
    TextView tv_invoic_status;  //发票状态
    @BindView(R.id.tv_type)
    TextView tv_type;  //发票内容
    @BindView(R.id.tv_remark)
    TextView tv_remark;  //开票备注
    @BindView(R.id.lin_ccode)
    LinearLayout lin_ccode;
    private String id = "";
    /**
     * Tracks whether lin_more is expanded. It starts false, so the first tap shows the section.
     */
    private boolean isopen = false;
    @Override
    protected void initData() {
        super.initData();
        // The id extra is passed unchanged to getInvoiceinfo.
        id = getIntent().getStringExtra("id");
        invoiceP = new InvoiceP(this,this);
        invoiceP.getInvoiceinfo(id);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("电子发票详情");
        setBackBtn();
        // setFlags replaces all of the paint's flags with the underline flag alone.
        tv_more_info.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @OnClick({R.id.tv_more_info})
    public void onclick(View v) {
        // Each tap flips isopen and sets the label and the visibility of lin_more to match.
        if (isopen) {
            isopen = false;
            tv_more_info.setText("展开更多信息");
            lin_more.setVisibility(View.GONE);
        }else{
            isopen = true;
            tv_more_info.setText("收起更多信息");
            lin_more.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice_details;
    }

    @Override
    public void setInfoSuc(InvoiceListBean data) {
        // A null bean leaves every view as the layout set it.
        if(data!=null){
            tv_createtime.setText(data.getCreatetime());  //开票申请日期
            tv_invoic_num.setText(data.getNum());
            tv_invoic_title.setText(data.getTitle());
            // The amount is formatted by DataFlageUtil.doubleToString and then given a "¥" prefix.
            tv_money.setText("¥"+ DataFlageUtil.doubleToString(data.getMoney())); //价税合计
            tv_mailbox.setText(data.getMailbox()); //邮箱
            tv_addrss.setText(data.getAddress()); //地址
            tv_phone.setText(data.getPhone()); //电话
            // An empty or null remark shows "无" instead of a blank.
            if(TextUtils.isEmpty(data.getRemarks())){
                tv_remark.setText("无");  //开票备注
            }else{
                tv_remark.setText(data.getRemarks());  //开票备注
            }
            tv_bank.setText(data.getBank());   //开户行
            tv_banknum.setText(data.getBanknumber());  //开户银行账号
            // Only status 0 shows as not invoiced; any other value shows as invoiced. In the same
            // way, only categorytype 0 shows as goods details.
            if(data.getStatus() == 0){
                tv_invoic_status.setText("未开票");  //发票状态
            }else {
                tv_invoic_status.setText("已开票");  //发票状态
            }
            if(data.getCategorytype() == 0){
                tv_type.setText("商品明细");  //发票内容
            }else{
                tv_type.setText("商品类别");
            }
            // Title type 0 hides lin_ccode and the toggle link, so the expandable section cannot
            // be opened. Any other value shows both.
            if(data.getTitletype() == 0){
                lin_ccode.setVisibility(View.GONE);
                tv_more_info.setVisibility(View.GONE);
            }else{
                lin_ccode.setVisibility(View.VISIBLE);
                tv_more_info.setVisibility(View.VISIBLE);
            }
        }
    }
}
