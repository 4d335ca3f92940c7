/*
 * Fetches the user's full-gift listings, plain or sorted by sortfield and sorttype, and delivers
 * them to a view through the nested Face interface. Each request shows the shared progress dialog
 * before the network call. It dismisses the dialog in every HttpBack callback, so the dialog
 * closes whichever way the request ends. Only a list result reaches the view; the other success
 * shapes, errors and failures deliver nothing.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FullZengBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 满赠
 *
 */
public class FullZengP extends PresenterBase {

    /**
     * Protected, so only subclasses and classes in this package can replace the view after
     * construction. It is read in each list callback when the response arrives.
     */
    protected Face face;

    public FullZengP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取满赠信息(用户)
     *
     * @param page
     * @param size
     * @param classid
     */
    public void getFullZengList(String page, String size, String classid) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFullZengList(page, size, classid, new HttpBack<FullZengBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // The plain list request shows the server's message on error, while the volume
                // request below closes the dialog silently.
                makeText(msg);
            }

            @Override
            public void onSuccess(FullZengBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FullZengBean> list) {
                dismissProgressDialog();
                // Each page is handed over as received; paging across calls rests with the caller,
                // which supplies the page and size strings.
                face.getFullZengList(list);
            }
        });
    }

    /**
     * 获取满赠量信息(用户)
     *
     * @param page
     * @param size
     * @param classid
     */
    public void getFullZengVolumeList(String page, String size, String classid, String sortfield, String sorttype) {
        showCommonDialog();
        // Same dialog handling as getFullZengList. The callbacks are declared in another order,
        // which does not change which one runs.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFullZengVolumeList(page, size, classid, sortfield, sorttype, new HttpBack<FullZengBean>() {
            @Override
            public void onSuccess(FullZengBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FullZengBean> list) {
                dismissProgressDialog();
                // Volume results go to getFullZengVolumeList, separate from getFullZengList, so
                // the view can tell the two requests apart.
                face.getFullZengVolumeList(list);
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }
        });
    }


    public interface Face {
        void getFullZengList(List<FullZengBean> list);

        void getFullZengVolumeList(List<FullZengBean> list);
    }
}
