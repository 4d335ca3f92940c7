/*
 * Groups two lists: SskuListBean entries, each with ids, image, price, specs name, stock and
 * activity fields, and ProSpecsListBean entries, each a specs name with a list of ProSpecsValsBean
 * values. ProSpecsValsBean has only sskuid in common with SskuListBean, and that field has a
 * different type in each. Nothing in the class links, selects or prices entries.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;
import java.util.List;

public class CommoditySpecificationsBean implements Serializable {
    private List<SskuListBean> sskuList;
    private List<ProSpecsListBean> proSpecsList;

    public List<SskuListBean> getSskuList() {
        return sskuList;
    }

    public void setSskuList(List<SskuListBean> sskuList) {
        this.sskuList = sskuList;
    }

    public List<ProSpecsListBean> getProSpecsList() {
        return proSpecsList;
    }

    public void setProSpecsList(List<ProSpecsListBean> proSpecsList) {
        this.proSpecsList = proSpecsList;
    }

    public static class ProSpecsListBean implements Serializable {
        private List<CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean> proSpecsVals;
        private String specsname;

        public List<CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean> getProSpecsVals() {
            return proSpecsVals;
        }

        public void setProSpecsVals(List<CommoditySpecificationsBean.ProSpecsListBean.ProSpecsValsBean> proSpecsVals) {
            this.proSpecsVals = proSpecsVals;
        }

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public static class ProSpecsValsBean implements Serializable {
            /**
             * An Integer, so it may be null; a comparison such as getIscheck() == 1 unboxes it and
             * throws NullPointerException when it is unset.
             */
            private Integer ischeck;
            /**
             * A String, while SskuListBean.sskuid is an Integer. Integer.equals never matches a
             * String, so "12" must go through Integer.parseInt before it can equal Integer 12.
             */
            private String sskuid;
            private String valuename;

            public Integer getIscheck() {
                return ischeck;
            }

            public void setIscheck(Integer ischeck) {
                this.ischeck = ischeck;
            }

            public String getSskuid() {
                return sskuid;
            }

            public void setSskuid(String sskuid) {
                this.sskuid = sskuid;
            }

            public String getValuename() {
                return valuename;
            }

            public void setValuename(String valuename) {
                this.valuename = valuename;
            }
        }
    }

    public static class SskuListBean implements Serializable {
        /**
         * Integer rather than int, so == compares object references. Integer.valueOf is only
         * required to cache -128 to 127, so two equal ids such as 1000 may fail ==, while equals
         * works.
         */
        private Integer sskuid;
        private Integer skuid;
        private String img;
        private double price;
        private String specsname;
        /**
         * A plain int that reads 0 when unset; nothing here stops it from going negative.
         */
        private int stock;
        private int actid;
        /**
         * A nullable Integer beside a double price and an int actid: an unset actprice is null,
         * while an unset price is 0.0 and an unset actid is 0.
         */
        private Integer actprice;

        public Integer getSskuid() {
            return sskuid;
        }

        public void setSskuid(Integer sskuid) {
            this.sskuid = sskuid;
        }

        public Integer getSkuid() {
            return skuid;
        }

        public void setSkuid(Integer skuid) {
            this.skuid = skuid;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getSpecsname() {
            return specsname;
        }

        public void setSpecsname(String specsname) {
            this.specsname = specsname;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getActid() {
            return actid;
        }

        public void setActid(int actid) {
            this.actid = actid;
        }

        public Integer getActprice() {
            return actprice;
        }

        public void setActprice(Integer actprice) {
            this.actprice = actprice;
        }
    }
}
