/*
 * Data holder for a viewer-side widget entry: title, name, url, price, stock, sale count and a
 * hang-up flag. Every String accessor maps null to "" in both the setter and the getter, so reads
 * never return null; price, stock and salecount are kept as text.
 */
package com.lannevan.yiling.ui.live.bean;

/**
 * name：观看端挂件
 */

public class MenuViewerPlauginBean {

    private String title;
    private String name;
    private String url;

    private String price;
    private String stock;
    private String salecount;
    /**
     * The only non-String field; it stays 0 until setHangUp is called.
     */
    private int HangUp;



    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url == null ? "" : url;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public void setPrice(String price) {
        this.price = price == null ? "" : price;
    }

    public String getStock() {
        return stock == null ? "" : stock;
    }

    public void setStock(String stock) {
        this.stock = stock == null ? "" : stock;
    }

    public String getSalecount() {
        return salecount == null ? "" : salecount;
    }

    public void setSalecount(String salecount) {
        this.salecount = salecount == null ? "" : salecount;
    }

    public int getHangUp() {
        return HangUp;
    }

    public void setHangUp(int hangUp) {
        HangUp = hangUp;
    }
}
