/*
 * Plain value holder for a start event's type, live type and position. The two-argument
 * constructor leaves pos at 0. All fields are primitives, so there is no null handling, and unlike
 * the beans this class is not Serializable.
 */
package com.lannevan.yiling.ui.live.im;

public class LiveStart {
    /**
     * Both constructors assign type, so this initial 0 is always overwritten.
     */
    private int type = 0;
    private int liveType;
    private long pos;

    public LiveStart(int type,int liveType) {
        this.type = type;
        this.liveType = liveType;
    }

    public LiveStart(int type, int liveType, long pos) {
        this.type = type;
        this.liveType = liveType;
        this.pos = pos;
    }

    public long getPos() {
        return pos;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
