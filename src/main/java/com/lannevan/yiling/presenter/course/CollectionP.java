/*
 * Requests a user's course collection and gives the result to the page through the Collection
 * callback. The constructor stores the callback and registers the activity; course_collection
 * sends uid to the course network helper. Unlike most presenters here, the single-object reply is
 * the one forwarded, while the list reply only dismisses the dialog. Failures show their message
 * with makeText, and errors just dismiss the dialog.
 */
package com.lannevan.yiling.presenter.course;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.course.CourseCollectionBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CollectionP extends PresenterBase {

    private Collection mCollection;

    // 定义一个接口，用来把自己的数据传递给页面
    public interface Collection {
        void collectionSuccess(CourseCollectionBean courseCollectionBean);
    }

    public CollectionP(Collection mCollection, Activity context) {
        this.mCollection = mCollection;
        setActivity(context);
    }

    public void course_collection(String uid) {
        // uid goes to the helper unchanged, and HttpBack<CourseCollectionBean> makes the single
        // bean the typed result.
        NetworkUtils.getNetworkUtils().getCourseNetworkUtils().course_collection(uid, new HttpBack<CourseCollectionBean>() {
            @Override
            public void onSuccess(CourseCollectionBean s) {
                dismissProgressDialog();
                // The dialog is dismissed before the page is called, so the page's handler runs
                // with the dialog already closed.
                mCollection.collectionSuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<CourseCollectionBean> courseCollectionBeans) {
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

}
