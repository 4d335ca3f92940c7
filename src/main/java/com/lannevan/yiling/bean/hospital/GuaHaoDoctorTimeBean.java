/*
 * Holds a list of date groups, each with a date, a week string, an int hasFreeRegister, a selected
 * flag and three lists of time slots for morning, afternoon and evening. All three slot lists
 * share the MorningRegisterListBean element type, which carries from, to, date and id strings.
 * Each getter returns the stored reference, so toggling selected on a group or editing a slot list
 * obtained from a getter changes this bean directly. The nesting is static and Serializable at
 * every level, so serializing the outer bean writes all groups and slots.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class GuaHaoDoctorTimeBean implements Serializable {
    /**
     * The qualified GuaHaoDoctorTimeBean.RegisterGroupListBean names the same nested class as the
     * unqualified form used inside it.
     */
    private List<GuaHaoDoctorTimeBean.RegisterGroupListBean> registerGroupList;

    public List<GuaHaoDoctorTimeBean.RegisterGroupListBean> getRegisterGroupList() {
        return registerGroupList;
    }

    public void setRegisterGroupList(List<GuaHaoDoctorTimeBean.RegisterGroupListBean> registerGroupList) {
        this.registerGroupList = registerGroupList;
    }

    public static class RegisterGroupListBean implements Serializable {
        private String date;
        private String week;
        private int hasFreeRegister;
        /**
         * No constructor sets selected, so it defaults to false and a new group starts unselected
         * until setSelected(true) is called.
         */
        private boolean selected;
        private List<MorningRegisterListBean> morningRegisterList;
        /**
         * Afternoon and evening slots reuse MorningRegisterListBean, so one slot type serves all
         * three lists and any field added to it appears in each.
         */
        private List<MorningRegisterListBean> afternoonRegisterList;
        private List<MorningRegisterListBean> eveningRegisterList;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public int getHasFreeRegister() {
            return hasFreeRegister;
        }

        public void setHasFreeRegister(int hasFreeRegister) {
            this.hasFreeRegister = hasFreeRegister;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<MorningRegisterListBean> getMorningRegisterList() {
            return morningRegisterList;
        }

        public void setMorningRegisterList(List<MorningRegisterListBean> morningRegisterList) {
            this.morningRegisterList = morningRegisterList;
        }

        public List<MorningRegisterListBean> getAfternoonRegisterList() {
            return afternoonRegisterList;
        }

        public void setAfternoonRegisterList(List<MorningRegisterListBean> afternoonRegisterList) {
            this.afternoonRegisterList = afternoonRegisterList;
        }

        public List<MorningRegisterListBean> getEveningRegisterList() {
            return eveningRegisterList;
        }

        public void setEveningRegisterList(List<MorningRegisterListBean> eveningRegisterList) {
            this.eveningRegisterList = eveningRegisterList;
        }

        public static class MorningRegisterListBean implements Serializable {
            private String from;
            private String to;
            /**
             * Each slot keeps its own date string, separate from its group's date; nothing here
             * checks that the two agree.
             */
            private String date;
            private String id;

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
