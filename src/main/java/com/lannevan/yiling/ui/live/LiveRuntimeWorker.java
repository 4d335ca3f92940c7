/*
 * Static entry points that open the live-room screens from any Activity. joinEnterLive forwards to
 * joinEnterLiveInfo. For joinType 0 that goes through joinLiveInfo: a room request, then an IM
 * group join, then either the horizontal or the vertical viewer. For other types it fetches room
 * data and opens LiveVerticalUi directly. joinLive, createLive and pushCreateLive open the same
 * viewers, the recording screen and the push screen. joinEnterLiveInfo, createLive and
 * pushCreateLive first pass isClickAllowed, which shares one static timestamp across all of them;
 * joinLive and joinLiveInfo are not throttled.
 */
package com.lannevan.yiling.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.bean.live.FindLiveRecordBean;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.ui.live.widget.LiveVerticalUi;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class LiveRuntimeWorker {

    /**
     * Shared by every caller of isClickAllowed, so a tap on one entry point can block another
     * within the delay.
     */
    private static long lastClickTime;

    /**
     * Milliseconds, compared against differences of System.currentTimeMillis(), so taps must be at
     * least one second apart.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;



    /**
     * 进入某个直播间 joinType 进入类型 0 密码 1公开
     */
    public static void joinEnterLive(final Activity activity, final int joinType, final String livePassword,
                                     final String liveId, final String url, final String name, final String contextText,
                                     final int isPlayback, int isOfficialLive, int isExpert) {
        // Passing null for watchLiveBean means the password path later sends the server's fetched
        // WatchLiveBean to the viewer.
        joinEnterLiveInfo(activity, joinType, livePassword, liveId, url, name, contextText, isPlayback, null, isOfficialLive, isExpert);
    }

    public static void joinEnterLiveInfo(final Activity activity, final int joinType, final String livePassword,
                                     final String liveId, final String url, final String name, final String contextText,
                                         final int isPlayback,WatchLiveBean watchLiveBean, final int isOfficialLive, final int isExpert) {
        // The throttle runs before the null checks, so even a call rejected for a null activity or
        // empty liveId updates lastClickTime and blocks the next tap for a second.
        if (!isClickAllowed()) {
            return;
        }
        if (activity == null) {
            return;
        }
        // A null or empty liveId returns silently, with no toast or request.
        if (liveId == null || liveId.equals("")) {
            return;
        }

        // The password path always asks to join the IM group and passes -1 as currentPlayLength,
        // meaning no saved playback position; the public path below does no IM join.
        if (joinType == 0) {
            joinLiveInfo(activity, livePassword, liveId, isPlayback, true, watchLiveBean, isOfficialLive, isExpert, -1);
        } else {
            // 公开进入模式
            Map<String, String> params = new HashMap<>();
            params.put("liveId", liveId);
            // The public request sends only liveId, not a password. The result reaches the caller
            // only through these callbacks.
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(activity, new HttpBackLive<WatchLiveBean>() {
                @Override
                public void onSuccess(WatchLiveBean findOfficiaBean) {
                    super.onSuccess(findOfficiaBean);

                    // Of the response, only verticalimg is used; every other extra comes from the
                    // caller's arguments.
                    Intent intent = new Intent(activity, LiveVerticalUi.class);
                    Bundle bundle = new Bundle();//创建Bundle对象
                    bundle.putString("liveId", liveId);
                    bundle.putString("url", url);
                    bundle.putString("name", name);
                    bundle.putString("contextText", contextText);
                    // isPlayback goes in as a String here (1 becomes "1"), whereas joinLiveInfo
                    // puts it as an int under the same key.
                    bundle.putString("isPlayback", "" + isPlayback);
                    bundle.putInt("isOfficialLive", isOfficialLive);
                    bundle.putInt("isExpert", isExpert);
                    bundle.putString("verticalimg", findOfficiaBean.getVerticalimg());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }

                @Override
                public void onFailure(int code, String msg) {
                    // On failure the server's message is shown as a toast and no screen opens.
                    ToastUtil.showMessage(activity, msg);
                }

                @Override
                public Class<WatchLiveBean> getHttpClass() {
                    return WatchLiveBean.class;
                }

            }, R.string.watchSpecialLiveNew, params);


        }
    }

    /**
     * 进入某个直播间
     *
     * @param activity
     * @param livePassword      房间密码
     * @param liveId            直播间id
     * @param isPlayback        是否是回看
     * @param isJoinLiveIM      是否需要加入IM聊天群
     * @param isOfficialLive    0 横屏观看页 其他 竖屏观看页
     * @param currentPlayLength 最近观看的时间位置(没有就传-1)
     */
    public static void joinLive(Activity activity, String livePassword, String liveId, int isPlayback,
                                boolean isJoinLiveIM, int isOfficialLive, int isExpert, long currentPlayLength) {
        // Unlike joinEnterLiveInfo, this path has no click throttle; only a null activity stops
        // it.
        if (activity == null) {
            return;
        }
        joinLiveInfo(activity, livePassword, liveId, isPlayback, isJoinLiveIM, null, isOfficialLive, isExpert, currentPlayLength);

    }

    public static void joinLiveInfo(final Activity activity, String livePassword, final String liveId, final int isPlayback,
                                    final boolean isJoinLiveIM, final WatchLiveBean data, final int isOfficialLive, final int isExpert, final long currentPlayLength) {
        if (activity == null) {
            return;
        }
        // A null password becomes "" so the request map never carries a null value.
        if (livePassword == null) {
            livePassword = "";
        }
        final String finalPassword = livePassword;
        int headerType = R.string.watchSpecialLiveNew;

        // isOfficialLive selects both the request and the screen: 0 uses watchSpecialLiveNew and
        // the horizontal viewer, and any other value (for example 1) uses watchAreaLive and the
        // vertical viewer.
        if (isOfficialLive == 0) {
            headerType = R.string.watchSpecialLiveNew;
        } else {
            headerType = R.string.watchAreaLive;
        }
        // The shared presenter is given this activity before its submit dialog is shown.
        PresenterBase.getInt().setActivity(activity);
        PresenterBase.getInt().showSubmitDialog();
        Map<String, String> params = new HashMap<>();

        params.put("livePassword", finalPassword);
        params.put("liveId", liveId);


        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(activity, new HttpBackLive<WatchLiveBean>() {
            @Override
            public void onSuccess(WatchLiveBean result) {
                super.onSuccess(result);
                // The viewer is started only from createGroupInter, so no screen opens until
                // joinGroup invokes that callback. The group id and title come from the fetched
                // result.
                TUIKitImpl.joinGroup(isJoinLiveIM, activity, result.getImGroupId(), result.getLiveTitle(), new TUIKitImpl.IMinterFace() {
                    @Override
                    public void createGroupInter() {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // A caller-supplied bean takes precedence over the fetched one; joinLive
                        // and joinEnterLive pass null, so they send the fetched result.
                        if (data == null) {
                            bundle.putSerializable("WatchLiveBean", result);
                        } else {
                            bundle.putSerializable("WatchLiveBean", data);
                        }
                        bundle.putInt("isPlayback", isPlayback);
                        bundle.putInt("isExpert", isExpert);
                        // -1 is passed through unchanged when there is no saved position.
                        bundle.putLong("currentPos",currentPlayLength);
                        intent.putExtras(bundle);

                        if (isOfficialLive == 0) {
                            intent.setClass(activity, TransverseLivePushViewerUi.class);
                        } else {
                            intent.setClass(activity, VerticalLivePushViewerUi.class);
                        }

                        activity.startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtil.showMessage(activity, msg);
            }

            @Override
            public Class<WatchLiveBean> getHttpClass() {
                return WatchLiveBean.class;
            }

        }, headerType, params);

    }


    /**
     * 创建直播间
     */
    public static void createLive(Activity activity) {
        // Throttled like the other entry points, so a tap within a second of any throttled call is
        // ignored.
        if (!isClickAllowed()) {
            return;
        }
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, LiveRecordUi.class);
        activity.startActivity(intent);
    }

    /**
     * 发起直播
     */
    public static void pushCreateLive(Activity activity, String live_url, FindLiveRecordBean
            findLiveRecordBean) {
        if (!isClickAllowed()) {
            return;
        }
        // The record bean is converted by a Gson JSON round-trip. Only fields whose JSON names
        // match in WatchLiveBean carry over; the rest keep their default values.
        Gson gson = new Gson();
        String json = gson.toJson(findLiveRecordBean);
        WatchLiveBean watchLiveBean = gson.fromJson(json, WatchLiveBean.class);
        Intent intent = new Intent(activity, LivePushCreaterUi.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("WatchLiveBean", watchLiveBean);
        // The push URL travels separately under url_key because it is not part of the bean.
        bundle.putString("url_key", live_url);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 防止快速点击
     */
    public static boolean isClickAllowed() {
        // Returns true when at least 1000 ms have passed since the previous call, and records
        // every call, allowed or not. lastClickTime starts at 0, so the first call passes. Taps at
        // t=0, 600 and 1500 give allow, reject and reject, because 1500-600 is only 900.
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }
}
