/*
 * Fetches live-stream data through the live part of NetworkUtils and hands each result to one of
 * several listener interfaces stored in the presenter. Each constructor stores the Activity
 * through setActivity and at most one listener, and the other listener fields stay null. Every
 * request follows the same path. It passes an anonymous HttpBack to the network helper, calls
 * dismissProgressDialog in every callback, forwards the one useful success payload to its
 * listener, and passes error or failure text to makeText.
 */
package com.lannevan.yiling.presenter.main;

import android.app.Activity;

import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.live.CategoryBean;
import com.lannevan.yiling.bean.live.FindLiveGiftListBean;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;

import java.util.ArrayList;

public class LiveP extends PresenterBase {

    /**
     * Set only by the RoomInter constructor; addFollow's String success overload calls it, so
     * follow requests need an instance built that way.
     */
    private RoomInter mRoomInter;
    /**
     * Set only by the LiveonSuccess constructor; read when getFindLiveData receives a single bean.
     */
    private LiveonSuccess mLiveonSuccess;
    /**
     * Receives the results of six list requests: official recommendations, official info list,
     * area info list, replays, categories and year strings.
     */
    private LiveBroadcast mLiveBroadcast;
    private JoioWatch mjoioWatch;

    /**
     * Leaves all four listener fields null, so a request made through this instance must not reach
     * a success overload that forwards data.
     */
    public LiveP(Activity activity) {
        setActivity(activity);
    }

    /**
     * Use this when only getFindLiveData's single-bean result is needed.
     */
    public LiveP(LiveonSuccess mLiveonSuccess, Activity activity) {
        this.mLiveonSuccess = mLiveonSuccess;
        setActivity(activity);
    }

    /**
     * The constructor for the live listing screen; the six list-based requests all report to this
     * listener.
     */
    public LiveP(LiveBroadcast mLiveBroadcast, Activity activity) {
        this.mLiveBroadcast = mLiveBroadcast;
        setActivity(activity);
    }

    public LiveP(JoioWatch mjoioWatch, Activity activity) {
        this.mjoioWatch = mjoioWatch;
        setActivity(activity);
    }

    /**
     * Needed for addFollow, whose success path calls mRoomInter.
     */
    public LiveP(RoomInter roomInter, Activity activity) {
        this.mRoomInter = roomInter;
        setActivity(activity);
    }

    // 直播数据
    public void getFindLiveData() {
        // Live data is forwarded only when it arrives as a single FindOfficiaBean. The String and
        // list overloads just dismiss the dialog and drop their payload.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().getFindLiveData(new HttpBack<FindOfficiaBean>() {
            @Override
            public void onSuccess(FindOfficiaBean bean) {
                dismissProgressDialog();
                mLiveonSuccess.getFindLiveData(bean);
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public void getFindOfficiaRec() {
        // Recommendations are forwarded only from the list overload, to
        // mLiveBroadcast.getFindOfficiaRec. The single-bean and String overloads discard what they
        // receive.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().getFindOfficiaRec(new HttpBack<FindOfficiaBean>() {
            @Override
            public void onSuccess(FindOfficiaBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> list) {
                dismissProgressDialog();
                mLiveBroadcast.getFindOfficiaRec(list);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public void getFindOfficiaInfoList() {
        // This is the same list-only pattern as getFindOfficiaRec, reporting to
        // mLiveBroadcast.getFindOfficiaInfoList.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().getFindOfficiaInfoList(new HttpBack<FindOfficiaBean>() {
            @Override
            public void onSuccess(FindOfficiaBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> list) {
                dismissProgressDialog();
                mLiveBroadcast.getFindOfficiaInfoList(list);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    public void findAreaInfoList() {
        // Area info is accepted only as a list of FindOfficiaBean and is forwarded unchanged to
        // mLiveBroadcast.findAreaInfoList.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().findAreaInfoList(new HttpBack<FindOfficiaBean>() {
            @Override
            public void onSuccess(FindOfficiaBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> list) {
                dismissProgressDialog();
                mLiveBroadcast.findAreaInfoList(list);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    // 往期回放
    public void findAreaReplay(int pageNum, int pageSize, String sort, String pageStartStr, String pageEndStr) {
        // The paging and filter arguments go after the callback, in the order received: page
        // number, page size, sort key, then the start and end strings. The presenter passes them
        // through without checking them.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().findAreaReplay(new HttpBack<FindOfficiaBean>() {
            @Override
            public void onSuccess(FindOfficiaBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> list) {
                dismissProgressDialog();
                mLiveBroadcast.findAreaReplay(list);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        }, pageNum, pageSize, sort, pageStartStr, pageEndStr);
    }

    // 获取分类
    public void category() {
        // Categories use CategoryBean rather than FindOfficiaBean. Only the list overload reaches
        // mLiveBroadcast.category.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().category(new HttpBack<CategoryBean>() {
            @Override
            public void onSuccess(CategoryBean bean) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<CategoryBean> list) {
                dismissProgressDialog();
                mLiveBroadcast.category(list);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    // 获取往期年月
    public void findYearStr() {
        // This callback is typed on String, so there is no separate bean overload. A list of
        // strings goes to findYearStr, and a lone String is dropped.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().findYearStr(new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
                mLiveBroadcast.findYearStr(list);
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * Implemented by the screen that receives getFindLiveData's single-bean result.
     */
    public interface LiveonSuccess {
        void getFindLiveData(FindOfficiaBean bean);
    }

    /**
     * This listener carries no payload. It only tells the screen that addFollow's String success
     * overload was reached.
     */
    public interface RoomInter {
        void addFollow();//关注
    }


    // 直播界面
    public interface LiveBroadcast {
        /**
         * Each method here matches the presenter method of the same name, or getFindOfficiaRec and
         * getFindOfficiaInfoList for the official lists. Each receives the list exactly as
         * delivered by HttpBack.
         */
        void getFindOfficiaRec(ArrayList<FindOfficiaBean> list);

        void getFindOfficiaInfoList(ArrayList<FindOfficiaBean> list);

        void findAreaInfoList(ArrayList<FindOfficiaBean> list);

        void findAreaReplay(ArrayList<FindOfficiaBean> list);

        void category(ArrayList<CategoryBean> list);

        void findYearStr(ArrayList<String> list);
    }
    // 观看直播
    public interface JoioWatch {
        void watchLive(WatchLiveBean bean);
    }
    // 获取直播商品列表
    public interface FindLiveGoodsListInter {
        void findLiveGoodsList();
    }
    // 获取直播礼物列表
    public interface FindLiveGiftList {
        void findLiveGiftList(ArrayList<FindLiveGiftListBean> mGiftList);
    }


    // 添加关注
    public void addFollow(String liveId) {
        // liveId is passed after the callback. The success String itself is ignored, and
        // mRoomInter is notified only through that overload.
        NetworkUtils.getNetworkUtils().getLiveNetworkUtils().addFollow(new HttpBack<String>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                mRoomInter.addFollow();
            }

            @Override
            public void onSuccess(ArrayList<String> list) {
                dismissProgressDialog();
            }

            @Override
            public void onError(int errorNo, String strMsg) {
                dismissProgressDialog();
                makeText(strMsg);
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        }, liveId);
    }

}
