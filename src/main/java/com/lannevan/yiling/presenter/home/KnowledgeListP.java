/*
 * Loads two kinds of list through the home network helper's getKnowledge overloads and routes each
 * to its own Face method. The no-argument call yields KnowledgeListBean items for
 * getKnowledgeList, and the paged call yields ZsbdListBean items for getZsbdList. Both open the
 * common dialog, close it in every callback, forward only list results and toast failure messages.
 */
package com.lannevan.yiling.presenter.home;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.KnowledgeListBean;
import com.lannevan.yiling.bean.home.ZsbdListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeListP extends PresenterBase {

    /**
     * Public and read only when a list arrives, so both request variants report to whichever
     * receiver is set at that moment.
     */
    public Face face;

    public KnowledgeListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getKnowledgeList() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getKnowledge(new HttpBack<KnowledgeListBean>() {
            @Override
            public void onSuccess(KnowledgeListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<KnowledgeListBean> data) {
                dismissProgressDialog();
                // The dialog is dismissed before the Face call, so it closes even if the view's
                // handler throws.
                face.getKnowledgeList(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * Overload taking page, size and topicid, passed through unchanged. It returns
     * ZsbdListBean rather than KnowledgeListBean.
     */
    public void getKnowledgeList(String page,String size,String topicid) {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getHomeNetworkUtils().getKnowledge(page,size,topicid,new HttpBack<ZsbdListBean>() {
            @Override
            public void onSuccess(ZsbdListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ZsbdListBean> data) {
                dismissProgressDialog();
                // This goes to a separate Face method, so any Face implementation must provide
                // both getKnowledgeList and getZsbdList, even when the view issues only one of the
                // two requests.
                face.getZsbdList(data);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onError(int error, String msg) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * One method per request variant; each is called only from the list success of its matching
     * overload.
     */
    public interface Face {
        void getKnowledgeList(List<KnowledgeListBean> data);
        void getZsbdList(List<ZsbdListBean> data);
    }

}
