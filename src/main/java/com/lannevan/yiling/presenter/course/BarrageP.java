/*
 * Loads every barrage (bullet comment) for one course and passes the list to the page through
 * BarrageList. The constructor stores the callback and the activity; courseBarrageList forwards
 * courseId unchanged to the course network helper. The reply's single-object, list, failure and
 * error branches all call dismissProgressDialog. Only the list branch calls loadBarrageSuccess,
 * and failure alone shows its message.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.BarrageBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class BarrageP extends PresenterBase {

    /**
     * The only listener of this presenter, read solely in the list success branch.
     */
    private BarrageList mBarrageList;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface BarrageList {
        void loadBarrageSuccess(ArrayList<BarrageBean> subCourseList);
    }

    public BarrageP(BarrageList mBarrageList, Activity context) {
        this.mBarrageList = mBarrageList;
        setActivity(context);
    }

    // 显示所有弹幕
    public void courseBarrageList(final String courseId) {
        // courseId is passed through unchanged; no empty or null check happens here.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().courseBarrageList(courseId, new HttpBack<BarrageBean>() {
            @Override
            public void onSuccess(BarrageBean barrageBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<BarrageBean> barrageBeans) {
                dismissProgressDialog();
                mBarrageList.loadBarrageSuccess(barrageBeans);
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                    // error_msg is shown as it arrives, while onError below stays silent apart
                    // from dismissing the dialog.
                    makeText(error_msg);
            }

            @Override
            public void onError(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });
    }

}
