/*
 * Shows one order's invoice using three requests in a chain. initData reads the "orderid" extra
 * and asks InvoiceOrderP for the invoice details. setDetailsSuc fills the screen, requests the
 * logistics list by invoice id and, once a serial number exists, requests the scan record that
 * setScanDetailsSuc turns into a file URL. Tapping the view button hands that URL to InvoicePdfUI,
 * so it holds a real link only after the scan reply has arrived.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.InvoiceLogisticsAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.InvoiceDetailsBean;
import com.lannevan.yiling.bean.mine.InvoiceListBean;
import com.lannevan.yiling.bean.mine.InvoiceMxBean;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.presenter.mine.InvoiceOrderP;
import com.lannevan.yiling.presenter.mine.InvoiceP;
import com.lannevan.yiling.utils.OrderStatus;
import com.lannevan.yiling.utils.RecyclerViewUtil;

import java.util.List;

/*
 * 发票相关Ui
 * */
public class InvoiceOrderDetailsUI extends SuperActivity implements InvoiceP.InfoFace, InvoiceOrderP.InfoFace, InvoiceOrderP.ListFace, InvoiceOrderP.DetailsFace {
    @BindView(R.id.tv_order_status)
    TextView tv_order_status;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_user_addrss)
    TextView tv_user_addrss;
    @BindView(R.id.tv_user_phone)
    TextView tv_user_phone;
    @BindView(R.id.tv_user_email)
    TextView tv_user_email;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_invoic_status)
    TextView tv_invoic_status;
    @BindView(R.id.tv_invoic_title)
    TextView tv_invoic_title;
    @BindView(R.id.tv_invoic_num)
    TextView tv_invoic_num;

    @BindView(R.id.tv_addrss)
    TextView tv_addrss;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_banknum)
    TextView tv_banknum;
    @BindView(R.id.tv_createtime)
    TextView tv_createtime;
    @BindView(R.id.rv_invoice_list)
    RecyclerViewUtil rv_invoice_list;
    @BindView(R.id.tv_invoice_type)
    TextView tv_invoice_type;
    @BindView(R.id.lin_email)
    LinearLayout lin_email;
    @BindView(R.id.lin_dw)
    LinearLayout lin_dw;
    @BindView(R.id.lin_name)
    LinearLayout lin_name;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;
    @BindView(R.id.tv_fpzz)
    TextView tv_fpzz;
    @BindView(R.id.tv_ckfp_btn)
    TextView tv_ckfp_btn;

    private InvoiceOrderP invoiceOrderP;
    private InvoiceP invoiceP;
    private InvoiceLogisticsAdapter<LogisticBean> logisticsAdapter;
    /**
     * Replaced in initData by the "orderid" extra, which is null when the intent lacks it.
     */
    private String id = "";
    /**
     * Stays "" until setScanDetailsSuc finds a result, and the view button passes whatever it
     * holds at tap time.
     */
    private String invoiceFileUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order_invoice_details;
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("orderid");
        // The adapter must be in place before the logistics reply reaches setInvoiceList.
        initAdapter();
        invoiceP = new InvoiceP(this, this);
        invoiceOrderP = new InvoiceOrderP(this, this);
        invoiceOrderP.getInvoice(id);

    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("电子发票详情");
        setBackBtn();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_invoice_list.setLayoutManager(manager);
        logisticsAdapter = new InvoiceLogisticsAdapter<LogisticBean>();
        logisticsAdapter.setActivity(activity);
        rv_invoice_list.setAdapter(logisticsAdapter);
    }


    @OnClick(R.id.tv_ckfp_btn)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_ckfp_btn://查看发票

                Bundle bundle = new Bundle();
                bundle.putString("pdfUrl", invoiceFileUrl);
                startActivity(InvoicePdfUI.class, bundle);

                break;
        }
    }

    @Override
    public void setDetailsSuc(InvoiceDetailsBean bean) {
        if(bean!=null){
            // The logistics request goes out before any text is set. An invoice id of 42 is sent
            // as "42".
            invoiceOrderP.getInvoicelogistic(bean.getInvoiceid() + "");
            tv_addrss.setText(bean.getAdress());
            tv_phone.setText(bean.getMobile());
            tv_bank.setText(bean.getBank());
            tv_banknum.setText(bean.getBanknum());
            tv_createtime.setText(bean.getAddtime());

            tv_code.setText(bean.getOrdercode());
            tv_content.setText(bean.getContent());
            tv_invoic_num.setText(bean.getIdentnum());
            tv_order_status.setText(OrderStatus.StatusString(bean.getOstatus(),0));
            tv_invoic_title.setText(bean.getTitle());
            tv_invoic_title.setText(bean.getTitle());
            tv_user_addrss.setText(bean.getReceiveaddress());
            tv_username.setText(bean.getReceivename());
            tv_user_email.setText(bean.getEmail());
            // Type 1 shows the email row and hides the address, unit and name rows, taking the
            // phone from getMobile. Any other type reverses those rows and uses getReceivephone.
            if (bean.getType() == 1) {
                tv_invoice_type.setText("电子普通发票");
                lin_email.setVisibility(View.VISIBLE);
                lin_address.setVisibility(View.GONE);
                lin_dw.setVisibility(View.GONE);
                lin_name.setVisibility(View.GONE);
                lin_address.setVisibility(View.GONE);
                lin_email.setVisibility(View.VISIBLE);
                tv_user_phone.setText(bean.getMobile());
            } else {
                tv_invoice_type.setText("增值税普通发票");
                lin_email.setVisibility(View.GONE);
                lin_address.setVisibility(View.VISIBLE);
                lin_dw.setVisibility(View.VISIBLE);
                lin_name.setVisibility(View.VISIBLE);
                lin_address.setVisibility(View.VISIBLE);
                lin_email.setVisibility(View.GONE);
                tv_user_phone.setText(bean.getReceivephone());
            }
            // Runs after the type branch and overrides its lin_dw choice, so a type-2 invoice
            // whose title type is not 1 still hides that row.
            if (bean.getTitleyype() == 1) {
                lin_dw.setVisibility(View.VISIBLE);
            } else {
                lin_dw.setVisibility(View.GONE);
            }
            String invoiceserialnum = bean.getInvoiceserialnum();
            // A null or empty serial number counts as not issued, and then there is no file to
            // view, so the button is hidden.
            if (TextUtils.isEmpty(invoiceserialnum)) {
                tv_invoic_status.setText("未开票");
                tv_ckfp_btn.setVisibility(View.GONE);
            } else {
                tv_invoic_status.setText("已开票");
                tv_ckfp_btn.setVisibility(View.VISIBLE);
                // Only issued invoices trigger the scan lookup that supplies invoiceFileUrl.
                invoiceOrderP.getScanInvoiceInfo(invoiceserialnum);
            }
        }

    }

    @Override
    public void setInfoSuc(InvoiceListBean bean) {

    }

    @Override
    public void setInvoiceList(List<LogisticBean> list) {
        if (list != null) {
            // The heading row shows only when at least one logistics entry exists, but the adapter
            // gets even an empty list.
            if(list.size()>0){

                tv_fpzz.setVisibility(View.VISIBLE);
            }else{
                tv_fpzz.setVisibility(View.GONE);
            }
            logisticsAdapter.setList(list);
        }
    }

    @Override
    public void setScanDetailsSuc(InvoiceMxBean bean) {
        if (bean != null) {

            // Only the first result's file URL is kept; an empty result leaves the previous value
            // in place.
            if (bean.getResult().size() > 0) {

                invoiceFileUrl = bean.getResult().get(0).getInvoiceFileUrl();


            }
        }
    }
}
