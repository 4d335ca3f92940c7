/*
 * Presenter for the help feature: listing help records, starting a help request and joining a
 * friend's bargain by code. Each constructor sets exactly one of three callback fields, and each
 * request method reports through a different one. The presenter must therefore be built with the
 * constructor for the method it will call. Results arrive in HttpBack callbacks, and errors and
 * failures close the dialog and show the message with makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.MyHelpBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class MyHelpP extends PresenterBase {
    /**
     * Set only by the IFace constructor and used by getHelpList. It is null otherwise, so
     * getHelpList then throws when its list arrives.
     */
    private IFace face;
    /**
     * Set only by the FqFace constructor and used by the string callback in putFqHelp.
     */
    private FqFace fqFace;
    /**
     * Set only by the IFace2 constructor and used by the string callback in helpbargain.
     */
    private IFace2 iFace2;

    public MyHelpP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public MyHelpP(FqFace face, Activity activity) {
        this.fqFace = face;
        setActivity(activity);
    }
    public MyHelpP(IFace2 face, Activity activity) {
        this.iFace2 = face;
        setActivity(activity);
    }

    public interface IFace {
        void onSuccess(ArrayList<MyHelpBean> data);
    }
    /**
     * FqFace and IFace2 have the same method shape, so the constructor that runs depends on the
     * declared type of the argument passed.
     */
    public interface FqFace {
        void onSuccess(String data);
    }

    public interface IFace2 {
        void onSuccess(String data);
    }

    /**
     * 助力列表
     */
    public void getHelpList(String page, String size, int status) {
        // status goes to the request as an int. Only the list result reaches face; other shapes
        // just close the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getHelpList(page, size, status, new HttpBack<MyHelpBean>() {
            @Override
            public void onSuccess(MyHelpBean data) {

                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MyHelpBean> data) {

                dismissProgressDialog();
                face.onSuccess(data);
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
     * 发起助力
     */
    public void putFqHelp(String marketId, String skuId, String sskuId) {


        // No dialog is opened here. The server's string reply goes straight to fqFace, and a list
        // reply only closes the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putFqHelp(marketId, skuId, sskuId, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                fqFace.onSuccess(data);
            }

            @Override
            public void onSuccess(ArrayList<String> data) {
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
     * 帮好友砍价
     */
    public void helpbargain(String launchcode) {
        // The submit dialog is shown before the request, and the reply text is then handed to
        // iFace2.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().helpbargain(launchcode, new HttpBack<String>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
iFace2.onSuccess(data);

            }

            @Override
            public void onSuccess(ArrayList<String> data) {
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


}
