/*
 * Serves the expert screens through the mall main network layer: a paged expert list for a topic,
 * the recommended experts, home banners by type, and whether an item is followed. Each request
 * opens the common dialog, and every callback closes it; onError also shows the message. Results
 * go to the single GetExportFace listener, whose method names do not line up with the request
 * names: getExportList reports via getExport, and getExport reports via getExportList.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.ExportRecommandBean;
import com.lannevan.yiling.bean.mall.ISAttentionBean;
import com.lannevan.yiling.bean.mall.MallHomeBean;
import com.lannevan.yiling.bean.mall.MoreExportBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class ExportP extends PresenterBase {
    private GetExportFace getExportFace;

    public ExportP(GetExportFace getExportFace, Activity activity) {
        this.getExportFace = getExportFace;
        setActivity(activity);
    }
    /**
     * Forwards the list success to getExport(List). page, size and topicid are passed as strings,
     * and a single bean or string success ends without a callback.
     */
    public void getExportList(String page,String size,String topicid){
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getExportList(page, size, topicid, new HttpBack<MoreExportBean>() {
            @Override
            public void onSuccess(MoreExportBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MoreExportBean> list) {
                dismissProgressDialog();
                // The ArrayList is passed where a List is declared, with no copy or empty check.
                getExportFace.getExport(list);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
            }
        });
    }

    //查询所有达人的信息
    public void getExport() {
        showCommonDialog();
        // Two success shapes reach the listener. A bean goes to getExportList(bean), while a plain
        // string result calls the no-argument getExportList(), so the listener is still notified
        // without data.
        NetworkUtils.getNetworkUtils().getMallMainUtils().getExport(new HttpBack<ExportRecommandBean>() {
            @Override
            public void onSuccess(ExportRecommandBean bean) {
                dismissProgressDialog();
                getExportFace.getExportList(bean);
            }

            @Override
            public void onSuccess(ArrayList<ExportRecommandBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                getExportFace.getExportList();
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * type picks which banners are requested and is passed unchanged. Only the list success
     * reaches getHomeBanner.
     */
    public void getHomeBanner(String type) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallMainUtils().getHomeBanner(type, new HttpBack<MallHomeBean>() {
            @Override
            public void onSuccess(MallHomeBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<MallHomeBean> list) {
                dismissProgressDialog();
                getExportFace.getHomeBanner(list);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
            }
        });
    }
    //判断是否关注
    public void isAttention(String relateid,String type) {
        showCommonDialog();
        // A bean result is forwarded as is, and a string result is turned into isAttention(null),
        // so the listener must accept null as well as a bean. A list result produces no callback.
        NetworkUtils.getNetworkUtils().getMallMainUtils().isAttention(relateid, type, new HttpBack<ISAttentionBean>() {
            @Override
            public void onSuccess(ISAttentionBean bean) {
                dismissProgressDialog();
                getExportFace.isAttention(bean);
            }

            @Override
            public void onSuccess(ArrayList<ISAttentionBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                getExportFace.isAttention(null);
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Both overloads of getExportList are needed: one for the bean result of getExport and one for
     * its string result.
     */
    public interface GetExportFace {
        void getExport(List<MoreExportBean> list);
        void getExportList();

        void getExportList(ExportRecommandBean bean);

        void getHomeBanner(List<MallHomeBean> list);

        /**
         * bean is null when the server answered with a plain string.
         */
        void isAttention(ISAttentionBean bean);
    }
}
