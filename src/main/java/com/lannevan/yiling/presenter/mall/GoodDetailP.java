/*
 * Fetches product detail data for several kinds of listing, loads group-purchase member data,
 * submits an immediate purchase and collects a product. Each method issues one asynchronous
 * request through NetworkUtils and passes the parsed result to the Face given at construction.
 * Every request supplies an anonymous HttpBack with three onSuccess overloads (single bean, list,
 * raw string), onFailure and onError. Only the overload matching the expected reply shape forwards
 * data. onFailure passes the error text to makeText, while onError handlers never report anything
 * to the user.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.bean.mall.CollectionBean;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class GoodDetailP extends PresenterBase {
    /**
     * Set only in the constructor and never reassigned; every anonymous callback below reads it
     * through the enclosing instance when its reply arrives.
     */
    private Face face;

    /**
     * Implemented by the view. getDetailSuccess receives the result of all five detail loaders,
     * getLjgmData the CartBean from the purchase request, putCollectionBeanSu the collection
     * result, and getMembersGroupSuccess the group lookup.
     */
    public interface Face {
        void getDetailSuccess(GoodDetailBean bean);

        void getLjgmData(CartBean bean);

        void putCollectionBeanSu(CollectionBean bean);

        /**
         * position is not sent to the server; it is the caller's own value handed back unchanged,
         * so the receiver can match the reply to the request that carried it.
         */
        void getMembersGroupSuccess(int position,MembersGroup membersGroup);
    }

    /**
     * Stores the callback target and registers the Activity with the base class through
     * setActivity; the dialog and makeText helpers used below are base-class methods called on
     * this instance.
     */
    public GoodDetailP(Face face, Activity context) {
        this.face = face;
        setActivity(context);
    }

    /**
     * 获取拼团商品详情数据
     *
     * @param skuid 当前商品id
     * @param sskuid 源商品ID
     * @param actid 活动ID
     */
    public void getPtGoodDetail(String skuid,String sskuid, String actid, String type) {
        // All four arguments, including type, go to the mall network layer in the order received.
        // Only a single GoodDetailBean reaches face; list and string replies just call
        // dismissProgressDialog.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getPtGoodDetail(skuid,sskuid,actid, type, new HttpBack<GoodDetailBean>() {

            @Override
            public void onSuccess(GoodDetailBean bean) {
                dismissProgressDialog();
                face.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodDetailBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            // A failure with a result code passes the error text to makeText; onError below only
            // calls dismissProgressDialog, so the user sees nothing for that path.
            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * 获取团购商品详情数据
     *
     * @param skuid 当前商品id
     * @param sskuid 源商品ID
     */
    public void getTgGoodDetail(String skuid, String sskuid, String actid) {
        // Same reply handling as getPtGoodDetail, without the type argument.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getTgGoodDetail(skuid, sskuid, actid, new HttpBack<GoodDetailBean>() {

            @Override
            public void onSuccess(GoodDetailBean bean) {
                dismissProgressDialog();
                face.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodDetailBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * 获取商品详情数据
     *
     * @param skuid 当前商品id
     * @param sskuid 源商品ID
     */
    public void getZlGoodDetail(String skuid, String sskuid, String actid) {
        // Handled exactly like getPtGoodDetail apart from the network method and the missing type.
        // The result goes to the same getDetailSuccess callback, so the view receives no sign of
        // which loader answered.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getZlGoodDetail(skuid, sskuid, actid, new HttpBack<GoodDetailBean>() {

            @Override
            public void onSuccess(GoodDetailBean bean) {
                dismissProgressDialog();
                face.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodDetailBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * 获取商品详情数据
     *
     * @param skuid 当前商品id
     * @param sskuid 源商品ID
     */
    public void getYsGoodDetail(String skuid, String sskuid,String actid) {
        // Same three ids and the same reply handling as getZlGoodDetail; only the network method
        // differs.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getYsGoodDetail(skuid, sskuid, actid, new HttpBack<GoodDetailBean>() {

            @Override
            public void onSuccess(GoodDetailBean bean) {
                dismissProgressDialog();
                face.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodDetailBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }
    /**
     * 获取商品详情数据
     *
     * @param skuid 当前商品id
     * @param sskuid 源商品ID
     */
    public void getZbGoodDetail(String skuid, String sskuid,String liveid) {
        // Takes liveid as the third argument where the other detail loaders take actid. Reply
        // handling matches them, including forwarding only a single bean.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getZbGoodDetail(skuid, sskuid, liveid, new HttpBack<GoodDetailBean>() {

            @Override
            public void onSuccess(GoodDetailBean bean) {
                dismissProgressDialog();
                face.getDetailSuccess(bean);
            }

            @Override
            public void onSuccess(ArrayList<GoodDetailBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }


    /**
     * position is final so the anonymous HttpBack can capture it. No dialog helper is called
     * anywhere in this request, unlike the other methods of this class.
     */
    public void getGroupPurchaseOrderDetails(final int position,String tgid,String ugnum) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getGroupPurchaseOrderDetails(tgid,ugnum, new HttpBack<MembersGroup>(){
            @Override
            public void onSuccess(MembersGroup membersGroup) {
                face.getMembersGroupSuccess(position,membersGroup);
            }

            @Override
            public void onSuccess(ArrayList<MembersGroup> membersGroups) {
                // A list reply forwards only its first element. An empty list makes get(0) throw
                // IndexOutOfBoundsException inside the callback, so face is not called for that
                // reply.
                face.getMembersGroupSuccess(position,membersGroups.get(0));
            }


            // String replies and onError are ignored entirely; only onFailure reports, by passing
            // the error text to makeText.
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int resultCode, String error) {
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
            }
        });
    }
    /***
     * 立即购买
     */
    public void getLjgmData(String procount, String shopid, String skuid, String sskuid, String actid,String type) {
        // showSubmitDialog is called before the request is sent, and each of the five callback
        // paths below calls dismissProgressDialog first.
        showSubmitDialog();
        // All six arguments are Strings, including procount, and are forwarded unchanged in the
        // received order.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getLjgmData(procount, shopid, skuid, sskuid, actid,type, new HttpBack<CartBean>() {

            @Override
            public void onSuccess(CartBean bean) {
                dismissProgressDialog();
                // Because dismissProgressDialog runs first, it has already been called by the time
                // the view receives the CartBean.
                face.getLjgmData(bean);
            }

            @Override
            public void onSuccess(ArrayList<CartBean> arrayList) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }

    /***
     * 收藏商品
     */
    public void putCollectionBean(String relateid,String type) {
        // Same dialog pairing as getLjgmData: showSubmitDialog before sending, and
        // dismissProgressDialog on every reply path.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putCollectionBean(relateid,type, new HttpBack<CollectionBean>() {

            @Override
            public void onSuccess(CollectionBean bean) {
                dismissProgressDialog();
                face.putCollectionBeanSu(bean);
            }

            // Unlike the detail loaders, a list reply is also accepted and its first element is
            // forwarded. Here the callback runs before the dismiss. With an empty list, get(0)
            // throws before dismissProgressDialog is reached.
            @Override
            public void onSuccess(ArrayList<CollectionBean> arrayList) {
                face.putCollectionBeanSu(arrayList.get(0));
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String string) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int resultCode, String error) {
                dismissProgressDialog();
                makeText(error);
            }

            @Override
            public void onError(int exceptionCode, String error) {
                dismissProgressDialog();
            }
        });
    }

}
