/*
 * Handles the user's pay password and bank card: setting the password, adding and checking a card,
 * reading the bound card and deleting it. Each action is a single MineNetworkUtils request. Five
 * constructors each store one of five callback interfaces and leave the rest null, so an instance
 * should only call the method that uses its interface. SetPwdFace serves setPaypass, IFace
 * addbank, BankFace getbanks, DelFace delbank and CheckFace checkbank. Every method opens a dialog
 * before its request and closes it in each callback, and both onError and onFailure become a toast
 * of the server message.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.BankBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class BindingBankP extends PresenterBase {

    /**
     * Set only by the IFace constructor, and addbank is the only method that calls it.
     */
    private IFace face;
    private BankFace bankFace;
    private DelFace delFace;
    private CheckFace checkFace;
    private SetPwdFace setPwdFace;

    /**
     * Each constructor fills one face. Calling a method that needs a different face reaches a null
     * field on success.
     */
    public BindingBankP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public BindingBankP(BankFace bankFace, Activity activity) {
        this.bankFace = bankFace;
        setActivity(activity);
    }

    public BindingBankP(DelFace delFace, Activity activity) {
        this.delFace = delFace;
        setActivity(activity);
    }

    public BindingBankP(CheckFace checkFace, Activity activity) {
        this.checkFace = checkFace;
        setActivity(activity);
    }

    public BindingBankP(SetPwdFace setPwdFace, Activity activity) {
        this.setPwdFace = setPwdFace;
        setActivity(activity);
    }

    /**
     * IFace, CheckFace and SetPwdFace share the same no-argument shape but are separate types, so
     * the constructor overload chosen decides which method may run.
     */
    public interface IFace {
        void onSuccess();
    }

    public interface CheckFace {
        void onSuccess();
    }

    public interface SetPwdFace {
        void onSuccess();
    }

    public interface BankFace {
        void getBankInfo(BankBean bank);
    }

    public interface DelFace {
        void delBank();
    }

    /**
     * Forwards the password as given. The reply text is dropped, and SetPwdFace only learns that
     * the request succeeded.
     */
    public void setPaypass(String paypass) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setPaypass(paypass, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                setPwdFace.onSuccess();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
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

    /**
     * Sends the five card fields in the order shown. Success reaches IFace without the reply body.
     */
    public void addbank(String bankname, String banknum, String cardholder, String code, String phone) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .addbank(bankname, banknum, cardholder, code, phone, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.onSuccess();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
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

    /**
     * A BankBean reply goes to getBankInfo. A plain string reply calls getBankInfo(null), so every
     * BankFace must accept null.
     */
    public void getbanks() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .getbanks(new HttpBack<BankBean>() {
                    @Override
                    public void onSuccess(BankBean bean) {
                        dismissProgressDialog();
                        bankFace.getBankInfo(bean);
                    }

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        bankFace.getBankInfo(null);
                    }

                    // A list reply closes the dialog without calling BankFace.
                    @Override
                    public void onSuccess(ArrayList<BankBean> list) {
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

    /**
     * Takes no arguments. Success calls delBank with no payload, and errors and failures only show
     * a toast.
     */
    public void delbank() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils()
                .getMineNetworkUtils()
                .delbank(new HttpBack<String>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        delFace.delBank();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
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

    /**
     * Sends banknum, cardholder and phone in one request. Only success is reported to CheckFace,
     * and failures appear as toasts.
     */
    public void checkbank(String banknum, String cardholder, String phone) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .checkbank(banknum, cardholder, phone, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        checkFace.onSuccess();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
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
}
