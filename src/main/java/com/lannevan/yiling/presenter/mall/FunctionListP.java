/*
 * Loads category tabs, the children of one category, and three kinds of activity tabs, and hands
 * each to one of two view interfaces. A presenter built with a Face serves getFunctionTab and
 * getFunctionList. One built with a TabFace serves getFullZeng, getDiscount and getFullRed. Each
 * constructor sets only its own field and leaves the other null. Every request routes its list
 * result through the matching callback and closes the progress dialog in every HttpBack branch.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.ActTabBean;
import com.lannevan.yiling.bean.mall.GetGoodListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionListP extends PresenterBase {

    /**
     * Set only by the Face constructor; it stays null when the TabFace constructor is used.
     */
    public Face face;
    /**
     * Set only by the TabFace constructor. The three activity-tab methods read it, so they need a
     * presenter built that way.
     */
    private FunctionListP.TabFace tabFace;

    public FunctionListP(Face face, Activity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The overload is chosen by the static type of the first argument. If a class implements both
     * Face and TabFace, new FunctionListP(this, activity) is ambiguous at compile time and needs a
     * cast.
     */
    public FunctionListP(TabFace tabFace, Activity activity) {
        this.tabFace = tabFace;
        setActivity(activity);
    }

    /**
     * 获得功能分类tab
     */
    public void getFunctionTab() {
        showCommonDialog();
        // Sends no arguments and expects GetGoodListBean items. getFunctionList below returns that
        // bean's nested ChildrenBean type.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionListTab(new HttpBack<GetGoodListBean>() {
            @Override
            public void onSuccess(GetGoodListBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetGoodListBean> list) {
                dismissProgressDialog();
                face.getFunctionTab(list);
            }

            @Override
            public void onError(int code, String msg) {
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
     * 获得功能分类
     */
    public void getFunctionList(String classid) {
        // Sends the given class id and expects GetGoodListBean.ChildrenBean items; the list goes
        // to face.getFunctionList.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFunctionList(classid, new HttpBack<GetGoodListBean.ChildrenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                // Errors on this request close the dialog without showing the message, unlike
                // getFunctionTab.
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(GetGoodListBean.ChildrenBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<GetGoodListBean.ChildrenBean> list) {
                dismissProgressDialog();
                face.getFunctionList(list);
            }
        });
    }


    /**
     * 获得满赠tab
     */
    public void getFullZeng() {
        showCommonDialog();
        // The full-gift, discount and full-reduction tab requests differ only in the network
        // method they call. All three show the error message and deliver ActTabBean lists to
        // tabFace.getTab.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFullZengTab(new HttpBack<ActTabBean>() {
            @Override
            public void onSuccess(ActTabBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ActTabBean> list) {
                dismissProgressDialog();
                // All three tab requests report to the same getTab, so the view cannot tell from
                // the callback which request answered.
                tabFace.getTab(list);
            }

            @Override
            public void onError(int code, String msg) {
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
     * 获得折扣tab
     */
    public void getDiscount() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getDisTab(new HttpBack<ActTabBean>() {
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }

            @Override
            public void onSuccess(ActTabBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ActTabBean> list) {
                dismissProgressDialog();
                tabFace.getTab(list);
            }
        });
    }


    /**
     * 获得满减tab
     */
    public void getFullRed() {
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getFullRedTab(new HttpBack<ActTabBean>() {
            @Override
            public void onSuccess(ActTabBean data) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<ActTabBean> list) {
                dismissProgressDialog();
                tabFace.getTab(list);
            }

            @Override
            public void onError(int code, String msg) {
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
        void getFunctionTab(List<GetGoodListBean> list);

        void getFunctionList(List<GetGoodListBean.ChildrenBean> list);
    }

    public interface TabFace {
        void getTab(List<ActTabBean> list);
    }
}
