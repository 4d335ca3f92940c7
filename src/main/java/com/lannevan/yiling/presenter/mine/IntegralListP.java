/*
 * Fetches one page of points detail and hands the whole IntegralBean to the view through
 * IFace.onSuccess. Its callbacks call dismissProgressDialog, and errors and failures show the
 * server message through makeText.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.IntegralBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class IntegralListP extends PresenterBase {

    /**
     * The single view callback that receives the detail bean.
     */
    private IFace face;

    /**
     * Stores the view and passes the activity to PresenterBase through setActivity.
     */
    public IntegralListP(IFace face, Activity activityBase) {
        this.face = face;
        setActivity(activityBase);
    }

    //积分明细
    public void getIntegralList(String pageIndex, String pageSize) {
        // pageIndex and pageSize are passed through unchanged. Only a single IntegralBean response
        // reaches the view, and string or list responses only close the dialog.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getIntegralList(pageIndex, pageSize, new HttpBack<IntegralBean>() {
            @Override
            public void onSuccess(IntegralBean integralBean) {
                dismissProgressDialog();
                face.onSuccess(integralBean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<IntegralBean> integralBeans) {
                dismissProgressDialog();
            }

            // onError and onFailure are handled the same way: the dialog is closed first, then the
            // server message is shown.
            @Override
            public void onError(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int errorCode, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Receives the whole detail object for the requested page.
     */
    public interface IFace {
        void onSuccess(IntegralBean bean);
    }

}
