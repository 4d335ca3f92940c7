/*
 * Models a three-level tree. The outer object has a code, a name and a list of CityBean; each
 * CityBean has its own code, name and list of AreaBean; and AreaBean is the leaf with only a code
 * and a name. Walking the tree means calling getList() on the outer object and then on each
 * CityBean.
 */
package com.lannevan.yiling.bean.main;

import java.io.Serializable;
import java.util.List;

public class AllAddressBean implements Serializable {
    private String code;
    private String name;
    /**
     * Null until set, so a walk must check for null as well as for an empty list at both levels.
     */
    private List<AllAddressBean.CityBean> list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AllAddressBean.CityBean> getList() {
        return list;
    }

    public void setList(List<AllAddressBean.CityBean> list) {
        this.list = list;
    }

    public static class CityBean implements Serializable {
        private String code;
        private String name;
        /**
         * Shares the field name list with the outer class but has a different element type, so the
         * two getList results are not interchangeable.
         */
        private List<AllAddressBean.CityBean.AreaBean> list;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<AllAddressBean.CityBean.AreaBean> getList() {
            return list;
        }

        public void setList(List<AllAddressBean.CityBean.AreaBean> list) {
            this.list = list;
        }

        public static class AreaBean implements Serializable {
            private String code;
            private String name;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
