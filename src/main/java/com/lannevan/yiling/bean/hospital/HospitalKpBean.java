/*
 * Holds one question entry with its text, view count, image string and id, plus a nested
 * AnswerBean carrying the answer text, comment and like counts and an AnswerUserBean for the
 * doctor. Every accessor reads or writes its field directly, so the nested answer object is shared
 * by reference with whoever set it.
 */
package com.lannevan.yiling.bean.hospital;

import java.io.Serializable;

public class HospitalKpBean implements Serializable {
    private String question;
    /**
     * Counts are held as strings, so any arithmetic or sorting needs parsing by the caller; a null
     * or non-numeric value is passed through unchanged.
     */
    private String watchnum;
    private String imgs;
    /**
     * Null until setAnswer runs; code reaching into getAnswer().getDoctor() must check each step
     * for null.
     */
    private AnswerBean answer;
    private String id;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getWatchnum() {
        return watchnum;
    }

    public void setWatchnum(String watchnum) {
        this.watchnum = watchnum;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public AnswerBean getAnswer() {
        return answer;
    }

    public void setAnswer(AnswerBean answer) {
        this.answer = answer;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Static nested type, so it can be created without a HospitalKpBean instance; it is
     * Serializable like its outer class.
     */
    public static class AnswerBean implements Serializable {
        private String answer;
        private String commentnum;
        private String likenum;
        private AnswerUserBean doctor;

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getCommentnum() {
            return commentnum;
        }

        public void setCommentnum(String commentnum) {
            this.commentnum = commentnum;
        }

        public String getLikenum() {
            return likenum;
        }

        public void setLikenum(String likenum) {
            this.likenum = likenum;
        }

        public AnswerUserBean getDoctor() {
            return doctor;
        }

        public void setDoctor(AnswerUserBean doctor) {
            this.doctor = doctor;
        }
    }
}
