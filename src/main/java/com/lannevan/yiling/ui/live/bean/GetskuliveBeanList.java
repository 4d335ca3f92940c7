/*
 * A Serializable wrapper for a list of GetskuliveBean.
 */
package com.lannevan.yiling.ui.live.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetskuliveBeanList implements Serializable {
    /**
     * The list starts empty, but setList accepts null.
     */
    private List<GetskuliveBean> list = new ArrayList<>();

    public List<GetskuliveBean> getList() {
        return list;
    }

    public void setList(List<GetskuliveBean> list) {
        this.list = list;
    }
}
