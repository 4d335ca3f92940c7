/*
 * Carries four string fields: expert name, id, image URL and a follow flag. Each accessor pair
 * turns null into an empty string when storing and when reading, so callers can compare the
 * results without null checks.
 */
package com.lannevan.yiling.bean.live;

public class SelectIdsBean {
    String expertname;
    String id;
    String imgurl;
    String isfollow;

    public String getExpertname() {
        return expertname == null ? "" : expertname;
    }

    public void setExpertname(String expertname) {
        if(expertname == null){
            expertname = "";
        }
        this.expertname = expertname;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        if(id == null){
            id = "";
        }
        this.id = id;
    }

    public String getImgurl() {
        return imgurl == null ? "" : imgurl;
    }

    public void setImgurl(String imgurl) {
        if(imgurl == null){
            imgurl = "";
        }
        this.imgurl = imgurl;
    }

    public String getIsfollow() {
        // The follow flag is kept as text, so callers compare strings rather than a boolean; a
        // missing value reads as "", not as false.
        return isfollow == null ? "" : isfollow;
    }

    public void setIsfollow(String isfollow) {
        if(isfollow == null){
            isfollow = "";
        }
        this.isfollow = isfollow;
    }
}
