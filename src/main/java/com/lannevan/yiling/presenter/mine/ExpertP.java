/*
 * Fetches an expert's course orders, income records, income total, profile and live-stream info
 * through the mine network helper and hands each result to the view. The constructor takes one
 * Face and keeps a typed copy for each sub-interface that object implements, so one activity can
 * implement only the callbacks it needs. Every request except getLiveInfo shows the progress
 * dialog before calling out, and most callbacks close it again. The paged list methods replace the
 * view's list when page is 1 and append to it otherwise. Every onFailure shows the message through
 * makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.ExpertDetailsBean;
import com.lannevan.yiling.bean.mine.ExpertOrderBean;
import com.lannevan.yiling.bean.mine.IncomeRecordBean;
import com.lannevan.yiling.bean.mine.LiveInfoBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家课程订单
 */
public class ExpertP extends PresenterBase {
    /**
     * Kept as given; the callbacks below use only the typed fields derived from it.
     */
    private Face face;
    /**
     * Each typed field stays null unless the Face passed to the constructor implements that
     * interface, so a request whose result goes to a field needs the view to implement it; for
     * example, getExpertcourseorderlist needs CourseFace.
     */
    CourseFace courseFace;
    RecordFace recordFace;
    IncomeFace incomeFace;
    InfoFace infoFace;
    LiveFace liveFace;

    /**
     * The instanceof checks are independent, so an object implementing both CourseFace and
     * RecordFace fills both fields; setActivity hands the activity to PresenterBase before any
     * request can run.
     */
    public ExpertP(Face face, Activity activityBase) {
        this.face = face;
        if (face instanceof CourseFace) courseFace = (CourseFace) face;
        if (face instanceof RecordFace) recordFace = (RecordFace) face;
        if (face instanceof IncomeFace) incomeFace = (IncomeFace) face;
        if (face instanceof InfoFace) infoFace = (InfoFace) face;
        if (face instanceof LiveFace) liveFace = (LiveFace) face;
        setActivity(activityBase);
    }

    //专家课程订单
    public void getExpertcourseorderlist(String type, final int page, int pageSize) {
        showProgressDialog();
        // page is final because the anonymous callback reads it after the response arrives, to
        // choose between replacing and appending.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getExpertcourseorderlist(type, page, pageSize, new HttpBack<ExpertOrderBean>() {
            // A single-object response is not passed to the view; only the list overload reaches
            // CourseFace.
            @Override
            public void onSuccess(ExpertOrderBean expertOrderBean) {

            }

            @Override
            public void onSuccess(ArrayList<ExpertOrderBean> expertOrderBeans) {
                dismissProgressDialog();
                // Page 1 replaces the view's list, and any other page, such as 2 after scrolling,
                // is appended to it.
                if (page == 1) {
                    courseFace.setCourseList(expertOrderBeans);
                } else {
                    courseFace.addCourseList(expertOrderBeans);
                }
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // Server errors close the dialog without showing a message here, unlike onFailure
            // below.
            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }

    //专家收益记录列表
    public void getExpertIncomeRecordlist(final int page, int pageSize) {
        showProgressDialog();
        // Same replace-or-append paging as the course order list, delivered to RecordFace.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getExpertIncomeRecordlist(page, pageSize, new HttpBack<IncomeRecordBean>() {
            @Override
            public void onSuccess(IncomeRecordBean incomeRecordBean) {

            }

            @Override
            public void onSuccess(ArrayList<IncomeRecordBean> incomeRecordBeans) {
                dismissProgressDialog();
                // Page 1 resets the record list, and later pages add to it.
                if (page == 1) {
                    recordFace.setRecordList(incomeRecordBeans);
                } else {
                    recordFace.addRecordList(incomeRecordBeans);
                }
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            // Unlike the course order list, onError here also shows the server message.
            @Override
            public void onError(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }

    //专家收益
    public void getExpertincome() {
        showProgressDialog();
        // The income total arrives as a plain string and is handed to IncomeFace unchanged; a
        // list-shaped response is not forwarded.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getExpertincome(new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                incomeFace.setIncomeSuc(s);
            }

            @Override
            public void onSuccess(ArrayList<String> s) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }

    // 获取专家详情
    public void getExpertDetail(String expertId) {
        showProgressDialog();
        // Only the single-object response reaches InfoFace; list and string responses just close
        // the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getExpertDetail(expertId, new HttpBack<ExpertDetailsBean>() {
            @Override
            public void onSuccess(ExpertDetailsBean expertDetailsBeans) {
                dismissProgressDialog();
                infoFace.setInfoSuc(expertDetailsBeans);
            }

            @Override
            public void onSuccess(ArrayList<ExpertDetailsBean> expertDetailsBeans) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                makeText(message);
                dismissProgressDialog();
            }
        });
    }

    // 专家直播信息
    public void getLiveInfo(String expertId) {

        // Runs without the progress dialog, so no callback dismisses one; onFailure is the only
        // path that shows anything to the user.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getLiveInfo(expertId, new HttpBack<LiveInfoBean>() {
            @Override
            public void onSuccess(LiveInfoBean liveInfoBeans) {
                liveFace.setLiveSuc(liveInfoBeans);
            }

            @Override
            public void onSuccess(ArrayList<LiveInfoBean> liveInfoBeans) {
            }

            @Override
            public void onSuccess(String msg) {

            }

            @Override
            public void onError(int errorCode, String message) {

            }

            @Override
            public void onFailure(int errorCode, String message) {
                makeText(message);
            }
        });
    }

    /**
     * Empty marker type accepted by the constructor; the sub-interfaces below declare the actual
     * callbacks.
     */
    public interface Face {
    }

    ;

    /**
     * setCourseList receives the page 1 results, and addCourseList receives each later page.
     */
    public interface CourseFace extends Face {
        void setCourseList(List<ExpertOrderBean> beans);

        void addCourseList(List<ExpertOrderBean> beans);
    }



    /**
     * setRecordList receives page 1, and addRecordList receives every later page.
     */
    public interface RecordFace extends Face {
        void setRecordList(List<IncomeRecordBean> beans);

        void addRecordList(List<IncomeRecordBean> beans);
    }

    /**
     * Receives the raw income string exactly as the server returned it.
     */
    public interface IncomeFace extends Face {
        void setIncomeSuc(String income);
    }

    public interface InfoFace extends Face {
        void setInfoSuc(ExpertDetailsBean beans);
    }

    /**
     * Receives the single LiveInfoBean from getLiveInfo.
     */
    public interface LiveFace extends Face {
        void setLiveSuc(LiveInfoBean beans);
    }

}
