/*
 * Pairs a time string with an int click flag. The time accessors turn null into an empty string on
 * both read and write, and isClick defaults to 0.
 */
package com.lannevan.yiling.bean.live;

public class FindYearStrBean {
    String time;
    int isClick;

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        if(time==null){
            time = "";
        }
        this.time = time;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }
}
