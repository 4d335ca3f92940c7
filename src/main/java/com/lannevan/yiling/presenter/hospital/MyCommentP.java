/*
 * Loads one page of MyCommentBean entries through the hospital network helper while a progress
 * dialog is shown, and hands the list to an OnGetCommentListListener. The constructor passes the
 * Activity to the base class with setActivity. The listener is set separately and is null-checked
 * whenever a reply arrives.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.hospital.MyCommentBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class MyCommentP extends PresenterBase{
    public MyCommentP(Activity activity){
        setActivity(activity);
    }
    /**
     * page and pageSize are passed through unchanged. Each callback closes the dialog first. Only
     * a list reply reaches onGetCommentListSuccess and only onFailure reaches
     * onGetCommentListFailed; onError, single-object and string replies end silently.
     */
    public void  myComment(int page,int pageSize){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().myComment(page, pageSize, new HttpBack<MyCommentBean>() {
            @Override
            public void onSuccess(MyCommentBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyCommentBean> data) {
                dismissProgressDialog();
                if (onGetCommentListListener != null) {
                    onGetCommentListListener.onGetCommentListSuccess(data);
                }
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int flag, String message) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String error) {
                dismissProgressDialog();
                if (onGetCommentListListener!= null) {
                    onGetCommentListListener.onGetCommentListFailed(error);
                }
            }
        });
    }

    /**
     * Package-private and null until set. It is read when the reply arrives, so the listener in
     * place at that moment is the one notified.
     */
    OnGetCommentListListener onGetCommentListListener;

    public void setOnGetCommentListListener(OnGetCommentListListener onGetCommentListListener) {
        this.onGetCommentListListener = onGetCommentListListener;
    }

    public interface OnGetCommentListListener{
        void onGetCommentListFailed(String message);
        void onGetCommentListSuccess(ArrayList<MyCommentBean> list);
    }

}
