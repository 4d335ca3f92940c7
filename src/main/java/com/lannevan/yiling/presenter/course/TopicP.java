/*
 * Serves three topic requests, each tied to its own listener interface and constructor. Because
 * each constructor fills only one of mTopic, mTopicList and mTopiccourselist, an instance may only
 * call the method that reads that field: courseTopic, courseTopicList or topiccourselist. All
 * three go through the course network helper. Failure dismisses the dialog and shows the message,
 * and error only dismisses it.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseListbean;
import com.lannevan.yiling.bean.course.CourseTopicBean;
import com.lannevan.yiling.bean.course.TopicBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class TopicP extends PresenterBase {

    /**
     * Filled only by the Topic constructor; courseTopic reads it on both a bean and a string
     * reply.
     */
    private Topic mTopic;
    /**
     * Filled only by the TopicList constructor and read in courseTopicList's single-bean branch.
     */
    private TopicList mTopicList;
    /**
     * Filled only by the topiccourselist constructor and read in topiccourselist's list branch.
     */
    private topiccourselist mTopiccourselist;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface Topic {
        void loadTopicSuccess(TopicBean topicBean);

        /**
         * This is the page's only error signal from courseTopic, and it fires on a plain-string
         * reply, not on onFailure or onError.
         */
        void loadTopicError();
    }

    // 定义一个接口，用来把自己的数据传递给页面
    public interface TopicList {
        void loadTopicListSuccess(CourseTopicBean topicBean);
    }

    /**
     * This declares loadTopicListSuccess just as TopicList does, but with a list parameter, so a
     * page implementing both gets two overloads. Passing such a page to the constructor is then
     * ambiguous without a cast.
     */
    public interface topiccourselist {
        void loadTopicListSuccess(ArrayList<CourseListbean> courseTopiccourselistBean);
    }

    public TopicP(Topic mTopic, Activity context) {
        this.mTopic = mTopic;
        setActivity(context);
    }

    public TopicP(TopicList mTopicList, Activity context) {
        this.mTopicList = mTopicList;
        setActivity(context);
    }

    public TopicP(topiccourselist topiccourselist, Activity context) {
        this.mTopiccourselist = topiccourselist;
        setActivity(context);
    }

    public void courseTopic() {
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseTopic(new HttpBack<TopicBean>() {
            @Override
            public void onSuccess(TopicBean courseTopicBean) {
                dismissProgressDialog();
                mTopic.loadTopicSuccess(courseTopicBean);
            }

            @Override
            public void onSuccess(String s) {
                // A string reply is treated as having no topic bean, so the page is told to show
                // its error state; this branch does not call dismissProgressDialog.
                mTopic.loadTopicError();
            }

            @Override
            public void onSuccess(ArrayList<TopicBean> topicBeanList) {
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

    public void courseTopicList(String topicId) {
        // topicId goes through unchanged, and the single CourseTopicBean is the result handed on.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseTopicList(topicId, new HttpBack<CourseTopicBean>() {
            @Override
            public void onSuccess(CourseTopicBean courseTopicBean) {
                dismissProgressDialog();
                mTopicList.loadTopicListSuccess(courseTopicBean);
            }

            @Override
            public void onSuccess(ArrayList<CourseTopicBean> courseTopicBeanList) {
                dismissProgressDialog();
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

    public void topiccourselist(String topic_id) {
        // This reuses CourseListbean, so the page receives the same bean type as the course list
        // screen.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().course_topiccourselist(topic_id, new HttpBack<CourseListbean>() {
            @Override
            public void onSuccess(CourseListbean courseListbean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CourseListbean> courseListbeans) {
                dismissProgressDialog();
                mTopiccourselist.loadTopicListSuccess(courseListbeans);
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
