/*
 * Holds one category entry with a name, an image URL and an int id, plus a list of child entries
 * that each carry only a name and a String id.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class GetGoodListBean implements Serializable {
    private String name;
    private List<GetGoodListBean.ChildrenBean> children;
    private String imgurl;
    /**
     * The top-level id is a primitive int that reads 0 when unset, while ChildrenBean.id is a
     * String, so comparing the two needs a conversion; for example, String.valueOf(5) gives "5".
     */
    private int id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<GetGoodListBean.ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<GetGoodListBean.ChildrenBean> children) {
        this.children = children;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class ChildrenBean implements Serializable {
        private String name;
        private String id;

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
    }
}
