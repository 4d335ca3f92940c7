/*
 * Pairs a text with an int seconds value. Both stay at null and 0 until set.
 */
package com.lannevan.yiling.bean.course;

public class BarrageBean {
    private int seconds;
    private String content;

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
