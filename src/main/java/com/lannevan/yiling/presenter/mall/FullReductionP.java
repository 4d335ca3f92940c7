/*
 * Requests the user's full-reduction lists, plain or sorted, from the mall network helper and
 * hands the results to a view through the nested Face callback. Each request method opens the
 * shared progress dialog and passes its paging and filter strings through unchanged. It then
 * closes the dialog in every callback of its anonymous HttpBack. Only the list-shaped success
 * reaches the view; a single-object or plain-text success, an error or a failure ends with the
 * dialog closed and nothing delivered.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.FullReductionBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 满减
 *
 */
public class FullReductionP extends PresenterBase {

    /**
     * The view that receives results. It is set once in the constructor and read inside each list
     * callback, so it must be non-null by the time a response arrives.
     */
    public Face face;

    /**
     * Registers the activity with the base class before any request can show its dialog or a
     * message.
     */
    public FullReductionP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取满减（用户）
     *
     * @param page
     * @param size
     * @param classid
     */
    public void getFullReductionList(String page, String size, String classid) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFullReductionList(page, size, classid, new HttpBack<FullReductionBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                // Only the error path shows the server message; onFailure just closes the dialog.
                makeText(msg);
            }

            @Override
            public void onSuccess(FullReductionBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FullReductionBean> list) {
                dismissProgressDialog();
                // The ArrayList is handed over as a List without filtering, so an empty page
                // reaches the view as an empty list.
                face.getFullReductionList(list);
            }
        });
    }


    /**
     * 获取满减量（用户）
     *
     * @param page
     * @param size
     * @param classid
     */
    public void getFullReductionVolumeList(String page, String size, String classid, String sortfield, String sorttype) {
        showCommonDialog();
        // Unlike the plain list request, this one adds sortfield and sorttype, and its onError
        // shows no message.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFullReductionVolumeList(page, size, classid, sortfield, sorttype, new HttpBack<FullReductionBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(FullReductionBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FullReductionBean> list) {
                dismissProgressDialog();
                // Delivers to getFullReductionVolumList, the second Face method, so the view can
                // keep volume results apart from the plain list.
                face.getFullReductionVolumList(list);
            }
        });
    }


    public interface Face {
        void getFullReductionList(List<FullReductionBean> list);

        void getFullReductionVolumList(List<FullReductionBean> list);
    }
}
