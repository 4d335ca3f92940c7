/*
 * Carries a message payload with a blocked-word string and a pending flag; the getters and setters
 * turn null into an empty string, so callers never see null.
 */
package com.lannevan.yiling.ui.live.im;

public class AdministrationSettingBean  extends ImBaseBean{
    String blackWord;
    String isPending;

    public String getBlackWord() {
        return blackWord == null ? "" : blackWord;
    }

    public void setBlackWord(String blackWord) {
        this.blackWord = blackWord == null ? "" : blackWord;
    }

    public String getIsPending() {
        return isPending == null ? "" : isPending;
    }

    public void setIsPending(String isPending) {
        this.isPending = isPending == null ? "" : isPending;
    }
}
