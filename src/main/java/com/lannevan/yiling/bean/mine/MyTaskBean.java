/*
 * Holds two task lists, stayList and underwayList, each of its own nested type; both nested types
 * carry the same taskname, growth and status strings but are separate classes.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;
import java.util.List;

public class MyTaskBean implements Serializable {
    /**
     * Both lists are null until set, and the getters return the stored list itself, so callers
     * check for null and their edits show up in this bean.
     */
    private List<MyTaskBean.StayListBean> stayList;
    private List<MyTaskBean.UnderwayListBean> underwayList;

    public List<MyTaskBean.StayListBean> getStayList() {
        return stayList;
    }

    public void setStayList(List<MyTaskBean.StayListBean> stayList) {
        this.stayList = stayList;
    }

    public List<MyTaskBean.UnderwayListBean> getUnderwayList() {
        return underwayList;
    }

    public void setUnderwayList(List<MyTaskBean.UnderwayListBean> underwayList) {
        this.underwayList = underwayList;
    }

    /**
     * StayListBean and UnderwayListBean share no supertype, so an entry cannot move from one list
     * to the other without copying its three fields into a new object.
     */
    public static class StayListBean implements Serializable {
        private String taskname;
        private String growth;
        /**
         * status is a string here, while the other beans in this package that have a status keep
         * it as an int.
         */
        private String status;

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getGrowth() {
            return growth;
        }

        public void setGrowth(String growth) {
            this.growth = growth;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    public static class UnderwayListBean implements Serializable {
        private String taskname;
        private String growth;
        private String status;

        public String getTaskname() {
            return taskname;
        }

        public void setTaskname(String taskname) {
            this.taskname = taskname;
        }

        public String getGrowth() {
            return growth;
        }

        public void setGrowth(String growth) {
            this.growth = growth;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
