/*
 * Holds one expert's image, name, intro, id and a follow flag.
 */
package com.lannevan.yiling.bean.course;

public class ExpertBean {
    private String imgurl;
    private boolean isFollow;
    private String expertname;
    private String intro;
    private String expertid;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    /**
     * The follow flag is read through getIsFollow rather than an is-style getter, and it defaults
     * to false.
     */
    public boolean getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public String getExpertname() {
        return expertname;
    }

    public void setExpertname(String expertname) {
        this.expertname = expertname;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getExpertid() {
        return expertid;
    }

    public void setExpertid(String expertid) {
        this.expertid = expertid;
    }
}
