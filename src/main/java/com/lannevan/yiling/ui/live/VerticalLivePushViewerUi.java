/*
 * Viewer screen for vertical live streams: a vertically paging RecyclerView lists live rooms, and
 * one PLVideoView with a cover ImageView, both in a FrameLayout, is moved into the selected page.
 * initData builds the player, wires the page callbacks, reports added heat on first open and loads
 * the first page of rooms. play(pos) swaps the room bean held in the LiveInformation singleton,
 * leaves and joins IM groups, and requests the stream before starting playback. onPause reports
 * the viewer leaving, either through a LiveStart event or lessHeat, and onResume restarts the
 * player.
 */
package com.lannevan.yiling.ui.live;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.alivc.live.pusher.LogUtil;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.live.FindOfficiaBean;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.adapter.LiveItemAdapter;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.LiveStart;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.OnViewPagerListener;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.VideoUtils;
import com.lannevan.yiling.utils.ViewPagerLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 观众
 */

public class VerticalLivePushViewerUi extends LiveLayoutViewerUi implements PLOnErrorListener {
    /**
     * A single player instance reused across pages; play detaches it from one page's container and
     * attaches it to another.
     */
    private PLVideoView mPlVideoView;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    /**
     * Rooms in page order; play indexes it by mCurrentPosition, so it must stay aligned with the
     * adapter list, and getListData adds the same items to both.
     */
    private ArrayList<FindOfficiaBean> mLiveBeanList = new ArrayList<>();
    private LiveItemAdapter mLiveItemAdapter;
    /**
     * Page number sent with the list request; onPageSelected increments it when the last loaded
     * item is reached.
     */
    private int page = 1;
    /**
     * Index of the page now playing; play sets it, mapping -1 to 0.
     */
    int mCurrentPosition;

    private ImageView mImageView;
    /**
     * Holds the cover image under the video view; this container, not the player alone, is moved
     * between page holders.
     */
    private FrameLayout mFrameLayout;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initLayout(View view) {
        // Set before super.initLayout so the flag is already in place during the parent setup.
        LiveInformation.getInstance().setMajor(false);
        super.initLayout(view);
        iniIm();
    }

    @Override
    protected void initData() {
        super.initData();
        removeViewImmediate();
        // This live type is read back in onPause for the LiveStart event.
        LiveInformation.getInstance().setLiveType(1);
        ImmersionBar.with(this).statusBarColor(R.color.color_00A5FF).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        mPlVideoView = new PLVideoView(this);
        mImageView = new ImageView(this);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        mFrameLayout = new FrameLayout(this);
        // -1, -1 is MATCH_PARENT for width and height; the image is added first so the video view
        // draws over it.
        mFrameLayout.addView(mImageView, -1, -1);
        mFrameLayout.addView(mPlVideoView, -1, -1);

        // Shows the current room's cover until the stream starts; getRoomBean must already be
        // non-null here because it is dereferenced.
        GlideUtils.loadUrl(this, LiveInformation.getInstance().getRoomBean().getLiveImageUrl(), mImageView);
        mPlVideoView.setOnErrorListener(this);
        mPlVideoView.setCoverView(mImageView);
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mLiveItemAdapter = new LiveItemAdapter(this);
        mRecycler.setAdapter(mLiveItemAdapter);
        // onInitComplete calls play(-1), which plays index 0 without the IM group quit and join;
        // onPageSelected switches streams on later swipes.
        manager.setOnViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInitComplete() {
                play(-1);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                LogUtil.e("------释放的监听：" + isNext + "-----切换之前的位置--" + position);
                // Only forward releases stop playback here; on other moves the player is stopped
                // in play once the watch request succeeds.
                if (!isNext) {
                    return;
                }
                if (mCurrentPosition != position) {
                    mPlVideoView.pause();
                    mPlVideoView.stopPlayback();
                }
            }

            @Override
            public void onPageSelected(int position, boolean bottom) {
                LogUtil.e("------滑动后的位置：" + position + "--" + bottom + "-----切换之前的位置--" + mCurrentPosition);

                if (position == mCurrentPosition) {
                    return;
                }
                //只有一个视频
                if (mLiveItemAdapter.getList().size() == 1)
                    return;

                // Reaching the last loaded item requests the next page. For example, with 50 items
                // loaded, selecting position 49 loads page 2, which is appended without a head
                // item.
                if (mLiveItemAdapter.getList().size() - 1 == position) {
                    page++;
                    getListData(false);
                }
                //当前位置和切换的位置一致，不执行下面内容
                if (mCurrentPosition == position) return;
                play(position);
            }
        });
        Map<String, String> map = new HashMap<>();

        map.put("liveId", "" + LiveInformation.getInstance().getRoomBean().getId());
        // Heat is added only when isOpenLive is false; it is set true at the end of initData and
        // reset in onPause.
        if (!LiveInformation.getInstance().isOpenLive) {
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindOfficiaBean>() {
                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                }

                @Override
                public Class<FindOfficiaBean> getHttpClass() {
                    return FindOfficiaBean.class;
                }
            }, R.string.addHeat, map);
        }

        // The first load passes true so the current room is put at the head of the list.
        getListData(true);

        LiveInformation.getInstance().isOpenLive = true;
    }

    /**
     * Fetches one page of 50 rooms of type isExpert and appends them to both mLiveBeanList and the
     * adapter's list.
     */
    public void getListData(boolean isAdd) {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("size", "50");
        map.put("type", isExpert + "");

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(VerticalLivePushViewerUi.this, new HttpBackLive<FindOfficiaBean>() {
            @Override
            public void onSuccess(ArrayList<FindOfficiaBean> list) {
                super.onSuccess(list);
                // The loop walks a copy, so removing from list inside it does not throw
                // ConcurrentModificationException.
                ArrayList<FindOfficiaBean> copyList = new ArrayList<>();
                copyList.addAll(list);
                List<FindOfficiaBean> list1 = mLiveItemAdapter.getList();
                if (isAdd) {
                    // A Gson round trip turns mFindOfficiaBean into a FindOfficiaBean copy of the
                    // current room; any fetched room with the same id is dropped so that room is
                    // not listed twice.
                    String toJson = new Gson().toJson(mFindOfficiaBean);
                    FindOfficiaBean bean2 = new Gson().fromJson(toJson, FindOfficiaBean.class);
                    for (FindOfficiaBean bean1 : copyList) {
                        if (bean2.getId() == bean1.getId())
                            list.remove(bean1);
                    }
                    // The current room goes to index 0 of mLiveBeanList and is added to the
                    // adapter list ahead of the fetched rooms.
                    mLiveBeanList.add(0, bean2);
                    list1.add(bean2);
                }
                mLiveBeanList.addAll(list);
                // start is the size before appending. For example, with 50 items loaded and 50
                // more fetched, the range notified is (50, 50).
                int start = list1.size();
                list1.addAll(list);
                if (isAdd) mLiveItemAdapter.notifyItemInserted(0);
                else mLiveItemAdapter.notifyItemRangeInserted(start, list.size());
            }

            @Override
            public Class<FindOfficiaBean> getHttpClass() {
                return FindOfficiaBean.class;
            }
        }, R.string.findAreaInfoListNew, map);
    }

    /**
     * 切换直播流
     */
    public void play(int pos) {
        // -1 marks the initial call; it plays index 0 and skips the group quit, the view resets
        // and the group join.
        mCurrentPosition = pos == -1 ? 0 : pos;
        // mLiveBeanList must already hold this index, so play can only run after the first list
        // load has filled it.
        FindOfficiaBean findOfficiaBean = mLiveBeanList.get(mCurrentPosition);
        if (LiveInformation.getInstance().getRoomBean() != null && pos != -1) {
            //退出聊天
            TUIKitImpl.quitGroup(LiveInformation.getInstance().getGroupId());
        }

        // A Gson round trip maps the list item onto a WatchLiveBean by matching field names, so
        // LiveInformation holds the new room before the server replies and the liveId below is
        // read from it.
        String toJson = new Gson().toJson(findOfficiaBean);
        WatchLiveBean watchLiveBean = new Gson().fromJson(toJson, WatchLiveBean.class);

        LiveInformation.getInstance().setRoomBean(watchLiveBean);
        mFindOfficiaBean = watchLiveBean;
        if (pos != -1) {
            if (mRoomInfoView != null)
                mRoomInfoView.onBaseInit();
            if (mImListView != null)
                mImListView.cleanData();
        }
        mRoomBuyGuardianSuccessSVGAPlayView.clean();
        //申请播放
        Map<String, String> verifyMap = new HashMap<>();
        verifyMap.put("livePassword", "");
        //加入密码验证的信息
        verifyMap.put("liveId", String.valueOf(LiveInformation.getInstance().getRoomBean().getId()));

        // On success, the server's WatchLiveBean replaces the provisional one. The player is then
        // stopped, the FrameLayout is detached from its old parent, moved into the visible page
        // and started.
        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<WatchLiveBean>() {
            @Override
            public void onSuccess(WatchLiveBean findOfficiaBean) {
                super.onSuccess(findOfficiaBean);
                LiveInformation.getInstance().setRoomBean(findOfficiaBean);
                if (mRoomInfoView != null)
                    mRoomInfoView.setUserInfoData();
                mFindOfficiaBean = findOfficiaBean;
                //播放
                mPlVideoView.stopPlayback();
                VideoUtils.removeViewFormParent(mFrameLayout);
                GlideUtils.loadUrl(VerticalLivePushViewerUi.this, findOfficiaBean.getLiveImageUrl(), mImageView);
                initMediaController(mPlVideoView, mImageView);
                // Takes the holder from the tag of the RecyclerView's child 0; adding at index 0
                // puts the player beneath that page's other views.
                LiveItemAdapter.ViewHolder viewHolder = (LiveItemAdapter.ViewHolder) mRecycler.getChildAt(0).getTag();
                viewHolder.mPlayerContainer.addView(mFrameLayout, 0);
                mPlVideoView.start();
                // The group join runs only on switches, pairing with the quit of the previous
                // group earlier in play.
                if (pos != -1) {
                    //加入IM群组
                    TUIKitImpl.joinGroup(true, activity, findOfficiaBean.getImGroupId(), findOfficiaBean.getLiveTitle(), null);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Only a toast is shown; the room bean set before the request stays in
                // LiveInformation.
                ToastUtil.showMessage(activity, message);
            }

            @Override
            public Class<WatchLiveBean> getHttpClass() {
                return WatchLiveBean.class;
            }
        }, R.string.watchAreaLive, verifyMap);
    }

    @Override
    protected void backClick() {
        mView = null;
        // Leaves the IM group here only when nothing is playing.
        if (!mPlVideoView.isPlaying())
            TUIKitImpl.quitGroup(LiveInformation.getInstance().getGroupId());
        super.backClick();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    protected void onResume() {
        super.onResume();
        mPlVideoView.start();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onPause() {
        // Reset so the next initData adds heat again.
        LiveInformation.getInstance().isOpenLive = false;
        // While a live stream, not a playback, is playing, logged-in users (non-empty token) post
        // a LiveStart event with the current live type; without a token, and in all other cases,
        // lessHeat is called.
        if (mPlVideoView.isPlaying() && LiveInformation.getInstance().getIsPlayback() == 0) {
            if(!TextUtils.isEmpty(DataUtil.getStringData(activity, "token", "")))
                Event(new LiveStart(0, LiveInformation.getInstance().getLiveType()));
            else
                lessHeat();
        }else {
            lessHeat();
        }
        super.onPause();
        mPlVideoView.pause();
    }

    /**
     * Reports leaving to the server by the current room's liveId; the response body is not used.
     */
    public void lessHeat() {
        Map<String, String> map = new HashMap<>();
        map.put("liveId", LiveInformation.getInstance().getRoomBean().getId() + "");

        NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<FindOfficiaBean>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
            }

            @Override
            public Class<FindOfficiaBean> getHttpClass() {
                return FindOfficiaBean.class;
            }
        }, R.string.lessHeat, map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the stream after the parent teardown; the room info view is destroyed only if it
        // was created.
        mPlVideoView.stopPlayback();
        if (mRoomInfoView != null)
            mRoomInfoView.onViewDestroy();
        mPlVideoView.isPlaying();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_vertical_live_viewer;
    }

    @Override
    public boolean onError(int errorStatus) {
        // Errors are only logged with their status code; false is returned to the player.
        LogUtil.e("播放器失败回掉 ----" + errorStatus);
        return false;
    }


}
