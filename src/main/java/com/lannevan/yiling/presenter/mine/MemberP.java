/*
 * Fetches the member's level and the member list through the mine network helper, and passes each
 * result to the Face given at construction. Each request takes an anonymous HttpBack. The success
 * overload that matches the expected shape forwards the data to face, while the other success
 * overloads only dismiss the progress dialog. Errors and failures both dismiss the dialog and show
 * the server message through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.MemberBean;
import com.lannevan.yiling.bean.mine.MemberListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberP extends PresenterBase {

    /**
     * Called from the callbacks without a null check, so it must be non-null by the time a
     * response arrives.
     */
    private Face face;
    private Activity activity;

    public MemberP(Activity activity,Face face){
        this.face = face;
        setActivity(activity);
    }

    public interface Face{
        void getUserLevel(MemberBean bean);
        void getMemberList(List<MemberListBean> list);
    }

    /**
     * No dialog is opened here. The level reaches face only when the response arrives as a single
     * MemberBean.
     */
    public void getUserLevel(){
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getUserLevel(new HttpBack<MemberBean>() {
            @Override
            public void onSuccess(MemberBean bean) {
                dismissProgressDialog();
                face.getUserLevel(bean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MemberBean> data) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }
    /**
     * The member list reaches face only through the list overload. A single bean or a plain string
     * closes the dialog and is dropped.
     */
    public void getMemberList(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getMemberList(new HttpBack<MemberListBean>() {
            @Override
            public void onSuccess(MemberListBean data) {
                dismissProgressDialog();

            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MemberListBean> data) {
                dismissProgressDialog();
                face.getMemberList(data);
            }

            @Override
            public void onError(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }
}
