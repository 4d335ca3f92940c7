/*
 * Holds a list of user entries in a mutable Serializable holder. The nested entry class is
 * Serializable too, so a group's entries can go through Java serialization with it.
 */
package com.lannevan.yiling.bean.mall;

import java.io.Serializable;
import java.util.List;

public class MembersGroup implements Serializable {
    private List<UserlistBean> userlist;

    /**
     * Hands back the stored list reference without copying. It is null until setUserlist runs.
     */
    public List<UserlistBean> getUserlist() {
        return userlist;
    }

    public void setUserlist(List<UserlistBean> userlist) {
        this.userlist = userlist;
    }

    public static class UserlistBean implements Serializable {
        private String userid;
        private String username;
        /**
         * A primitive int, so an entry that was never set reads 0 here, while its String fields
         * read null.
         */
        private int islaunch;
        private String userimg;

        public String getUserid() {
            return userid;
        }

        public void setUserid(String userid) {
            this.userid = userid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getIslaunch() {
            return islaunch;
        }

        public void setIslaunch(int islaunch) {
            this.islaunch = islaunch;
        }

        public String getUserimg() {
            return userimg;
        }

        public void setUserimg(String userimg) {
            this.userimg = userimg;
        }
    }
}
