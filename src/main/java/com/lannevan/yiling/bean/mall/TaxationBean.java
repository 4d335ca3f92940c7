/*
 * Holds skuid, sskuid and count in a serializable object, all as Strings, so count must be parsed,
 * for example with Integer.parseInt, before any arithmetic; unset fields are null.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;

public class TaxationBean implements Serializable {

    private String skuid;
    private String sskuid;
    private String count;

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getSskuid() {
        return sskuid;
    }

    public void setSskuid(String sskuid) {
        this.sskuid = sskuid;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
