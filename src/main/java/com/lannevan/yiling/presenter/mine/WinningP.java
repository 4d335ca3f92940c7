/*
 * Fetches winning records and routes each response to a view callback. A view built with the IFace
 * constructor gets the paged winning list. A view built with the Face constructor may implement
 * any mix of OrderFace, AddressFace, HarvestFace and LogisticFace, and each interface it
 * implements is stored in its own field for order details, address setting, receipt confirmation
 * and logistics. Every request goes through the shared mine network utilities with an HttpBack
 * whose branches all call dismissProgressDialog and show error text through makeText. Call a
 * request only on an instance built with the interface that request reports to, since the other
 * callback fields stay null.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.mine.LogisticBean;
import com.lannevan.yiling.bean.mine.WinningBean;
import com.lannevan.yiling.bean.mine.WinningOrderBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class WinningP extends PresenterBase {
    private IFace face;
    private OrderFace orderFace;
    private AddressFace addressFace;
    private HarvestFace harvestFace;
    private LogisticFace logisticFace;

    public WinningP(IFace face, Activity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    /**
     * One object may satisfy several subinterfaces, so the checks are independent ifs rather than
     * else-ifs; an object implementing none of them leaves all four fields null.
     */
    public WinningP(Face face, Activity activity) {
        if (face instanceof OrderFace) {
            orderFace = (OrderFace) face;
        }
        if (face instanceof AddressFace) {
            addressFace = (AddressFace) face;
        }
        if (face instanceof HarvestFace) {
            harvestFace = (HarvestFace) face;
        }
        if (face instanceof LogisticFace) {
            logisticFace = (LogisticFace) face;
        }
        this.setActivity(activity);
    }

    /**
     * page and pageSize are passed through unchanged as strings. The list arrives through the
     * ArrayList-shaped success and is handed to face, while the single-object and string successes
     * only close the dialog.
     */
    public void getWinningList(String page, String pageSize) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getWinningList(page, pageSize, new HttpBack<WinningBean>() {
            @Override
            public void onSuccess(WinningBean winningBean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WinningBean> list) {
                dismissProgressDialog();
                face.onSuccess(list);
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    /**
     * Loads the order detail of one winning; only the single-bean success reaches orderFace, which
     * must have been set through the Face constructor.
     */
    public void getWinningOrderData(String winningId) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getWinningOrderData(winningId, new HttpBack<WinningOrderBean>() {
            @Override
            public void onSuccess(WinningOrderBean bean) {
                dismissProgressDialog();
                orderFace.getWinningOrderSuccess(bean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<WinningOrderBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    /**
     * Follows the same pattern for the logistics of one winning, handing the parsed bean to
     * logisticFace.
     */
    public void getWinningLogisticData(String winningId) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().getWinningLogisticData(winningId, new HttpBack<LogisticBean>() {
            @Override
            public void onSuccess(LogisticBean bean) {
                dismissProgressDialog();
                logisticFace.getLogisticSuccess(bean);
            }

            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<LogisticBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    /**
     * Confirms receipt of a winning; the server's string reply is passed unchanged to harvestFace.
     */
    public void putWinningHarvestData(String winningId) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().putWinningHarvestData(winningId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                harvestFace.winningHarvestSuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    /**
     * Binds an address id to a winning id; the string reply goes to addressFace.
     */
    public void setWinningAddressData(String winningId, String addressId) {
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().setWinningAddressData(winningId, addressId, new HttpBack<String>() {
            @Override
            public void onSuccess(String s) {
                dismissProgressDialog();
                addressFace.setWinningAddressSuccess(s);
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errno, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int status, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }
        });
    }

    /**
     * Listener for the paged winning list, used only by getWinningList.
     */
    public interface IFace {
        void onSuccess(ArrayList<WinningBean> s);
    }

    /**
     * 中奖订单回调
     */
    public interface Face {
    }

    /**
     * 中奖订单详情
     */
    public interface OrderFace extends Face {
        /**
         * Each Face callback runs after dismissProgressDialog in the same branch, so any progress
         * dialog is already closed when the view receives data.
         */
        void getWinningOrderSuccess(WinningOrderBean data);
    }

    /**
     * 设置收货地址
     */
    public interface AddressFace extends Face {
        void setWinningAddressSuccess(String data);
    }

    /**
     * 确认签收
     */
    public interface HarvestFace extends Face {
        /**
         * Receives the raw server string, not a parsed bean, as setWinningAddressSuccess does.
         */
        void winningHarvestSuccess(String data);
    }

    /**
     * 物流信息
     */
    public interface LogisticFace extends Face {
        void getLogisticSuccess(LogisticBean logisticBean);
    }
}
