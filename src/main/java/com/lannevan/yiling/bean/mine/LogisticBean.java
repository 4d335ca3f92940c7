/*
 * Holds a shipment record of nu and name strings plus a list of DataBean entries, each pairing a
 * time string with a context string.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.List;

public class LogisticBean implements Serializable {
    private String nu;
    private String name;
    private List<DataBean> data;

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this bean; it is
     * null until setData is called.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String time;
        private String context;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }
    }
}
