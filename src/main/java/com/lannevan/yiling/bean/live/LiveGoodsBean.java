/*
 * Holds three string fields for one goods entry: type, goods id and live price. Every setter and
 * getter turns null into an empty string, so readers never see null through the accessors.
 */
package com.lannevan.yiling.bean.live;

import java.io.Serializable;

public class LiveGoodsBean implements Serializable{
    String type;
    String goodsId;
    String livePrice;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        if(type==null){
            type = "";
        }
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId == null ? "" : goodsId;
    }

    public void setGoodsId(String goodsId) {
        if(goodsId==null){
            goodsId = "";
        }
        this.goodsId = goodsId;
    }

    public String getLivePrice() {
        return livePrice == null ? "" : livePrice;
    }

    public void setLivePrice(String livePrice) {
        if(livePrice==null){
            livePrice = "";
        }
        this.livePrice = livePrice;
    }

    @Override
    public String toString() {
        // Emits only goodsId and livePrice as unquoted key:value pairs inside braces and leaves
        // type out. For example, goodsId 12 and livePrice 9.9 give {goodsId:12,livePrice:9.9}.
        // Fields are read directly, so a field that was never set prints as null.
        return "{" +
                "goodsId:" + goodsId +
                ",livePrice:" + livePrice +
                "}";
    }
}
