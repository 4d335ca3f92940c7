/*
 * Holds a serializable status code, a share code string and a user level for one user.
 */
package com.lannevan.yiling.bean.mine;

import java.io.Serializable;

public class EndorsementInfoBean implements Serializable{

    //默认 -1
    private int onelevelstatus = -1;
    private String sharecode;
    private int userlevel;

    /**
     * Returns -1 for a new instance until setOnelevelstatus is called, whereas userlevel starts at
     * 0.
     */
    public int getOnelevelstatus() {
        return onelevelstatus;
    }

    public void setOnelevelstatus(int onelevelstatus) {
        this.onelevelstatus = onelevelstatus;
    }

    public String getSharecode() {
        return sharecode;
    }

    public void setSharecode(String sharecode) {
        this.sharecode = sharecode;
    }

    public int getUserlevel() {
        return userlevel;
    }

    public void setUserlevel(int userlevel) {
        this.userlevel = userlevel;
    }
}
