/*
 * Gift message payload with id, name and image URL. LiveMsgBusiness casts type "3" data to this
 * class and passes it to onMsgBuyGuardianSuccess right after updateProfit. Every accessor maps
 * null to an empty string.
 */
package com.lannevan.yiling.ui.live.im;

public class GiftBean extends ImBaseBean {
    String giftId;
    String giftName;
    String giftImageUrl;

    public String getGiftId() {
        return giftId == null ? "" : giftId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId == null ? "" : giftId;
    }

    public String getGiftName() {
        return giftName == null ? "" : giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName == null ? "" : giftName;
    }

    public String getGiftImageUrl() {
        return giftImageUrl == null ? "" : giftImageUrl;
    }

    public void setGiftImageUrl(String giftImageUrl) {
        this.giftImageUrl = giftImageUrl == null ? "" : giftImageUrl;
    }
}
