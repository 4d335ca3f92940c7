/*
 * Drives the shopping cart screens: adding from the product page, editing a line's specification,
 * loading and changing the cart list, and reading the cart count. Each request goes to the mall
 * network layer, and its success is forwarded to one of four listener interfaces. Each constructor
 * stores only one listener and leaves the other three null, so an instance may only call the
 * methods whose listener it was given. Here onFailure shows the message while onError stays
 * silent, and only addCartData opens the common dialog.
 */
package com.lannevan.yiling.presenter.mall;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.main.CommoditySpecificationsBean;
import com.lannevan.yiling.bean.mall.CartBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class CartP extends PresenterBase {
    private AddFace addFace;                      //商品详情页添加购物车
    private CarNumFace carNumFace;                //购物车个数
    private EditSpecification editSpecification;  //规格编辑
    private ListFace listFace;                    //购物车列表


    /**
     * @param addFace
     * @param activity
     * 商品详情页添加购物车
     */
    public CartP(AddFace addFace, Activity activity) {
        // Leaves editSpecification, listFace and carNumFace null.
        this.addFace = addFace;
        setActivity(activity);
    }

    /**
     * @param editSpecification
     * @param activity
     * 添加购物车时来编辑规格
     */
    public CartP(EditSpecification editSpecification, Activity activity) {
        this.editSpecification = editSpecification;
        setActivity(activity);
    }

    //购物车列表
    public CartP(ListFace listFace, Activity activity) {
        this.listFace = listFace;
        setActivity(activity);
    }

    /**
     * Used where only the cart count is needed; getCarNumData reports through this listener.
     */
    public CartP(CarNumFace carNumFace, Activity activity) {
        this.carNumFace = carNumFace;
        setActivity(activity);
    }

    /**
     * 商品详情页添加购物车
     */
    public void addCartData(String procount, String shopid, String skuid,String sskuid, String type, String actid) {
        // The six parameters are passed through as strings in the same order. The dialog opened
        // here is closed in every callback, and the raw result string goes to addFace.
        showCommonDialog();
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().addCartData(procount, shopid, skuid,sskuid, type, actid, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                addFace.addCartSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }

            @Override
            public void onError(int error, String message) {
                dismissProgressDialog();
            }


        });
    }

    //商品规格编辑
    public void putEditSpecificationData(String sskuid, String scids) {
        // Needs the EditSpecification constructor. The returned string goes straight to the
        // listener, a list success is ignored, and onError gives no feedback.
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putEditSpecificationData(sskuid, scids, new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                editSpecification.putEditSpecificationSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }


            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Needs the ListFace constructor. Only a single CartBean is forwarded; a list or string
     * success is dropped.
     */
    public void getCartData() {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCartData(new HttpBack<CartBean>() {
            @Override
            public void onSuccess(ArrayList<CartBean> list) {
            }

            @Override
            public void onSuccess(CartBean bean) {
                listFace.getCartSuccess(bean);
            }


            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * 获取商品的特定规格
     */
    public void getCommoditySpecificationsData(final int position, final int positonSpe1, final int positonSpe2, String skuid, String sskuid) {
        // The three int indexes are never sent to the server. They are captured as final and
        // handed back with the result, so the listener can tell which item and which two
        // specification slots the answer belongs to; for example, (2, 0, 1) comes back as (2, 0,
        // 1).
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCommoditySpecificationsData(skuid, sskuid, new HttpBack<CommoditySpecificationsBean>() {

            @Override
            public void onSuccess(ArrayList<CommoditySpecificationsBean> list) {
                // An empty list ends here with no listener call and no message. Otherwise only the
                // first element is used, the same path as the single-bean success.
                if (list.isEmpty()) {
                    return;
                }
                listFace.getCommoditySpecificationsSuccess(position, positonSpe1, positonSpe2, list.get(0));
            }

            @Override
            public void onSuccess(CommoditySpecificationsBean bean) {
                listFace.getCommoditySpecificationsSuccess(position, positonSpe1, positonSpe2, bean);
            }


            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Needs the CarNumFace constructor. With String as the type argument, the one
     * onSuccess(String) override receives the count as text, such as "3", and passes it on
     * unparsed.
     */
    public void getCarNumData() {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().getCartNumData(new HttpBack<String>() {

            @Override
            public void onSuccess(ArrayList<String> list) {
            }

            @Override
            public void onSuccess(String num) {
                carNumFace.getCarNumSuccess(num);
            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * cartid and count go to the server as strings, and the result string is passed to
     * changeCountSuccess unchanged.
     */
    public void changeCartCount(String cartid, String count) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().changeCartCount(cartid, count, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {

            }


            @Override
            public void onSuccess(String result) {
                listFace.changeCountSuccess(result);
            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Sets the selection flag for one cart entry. selCartList below reports through the same
     * selCartSuccess, so the listener gets the same callback from both calls.
     */
    public void selCartData(String cartid, String isSelecte) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().selCartData(cartid, isSelecte, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
            }

            @Override
            public void onSuccess(String result) {
                listFace.selCartSuccess(result);
            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }
    /**
     * Uses the same callback set as selCartData but a different network call; onError is likewise
     * empty.
     */
    public void selCartList(String cartid, String isSelecte){
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().selCartList(cartid, isSelecte, new HttpBack<String>() {
            @Override
            public void onError(int error, String message) {

            }

            @Override
            public void onSuccess(String result) {
                listFace.selCartSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Removes a single entry; deleteCartIds reports to the same deleteSuccess.
     */
    public void deleteCartId(String cartid) {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().deleteCartId(cartid, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {

            }


            @Override
            public void onSuccess(String result) {
                listFace.deleteSuccess(result);
            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }
    /**
     * Takes the ids as one string and passes it through unchanged. Success reaches the same
     * deleteSuccess as deleteCartId.
     */
    public void deleteCartIds(String cartids){
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().deleteCartIds(cartids, new HttpBack<String>() {
            @Override
            public void onError(int error, String message) {

            }

            @Override
            public void onSuccess(String result) {
                listFace.deleteSuccess(result);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {

            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }


    /**
     * Empties the cart with no parameters; only the string result reaches clearSuccess.
     */
    public void putClearCartData() {
        NetworkUtils.getNetworkUtils().getMallNetworkUtils().putClearCartData(new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> list) {
            }


            @Override
            public void onSuccess(String result) {

                listFace.clearSuccess(result);
            }

            @Override
            public void onError(int error, String message) {
            }

            @Override
            public void onFailure(int error, String message) {
                dismissProgressDialog();
                makeText(message);
            }
        });
    }

    /**
     * Implemented by the product page to learn the add result.
     */
    public interface AddFace {
        void addCartSuccess(String result);
    }

    /**
     * Used only by putEditSpecificationData.
     */
    public interface EditSpecification {
        void putEditSpecificationSuccess(String result);
    }

    /**
     * Holds every list-screen callback. deleteSuccess and selCartSuccess each serve two request
     * methods.
     */
    public interface ListFace {
        void deleteSuccess(String result);

        void getCartSuccess(CartBean bean);


        /**
         * The three ints are the values passed into getCommoditySpecificationsData, returned
         * unchanged.
         */
        void getCommoditySpecificationsSuccess(int position, int positonSple1, int positonSple2, CommoditySpecificationsBean bean);

        void changeCountSuccess(String result);

        void clearSuccess(String result);

        void selCartSuccess(String result);
    }

    public interface CarNumFace {
        void getCarNumSuccess(String num);
    }


}
