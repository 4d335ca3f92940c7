/*
 * Serializable holder for one knowledge-list entry: an int id, a name, two image strings and two
 * list fields typed as Object. toString prints the id, name, titleimg and both lists, but leaves
 * out infoimg.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class KnowledgeListBean implements Serializable {



    /**
     * infoimg has a getter and setter but is the one field that toString omits.
     */
    private String infoimg;
    private int id;
    private String name;
    private String titleimg;

    @Override
    public String toString() {
        return "KnowledgeListBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", titleimg='" + titleimg + '\'' +
                ", courseList=" + courseList +
                ", contentCourseList=" + contentCourseList +
                '}';
    }

    public String getInfoimg() {
        return infoimg;
    }

    public void setInfoimg(String infoimg) {
        this.infoimg = infoimg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    /**
     * Typed as Object, so callers must cast or convert whatever was stored here; the bean never
     * inspects the value.
     */
    public Object getCourseList() {
        return courseList;
    }

    public void setCourseList(Object courseList) {
        this.courseList = courseList;
    }

    public Object getContentCourseList() {
        return contentCourseList;
    }

    public void setContentCourseList(Object contentCourseList) {
        this.contentCourseList = contentCourseList;
    }

    /**
     * Both list fields are declared after the accessors and hold any object type. When unset,
     * toString prints them as null.
     */
    private Object courseList;
    private Object contentCourseList;

}
