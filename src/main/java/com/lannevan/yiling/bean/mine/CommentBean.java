/*
 * Holds one text value that starts as an empty string rather than null, until setContent replaces
 * it.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class CommentBean implements Serializable {
    private String content = "";

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
