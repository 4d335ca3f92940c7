/*
 * Carries a list of ResultBean entries, each holding one invoiceFileUrl string; ResultBean is
 * Serializable too, as Java serialization of the outer object requires of every list element.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.List;

public class InvoiceMxBean implements Serializable {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String invoiceFileUrl;

        public String getInvoiceFileUrl() {
            return invoiceFileUrl;
        }

        public void setInvoiceFileUrl(String invoiceFileUrl) {
            this.invoiceFileUrl = invoiceFileUrl;
        }
    }
}
