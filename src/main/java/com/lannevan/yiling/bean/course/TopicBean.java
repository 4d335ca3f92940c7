/*
 * Holds a topic's title image, id and name as three independent strings. All three stay null until
 * set, and none is derived from another.
 */
package com.lannevan.yiling.bean.course;

public class TopicBean {
    private String titleimg;
    private String id;
    private String name;

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
