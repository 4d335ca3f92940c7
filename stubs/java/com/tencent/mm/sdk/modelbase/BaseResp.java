// Stand-in for the WeChat SDK modelbase.BaseResp (WeChat's answer; errCode 0 ok, -1 failed, -2 cancelled).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    public int errCode;
    public String errStr;

    public abstract int getType();
}
