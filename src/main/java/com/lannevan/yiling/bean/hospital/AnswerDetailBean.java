/*
 * Groups an answer page's data into three parts: the answer with its doctor, a PopularBean with
 * the question and its counts, and a list of HotCommentListBean entries. AnswerBean, DoctorBean
 * and PopularBean are static nested classes, so each can be created without an outer instance.
 * They also implement Serializable, so answerDetail and popular are written along with the outer
 * object.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;
import java.util.List;

public class AnswerDetailBean implements Serializable {
    private AnswerDetailBean.AnswerBean answerDetail;
    private AnswerDetailBean.PopularBean popular;
    /**
     * answerDetail, popular and hotCommentList stay null until set, so readers must check each one
     * before use.
     */
    private List<HotCommentListBean> hotCommentList;

    public AnswerDetailBean.AnswerBean getAnswerDetail() {
        return answerDetail;
    }

    public void setAnswerDetail(AnswerDetailBean.AnswerBean answerDetail) {
        this.answerDetail = answerDetail;
    }

    public AnswerDetailBean.PopularBean getPopular() {
        return popular;
    }

    public void setPopular(AnswerDetailBean.PopularBean popular) {
        this.popular = popular;
    }

    public List<HotCommentListBean> getHotCommentList() {
        return hotCommentList;
    }

    public void setHotCommentList(List<HotCommentListBean> hotCommentList) {
        this.hotCommentList = hotCommentList;
    }

    public static class AnswerBean implements Serializable {
        private AnswerDetailBean.AnswerBean.DoctorBean doctor;
        private String answer;
        private String id;
        /**
         * likenum is an int but commentnum is a String, so only likenum supports arithmetic
         * without parsing.
         */
        private int likenum;
        private String commentnum;
        /**
         * isLike is an int rather than a boolean and defaults to 0. The code that reads it gives
         * each value its meaning.
         */
        private int isLike;

        public AnswerDetailBean.AnswerBean.DoctorBean getDoctor() {
            return doctor;
        }

        public void setDoctor(AnswerDetailBean.AnswerBean.DoctorBean doctor) {
            this.doctor = doctor;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLikenum() {
            return likenum;
        }

        public void setLikenum(int likenum) {
            this.likenum = likenum;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public int getIsLike() {
            return isLike;
        }

        public void setIsLike(int isLike) {
            this.isLike = isLike;
        }

        /**
         * DoctorBean is nested inside AnswerBean and reached through getDoctor, which returns null
         * until setDoctor is called.
         */
        public static class DoctorBean implements Serializable {
            private String photo;
            private String name;

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    public static class PopularBean implements Serializable {
        private String question;
        private String remarks;
        /**
         * answernum and collectnum are Strings, while collectStatus is an int code that defaults
         * to 0.
         */
        private String answernum;
        private String collectnum;
        private int collectStatus;

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getAnswernum() {
            return answernum;
        }

        public void setAnswernum(String answernum) {
            this.answernum = answernum;
        }

        public String getCollectnum() {
            return collectnum;
        }

        public void setCollectnum(String collectnum) {
            this.collectnum = collectnum;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }
    }
}
