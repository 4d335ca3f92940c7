/*
 * A Serializable wrapper around a list of CurriculumBean.
 */
package com.lannevan.yiling.ui.live.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CurriculumList implements Serializable {
    /**
     * The list starts empty, but setList can replace it with null.
     */
    private List<CurriculumBean> list = new ArrayList<>();

    public List<CurriculumBean> getList() {
        return list;
    }

    public void setList(List<CurriculumBean> list) {
        this.list = list;
    }
}
