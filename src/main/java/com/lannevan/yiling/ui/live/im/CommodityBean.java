/*
 * Custom group message payload with an sskuid and a pending flag. LiveMsgBusiness casts type "4"
 * data to this class and passes it on as a shop message.
 */
package com.lannevan.yiling.ui.live.im;

public class CommodityBean extends ImBaseBean {
    String sskuid;
    String isPending;

    public String getSskuid() {
        return sskuid == null ? "" : sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid == null ? "" : sskuid;
    }

    public String getIsPending() {
        return isPending == null ? "" : isPending;
    }

    public void setIsPending(String isPending) {
        this.isPending = isPending == null ? "" : isPending;
    }
}
