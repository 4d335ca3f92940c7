/*
 * Wraps a list of search strings.
 */
package com.lannevan.yiling.bean.course;

import java.util.ArrayList;
import java.util.List;

public class SearchHisBean {
    /**
     * Starts as an empty ArrayList, so getList is non-null unless setList is given null.
     */
    private List<String> list = new ArrayList<>();

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
