/*
 * Handles three registration requests: checking a phone number and code, submitting the account
 * data, and saving a shop manager. Each constructor stores only one of the three callback
 * interfaces, so an instance serves one step, and only the matching request method should be
 * called on it. The other two fields stay null. Every request shows a dialog first and calls
 * dismissProgressDialog in every callback. On onFailure it also shows the server message through
 * makeText.
 */
package com.lannevan.yiling.presenter.login;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.UserBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class RegisterP extends PresenterBase {
    /**
     * Only one of these three fields is non-null per instance, depending on which constructor was
     * used.
     */
    private CheckFace checkFace;
    private PutFace putFace;
    private SaveFace saveFace;

    /**
     * Constructor for the check step. Pairs with registerCheck, which reports to checkFace.
     */
    public RegisterP(CheckFace checkFace, Activity activity) {
        this.checkFace = checkFace;
        setActivity(activity);
    }

    /**
     * Constructor for the submit step. Pairs with putRegisterData.
     */
    public RegisterP(PutFace putFace, Activity activity) {
        this.putFace = putFace;
        setActivity(activity);
    }

    /**
     * Constructor for the manager step. Pairs with saveShopManagerData.
     */
    public RegisterP(SaveFace saveFace, Activity activity) {
        this.saveFace = saveFace;
        setActivity(activity);
    }

    /**
     * Sends the phone and code for checking. The string reply goes to checkSuccess, and a
     * list-shaped success only closes the dialog.
     */
    public void registerCheck(String phone, String code) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().registerCheck(phone, code, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                checkFace.checkSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Submits the full registration. The five arguments, including trueName and hircode, are
     * passed through unchanged. It opens the submit dialog instead of the progress dialog, yet
     * every callback still calls dismissProgressDialog.
     */
    public void putRegisterData(String phone, String code, String pwd, String trueName, String hircode) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().putRegisterData(phone, code, pwd, trueName, hircode, new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(UserBean userBean) {
                dismissProgressDialog();
                // Only the single UserBean result is forwarded. String and list results just close
                // the dialog.
                putFace.putRegisterSuccess(userBean);
            }

            @Override
            public void onSuccess(ArrayList<UserBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Saves managerName for the given partnerId and forwards the server's string reply to
     * saveFace.
     */
    public void saveShopManagerData(String partnerId, String managerName) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().saveShopManagerData(partnerId, managerName, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                saveFace.saveSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int code, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Each of these three interfaces matches one constructor and one request method, so a screen
     * implements only the one for its step.
     */
    public interface CheckFace {
        void checkSuccess(String s);
    }

    public interface PutFace {
        void putRegisterSuccess(UserBean userBean);
    }

    public interface SaveFace {
        void saveSuccess(String s);
    }
}
