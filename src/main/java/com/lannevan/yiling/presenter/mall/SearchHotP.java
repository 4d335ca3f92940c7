/*
 * Fetches the hot-search list for a given type and hands it to the Face callback, calling
 * showCommonDialog before sending. Only the ArrayList reply is forwarded; single-bean and string
 * replies are discarded after dismissProgressDialog. onError passes the message to makeText, while
 * onFailure reports nothing.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.SearchHotBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchHotP extends PresenterBase {
    private SearchHotP.Face face;

    public interface Face {
        void getSearchHotList(List<SearchHotBean> searchHotList);
    }


    public SearchHotP(SearchHotP.Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }
    /**
     * Uses the mall-main utilities rather than the mall network utilities that PresaleP uses.
     * Every callback path calls dismissProgressDialog, pairing with the showCommonDialog call just
     * before the request on any reply.
     */
    public void getSearchHotList(String type) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getSearchHotList(type, new HttpBack<SearchHotBean>() {
            @Override
            public void onSuccess(SearchHotBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<SearchHotBean> arrayList) {
                dismissProgressDialog();
                face.getSearchHotList(arrayList);
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }
        });
    }
}
