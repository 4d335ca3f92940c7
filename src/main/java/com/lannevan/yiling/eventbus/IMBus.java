/*
 * Serializable carrier for an IM item: text, id, name, url and type strings plus an int imType,
 * where each string getter and setter maps null to an empty string so readers never see null.
 */
package com.lannevan.yiling.eventbus;

import java.io.Serializable;

/**
 * 代理商的IM
 */
public class IMBus  implements Serializable {
    int imType;

    String type;
    String text;
    String id;
    String name;


    String url;

    public int getImType() {
        return imType;
    }

    public void setImType(int imType) {
        this.imType = imType;
    }

    /**
     * Assigns the four values directly, so nulls may be stored, but the matching getters still
     * return "" for them; type stays unset until setType is called.
     */
    public IMBus(String text, String id, String name, String url) {
        this.text = text;
        this.id = id;
        this.name = name;
        this.url = url;
    }

    public IMBus() {
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type == null ? "" : type;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }


    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id == null ? "" : id;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }
}
