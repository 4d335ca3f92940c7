/*
 * Holds one progress entry of content text and its createtime, both strings; createtime is not
 * parsed, so ordering by it compares text.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class SaleProgressBean implements Serializable {
    private String content;

    private String createtime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

}
