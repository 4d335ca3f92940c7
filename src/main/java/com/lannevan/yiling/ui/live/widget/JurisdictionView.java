/*
 * Panel of moderation actions for one chat user, who is passed in through setUserId as an IMBus.
 * Its actions are a group kick message, a blacklist request followed by the same kick message, a
 * mute request, and a plain close; each ends by hiding the panel with LiveViewUtils.setGone. The
 * uid for these actions comes from the part of the user id after the first underscore, for example
 * "user_42" gives "42". onBaseInit fills the name and avatar if setUserId ran before the views
 * were found.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.shehuan.niv.NiceImageView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.LiveViewUtils;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.AppmutelistBean;
import com.lannevan.yiling.ui.live.bean.LiveInformation;
import com.lannevan.yiling.ui.live.im.KickBean;
import com.lannevan.yiling.ui.live.im.TUIKitImpl;
import com.lannevan.yiling.utils.GlideUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class JurisdictionView extends RoomView {

    private NiceImageView mImg;
    private TextView mName;
    private TextView mLiveAdministration;
    private View liveAdministrationView;

    public JurisdictionView(Context context) {
        super(context);
    }

    public JurisdictionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JurisdictionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The selected chat user; every action except clean reads its id, so it must be set before
     * those buttons are tapped.
     */
    private IMBus mUserId;
    private View mKickGroupMember;
    private View muteGroupMember;

    @Override
    protected int onCreateContentView() {
        return R.layout.view_live_jurisdiction;
    }

    /**
     * The name is set only once onBaseInit has found the TextView, but the avatar load is issued
     * either way.
     */
    public void setUserId(IMBus userId) {
        mUserId = userId;
        if (mName != null) {
            mName.setText(mUserId.getName());
        }
        GlideUtils.loadUrl(getContext(), mUserId.getUrl(), mImg);
    }

    @Override
    public void onBaseInit() {
        super.onBaseInit();
        mLiveAdministration = findViewById(R.id.live_administration);
        liveAdministrationView = findViewById(R.id.live_administration_view);
        mName = (TextView) findViewById(R.id.name);
        mImg = (NiceImageView) findViewById(R.id.settlement_img);
        // Covers setUserId having been called before the views existed.
        if (mUserId != null) {
            mName.setText(mUserId.getName());
            GlideUtils.loadUrl(getContext(), mUserId.getUrl(), mImg);
        }
        mKickGroupMember = findViewById(R.id.kickGroupMember);
        muteGroupMember = findViewById(R.id.muteGroupMember);
        View kick = findViewById(R.id.kick);
        View clean = findViewById(R.id.clean);
        kick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                KickBean kickBean = new KickBean();
                kickBean.setType("12");
                // An id such as "user_42" splits to "user" and "42", so "42" becomes the kicked
                // user id; with no underscore the bean gets no user id.
                String[] split = mUserId.getId().split("_");
                if (split.length >= 2) {
                    kickBean.setUserId(split[1]);
                }
                // The kick is a group IM message holding a JSON-encoded KickBean of type "12",
                // sent to the room's IM group; the panel hides straight away without waiting for
                // delivery.
                TUIKitImpl.sendGroupMes(1, new Gson().toJson(kickBean), LiveInformation.getInstance().getRoomBean().getImGroupId());
                LiveViewUtils.setGone(JurisdictionView.this);
            }
        });
        // Blacklists the user through a server request; the kick message and the hiding of the
        // panel happen only in onSuccess.
        mKickGroupMember.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
                String[] split = mUserId.getId().split("_");
                if (split.length >= 2) {
                    hashMap.put("uid", split[1]);
                }
                // The request sends the room id as liveid and, when the id contains an underscore,
                // its second part as uid.
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<AppmutelistBean>() {
                    @Override
                    public void onSuccess(String res) {
                        super.onSuccess(res);
                        ToastUtil.showMessage(getActivity(), "拉黑成功");
                        KickBean kickBean = new KickBean();
                        kickBean.setType("12");
                        // Reads mUserId again when the response arrives instead of reusing the
                        // earlier split.
                        String[] split = mUserId.getId().split("_");
                        if (split.length >= 2) {
                            kickBean.setUserId(split[1]);
                        }
                        TUIKitImpl.sendGroupMes(1, new Gson().toJson(kickBean), LiveInformation.getInstance().getRoomBean().getImGroupId());
                        LiveViewUtils.setGone(JurisdictionView.this);
                    }

                    @Override
                    public Class<AppmutelistBean> getHttpClass() {
                        return AppmutelistBean.class;
                    }

                }, R.string.addblack, hashMap);
            }
        });
        // Mutes the user; this request also sends the IM group id and the full id as imuid, and on
        // success it only shows a toast and hides the panel, sending no group message.
        muteGroupMember.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("liveid", LiveInformation.getInstance().getRoomBean().getId() + "");
                hashMap.put("groupid", LiveInformation.getInstance().getRoomBean().getImGroupId());
                hashMap.put("imuid", mUserId.getId());
                String[] split = mUserId.getId().split("_");
                if (split.length >= 2) {
                    hashMap.put("uid", split[1]);
                }
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<AppmutelistBean>() {
                    @Override
                    public void onSuccess(String res) {
                        super.onSuccess(res);
                        ToastUtil.showMessage(getActivity(), "禁言成功");
                        LiveViewUtils.setGone(JurisdictionView.this);
                    }

                    @Override
                    public Class<AppmutelistBean> getHttpClass() {
                        return AppmutelistBean.class;
                    }

                }, R.string.addmute, hashMap);

            }
        });
        // Closes the panel without sending any request.
        clean.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveViewUtils.setGone(JurisdictionView.this);
            }
        });
    }

}
