/*
 * Fetches banner items of a given type through the mall main utilities and passes the list to
 * Face. No dialog is shown. Only onError shows its message through makeText, while onFailure and
 * the non-list successes do nothing.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideP extends PresenterBase {
    private Face face;

    public GuideP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * type is passed straight to getHomeBanner, so this reuses the home banner request with a
     * different type value.
     */
    public void getGuideData(String type) {
        NetworkUtils.getNetworkUtils().getMallMainUtils().getHomeBanner(type, new HttpBack<MallHomeBean>() {
            @Override
            public void onSuccess(MallHomeBean mallHomeBean) {
            }

            @Override
            public void onSuccess(ArrayList<MallHomeBean> list) {
                face.getGuideSuccess(list);
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void onError(int code, String message) {
                makeText(message);
            }

            @Override
            public void onSuccess(String s) {
            }
        });
    }

    public interface Face {
        void getGuideSuccess(List<MallHomeBean> beans);
    }
}
