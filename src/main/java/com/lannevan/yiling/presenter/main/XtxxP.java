/*
 * Loads two kinds of paged message lists, loads one message's detail and marks messages as read,
 * all through the main network utilities and a single ListFace. getXtxxList and getJyxxList send
 * the same getXtxxList request with the same arguments and differ only in which face methods
 * receive the list. Page 1 goes to a set method and later pages go to an add method. Detail and
 * read results go to getXtxxDetailSuccess and areadyRead. Every callback calls
 * dismissProgressDialog, and failures pass their message to makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.home.XtxxDetailBean;
import com.lannevan.yiling.bean.main.XtxxListBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 系統消息，繼續教育系統消息，醫領學院及詳情列表
 */
public class XtxxP extends PresenterBase {
    private ListFace listFace;

    /**
     * One interface covers all four requests, so an implementer must supply every method, even on
     * a screen that uses only one of the lists.
     */
    public interface ListFace {
        void setXtxxSuccess(List<XtxxListBean> list);

        void setJyxxSuccess(List<XtxxListBean> list);

        void addXtxxSuccess(List<XtxxListBean> list);

        void addJyxxSuccess(List<XtxxListBean> list);

        void areadyRead(String code);

        void getXtxxDetailSuccess(XtxxDetailBean bean);
    }

    public XtxxP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * 系统
     *
     * @param pageIndex
     * @param pageSize
     */
    public void getXtxxList(final int pageIndex, final int pageSize, String ch, String type) {
        // Page numbers are sent as decimal strings: pageIndex 2 and pageSize 20 go out as "2" and
        // "20". ch and type pass through unchanged.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getXtxxList("" + pageIndex, "" + pageSize, ch, type,
                new HttpBack<XtxxListBean>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(XtxxListBean data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<XtxxListBean> data) {
                        dismissProgressDialog();
                        // The choice rests only on the captured pageIndex. Page 1 goes to
                        // setXtxxSuccess, and any other value, including 0 or a negative one, goes
                        // to addXtxxSuccess. For example, loading pages 1, 2 and 3 calls set once
                        // and add twice.
                        if (1 == pageIndex) {
                            listFace.setXtxxSuccess(data);
                        } else {
                            listFace.addXtxxSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * 系统
     *
     * @param pageIndex
     * @param pageSize
     */
    public void getJyxxList(final int pageIndex, final int pageSize, String ch, String type) {
        // This sends the same request with the same arguments as getXtxxList, so any difference in
        // the returned list can only come from the ch and type values the caller passes.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getXtxxList("" + pageIndex, "" + pageSize, ch, type,
                new HttpBack<XtxxListBean>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(XtxxListBean data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(ArrayList<XtxxListBean> data) {
                        dismissProgressDialog();
                        // The same paging rule as getXtxxList applies: page 1 goes to
                        // setJyxxSuccess and every other page goes to addJyxxSuccess.
                        if (1 == pageIndex) {
                            listFace.setJyxxSuccess(data);
                        } else {
                            listFace.addJyxxSuccess(data);
                        }
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * 系統消息详情
     */
    public void getXtxxDetail(String ch, String id) {
        // ch and id pass through unchanged. Only a single-bean success reaches
        // getXtxxDetailSuccess, and string or list results are dropped.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().getXtxxDetail(ch, id, new HttpBack<XtxxDetailBean>() {

                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(XtxxDetailBean data) {
                        dismissProgressDialog();
                        listFace.getXtxxDetailSuccess(data);
                    }

                    @Override
                    public void onSuccess(ArrayList<XtxxDetailBean> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

    /**
     * 已读
     *
     * @param ch
     */
    public void areadyRead(String ch, String ids) {
        // "" + ids turns null ids into the text "null"; any other string passes unchanged.
        NetworkUtils.getNetworkUtils().getMainNetworkUtils().aleady(ch, "" + ids, new HttpBack<String>() {

                    // The server's string result is forwarded as the code argument of areadyRead,
                    // and list results are ignored.
                    @Override
                    public void onSuccess(String result) {
                        dismissProgressDialog();
                        listFace.areadyRead(result);
                    }

                    @Override
                    public void onSuccess(ArrayList<String> data) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(int failureCode, String msg) {
                        dismissProgressDialog();
                        makeText(msg);
                    }

                    // For every request in this class, errors only close the dialog, with no
                    // message and no face call.
                    @Override
                    public void onError(int errorCode, String msg) {
                        dismissProgressDialog();
                    }
                }
        );
    }

}
