/*
 * One-to-one text chat with a doctor over the Tencent IM SDK, with messages kept only in memory.
 * initData reads the conversation and the optional call data from the intent. codeLogic then
 * builds the list adapter, registers the message listener and, if asked, opens the call window, so
 * it depends on initData having run first. Received texts from the peer and texts that were sent
 * successfully both go through addMsg into msgList, tagged with a one-character prefix. onDestroy
 * unregisters the listener.
 */
package com.lannevan.yiling.ui.hospital.im.chat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.RtcMessageBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 与医生单聊（CHAT_INFO 为会话信息；rtcInto 为 true 时同时打开音视频通话窗口）
 */
public class ChatActivity extends SuperActivity {

    @BindView(R.id.rv_chat)
    RecyclerView rvChat;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * The peer of the conversation. When it is null, sending does nothing and every incoming
     * message is dropped.
     */
    private ChatInfo chatInfo;
    /**
     * Read from the extras and false when absent. Together with messageBean it decides whether the
     * call window opens on entry.
     */
    private boolean rtcInto;
    private RtcMessageBean messageBean;
    //消息列表，自己发送的以 "1" 开头，收到的以 "0" 开头
    private List<String> msgList = new ArrayList<>();
    /**
     * Created in codeLogic. addMsg dereferences it, so no message may be added before codeLogic
     * has run.
     */
    private CommonAdapter<String> adapter;

    /**
     * Shows only plain C2C text from the current peer. For example, "hi" from the user whose id
     * matches chatInfo.getId() is stored as "0hi", and text from any other sender is ignored.
     */
    private V2TIMSimpleMsgListener msgListener = new V2TIMSimpleMsgListener() {
        @Override
        public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
            super.onRecvC2CTextMessage(msgID, sender, text);
            if (chatInfo != null && sender != null && chatInfo.getId().equals(sender.getUserID())) {
                addMsg("0" + text);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_im_chat;
    }

    @Override
    protected void initData() {
        super.initData();
        // CHAT_INFO is read straight from the intent, separately from the bundle below, so it is
        // set even when the other extras are missing.
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("CHAT_INFO");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            rtcInto = bundle.getBoolean("rtcInto");
            messageBean = (RtcMessageBean) bundle.getSerializable("messageBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        if (chatInfo != null) {
            setTitle(chatInfo.getChatName());
        }
        // The row layout has both a left view and a right view. Each row shows one of them and
        // hides the other.
        adapter = new CommonAdapter<String>(this, R.layout.item_hospital_im_chat_msg, msgList) {
            @Override
            protected void convert(ViewHolder holder, String msg, int position) {
                // The first character picks the side, and the rest is the text. For example,
                // "1hello" shows "hello" on the right and "0hi" shows "hi" on the left.
                boolean isSelf = msg.startsWith("1");
                holder.setVisible(R.id.tv_left, !isSelf);
                holder.setVisible(R.id.tv_right, isSelf);
                holder.setText(isSelf ? R.id.tv_right : R.id.tv_left, msg.substring(1));
            }
        };
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        rvChat.setAdapter(adapter);
        // Registered only after the adapter exists, because the listener's callback goes through
        // addMsg.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        //医生发起的音视频通话
        if (rtcInto && messageBean != null && messageBean.getFromUserInfo() != null) {
            // The call window opens only when rtcInto is true and the message carries sender info.
            showRtcChatWindow(activity, messageBean);
        }
    }

    @OnClick(R.id.tv_send)
    public void onViewClicked(View view) {
        // The text is trimmed, so input that is empty or only whitespace is never sent.
        final String text = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(text) || chatInfo == null) {
            return;
        }
        // The input is cleared and the message added only on success. If sending fails, the text
        // stays in the field so it can be retried.
        V2TIMManager.getInstance().sendC2CTextMessage(text, chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                etInput.setText("");
                addMsg("1" + text);
            }

            @Override
            public void onError(int code, String desc) {
                makeText("发送失败");
            }
        });
    }

    /**
     * Appends at the end, redraws the whole list, then scrolls to the new last row. For example,
     * with 3 messages, one more scrolls to position 3.
     */
    private void addMsg(String msg) {
        msgList.add(msg);
        adapter.notifyDataSetChanged();
        rvChat.scrollToPosition(msgList.size() - 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener stops the SDK from calling into a destroyed activity and keeps it
        // from holding that activity.
        V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
    }
}
