/*
 * Sends order comments and order status updates for the hospital module through the shared
 * hospital network client, and passes each reply on to the view. The constructor checks the single
 * Face it receives and keeps a typed reference for each of CommentFace and UpdateFace that it
 * implements, so one view can implement both. Each request method builds an HttpBack whose string
 * success forwards the server's reply unparsed to the matching face, and it uses the inherited
 * progress dialog and toast helpers for feedback.
 */
package com.lannevan.yiling.presenter.hospital;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class OrderOperateP extends PresenterBase {

    private Face face;
    CommentFace commentFace;
    UpdateFace updateFace;

    public interface Face {

    }

    /**
     * The two instanceof checks are independent, so a view implementing both sub-interfaces gets
     * both references, and a face implementing neither leaves both null.
     */
    public OrderOperateP(Face face, Activity activity) {
        this.face = face;
        if (face instanceof CommentFace)
            this.commentFace = (CommentFace) face;

        if (face instanceof UpdateFace)
            this.updateFace = (UpdateFace) face;

        setActivity(activity);
    }

    public interface CommentFace extends Face {
        public void setCommentSuc(String data);
    }

    /**
     * Passes orderId, content and star unchanged to the hospital network client and returns at
     * once; the outcome arrives later through the callback below.
     */
    public void putComment(String orderId, String content, String star) {
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().putComment(orderId, content, star, new HttpBack<String>() {

            @Override
            public void onError(int type, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                commentFace.setCommentSuc(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }

            @Override
            public void onSuccess(ArrayList<String> data) {

            }
        });
    }

    public interface UpdateFace extends Face {
        public void setUpdateStatusSuc(String data);
    }


    /**
     * The dialog opens before the request so that each of the callback paths below can close it.
     */
    public void putUpdateStatus(String orderId, String status) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getHospitalNetworkUtils().putUpdateStatus(orderId, status, new HttpBack<String>() {

            @Override
            public void onError(int type, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                updateFace.setUpdateStatusSuc(data);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A server-side failure shows its message as a toast before the dialog closes.
                makeText(msg);
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> data) {

            }
        });
    }
}
