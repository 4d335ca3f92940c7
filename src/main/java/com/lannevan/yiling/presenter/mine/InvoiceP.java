/*
 * Handles personal invoices: applying for one, paging through the invoice list and loading a
 * single invoice, all through the mine network helper. The constructor keeps a typed field for
 * each sub-interface the given Face implements, and each request delivers its result to one of
 * them. Every request shows the progress dialog and every callback closes it, and errors and
 * failures also show the server message.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.InvoiceListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

// 个人发票：1.创建发票，2.发票列表，3.发票详情
public class InvoiceP extends PresenterBase {

    /**
     * Kept as given; the callbacks use only the typed fields.
     */
    private Face face;
    /**
     * Each stays null unless the Face implements that interface; putInvoice needs CreateFace,
     * getInvoicelist needs ListFace and getInvoiceinfo needs InfoFace.
     */
    CreateFace createFace;
    ListFace listFace;
    InfoFace infoFace;

    /**
     * The instanceof checks are independent, so one view may implement several sub-interfaces.
     */
    public InvoiceP(Face face, Activity activityBase) {
        this.face = face;
        if (face instanceof CreateFace) createFace = (CreateFace) face;
        if (face instanceof ListFace) listFace = (ListFace) face;
        if (face instanceof InfoFace) infoFace = (InfoFace) face;
        setActivity(activityBase);
    }

    //申请发票
    public void putInvoice(String address, String bank, String mailbox, String num, String remarks,
                                String title, String titleType, String mobile, String type, String categorytype, String ids) {
        showProgressDialog();
        // The eleven strings are passed in parameter order ahead of the callback with ids last;
        // type and categorytype are sent as separate values.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putInvoice(address, bank, mailbox,
                num, remarks, title, titleType, mobile, type, categorytype, ids, new HttpBack<String>() {
                    // The server's reply string goes unchanged to CreateFace.setCreatSuc.
                    @Override
                    public void onSuccess(String o) {
                        dismissProgressDialog();
                        createFace.setCreatSuc(o);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> s) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    // 发票列表
    public void getInvoicelist(final int page, int pageSize) {
        showProgressDialog();
        // page and pageSize are sent as strings, so 1 and 20 become "1" and "20"; page is final
        // because the callback reads it.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoicelist(page+"", pageSize+"", new HttpBack<InvoiceListBean>() {
            @Override
            public void onSuccess(InvoiceListBean invoiceListBeans) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InvoiceListBean> invoiceListBeans) {
                dismissProgressDialog();
                // Page 1 replaces the view's invoice list, and any later page is appended.
                if (page == 1) {
                    listFace.setInvoiceList(invoiceListBeans);
                } else {
                    listFace.addInvoiceList(invoiceListBeans);
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    // 发票详情
    public void getInvoiceinfo(String invoice) {
        showProgressDialog();
        // Details come back as the same InvoiceListBean type the list uses, and only the
        // single-object response reaches InfoFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoiceinfo(invoice, new HttpBack<InvoiceListBean>() {
            @Override
            public void onSuccess(InvoiceListBean invoiceListBeans) {
                dismissProgressDialog();
                infoFace.setInfoSuc(invoiceListBeans);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InvoiceListBean> invoiceListBeans) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Empty marker type accepted by the constructor.
     */
    public interface Face {
    }

    ;

    public interface CreateFace extends Face {
        void setCreatSuc(String invice);
    }

    /**
     * setInvoiceList receives page 1, and addInvoiceList receives each later page.
     */
    public interface ListFace extends Face {
        void setInvoiceList(List<InvoiceListBean> beans);

        void addInvoiceList(List<InvoiceListBean> beans);
    }

    /**
     * Receives the single invoice loaded by getInvoiceinfo.
     */
    public interface InfoFace extends Face {
        void setInfoSuc(InvoiceListBean beans);
    }
}
