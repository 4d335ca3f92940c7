/*
 * Wraps one timeStamp string, kept as text; nothing here parses it or checks its format.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class NewTimeBean implements Serializable {
    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
}
