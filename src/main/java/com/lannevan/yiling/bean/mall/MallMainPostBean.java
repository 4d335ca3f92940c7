/*
 * Holds one id fixed at construction; no getter or setter exists.
 */
package com.lannevan.yiling.bean.mall;

public class MallMainPostBean {

    String id;

    public MallMainPostBean(String id) {
        this.id = id;
    }
}
