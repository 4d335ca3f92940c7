/*
 * Holds a topic with a name, icon, banner, a list of children and a list of CourseListbean items.
 * Only the nested ChildrenBean implements Parcelable, so child entries can be written to a Parcel
 * while the outer bean cannot.
 */
package com.lannevan.yiling.bean.course;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

public class CourseTopicBean {
    private String name;
    /**
     * children is declared as an ArrayList of a Parcelable type, the form Parcel and Bundle
     * methods take for parcelable lists.
     */
    private ArrayList<CourseTopicBean.ChildrenBean> children;
    private String icon;
    private String banner;
    /**
     * courseList and children are null, not empty, until set.
     */
    private List<CourseListbean> courseList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<CourseTopicBean.ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<CourseTopicBean.ChildrenBean> children) {
        this.children = children;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<CourseListbean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseListbean> courseList) {
        this.courseList = courseList;
    }

    public static class ChildrenBean implements Parcelable {
        private String name;
        private String id;
        private String banner;
        private boolean sel;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }

        public ChildrenBean() {
        }

        /**
         * Reads in the same order writeToParcel writes: name, id, banner, then one byte for sel.
         * Changing one order without the other would put values into the wrong fields.
         */
        protected ChildrenBean(Parcel in) {
            name = in.readString();
            id = in.readString();
            banner = in.readString();
            sel = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(id);
            dest.writeString(banner);
            // sel is stored as one byte, 1 for true and 0 for false, and read back as true for any
            // nonzero byte. For example, sel true writes 1 and comes back true.
            dest.writeByte((byte) (sel ? 1 : 0));
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        /**
         * The Parcelable machinery reads this static CREATOR to rebuild a single ChildrenBean from
         * a Parcel and to allocate arrays of them.
         */
        public static final Creator<ChildrenBean> CREATOR = new Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel in) {
                return new ChildrenBean(in);
            }
            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };
    }
}
