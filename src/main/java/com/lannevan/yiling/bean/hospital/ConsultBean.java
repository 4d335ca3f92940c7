/*
 * Holds a consultation record: creation time, ids, amounts kept as strings, and a nested team
 * whose list of doctor entries each carry a photo, name and position. Each nested type is itself
 * Serializable, so serializing a ConsultBean writes the whole tree, provided the list instance
 * given to setOrgDoctorHz is serializable too.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class ConsultBean implements Serializable {
    private String createtime;
    private String id;
    /**
     * price, payprice and balance are Strings, so no arithmetic happens here; callers must parse
     * them before comparing or adding.
     */
    private String price;
    private String orderId;
    private String payprice;
    private String balance;
    /**
     * Null until setOrgTeamHZ runs, so code reading getOrgTeamHZ().getOrgDoctorHz() must guard
     * both levels against null.
     */
    private OrgTeamHZBean orgTeamHZ;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPayprice() {
        return payprice;
    }

    public void setPayprice(String payprice) {
        this.payprice = payprice;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public OrgTeamHZBean getOrgTeamHZ() {
        return orgTeamHZ;
    }

    public void setOrgTeamHZ(OrgTeamHZBean orgTeamHZ) {
        this.orgTeamHZ = orgTeamHZ;
    }

    public static class OrgTeamHZBean implements Serializable {
        private List<OrgDoctorHzBean> orgDoctorHz;

        /**
         * Returns the stored list itself, not a copy, so changes made through it show up in this
         * bean.
         */
        public List<OrgDoctorHzBean> getOrgDoctorHz() {
            return orgDoctorHz;
        }

        public void setOrgDoctorHz(List<OrgDoctorHzBean> orgDoctorHz) {
            this.orgDoctorHz = orgDoctorHz;
        }

        public static class OrgDoctorHzBean implements Serializable {
            private String photo;
            private String name;
            private String position;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }
        }
    }
}
