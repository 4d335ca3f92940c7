/*
 * Wraps a list of entries in a mutable Serializable holder. Each entry has content text, a time
 * string, an int type and a points string, and the nested entry class is Serializable too.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.List;

public class IntegralBean implements Serializable {
    private List<ListBean> list;

    /**
     * Returns the stored list reference without copying. It is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String content;
        private String createtime;
        private int type;
        /**
         * points is a String while type is an int, so an entry's points value must be parsed
         * before numeric use.
         */
        private String points;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }
    }
}
