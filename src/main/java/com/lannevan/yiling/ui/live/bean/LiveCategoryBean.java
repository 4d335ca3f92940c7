/*
 * A category with an id and a name, plus a list of child entries. Each child has its own id, name
 * and an int isClick.
 */
package com.lannevan.yiling.ui.live.bean;

import java.util.List;

public class LiveCategoryBean {
    private String id;
    private String name;
    /**
     * children has no default value, so it stays null until setChildren is called and callers must
     * check it.
     */
    private List<ChildrenBean> children;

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

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * A static nested class, so a child can be created without a parent LiveCategoryBean.
     */
    public static class ChildrenBean {
        private String id;
        /**
         * isClick is an int whose values are not defined here, and it defaults to 0.
         */
        private int isClick;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsClick() {
            return isClick;
        }

        public void setIsClick(int isClick) {
            this.isClick = isClick;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
