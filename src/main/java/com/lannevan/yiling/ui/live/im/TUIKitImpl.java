/*
 * Wraps the Tencent IM V2 SDK and TUIKit for the app's live rooms and one-to-one calls. It starts
 * the SDK, logs a user or tourist in, sets their profile, joins a live room's group and tags the
 * member, and sends text and custom group messages. Incoming group events, group messages and
 * one-to-one signalling messages are decoded from JSON and turned into EventBus events (IMBus,
 * GiftBean, CommodityBean and others) or activity launches. The static listeners and the shared
 * member record mV2TIMGroupMemberFullInfo hold state across calls. initIM must run before login. A
 * successful login can then join the group, which leads to a member update, a read-back of the
 * member record and a "9" enter-room message.
 */
package com.lannevan.yiling.ui.live.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import com.alivc.live.pusher.LogUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.KickOfflineMes;
import com.lannevan.yiling.bean.live.CloseLiveBean;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.hospital.chat.activity.RtcInformation;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.bean.PlayBean;
import com.lannevan.yiling.utils.DataUtil;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, so the config, both listeners and the cached member record are shared by
 * the whole process rather than held per screen.
 */
public class TUIKitImpl {
    /**
     * Created lazily and then reused, so a repeated initIM call passes the same config object to
     * both TUIKit and the SDK.
     */
    private static V2TIMSDKConfig sdkConfig;
    /**
     * Starts as an empty instance rather than null, so the send callbacks can read its name card
     * before any join. After a join, setGroupUserInfo replaces it with the current user's own
     * member record in that group.
     */
    public static V2TIMGroupMemberFullInfo mV2TIMGroupMemberFullInfo = new V2TIMGroupMemberFullInfo();
    /**
     * Configures TUIKit and the SDK with one shared config and app id, then starts TUIKit.
     * Connection events go to the app's logging and EventBus and are also passed on to TUIKit's
     * own listener.
     */
    public static void initIM(Context context, int sdkAppId) {
        if (sdkConfig == null) {
            sdkConfig = new V2TIMSDKConfig();
        }
        // The same config object goes to both TUIKit.initConfig and initSDK, so this log level
        // applies to both.
        sdkConfig.setLogLevel(4);
        TUIKit.initConfig(context, sdkAppId, sdkConfig);
        //添加连接状态监听
        final V2TIMSDKListener imInitListener = TUIKit.getInitListener();
        // Each callback forwards to imInitListener only when it is non-null, so the wrapper also
        // works if TUIKit has no init listener.
        V2TIMManager.getInstance().initSDK(context, sdkAppId, sdkConfig, new V2TIMSDKListener() {
            @Override
            public void onConnecting() {
                LogUtil.e("正在连接到腾讯云服务器");
                if (imInitListener != null) {
                    imInitListener.onConnecting();
                }

            }

            @Override
            public void onConnectSuccess() {
                LogUtil.e("已经成功连接到腾讯云服务器");
                if (imInitListener != null) {
                    imInitListener.onConnectSuccess();
                }

            }

            @Override
            public void onConnectFailed(int code, String error) {
                LogUtil.e("连接腾讯云服务器失败-code" + code + "error:" + error);
                if (imInitListener != null) {
                    imInitListener.onConnectFailed(code, error);
                }

            }

            @Override
            public void onKickedOffline() {
                // TUIKit is told first; then KickOfflineMes is posted so that app subscribers can
                // react to another login taking over this account.
                if (imInitListener != null) {
                    imInitListener.onKickedOffline();
                }
                //被踢下线
                EventBus.getDefault().post(new KickOfflineMes());
            }

            @Override
            public void onUserSigExpired() {
                // userSig 过期
                if (imInitListener != null) {
                    imInitListener.onUserSigExpired();
                }
                // An expired userSig is treated like a kick: the same KickOfflineMes event is
                // posted, so subscribers cannot tell the two cases apart.
                EventBus.getDefault().post(new KickOfflineMes());
            }
        });
        // Runs after initSDK has been given the wrapping listener, so TUIKit starts with the
        // listener chain already in place.
        TUIKit.initIM(MApplication.getContext(), sdkAppId);
    }

    /**
     * 取消C2C消息监听
     */
    public static void removeSimpleMsgListener(){
        // Removes the same static listener instance that ListenerC2CMsg registers. Group events
        // keep flowing because the group listener is not cleared here.
        V2TIMManager.getInstance().removeSimpleMsgListener(mV2TIMSimpleMsgListener);
    }

    /**
     * 监听C2C消息监听
     */
    public static void ListenerC2CMsg(){
        // 添加消息监听器
        V2TIMManager.getInstance().addSimpleMsgListener(mV2TIMSimpleMsgListener);
        //群组相关监听者
        V2TIMManager.getInstance().setGroupListener(mV2TIMGroupListener);

    }

    /**
     * IM登录
     * @param userid
     * @param userSig
     * @param userInfo
     */
    public static void login(String userid, String userSig, UserInfoBean userInfo){
        // The IM account id is "user_" plus the app user id; for example, userid "42" logs in as
        // "user_42". The profile is written only after this login succeeds.
        V2TIMManager.getInstance().login("user_"+userid,userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String mes) {
                LogUtil.e("IM登陆失败--code："+code+"---mes--"+mes);
            }

            @Override
            public void onSuccess() {
                // A successful login goes on into setUserInfo, which can join the open live room's
                // group. Login is therefore the start of the room-entry chain.
                setUserInfo(userInfo);
                LogUtil.e("IM登陆成功-----user_"+userid);
            }
        });
        // TUIKit is logged in right away with the same id and sig, without waiting for the SDK
        // login above. Its null callback means its result is not observed.
        TUIKit.login("user_"+userid, userSig, null);
    }

    /**
     * Same flow as login, except that the id is used exactly as given, with no "user_" prefix; the
     * success log still prints the prefix before it.
     */
    public static void touristLogin(String userid, String userSig, UserInfoBean userInfo){
        V2TIMManager.getInstance().login(userid,userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String mes) {
                LogUtil.e("IM登陆失败--code："+code+"---mes--"+mes);
            }

            @Override
            public void onSuccess() {
                setUserInfo(userInfo);
                LogUtil.e("IM登陆成功-----user_"+userid);
            }
        });
        // TUIKit gets the unprefixed id too, so both layers agree on the tourist account id.
        TUIKit.login(userid, userSig, null);
    }

    /**
     * 设置用户信息
     * @param bean
     */
    public static void setUserInfo(UserInfoBean bean){
        // The user type is stored in LiveInformation before any network call, so it is set even if
        // the profile update below fails.
        LiveInformation.getInstance().setUsertype(bean.getUsertype());
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        // The nickname is kept unless it is null, empty or the app's default name; otherwise the
        // phone number is masked. Characters 0–2 and everything from index 7 on are kept, so
        // "13812345678" becomes "138****5678". The fallback needs a mobile of at least 7
        // characters.
        info.setNickname((bean.getNickname() != null && !bean.getNickname().equals("一龄云生态用户") && !bean.getNickname().equals(""))?
                bean.getNickname():
                bean.getMobile().substring(0,3)+"****"+bean.getMobile().substring(7,bean.getMobile().length()));
        info.setFaceUrl(bean.getImgurl());
        // The profile write is asynchronous. On success, if a live room is open, the user joins
        // that room's group with an empty greeting and no callback, and isJoinLiveIM is true so
        // the enter-room message is sent.
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String mes) {
                LogUtil.e("设置用户信息失败code = "+code+"mes---"+mes);
            }

            @Override
            public void onSuccess() {
                LogUtil.e("设置用户信息成功");
                if(LiveInformation.getInstance().isOpenLive){
                    joinGroup(true,MApplication.getContext(),LiveInformation.getInstance().getRoomBean().getImGroupId(),"",null);
                }

            }
        });
    }

    /**
     * 获取群成员信息，返回是否为群成员
     * @param groupID
     * @param userIDList
     * @param mGroupMembersInfo
     */
    public static void getGroupMembersInfo(String groupID, ArrayList<String> userIDList, GroupMembersInfo mGroupMembersInfo){
        // Reports membership through the callback: true when the SDK returns at least one record
        // for the requested ids, false for an empty result or any error. On error a toast is also
        // shown.
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupID, userIDList,
                new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                        // Member roles are only logged; the membership answer does not depend on
                        // them.
                        for(V2TIMGroupMemberFullInfo item: v2TIMGroupMemberFullInfos){
                            LogUtil.e("身份--"+item.getRole());

                        }
                        if(v2TIMGroupMemberFullInfos.size() != 0){
                            mGroupMembersInfo.isGroupMembersInfo(true);
                        }else {
                            mGroupMembersInfo.isGroupMembersInfo(false);
                        }

                    }

                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.showMessage(MApplication.getContext(),"获取身份失败");
                        // A failed query is reported as "not a member", so callers cannot tell a
                        // failure from real non-membership except by the toast.
                        mGroupMembersInfo.isGroupMembersInfo(false);

                    }
                });
    }

    /**
     * 群监听
     */
    public static  V2TIMGroupListener mV2TIMGroupListener = new V2TIMGroupListener() {
        @Override
        public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
            // A member joining posts an IMBus with imType 5 and no user fields, so subscribers
            // learn only that membership changed.
            LogUtil.e("有用户加入群"+groupID+"----"+memberList.get(0).getUserID());
            IMBus mIMBus = new IMBus();
            mIMBus.setImType(5);
            EventBus.getDefault().post(mIMBus);
        }

        @Override
        public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
            // A member leaving posts imType 2, again with no user data attached.
            LogUtil.e("有用户离开群"+groupID+"----"+member.getUserID());
            IMBus mIMBus = new IMBus();
            mIMBus.setImType(2);
            EventBus.getDefault().post(mIMBus);
        }

        @Override
        public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
            LogUtil.e("某些人被踢出某群");
            //有用户被踢出群
            IMBus mIMBus = new IMBus();
            // Kicked members post imType 3. The operator and the member list are only seen through
            // the log.
            mIMBus.setImType(3);
            EventBus.getDefault().post(mIMBus);
        }

        @Override
        public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
            // Dismissal posts CloseLiveBean instead of an IMBus, so the live screen is closed
            // rather than updated.
            LogUtil.e("群被解散了");
            //群被解散了
            EventBus.getDefault().post(new CloseLiveBean());
        }

        //收到自定义消息
        @Override
        public void onReceiveRESTCustomData(String groupID, byte[] customData) {
            // REST custom notifications are only logged; nothing is posted for them.
            super.onReceiveRESTCustomData(groupID, customData);
            LogUtil.e("收到自定义系统通知");

        }
    };
    /**
     * 监听C2C消息监听者
     */
    public static  V2TIMSimpleMsgListener mV2TIMSimpleMsgListener = new V2TIMSimpleMsgListener() {
        //收到 C2C 文本消息
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            // One-to-one text messages get no app handling beyond the base class.
            super.onRecvC2CTextMessage(msgID, sender, text);
        }

        //收到 C2C 自定义（信令）消息
        @Override
        public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
            // One-to-one custom messages carry call signalling as JSON in RtcMessageBean. Type 0
            // is a one-to-one call, with operateType 0 start, 1 reject and 2 cancel; type 3 is
            // room state. Other types are ignored.
            super.onRecvC2CCustomMessage(msgID, sender, customData);
            LogUtil.e("收到 C2C 自定义（信令）消息");
            // The bytes are decoded with the platform default charset. sendC2CMessage encodes with
            // msg.getBytes(), which uses the same default.
            String jsonStr = new String(customData);
            LogUtil.e("json数据"+jsonStr);
            //判断消息不为空
            if (!TextUtils.isEmpty(jsonStr)) {
                RtcMessageBean bean = new Gson().fromJson(jsonStr, RtcMessageBean.class);
                if(bean != null){
                    if(bean.getType().intValue() == 0){
                        //单聊状态改变
                        //0发起呼叫，1拒绝，2取消
                        if(bean.getOperateType().intValue() == 0){
                            // An incoming call is dropped while MApplication.isIntoAliRtc is set,
                            // so a call already running is not interrupted by a second chat
                            // screen.
                            if(MApplication.isIntoAliRtc){
                                return;
                            }
                            if(bean.getFromUserInfo() != null){
                                int userId = bean.getFromUserInfo().getId();
                                String userName = bean.getFromUserInfo().getName();
                                ChatInfo mChatInfo = new ChatInfo();
                                mChatInfo.setType(1);
                                // The chat target id is "doctor_" plus the caller's numeric id;
                                // for example, caller id 7 opens chat "doctor_7", named with the
                                // caller's display name.
                                mChatInfo.setId("doctor_"+userId);
                                mChatInfo.setChatName(userName);
                                Intent intent=new Intent();
                                intent.putExtra("CHAT_INFO", mChatInfo);
                                Bundle bundle=new Bundle();
                                // rtcInto and the whole messageBean go along so that ChatActivity
                                // can open in call mode with the caller's signalling data.
                                bundle.putBoolean("rtcInto",true);
                                bundle.putSerializable("messageBean",bean);
                                intent.putExtras(bundle);
                                // The target activity is named by a package and class string
                                // rather than a class literal.
                                intent.setClassName("com.lannevan.yiling", "com.lannevan.yiling.ui.hospital.im.chat.ChatActivity");
                                // NEW_TASK is required because the launch uses the application
                                // context, not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                MApplication.getContext().startActivity(intent);
                            }
                        }else if(2 == bean.getOperateType().intValue()||1 == bean.getOperateType().intValue()){
                            //0发起呼叫，1拒绝，2取消
                            Activity activity = MApplication.getAppManager().currentActivity();
                            // On reject or cancel, ChatActivity is finished only when it is the
                            // current foreground activity. The call layout is then closed
                            // separately if RtcInformation holds one, so both steps can happen or
                            // neither.
                            if (activity.getClass().equals(ChatActivity.class)) {
                                activity.finish();
                            }
                            if(RtcInformation.getInstance().aliRtcChatLayout != null){
                                RtcInformation.getInstance().aliRtcChatLayout.closeRtc();
                            }


                        }

                    }else if(3 == bean.getType().intValue()){
                        //房间状态
                        if(bean.getOperateType().intValue() == 0){
                            // A room-state start (type 3, operateType 0) opens the conversation
                            // list with the bean, and is also skipped while a call is active.
                            // Other room operate types are ignored.
                            if(MApplication.isIntoAliRtc){
                                return;
                            }
                            Intent intent=new Intent();
                            Bundle bundle=new Bundle();
                            bundle.putSerializable("messageBean",bean);
                            intent.putExtras(bundle);
                            intent.setClassName("com.lannevan.yiling", "com.lannevan.yiling.ui.hospital.im.ConversationListUI");
                            // setFlags replaces any existing flags with NEW_TASK, which is needed
                            // for a launch from the application context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            MApplication.getContext().startActivity(intent);
                        }

                    }
                }

            }
        }

        //收到群文本消息
        @Override
        public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            // Group text is posted as an imType 0 line with the sender's id, nickname, avatar and
            // name card. The name card carries the user type or nickname that setGroupUserInfo
            // wrote.
            LogUtil.e("收到群文本消息---groupID"+groupID+"-----"+text+"--发送者id----"+sender.getUserID());
            sendEventBUs(text,sender.getUserID(),
                    sender.getNickName(),
                    sender.getFaceUrl(),
                    sender.getNameCard(),
                    0);
        }

        //收到群自定义（信令）消息
        @Override
        public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
            super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            LogUtil.e("收到群自定义（信令）消息--groupID"+groupID);
            String jsonStr = new String(customData);
            // The payload is parsed twice: first as ImBaseBean to read the type string, then as
            // the concrete bean for that type. The type is compared as a string, so "3" matches
            // but 3 would not.
            ImBaseBean mImBaseBean = new Gson().fromJson(jsonStr,ImBaseBean.class);
            if(mImBaseBean.type.equals("3")){
                // A gift (type "3") posts the GiftBean itself for the gift display, plus an imType
                // 1 chat line "赠送了一个" followed by the gift name.
                GiftBean mGiftBean = new Gson().fromJson(jsonStr,GiftBean.class);
                EventBus.getDefault().post(mGiftBean);
                sendEventBUs("赠送了一个"+mGiftBean.getGiftName(),
                        sender.getUserID(),
                        sender.getNickName(),
                        sender.getFaceUrl(),
                        sender.getNameCard(),
                        1);
            }else if(mImBaseBean.type.equals("4")){
                // A product (type "4") posts only the CommodityBean; no chat line is added.
                CommodityBean mCommodityBean = new Gson().fromJson(jsonStr,CommodityBean.class);
                EventBus.getDefault().post(mCommodityBean);
            }else if(mImBaseBean.type.equals("7")){
                //点赞
                IMBus mIMBus = new IMBus();
                // A like (type "7") becomes imType 1 with fixed text. The name falls back to the
                // sender's user id when the nickname is null or empty.
                mIMBus.setImType(1);
                mIMBus.setId(sender.getUserID());
                String nickName = "";
                if(sender.getNickName() != null && !sender.getNickName().equals("")){
                    nickName = sender.getNickName();
                }else {
                    try {
                        nickName = sender.getUserID();
                    }catch (Exception e){

                    }

                }
                mIMBus.setText("为主播点赞了");
                mIMBus.setName(nickName);
                mIMBus.setUrl(sender.getFaceUrl());
                // The sender's name card goes into the IMBus type field, matching what
                // sendEventBUs does for text messages.
                mIMBus.setType(sender.getNameCard());
                EventBus.getDefault().post(mIMBus);
            }else if(mImBaseBean.type.equals("9")){
                //进入直播间
                IMBus mIMBus = new IMBus();
                // An enter-room message (type "9") becomes imType 6 with the same nickname
                // fallback and fixed text.
                mIMBus.setImType(6);
                mIMBus.setId(sender.getUserID());
                String nickName = "";
                if(sender.getNickName() != null && !sender.getNickName().equals("")){
                    nickName = sender.getNickName();
                }else {
                    try {
                        nickName = sender.getUserID();
                    }catch (Exception e){

                    }

                }
                mIMBus.setName(nickName);
                mIMBus.setText("进入了直播间");
                mIMBus.setUrl(sender.getFaceUrl());
                mIMBus.setType(sender.getNameCard());
                EventBus.getDefault().post(mIMBus);
            }else if(mImBaseBean.type.equals("12")){
                //被踢出直播间
                KickBean mKickBean = new Gson().fromJson(jsonStr,KickBean.class);
                // A type "12" kick is acted on only when it targets this device. That is either
                // the logged-in id, "user_" plus the stored userId, or "user_" plus the device
                // ANDROID_ID. A match posts imType 4 with empty fields.
                String userId = "user_"+DataUtil.getStringData(MApplication.getContext(),"userId","");
                String userYK = "user_"+Settings.System.getString(MApplication.getContext().getContentResolver(),Settings.System.ANDROID_ID);
                if(mKickBean.getUserId().equals(userId) || mKickBean.getUserId().equals(userYK)){
                    sendEventBUs("","","","","",4);
                }

            }
        }
    };

    /**
     * 发送IM消息事件
     * @param type
     * @param info
     * @param url
     */
    public static void sendEventBUs(String info,String userID,String name,String url,String type,int imtype){
        // Packs the arguments into one IMBus and posts it. The type argument receives the name
        // card in every caller here, and imtype is the event kind (0 text, 1 gift, 4 kick in this
        // class).
        IMBus mIMBus = new IMBus();
        mIMBus.setText(info);
        mIMBus.setImType(imtype);
        mIMBus.setId(userID);
        mIMBus.setName(name);
        mIMBus.setUrl(url);
        mIMBus.setType(type);
        EventBus.getDefault().post(mIMBus);
    }

    /**
     * 设置群组的用户信息
     * @param isJoinLiveIM
     * @param activity
     * @param groupID
     */
    public static void setGroupUserInfo(boolean isJoinLiveIM, Context activity, String groupID){
        // Splits on whether a login token is stored. With no token (tourist), the name card is the
        // cached nickname and the member id comes from the cached UserInfoBean. With a token, the
        // profile is fetched from the server first.
        if(DataUtil.getStringData(activity,"token","").isEmpty()){
            V2TIMGroupMemberFullInfo mV2TIMGroupMemberFullInfo = new V2TIMGroupMemberFullInfo();
            mV2TIMGroupMemberFullInfo.setNameCard(LiveInformation.getInstance().getUserInfoBean().getNickname());
            mV2TIMGroupMemberFullInfo.setUserID(LiveInformation.getInstance().getUserInfoBean().getId());
            V2TIMManager.getGroupManager().setGroupMemberInfo(groupID, mV2TIMGroupMemberFullInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    // The token is checked again when the callback runs. The read-back id is the
                    // cached bean id when the token is still empty, otherwise "user_" plus the
                    // stored userId.
                    String userId = DataUtil.getStringData(activity,"token","").isEmpty()?LiveInformation.getInstance().getUserInfoBean().getId():
                            "user_"+DataUtil.getStringData(MApplication.getContext(),"userId","");
                    TUIKitImpl.getUserInfo(groupID,userId, new TUIKitImpl.IMinterFace(){
                        @Override
                        public void getUserInfo(V2TIMGroupMemberFullInfo mV2TIMGroupMemberFullInfo) {
                            super.getUserInfo(mV2TIMGroupMemberFullInfo);
                            // The read-back record replaces the shared field, so later sends echo
                            // this user's own name card.
                            TUIKitImpl.mV2TIMGroupMemberFullInfo = mV2TIMGroupMemberFullInfo;
                            if(isJoinLiveIM){
                                //发送进入直播间消息
                                JoinMessage joinMessage = new JoinMessage();
                                joinMessage.setType("9");
                                joinMessage.setNameCard(TUIKitImpl.mV2TIMGroupMemberFullInfo.getNameCard());
                                // The join message goes to the group id held in LiveInformation,
                                // not to the groupID argument, and is sent only when isJoinLiveIM
                                // is true.
                                sendGroupMes(1,new Gson().toJson(joinMessage),
                                        LiveInformation.getInstance().getRoomBean().getImGroupId());
                            }
                        }
                    });
                    LogUtil.e("修改指定的群成员资料成功");


                }

                @Override
                public void onError(int code, String desc) {
                    LogUtil.e("修改指定的群成员资料失败....."+code+"......."+desc);

                }
            });


        }else {
            //获取用户信息
            Map<String, String> map = new HashMap<>();
            // Token and "ch" form the request map for the profile endpoint that
            // R.string.getUserInfo names.
            map.put("token", DataUtil.getStringData(activity, "token", ""));
            map.put("ch", "1");
            NetworkUtils.getNetworkUtils().getNetworkCall().getResult(new HttpBackLive<UserInfoBean>() {
                @Override
                public Class<UserInfoBean> getHttpClass() {
                    return UserInfoBean.class;
                }

                @Override
                public void onSuccess(UserInfoBean userInfoBean) {
                    //修改群组用户身份
                    V2TIMGroupMemberFullInfo mV2TIMGroupMemberFullInfo = new V2TIMGroupMemberFullInfo();
                    // The name card becomes the user type as text; for example, user type 2 gives
                    // name card "2". Receivers read it as the IMBus type.
                    mV2TIMGroupMemberFullInfo.setNameCard(userInfoBean.getUsertype()+"");
                    mV2TIMGroupMemberFullInfo.setUserID("user_"+userInfoBean.getId());
                    // The fetched bean is cached before the member update. sendGroupMes later
                    // reads it for the masked phone fallback and the chat history.
                    LiveInformation.getInstance().setUserInfoBean(userInfoBean);
                    V2TIMManager.getGroupManager().setGroupMemberInfo(groupID, mV2TIMGroupMemberFullInfo, new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // In the token branch the enter-room message is sent whatever
                            // isJoinLiveIM is.
                            TUIKitImpl.getUserInfo(groupID,"user_"+
                                    DataUtil.getStringData(MApplication.getContext(),"userId",""), new TUIKitImpl.IMinterFace(){
                                @Override
                                public void getUserInfo(V2TIMGroupMemberFullInfo mV2TIMGroupMemberFullInfo) {
                                    super.getUserInfo(mV2TIMGroupMemberFullInfo);
                                    TUIKitImpl.mV2TIMGroupMemberFullInfo = mV2TIMGroupMemberFullInfo;
                                    JoinMessage joinMessage = new JoinMessage();
                                    joinMessage.setType("9");
                                    joinMessage.setNameCard(TUIKitImpl.mV2TIMGroupMemberFullInfo.getNameCard());
                                    sendGroupMes(1,new Gson().toJson(joinMessage),
                                            LiveInformation.getInstance().getRoomBean().getImGroupId());
                                }
                            });
                            LogUtil.e("修改指定的群成员资料成功");


                        }

                        @Override
                        public void onError(int code, String desc) {
                            LogUtil.e("修改指定的群成员资料失败....."+code+"......."+desc);

                        }
                    });

                }
            }, R.string.getUserInfo, map);
        }

    }

    /**
     * 获取指定成员信息
     * @param groupID
     * @param userId
     * @param mIMinterFace
     */
    public static void getUserInfo(String groupID, String userId,IMinterFace mIMinterFace){
        // 请满足 groupID 和 userIDList 都不为空
        ArrayList<String>  userIDList = new ArrayList<>();
        // Only one id is queried, so the callback can take the first record as this user's.
        userIDList.add(userId);
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupID, userIDList,
                new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                        for(V2TIMGroupMemberFullInfo item: v2TIMGroupMemberFullInfos){
                            //打印成员身份
                            LogUtil.e("身份--"+item.getRole());

                        }
                        // An empty result returns before the callback, so callers (and the join
                        // message that depends on it) never run.
                        if(v2TIMGroupMemberFullInfos.size() == 0){
                            return;
                        }
                        if(mIMinterFace != null){
                            // Only the first record is handed on; any null callback is skipped.
                            mIMinterFace.getUserInfo(v2TIMGroupMemberFullInfos.get(0));//返回用户信息
                        }

                    }

                    @Override
                    public void onError(int code, String desc) {
                        // On error only a toast appears. The callback is not invoked, so a
                        // follow-up such as the enter-room message does not happen.
                        ToastUtil.showMessage(MApplication.getContext(),"获取身份失败");

                    }
                });
    }

    /**
     * 禁言成员
     * @param id
     */
    public static void muteupMember(String id){
        // Always mutes in the current live room's group, read from LiveInformation. The outcome is
        // shown only as a toast.
        V2TIMManager.getGroupManager().muteGroupMember(LiveInformation.getInstance().getRoomBean().getImGroupId(), id, 1000, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showMessage(MApplication.getContext(),"禁言成功");

            }

            @Override
            public void onError(int code, String desc) {
                ToastUtil.showMessage(MApplication.getContext(),"禁言失败");

            }
        });
    }

    /**
     * 获取黑名单
     * @param mIMinterFace
     */
    public static void getBlackList(IMinterFace mIMinterFace){
        // The list is passed on unchanged, and errors are dropped without calling back. Unlike
        // getUserInfo there is no null check, so callers must pass a callback object.
        V2TIMManager.getInstance().getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> v2TIMFriendInfos) {
                //成功获取黑名单信息
                mIMinterFace.getBlackList(v2TIMFriendInfos);
            }

            @Override  public void onError(int code, String desc) {
            }
        });
    }

    /**
     * 接口
     */
    public static abstract class IMinterFace{

        /**
         * 直播群组创建监听
         */
        public void createGroupInter(){

        }

        /**
         * 返回用户信息
         * @param mV2TIMGroupMemberFullInfo
         */
        public void getUserInfo( V2TIMGroupMemberFullInfo mV2TIMGroupMemberFullInfo){

        }

        /**
         * 返回黑名单
         * @param list
         */
        public void getBlackList(List<V2TIMFriendInfo> list){

        }


    }

    /**
     * 判断是否为群成员
     */
    interface GroupMembersInfo{
        /**
         * Called once per getGroupMembersInfo query, on success or error.
         */
        void isGroupMembersInfo(boolean is);

    }

    /**
     * 添加聊天记录
     * @param content
     * @param liveid
     * @param nickname
     * @param phone
     */
    public static void addMsg(String content, String liveid, String nickname, String phone){
        // Saves one chat line to the server under the live id, with the sender's nickname and
        // phone.
        Map<String,String> map =new HashMap<>();
        map.put("content",content);
        map.put("liveid",liveid);
        map.put("nickname",nickname);
        map.put("phone",phone);
        // R.string.addmsg names the endpoint. The PlayBean response type is declared, but only the
        // raw-string success path is overridden.
        NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<PlayBean>() {
            @Override
            public Class<PlayBean> getHttpClass() {
                return PlayBean.class;
            }

            @Override
            public void onSuccess(String result) {
                // The response is left entirely to the base class, so callers learn nothing about
                // whether saving worked.
                super.onSuccess(result);
            }

        },R.string.addmsg,map);
    }

    /**
     * 发送C2C消息
     * @param msgType
     * @param msg
     * @param userId
     */
    public static void sendC2CMessage(int msgType,String msg ,String userId){
        // Only msgType 1 is handled: the string is sent as custom bytes. Any other value sends
        // nothing and gives no error.
        if(1 == msgType){
            V2TIMManager.getInstance().sendC2CCustomMessage(msg.getBytes(), userId, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage inOfflinePushInfo) {
                    LogUtil.e("自定义消息发送成功--userId--"+userId);
                }

                @Override
                public void onError(int i, String s) {
                    LogUtil.e("自定义消息发送失败--code--"+i+"--msg--"+s);
                }
            });
        }
    }

    /**
     * 发送群消息
     * @param msgType
     * @param msg
     * @param groupID
     */
    public static void sendGroupMes(int msgType, String msg,String groupID){
        // Creator status picks the value passed as the SDK's third argument in both the text and
        // custom send calls below.
        int role ;
        if(LiveInformation.getInstance().isCreater()){
            //创建者
            role = 1;
        }else {
            role = 2;
        }
        // msgType 0 sends chat text and msgType 1 sends a custom JSON message; any other value
        // does nothing.
        if(0 == msgType){
            //聊天消息发送
            V2TIMManager.getInstance().sendGroupTextMessage(msg, groupID, role, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                  //消息发送成功
                    String nickName = "";
                    // The echoed name is the message nickname, else the masked cached phone (for
                    // example "13812345678" gives "138****5678"). If that fails it stays empty,
                    // because the exception is swallowed.
                    if(v2TIMMessage.getNickName() != null && !v2TIMMessage.getNickName().equals("")){
                        nickName = v2TIMMessage.getNickName();

                    }else {
                        try {
                            nickName = LiveInformation.getInstance().getUserInfoBean().getMobile().substring(0,3)+"****"+LiveInformation.getInstance().getUserInfoBean().getMobile().substring(7);
                        }catch (Exception e){

                        }

                    }
                    //保存聊天记录
                    addMsg(msg,LiveInformation.getInstance().getRoomId(),
                            LiveInformation.getInstance().getUserInfoBean().getNickname(),
                            LiveInformation.getInstance().getUserInfoBean().getMobile());
                    // After the history is saved, the sender's own line is posted as imType 0. It
                    // uses the shared member record's name card, so it looks like a received line.
                    // The history call uses the cached nickname, not the computed nickName.
                    sendEventBUs(msg,v2TIMMessage.getUserID(),
                            nickName,
                            v2TIMMessage.getFaceUrl(),
                            mV2TIMGroupMemberFullInfo.getNameCard(),
                            0);
                    LogUtil.e("消息发送成功--groupID-"+groupID+"----"+msg+"--发送者ID--"+v2TIMMessage.getUserID());
                }

                @Override
                public void onError(int code, String error) {
                    // These two codes are the only failures shown as being muted; every failure is
                    // logged.
                    if(code == 10017||code == 20012){
                        ToastUtil.showMessage(MApplication.getContext(),"你已被禁言");
                    }
                    LogUtil.e("发送失败---groupID"+groupID+"code "+code+"----"+error);
                }
            });
        }else if(1 == msgType){
            //自定义消息发送
            V2TIMManager.getInstance().sendGroupCustomMessage(msg.getBytes(),groupID, role, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    LogUtil.e("自定义消息发送成功--groupID--"+groupID);
                    ImBaseBean mImBaseBean = new Gson().fromJson(msg,ImBaseBean.class);
                    if(mImBaseBean.getType().equals("3")){
                        GiftBean mGiftBean = new Gson().fromJson(msg,GiftBean.class);
                        EventBus.getDefault().post(mGiftBean);
                        // The gift line uses the message nickname as it is, without the
                        // masked-phone fallback used for likes and entries.
                        sendEventBUs("赠送了一个"+mGiftBean.getGiftName(),v2TIMMessage.getUserID(),
                                v2TIMMessage.getNickName(),
                                v2TIMMessage.getFaceUrl(),
                                mV2TIMGroupMemberFullInfo.getNameCard(),
                                1);
                    }else if(mImBaseBean.getType().equals("4")){
                        CommodityBean mCommodityBean = new Gson().fromJson(msg,CommodityBean.class);
                        EventBus.getDefault().post(mCommodityBean);
                    }else if(mImBaseBean.getType().equals("5")){
                        //用户锁定和禁言
                        AdministrationSettingBean mAdministrationSettingBean = new Gson().fromJson(msg,AdministrationSettingBean.class);
                        EventBus.getDefault().post(mAdministrationSettingBean);
                    }else if(mImBaseBean.getType().equals("7")){
                        //点赞
                        IMBus mIMBus = new IMBus();
                        // Likes echo as imType 1. Unlike the receive side, an empty nickname falls
                        // back to the masked phone rather than to the user id.
                        mIMBus.setImType(1);
                        mIMBus.setId(v2TIMMessage.getUserID());
                        String nickName = "";
                        if(v2TIMMessage.getNickName() != null && !v2TIMMessage.getNickName().equals("")){
                            nickName = v2TIMMessage.getNickName();
                        }else {
                            try {
                                nickName = LiveInformation.getInstance().getUserInfoBean().getMobile().substring(0,3)+"****"+LiveInformation.getInstance().getUserInfoBean().getMobile().substring(7);
                            }catch (Exception e){

                            }

                        }
                        mIMBus.setText("为主播点赞了");
                        mIMBus.setName(nickName);
                        mIMBus.setUrl(v2TIMMessage.getFaceUrl());
                        mIMBus.setType(mV2TIMGroupMemberFullInfo.getNameCard());
                        EventBus.getDefault().post(mIMBus);
                    }else if(mImBaseBean.getType().endsWith("9")){

                        //进入直播间
                        IMBus mIMBus = new IMBus();
                        // Enter-room echoes as imType 6, which is how the joining user sees their
                        // own entry line.
                        mIMBus.setImType(6);
                        mIMBus.setId(v2TIMMessage.getUserID());
                        String nickName = "";
                        if(v2TIMMessage.getNickName() != null && !v2TIMMessage.getNickName().equals("")){
                            nickName = v2TIMMessage.getNickName();
                        }else {
                            try {
                                nickName = LiveInformation.getInstance().getUserInfoBean().getMobile().substring(0,3)+"****"+LiveInformation.getInstance().getUserInfoBean().getMobile().substring(7);
                            }catch (Exception e){

                            }

                        }
                        mIMBus.setName(nickName);
                        mIMBus.setText("进入了直播间");
                        mIMBus.setUrl(v2TIMMessage.getFaceUrl());
                        mIMBus.setType(mV2TIMGroupMemberFullInfo.getNameCard());
                        EventBus.getDefault().post(mIMBus);
                    }


                }

                @Override
                public void onError(int i, String s) {
                    // A failed custom send toasts only for the two mute codes; other failures are
                    // not logged here.
                    if(i == 10017||i == 20012){
                        ToastUtil.showMessage(MApplication.getContext(),"你已被禁言");
                    }
                }
            });
        }



    }

    /**
     * 加入群聊
     * @param groupId
     */
    public static void joinGroup(boolean isJoinLiveIM, Context activity,String groupId,String hello,IMinterFace mIMinterFace){
        // Success and failure both call createGroupInter and setGroupUserInfo. The member update
        // and the enter-room message are therefore attempted even when the join call reports an
        // error.
        V2TIMManager.getInstance().joinGroup(groupId, hello, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("加入群组成功--groupID："+groupId);
                if(mIMinterFace != null){
                    mIMinterFace.createGroupInter();
                }
                //修改群组用户身份
                setGroupUserInfo(isJoinLiveIM,activity,groupId);

            }
            @Override
            public void onError(int code, String error) {
                LogUtil.e("加入群组失败--code："+code+"---mess--"+error);
                if(mIMinterFace != null){
                    mIMinterFace.createGroupInter();
                }
                //修改群组用户身份
                setGroupUserInfo(isJoinLiveIM,activity,groupId);
            }
        });
    }

    /**
     * 退出群聊
     */
    public static void quitGroup(String groupId){
        // Only success is logged; a failed quit is ignored, and nothing is posted in either case.
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.e("-----退出群组");
            }
            @Override public void onError(int code, String desc) {
            }
        });
    }
}
