package com.lannevan.yiling.bean.course;

import java.util.List;

public class SearchHisBean {
    private List<String> list;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }
}
