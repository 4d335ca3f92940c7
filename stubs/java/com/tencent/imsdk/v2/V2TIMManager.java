// Stand-in for Tencent IM SDK v2 V2TIMManager: no IM server here; calls answer success on the main
// thread and sent messages reach this process's own message listeners.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private final List<V2TIMSimpleMsgListener> simpleMsgListeners = new CopyOnWriteArrayList<>();
    private V2TIMGroupListener groupListener;
    private String loginUser;
    private final V2TIMUserFullInfo selfInfo = new V2TIMUserFullInfo();
    private int msgSeq;
    private final List<String> c2cPeers = new CopyOnWriteArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    static void post(Runnable r) {
        handler.post(r);
    }

    static void success(final V2TIMCallback callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    static <T> void success(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    /**
     * Reports onConnectSuccess on a later main-loop turn without connecting and ignores the app ID
     * and config; the IM SDK connects to its server and may report onConnectFailed instead.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, final V2TIMSDKListener listener) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onConnectSuccess();
                }
            });
        }
        return true;
    }

    /**
     * Any userID and userSig succeed here, while the SDK checks the signature with its server and
     * can call onError.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        selfInfo.userID = userID;
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        selfInfo.userID = null;
        success(callback);
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        selfInfo.nickName = info.nickName;
        selfInfo.faceUrl = info.faceUrl;
        success(callback);
    }

    /** Stand-in only: the users this process exchanged C2C messages with, last one first (the conversation list). */
    public List<String> c2cPeers() {
        return c2cPeers;
    }

    private void talkedWith(String userID) {
        c2cPeers.remove(userID);
        c2cPeers.add(0, userID);
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        if (listener != null && !simpleMsgListeners.contains(listener)) {
            simpleMsgListeners.add(listener);
        }
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        simpleMsgListeners.remove(listener);
    }

    /**
     * The listener is only stored and nothing in this stub calls it, so no group events arrive,
     * whereas the SDK delivers them from its server.
     */
    public void setGroupListener(V2TIMGroupListener listener) {
        groupListener = listener;
    }

    /**
     * Neither joinGroup nor quitGroup changes any membership here; the SDK joins or leaves the
     * group on its server.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        success(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        success(callback);
    }

    private V2TIMMessage newMessage() {
        V2TIMMessage msg = new V2TIMMessage();
        msg.userID = selfInfo.userID;
        msg.nickName = selfInfo.nickName;
        msg.faceUrl = selfInfo.faceUrl;
        return msg;
    }

    private V2TIMUserInfo selfAsUser() {
        V2TIMUserInfo sender = new V2TIMUserInfo();
        sender.userID = selfInfo.userID;
        sender.nickName = selfInfo.nickName;
        sender.faceUrl = selfInfo.faceUrl;
        return sender;
    }

    /** The sender's own group messages come back only through the callback, as from the IM service. */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        success(callback, newMessage());
        return String.valueOf(++msgSeq);
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        success(callback, newMessage());
        return String.valueOf(++msgSeq);
    }

    /** Reaches this process's listeners only when the receiver is the logged-in user. */
    public String sendC2CTextMessage(final String text, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        final String msgID = String.valueOf(++msgSeq);
        talkedWith(userID);
        success(callback, newMessage());
        if (userID != null && userID.equals(loginUser)) {
            final V2TIMUserInfo sender = selfAsUser();
            post(new Runnable() {
                @Override
                public void run() {
                    for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                        l.onRecvC2CTextMessage(msgID, sender, text);
                    }
                }
            });
        }
        return msgID;
    }

    /** Reaches this process's listeners only when the receiver is the logged-in user. */
    public String sendC2CCustomMessage(final byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        final String msgID = String.valueOf(++msgSeq);
        talkedWith(userID);
        success(callback, newMessage());
        if (userID != null && userID.equals(loginUser)) {
            final V2TIMUserInfo sender = selfAsUser();
            post(new Runnable() {
                @Override
                public void run() {
                    for (V2TIMSimpleMsgListener l : simpleMsgListeners) {
                        l.onRecvC2CCustomMessage(msgID, sender, customData);
                    }
                }
            });
        }
        return msgID;
    }
}
