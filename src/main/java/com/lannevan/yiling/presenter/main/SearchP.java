/*
 * Fetches the hot-search list through the main part of NetworkUtils and hands it to the Face given
 * at construction. Only the list success overload forwards data. No callback calls
 * dismissProgressDialog, and only onFailure shows text through makeText, so single-bean, String
 * and onError responses produce no visible effect.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.SearchHotBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchP extends PresenterBase {

    private Face face;

    public SearchP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getSearchHotList() {
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getSearchHotList(new HttpBack<SearchHotBean>() {
            @Override
            public void onSuccess(ArrayList<SearchHotBean> list) {
                // The ArrayList is passed as the List the listener expects, so the screen receives
                // the same list instance.
                face.getSearchHotSuccess(list);
            }

            @Override
            public void onSuccess(SearchHotBean bean) {

            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int errorNo, String strMsg) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
            }
        });
    }

    public interface Face {
        void getSearchHotSuccess(List<SearchHotBean> list);
    }

}
