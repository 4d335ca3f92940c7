/*
 * Pairs a logistics company's code with its name as two mutable strings that read null until set.
 */
package com.lannevan.yiling.bean.mine;

public class LogisticsCompanyBean {

    private String companycode;
    private String logisticsname;

    public String getCompanycode() {
        return companycode;
    }

    public void setCompanycode(String companycode) {
        this.companycode = companycode;
    }

    public String getLogisticsname() {
        return logisticsname;
    }

    public void setLogisticsname(String logisticsname) {
        this.logisticsname = logisticsname;
    }
}
