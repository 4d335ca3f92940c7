/*
 * Groups an expert's profile, a follower count and a live-detail value into one mutable holder;
 * the profile sits in the nested class and is reached through getExpertDetailDTO.
 */
package com.lannevan.yiling.bean.mine;

public class ExpertDetailsBean {

    /**
     * Null until setExpertDetailDTO is called, so callers reading profile fields through it must
     * check for null first.
     */
    private ExpertDetailDTOBean expertDetailDTO;
    private int fans;
    /**
     * Typed as Object, so a caller must cast it to the expected type, and a wrong cast fails with
     * ClassCastException at run time.
     */
    private Object liveDetailDTO;

    public ExpertDetailDTOBean getExpertDetailDTO() {
        return expertDetailDTO;
    }

    public void setExpertDetailDTO(ExpertDetailDTOBean expertDetailDTO) {
        this.expertDetailDTO = expertDetailDTO;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public Object getLiveDetailDTO() {
        return liveDetailDTO;
    }

    public void setLiveDetailDTO(Object liveDetailDTO) {
        this.liveDetailDTO = liveDetailDTO;
    }

    /**
     * A static nested class, so it can be created without an outer ExpertDetailsBean and holds no
     * reference to one.
     */
    public static class ExpertDetailDTOBean {

        private int expertid;
        private String imgurl;
        private String expertname;
        private String description;
        private String intro;
        private String exlabel;
        /**
         * An int that is 0 until set; nothing here restricts it to 0 or 1.
         */
        private int isFollow;

        public int getExpertid() {
            return expertid;
        }

        public void setExpertid(int expertid) {
            this.expertid = expertid;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getExpertname() {
            return expertname;
        }

        public void setExpertname(String expertname) {
            this.expertname = expertname;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getExlabel() {
            return exlabel;
        }

        public void setExlabel(String exlabel) {
            this.exlabel = exlabel;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }
    }
}
