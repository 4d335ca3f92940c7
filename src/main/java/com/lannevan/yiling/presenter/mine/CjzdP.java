/*
 * Sends three kinds of request through MineNetworkUtils. cjzd submits desc, imgurl and teamname,
 * updateZd sends an id and teamname via xgzd, and myzdList fetches a MyZdBean. Each constructor
 * stores one of IFace, UFace or QFace, so an instance may only use the matching method. cjzd and
 * updateZd report the raw reply string and drop bean-typed success, while myzdList reports the
 * bean and drops string success. onError shows a toast in all three, but onFailure only closes the
 * dialog in myzdList.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.CjzdBean;
import com.lannevan.yiling.bean.mine.MyZdBean;
import com.lannevan.yiling.bean.mine.UpdateZdBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CjzdP extends PresenterBase {
    /**
     * Exactly one of these three is set per instance. The others stay null, and the methods that
     * use them would throw on success.
     */
    private IFace iFace;
    private UFace uFace;
    private QFace qFace;

    public CjzdP(IFace iFace, Activity activity) {
        this.iFace = iFace;
        setActivity(activity);
    }

    public CjzdP(UFace uFace, Activity activity) {
        this.uFace = uFace;
        setActivity(activity);
    }

    public CjzdP(QFace qFace, Activity activity) {
        this.qFace = qFace;
        setActivity(activity);
    }

    public interface IFace {
        void cjzdSuccess(String object);
    }

    /**
     * Although the callback is typed as CjzdBean, the string overload is the one that calls IFace.
     * A parsed bean or list only closes the dialog.
     */
    public void cjzd(String desc, String imgurl, String teamname) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .cjzd(desc, imgurl, teamname, new HttpBack<CjzdBean>() {
                    @Override
                    public void onSuccess(CjzdBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        iFace.cjzdSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<CjzdBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    public interface UFace {
        void updateSuccess(String object);
    }

    /**
     * Forwards id and teamname unchanged to xgzd. The reply string goes to updateSuccess, and a
     * bean or list reply is dropped.
     */
    public void updateZd(String id, String teamname) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .xgzd(id, teamname, new HttpBack<UpdateZdBean>() {
                    @Override
                    public void onSuccess(UpdateZdBean bean) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        uFace.updateSuccess(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<UpdateZdBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }
                });
    }

    public interface QFace {
        void querySuccess(MyZdBean bean);
    }

    /**
     * Uses showCommonDialog instead of the submit dialog, and dismissProgressDialog still runs in
     * each callback.
     */
    public void myzdList() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .myzdList(new HttpBack<MyZdBean>() {


                    @Override
                    public void onSuccess(MyZdBean bean) {
                        dismissProgressDialog();
                        qFace.querySuccess(bean);
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<MyZdBean> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int code, String message) {
                        dismissProgressDialog();
                        makeText(message);
                    }

                    // Failures only close the dialog with no toast, unlike onError above, so QFace
                    // hears nothing.
                    @Override
                    public void onFailure(int code, String message) {
                        dismissProgressDialog();
                    }
                });
    }
}
