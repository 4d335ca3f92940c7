// Stand-in for TUIKit's modules.conversation.ConversationLayout: a title bar over the conversation list; initDefault
// lists the users this process chatted with (V2TIMManager stand-in), one row each, titled by the user id.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationLayout extends LinearLayout {
    private final View titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new View(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density)));
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initDefault() {
        for (String peer : V2TIMManager.getInstance().c2cPeers()) {
            ConversationInfo info = new ConversationInfo();
            info.setId(peer);
            info.setTitle(peer);
            conversationList.addConversation(info);
        }
    }

    public View getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /**
     * Only flips the flag: position is ignored and rows keep their order, while TUIKit also moves
     * the pinned conversation to the top.
     */
    public void setConversationTop(int position, ConversationInfo conversation) {
        conversation.setTop(!conversation.isTop());
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        V2TIMManager.getInstance().c2cPeers().remove(conversation.getId());
        conversationList.removeConversation(conversation);
    }
}
