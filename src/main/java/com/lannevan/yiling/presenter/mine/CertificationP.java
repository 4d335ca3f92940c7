/*
 * Submits four strings for certification in one MineNetworkUtils request under a submit dialog.
 * Success goes to IFace, and both error kinds are shown as toasts.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CertificationP extends PresenterBase {

    private IFace face;

    public CertificationP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface IFace {
        void onSuccess();
    }

    /**
     * The network call receives idCardReverse before idCardPront, the opposite of this method's
     * parameter order. Callers pass them in this method's order and the swap happens here.
     */
    public void auth(String name, String idCard, String idCardPront, String idCardReverse) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .auth(name, idCard, idCardReverse, idCardPront, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.onSuccess();
                    }

                    // A list reply closes the dialog without calling IFace.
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
