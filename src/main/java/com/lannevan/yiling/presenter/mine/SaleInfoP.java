/*
 * Loads purchase, sales and stock figures from one of two endpoints. getSellInfo and getExportInfo
 * parse into the same ExportSellInfoBean and report to the same Face.getExportInfo, so the
 * callback alone does not tell which request answered. Each request opens the common dialog, and
 * every callback calls dismissProgressDialog.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.ExportSellInfoBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class SaleInfoP extends PresenterBase {

    private Face face;

    public SaleInfoP(Face f, Activity activity) {
        this.face = f;
        setActivity(activity);
    }

    /**
     * 获取商业公司进销存信息
     */
    public void getSellInfo() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getSellInfo(new HttpBack<ExportSellInfoBean>() {
            @Override
            public void onSuccess(ExportSellInfoBean infoBean) {
                dismissProgressDialog();
                face.getExportInfo(infoBean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ExportSellInfoBean> list) {
                dismissProgressDialog();
            }

            // onError shows msg as a toast, while onFailure only dismisses the dialog and shows no
            // message.
            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取工业生产企业进销存信息
     */
    public void getExportInfo() {
        showCommonDialog();
        // Same callbacks as getSellInfo; only the network method differs.
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getExportSellInfo(new HttpBack<ExportSellInfoBean>() {
            @Override
            public void onSuccess(ExportSellInfoBean infoBean) {
                dismissProgressDialog();
                face.getExportInfo(infoBean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ExportSellInfoBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorType, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face {

        void getExportInfo(ExportSellInfoBean infoBean);
    }
}
