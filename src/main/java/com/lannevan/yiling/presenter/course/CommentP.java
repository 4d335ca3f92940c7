/*
 * Posts a course comment and loads a page of comments, passing each result to its own callback
 * interface. Each constructor sets only one of the two listener fields, so an instance built with
 * addComment must call only course_add_comment, and one built with commentList only
 * course_comment_list; the other field stays null. Both requests go through the course network
 * helper. Failures dismiss the dialog and show the message, and errors only dismiss it.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CommentBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CommentP extends PresenterBase {

    /**
     * Set only by the addComment constructor, and read in the string success branch of
     * course_add_comment.
     */
    private addComment mAddComment;
    /**
     * Set only by the commentList constructor, and read in the list success branch of
     * course_comment_list.
     */
    private commentList mCommentList;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface addComment {
        void addCommentSuccess(String bean);
    }

    // 定义一个接口，用来把自己的数据传递给页面
    public interface commentList {
        void CommentListuccess(ArrayList<CommentBean> bean);
    }

    public CommentP(addComment mAddComment, Activity context) {
        this.mAddComment = mAddComment;
        setActivity(context);
    }

    public CommentP(commentList mCommentList, Activity context) {
        this.mCommentList = mCommentList;
        setActivity(context);
    }

    public void course_add_comment(String cid, String userId, String score, String content, String url) {

        // The five arguments keep their order; score and content are passed as strings, with no
        // range or length check here.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().course_add_comment(cid, userId, score,content, url, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The raw response string goes to the page without parsing, so interpreting it is
                // left to the page.
                mAddComment.addCommentSuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<String> strings) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                    makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }

    public void course_comment_list(String cid, String page, String time,String userId) {
        // page and time travel as strings, unchanged, so the caller chooses how they are
        // formatted.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().course_comment_list(cid, page, time,userId, new HttpBack<CommentBean>() {
            @Override
            public void onSuccess(CommentBean commentBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CommentBean> commentBeans) {
                dismissProgressDialog();
                // Only this list branch delivers comments; the single-bean branch above only
                // dismisses the dialog.
                mCommentList.CommentListuccess(commentBeans);
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                    makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }


}
