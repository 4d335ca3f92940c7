/*
 * Shows a paged list of invoice records with pull-to-refresh and load-more. initData sets up the
 * adapter, creates the InvoiceP presenter with this activity as its callback and requests page 1.
 * Refresh asks for page 1 again and load-more asks for the next page. The presenter answers
 * through setInvoiceList, which replaces the list, or addInvoiceList, which appends to it. Tapping
 * a row opens InvoiceDetailsUI with that record's id.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.expand.xrecyclerview.XRecyclerView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mine.order.InvoiceRecordAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.InvoiceListBean;
import com.lannevan.yiling.presenter.mine.InvoiceP;

import java.util.List;

/**
 * 开票记录
 */

public class InvoiceRecordUI extends SuperActivity implements XRecyclerView.LoadingListener, InvoiceP.ListFace {

    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    @BindView(R.id.xrv_invoice_record)
    XRecyclerView xrv_invoice_record;

    private InvoiceRecordAdapter<InvoiceListBean> invoiceRecordAdapter;
    private InvoiceP invoiceP;
    /**
     * Page number of the last request, starting at 1. Example: two load-mores after the first load
     * make it 3, and a refresh sets it back to 1.
     */
    private int pageIndex=1;
    private int pageSize=10;

    @Override
    protected void initData() {
        super.initData();
        // The adapter is set up before the first request so a reply always has an adapter to fill.
        initAdapter();
        invoiceP=new InvoiceP(this,this );
        invoiceP.getInvoicelist(pageIndex,pageSize);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice_record;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("开票记录");
        setBackBtn();
    }

    /**
     * Opens InvoiceManagementUI with no extras.
     */
    @Override
    protected void gotoClick() {
        startActivity(InvoiceManagementUI.class,null);
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        xrv_invoice_record.setLayoutManager(linearLayoutManager);
        xrv_invoice_record.setLoadingMoreEnabled(true);
        xrv_invoice_record.setPullRefreshEnabled(true);
        xrv_invoice_record.setLoadingListener(this);

        invoiceRecordAdapter=new InvoiceRecordAdapter<InvoiceListBean>();
        invoiceRecordAdapter.setActivity(activity);
        xrv_invoice_record.setAdapter(invoiceRecordAdapter);

        invoiceRecordAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // Reads the id from the bean at this position in the adapter's list and passes it
                // as a string under the "id" key.
                bundle.putString("id", String.valueOf(invoiceRecordAdapter.getList().get(position).getId()));
                startActivity(InvoiceDetailsUI.class,bundle);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex=1;
        invoiceP.getInvoicelist(pageIndex,pageSize);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request and nothing here lowers it again.
        pageIndex++;
        invoiceP.getInvoicelist( pageIndex,pageSize);
    }

    @Override
    public void setInvoiceList(List<InvoiceListBean> bean) {
        // A null list leaves the rows and the no-data text as they were.
        if (bean != null){
            invoiceRecordAdapter.setList(bean);
            invoiceRecordAdapter.notifyDataSetChanged();
            if (bean.size() == 0){
                tv_no_data.setVisibility(View.VISIBLE);
            }else {
                tv_no_data.setVisibility(View.GONE);
            }
        }
        // The refresh indicator is ended even when the list is null.
        xrv_invoice_record.refreshComplete();
    }

    @Override
    public void addInvoiceList(List<InvoiceListBean> bean) {
        if (bean != null){
            invoiceRecordAdapter.addList(bean);
            // loadMoreComplete is called only when a non-null batch arrives.
            xrv_invoice_record.loadMoreComplete();
        }
    }
}
