/*
 * Binds a member account in one MineNetworkUtils request, shows a submit dialog while it runs and
 * reports success to the IFace given at construction.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class BindingMemberP extends PresenterBase {

    /**
     * Must be non-null, because bindmember calls it directly on a string success.
     */
    private IFace face;

    public BindingMemberP(IFace face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public interface IFace {
        void bindingSuccess();
    }

    /**
     * Sends memberNum and memberPass as given. The reply text is discarded. On either error the
     * message is shown as a toast and the face is not called.
     */
    public void bindmember(String memberNum, String memberPass) {
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils()
                .bindmember(memberNum, memberPass, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        face.bindingSuccess();
                    }

                    // A list-shaped reply closes the dialog but does not report a successful
                    // binding.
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
