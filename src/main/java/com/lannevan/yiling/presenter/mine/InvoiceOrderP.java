/*
 * Handles invoices tied to an order: submitting an invoice application, loading an invoice's
 * details, loading its logistics list and reading the invoice data behind a scanned serial number.
 * As in the other presenters, the constructor splits one Face into typed fields for each
 * sub-interface it implements, and each request routes its result to exactly one of them. The
 * first three requests show the progress dialog and close it in every callback, while the scan
 * lookup never shows it. Errors and failures are shown through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.InvoiceDetailsBean;
import com.lannevan.yiling.bean.mine.InvoiceMxBean;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

// 订单发票：1.创建发票，2.发票物流列表，3.发票详情，4.扫码发票信息
public class InvoiceOrderP extends PresenterBase {
    /**
     * Kept as given; only the typed fields below are used by the callbacks.
     */
    private Face face;
    /**
     * Each field stays null unless the constructor's Face implements that interface; for example,
     * getInvoice needs InfoFace and getInvoicelogistic needs ListFace.
     */
    CreateFace createFace;
    ListFace listFace;
    InfoFace infoFace;
    DetailsFace detailsFace;

    /**
     * The checks are independent, so one view may implement any combination of the four
     * sub-interfaces.
     */
    public InvoiceOrderP(Face face, Activity activityBase) {
        this.face = face;
        if (face instanceof CreateFace) createFace = (CreateFace) face;
        if (face instanceof ListFace) listFace = (ListFace) face;
        if (face instanceof InfoFace) infoFace = (InfoFace) face;
        if (face instanceof DetailsFace) detailsFace = (DetailsFace) face;
        setActivity(activityBase);
    }

    // 订单创建发票
    public void putApplyinvoice(String invoicetype, String address, String bank, String banknum, String content,
                                String email, String invoicenum, String invoicetitle, String invoicetitletype, String mobile, String receiveaddress,
                                String receivename, String receivephone, String orderid) {
        showProgressDialog();
        // The fourteen strings are forwarded in parameter order, from invoicetype to orderid,
        // followed by the callback; since they are all String, a swapped pair would not be caught
        // by the compiler.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putApplyinvoice(invoicetype, address, bank,
                banknum, content, email, invoicenum, invoicetitle, invoicetitletype, mobile, receiveaddress, receivename, receivephone, orderid, new HttpBack<String>() {
                    // The server's reply string goes unchanged to CreateFace.setApplySuc, whose
                    // parameter is named orderId.
                    @Override
                    public void onSuccess(String o) {
                        dismissProgressDialog();
                        createFace.setApplySuc(o);
                    }

                    // A list-shaped response only closes the dialog.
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

    // 发票详情
    public void getInvoice(String invoiceId) {
        showProgressDialog();
        // Only the single-object response reaches InfoFace; string and list responses just close
        // the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoice(invoiceId, new HttpBack<InvoiceDetailsBean>() {
            @Override
            public void onSuccess(InvoiceDetailsBean invoiceDetailsBean) {
                dismissProgressDialog();
                infoFace.setDetailsSuc(invoiceDetailsBean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<InvoiceDetailsBean> invoiceDetailsBeans) {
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

    // 发票物流
    public void getInvoicelogistic(String invoiceId) {
        showProgressDialog();
        // Here the list overload is the one forwarded, and a single LogisticBean response is
        // dropped.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getInvoicelogistic(invoiceId, new HttpBack<LogisticBean>() {
            @Override
            public void onSuccess(LogisticBean detailsBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LogisticBean> detailsBeans) {
                dismissProgressDialog();
                // The whole logistics list is delivered at once; there is no paging or append
                // path.
                listFace.setInvoiceList(detailsBeans);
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

    // 扫码发票信息
    public void getScanInvoiceInfo(String invoiceSerialNum) {
        // No progress dialog is shown before this lookup, and only a single InvoiceMxBean result
        // reaches DetailsFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getScanInvoiceInfo(invoiceSerialNum, new HttpBack<InvoiceMxBean>() {
            @Override
            public void onSuccess(InvoiceMxBean invoiceListBeans) {
                detailsFace.setScanDetailsSuc(invoiceListBeans);
            }

            @Override
            public void onSuccess(ArrayList<InvoiceMxBean> invoiceListBeans) {

            }

            @Override
            public void onSuccess(String result) {

            }

            // Shows the server message without touching the dialog.
            @Override
            public void onError(int errorCode, String message) {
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
     * Empty marker type accepted by the constructor; the sub-interfaces carry the callbacks.
     */
    public interface Face {
    }

    /**
     * Receives the raw reply string from putApplyinvoice.
     */
    public interface CreateFace extends Face {
        void setApplySuc(String orderId);
    }

    /**
     * Receives the complete logistics list from getInvoicelogistic.
     */
    public interface ListFace extends Face {
        void setInvoiceList(List<LogisticBean> beans);
    }

    /**
     * Receives the invoice details from getInvoice.
     */
    public interface InfoFace extends Face {
        void setDetailsSuc(InvoiceDetailsBean beans);
    }

    /**
     * Receives the scanned invoice data from getScanInvoiceInfo.
     */
    public interface DetailsFace extends Face {
        void setScanDetailsSuc(InvoiceMxBean beans);
    }
}
