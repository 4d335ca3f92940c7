/*
 * Holds one named filter group and its selectable value entries in a mutable Serializable holder.
 * The outer bean owns a list of nested name and id pairs, and neither level checks or copies what
 * its setters receive.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class GoodListFilterBean implements Serializable {
    private String screenname;
    private List<GoodListFilterBean.ValuelistBean> valuelist;

    public String getScreenname() {
        return screenname;
    }

    public void setScreenname(String screenname) {
        this.screenname = screenname;
    }

    /**
     * Returns the stored list reference itself, so a caller's changes to it show in this bean. It
     * is null until setValuelist is called.
     */
    public List<GoodListFilterBean.ValuelistBean> getValuelist() {
        return valuelist;
    }

    public void setValuelist(List<GoodListFilterBean.ValuelistBean> valuelist) {
        this.valuelist = valuelist;
    }

    public static class ValuelistBean implements Serializable {
        private String valuename;
        private String valueid;

        public String getValuename() {
            return valuename;
        }

        public void setValuename(String valuename) {
            this.valuename = valuename;
        }

        public String getValueid() {
            return valueid;
        }

        public void setValueid(String valueid) {
            this.valueid = valueid;
        }
    }
}
