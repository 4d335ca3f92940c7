/*
 * Pairs a prize image URL with a prize name, both strings that are null until set and read and
 * written through plain accessors with no checks.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class WinningBean implements Serializable {
    private String prizeImageUrl;
    private String prizeName;

    public String getPrizeImageUrl() {
        return prizeImageUrl;
    }

    public void setPrizeImageUrl(String prizeImageUrl) {
        this.prizeImageUrl = prizeImageUrl;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public void setPrizeName(String prizeName) {
        this.prizeName = prizeName;
    }
}
