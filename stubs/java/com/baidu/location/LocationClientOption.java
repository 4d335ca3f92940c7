// Stand-in for Baidu location LocationClientOption.
package com.baidu.location;

public class LocationClientOption {
    private boolean isNeedAddress;

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
