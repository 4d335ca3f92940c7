/*
 * Singleton relay from the cart list adapter to the cart page: each forwarding method passes its
 * arguments unchanged to the single CartCallback set by setCallback. Only the most recently set
 * callback receives calls, and calling any forwarding method before setCallback throws
 * NullPointerException. shopClick and putSelcart have no forwarding method, so they are reached
 * only through a direct reference to the callback.
 */
package com.lannevan.yiling.utils;

/**
 * 购物车列表（适配器）里的操作转交给购物车页面处理
 */
public class CartUtils {

    private static CartUtils instance;
    private CartCallback callback;

    public interface CartCallback {
        void deleteCartIds(String ids);

        void deleteCartId(String id);

        void shopClick(String id);

        void putSelcart(String id, String isselect);

        void putSelcarts(String ids, String isselects);

        void goodClick(String id, String shopId, int type);

        void goodSpecsClick(String id, String shopId);

        void changeCount(String id, String count);

        void goodBClick(String type, String skuid, String sskuid, String actid);
    }

    /**
     * Created lazily on first call, with no locking.
     */
    public static CartUtils getInstance() {
        if (instance == null) {
            instance = new CartUtils();
        }
        return instance;
    }

    /**
     * Replaces any earlier callback; the static instance keeps a strong reference to it until it
     * is replaced.
     */
    public void setCallback(CartCallback callback) {
        this.callback = callback;
    }

    public void putSelcarts(String ids, String isselects) {
        callback.putSelcarts(ids, isselects);
    }

    public void deleteCartIds(String ids) {
        callback.deleteCartIds(ids);
    }

    public void changeCount(String id, String count) {
        callback.changeCount(id, count);
    }

    public void goodClick(String id, String shopId, int type) {
        callback.goodClick(id, shopId, type);
    }

    public void deleteCartId(String id) {
        callback.deleteCartId(id);
    }

    public void goodSpecsClick(String id, String shopId) {
        callback.goodSpecsClick(id, shopId);
    }

    public void goodBClick(String type, String skuid, String sskuid, String actid) {
        callback.goodBClick(type, skuid, sskuid, actid);
    }
}
