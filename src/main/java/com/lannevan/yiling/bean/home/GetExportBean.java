/*
 * Holds an expert's id, intro, name and image URL string. It is Serializable, so an instance can
 * travel whole in an Intent or Bundle.
 */
package com.lannevan.yiling.bean.home;

import java.io.Serializable;

public class GetExportBean implements Serializable {
    /**
     * expertid is a String here, while FamousExportBean keeps its id as an int, so the two cannot
     * be compared directly.
     */
    private String expertid;
    private String intro;
    private String expertname;
    private String imgurl;

    public String getExpertid() {
        return expertid;
    }

    public void setExpertid(String expertid) {
        this.expertid = expertid;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getExpertname() {
        return expertname;
    }

    public void setExpertname(String expertname) {
        this.expertname = expertname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
