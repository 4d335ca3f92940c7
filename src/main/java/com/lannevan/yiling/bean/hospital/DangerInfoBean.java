/*
 * Mutable holder for one record of integer flags, two history strings and a creation time, read
 * and written only through its getters and setters. Nothing is validated: setters store any value,
 * ints start at 0 and strings at null until set.
 */
package com.lannevan.yiling.bean.hospital;

public class DangerInfoBean {
    /**
     * Both ids are primitive ints, so an unset id reads as 0 and cannot be told apart from a
     * stored 0.
     */
    private int id;
    private int pid;
    /**
     * The five is-prefixed fields are ints rather than booleans, so any integer can be stored, and
     * the class attaches no meaning to particular values.
     */
    private int issmoking;
    private int isdrink;
    private int isferitin;
    private int isdislipidemia;
    private int isdiabetes;
    private String medicalhis;
    private String familyhis;
    private String createtime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getIssmoking() {
        return issmoking;
    }

    public void setIssmoking(int issmoking) {
        this.issmoking = issmoking;
    }

    public int getIsdrink() {
        return isdrink;
    }

    public void setIsdrink(int isdrink) {
        this.isdrink = isdrink;
    }

    public int getIsferitin() {
        return isferitin;
    }

    public void setIsferitin(int isferitin) {
        this.isferitin = isferitin;
    }

    public int getIsdislipidemia() {
        return isdislipidemia;
    }

    public void setIsdislipidemia(int isdislipidemia) {
        this.isdislipidemia = isdislipidemia;
    }

    public int getIsdiabetes() {
        return isdiabetes;
    }

    public void setIsdiabetes(int isdiabetes) {
        this.isdiabetes = isdiabetes;
    }

    public String getMedicalhis() {
        return medicalhis;
    }

    public void setMedicalhis(String medicalhis) {
        this.medicalhis = medicalhis;
    }

    public String getFamilyhis() {
        return familyhis;
    }

    public void setFamilyhis(String familyhis) {
        this.familyhis = familyhis;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
