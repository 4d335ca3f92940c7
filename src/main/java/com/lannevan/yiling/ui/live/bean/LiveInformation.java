/*
 * Keeps one shared, mutable record of the current live room: the room bean, block-word list, user
 * info, playback and type flags, and the floating window and video view. getInstance creates that
 * record lazily, and callers write values through setters or the public fields and read them back
 * elsewhere. The room getters read the WatchLiveBean passed to setRoomBean and fall back to "" or
 * the stored user id when none is set. isCreater can only return true once both setRoomBean and
 * setUserId have been called.
 */
package com.lannevan.yiling.ui.live.bean;

import android.view.View;
import android.view.WindowManager;

import com.pili.pldroid.player.widget.PLVideoView;
import com.lannevan.yiling.bean.live.AddBlockWordBean;
import com.lannevan.yiling.bean.live.WatchLiveBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;

import java.util.ArrayList;

/**
 * name：直播信息
 */

public class LiveInformation {

    private static LiveInformation sInstance;

    public int isPlayback;
    public boolean isOpenLive = false;
    private ArrayList<AddBlockWordBean> mAddBlockWordBean = new ArrayList<>();
    private UserInfoBean mUserInfoBean;
    public WindowManager mWindowManager;
    public View mWindowsView;
    public PLVideoView mMVideoView;
    private int isChat = 0;
    public int liveType = 0;
    public int usertype = -1;
    public int isExpert = 1;
    private boolean major = true;


    public int getIsPlayback() {
        return isPlayback;
    }

    public int getIsExpert() {
        return isExpert;
    }

    public void setIsExpert(int isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsPlayback(int isPlayback) {
        this.isPlayback = isPlayback;
    }

    public PLVideoView getMVideoView() {
        return mMVideoView;
    }

    public void setMVideoView(PLVideoView mMVideoView) {
        this.mMVideoView = mMVideoView;
    }

    public UserInfoBean getUserInfoBean() {
        return mUserInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        mUserInfoBean = userInfoBean;
    }

    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public void setWindowManager(WindowManager windowManager) {
        mWindowManager = windowManager;
    }

    public View getWindowsView() {
        return mWindowsView;
    }

    public void setWindowsView(View windowsView) {
        mWindowsView = windowsView;
    }


    public int getIsChat() {
        return isChat;
    }


    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * 黑词列表信息
     *
     * @param addBlockWord
     */
    public void setmAddBlockWordBeanList(ArrayList<AddBlockWordBean> addBlockWord) {
        // Stores the caller's list reference rather than a copy, so later changes to that list
        // show through getAddBlockWordBean; passing null makes that getter return null.
        mAddBlockWordBean = addBlockWord;
    }

    /**
     * 获取黑词
     */
    public ArrayList<AddBlockWordBean> getAddBlockWordBean() {
        return mAddBlockWordBean;
    }


    /**
     * The outer null test skips the lock once the instance exists. The second test inside the lock
     * stops two threads that both saw null from each building an instance.
     */
    public static LiveInformation getInstance() {
        if (null == sInstance) {
            synchronized (LiveInformation.class) {
                if (null == sInstance) {
                    sInstance = new LiveInformation();
                }
            }
        }
        return sInstance;
    }

    /**
     * Id of the current user. isCreater compares it with the room owner id, and getCreaterId
     * returns it when no room is set.
     */
    private String UserId;

    public void setUserId(String userId) {
        UserId = userId;
    }

    private WatchLiveBean mWatchLiveBean;

    public void setRoomBean(WatchLiveBean watchLiveBean) {
        mWatchLiveBean = watchLiveBean;
    }

    /**
     * 获取直播间数据
     */
    public WatchLiveBean getRoomBean() {
        // A new empty WatchLiveBean is built on every call while no room is set, and it is not
        // stored, so changes made to it are lost.
        if (mWatchLiveBean == null) {
            return new WatchLiveBean();
        }
        return mWatchLiveBean;
    }


    /**
     * 当前用户是否直播间的创建者
     */
    public boolean isCreater() {
        if (mWatchLiveBean == null) {
            return false;
        }
        // Compares string forms, so an owner id of 42 becomes "42" and matches a stored user id
        // "42". If setUserId was never called, UserId is null and equals returns false.
        if (String.valueOf(mWatchLiveBean.getUserId()).equals(UserId)) {
            return true;
        }
        return false;
    }

    /**
     * 是否是观众，这里都是观众
     */
    public boolean isAudience() {
        return true;
    }

    public void setUsertype(int usertype) {
        this.usertype = usertype;
    }

    public boolean isLiveMajor() {
        return major;
    }

    public void setMajor(boolean major) {
        this.major = major;
    }

    public String getRoomId() {
        if (mWatchLiveBean != null) {
            return String.valueOf(mWatchLiveBean.getId());
        } else {
            return "";
        }
    }

    public String getGroupId() {
        if (mWatchLiveBean != null) {
            return String.valueOf(mWatchLiveBean.getImGroupId());
        } else {
            return "";
        }
    }

    /**
     * Unlike getRoomId and getGroupId, this falls back to the id from setUserId rather than "",
     * which is null if setUserId was never called.
     */
    public String getCreaterId() {
        if (mWatchLiveBean != null) {
            return String.valueOf(mWatchLiveBean.getUserId());
        } else {
            return UserId;
        }
    }

}
