package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.WinningBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class WinningP extends PresenterBase {
    private IFace face;

    public WinningP(IFace face, Activity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    public void getWinningList(String page, String pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getWinningList(page, pageSize, new HttpBack<WinningBean>() {
            @Override
            public void onSuccess(WinningBean winningBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WinningBean> list) {
                dismissProgressDialog();
                face.onSuccess(list);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    public interface IFace {
        void onSuccess(ArrayList<WinningBean> s);
    }
}
