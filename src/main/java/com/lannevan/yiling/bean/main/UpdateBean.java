/*
 * Pairs a version String with a url String. Both stay null until set, and comparing versions needs
 * the text parsed by the caller, since "10" sorts before "9" as a String.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    private String version;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
