/*
 * Shows the chat conversation list with its title bar hidden. A tap opens the chat screen, and a
 * long press opens a popup menu for pinning or deleting that conversation. initView, run from
 * initData, sets up the layout and both item listeners, then fills mConversationPopActions. Each
 * long press reuses those same action objects, relabels the pin entry to match the pressed
 * conversation's pinned state, and gives them to a fresh adapter. Each popup closes when an entry
 * is tapped or after ten seconds.
 */
package com.lannevan.yiling.ui.hospital.im;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tencent.qcloud.tim.uikit.component.action.PopActionClickListener;
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter;
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.ui.hospital.im.chat.ChatActivity;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends SuperFragment {
    private ConversationLayout mConversationLayout;
    /**
     * Menu actions in display order: pin or unpin first, delete second. Popup rows index into this
     * list directly.
     */
    private List<PopMenuAction> mConversationPopActions = new ArrayList<>();

    private PopDialogAdapter mConversationPopAdapter;
    private ListView mConversationPopList;
    private PopupWindow mConversationPopWindow;
    @Override
    protected int getLayoutId() {
        return R.layout.im_conversation_fragment;
    }

    @Override
    protected void initData() {
        super.initData();
        initView();
    }


    private void initView() {
        mConversationLayout = mView.findViewById(R.id.conversation_layout);
        // 初始化聊天面板
        mConversationLayout.initDefault();
        // 通过API设置ConversationLayout各种属性的样例
        mConversationLayout.getTitleBar().setVisibility(View.GONE);
        // 会话列表点击事件监听
        mConversationLayout.getConversationList().setOnItemClickListener(new ConversationListLayout.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ConversationInfo messageInfo) {
                //跳到聊天页面
                startChatActivity(messageInfo);
            }
        });
        // 会话列表长按事件监听
        mConversationLayout.getConversationList().setOnItemLongClickListener(new ConversationListLayout.OnItemLongClickListener() {
            @Override
            public void OnItemLongClick(View view, final int position, ConversationInfo messageInfo) {
                //长按事件

                startPopShow(view, position, messageInfo);
            }
        });
        // Fills the action list that showItemPopMenu reads; while that list is empty, a long press
        // shows nothing.
        initPopMenuAction();
    }

    /**
     * 长按会话后弹出popmenu的具体action
     */
    private void initPopMenuAction() {
        List<PopMenuAction> actions = new ArrayList<>();
        PopMenuAction action = new PopMenuAction();
        action.setActionName("置顶聊天");
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                /**
                 * 设置上移会话
                 */
                mConversationLayout.setConversationTop(position, (ConversationInfo) data);
            }
        });
        actions.add(action);
        /**
         * 删除当前会话
         */
        action = new PopMenuAction();
        action.setActionClickListener(new PopActionClickListener() {
            @Override
            public void onActionClick(int position, Object data) {
                /**
                 * 删除当前会话
                 */
                mConversationLayout.deleteConversation(position, (ConversationInfo) data);
            }
        });
        action.setActionName("删除聊天");
        actions.add(action);
        // Cleared first, so running this again replaces the actions instead of doubling the menu.
        mConversationPopActions.clear();
        mConversationPopActions.addAll(actions);
    }

    private void showItemPopMenu(final int position, ConversationInfo messageInfo, float x, float y) {
        if (mConversationPopActions == null || mConversationPopActions.size() == 0) {
            return;
        }
        // Inflated fresh for each long press, so every popup gets its own list and a listener
        // bound to that press's position and conversation.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_menu_layout, null);
        mConversationPopList = contentView.findViewById(R.id.pop_menu_list);
        mConversationPopList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int i, long arg3) {
                // Row i maps to action i because the adapter receives mConversationPopActions in
                // the same order.
                PopMenuAction action = mConversationPopActions.get(i);
                if (action.getActionClickListener() != null) {
                    //事件回调
                    action.getActionClickListener().onActionClick(position, messageInfo);
                }
                //关闭
                mConversationPopWindow.dismiss();
            }
        });

        //根据会话的置顶状态切换菜单文字
        for (int i = 0; i < mConversationPopActions.size(); ++i) {
            PopMenuAction action = mConversationPopActions.get(i);
            // Because the action objects are shared across presses, the label is corrected every
            // time. For a pinned conversation the first entry becomes "取消置顶" (unpin); for an
            // unpinned one it is set back to "置顶聊天".
            if (messageInfo.isTop()) {
                if (action.getActionName().equals("置顶聊天")) {
                    action.setActionName("取消置顶");
                }
            } else {
                if (action.getActionName().equals("取消置顶")) {
                    action.setActionName("置顶聊天");
                }
            }
        }
        mConversationPopAdapter = new PopDialogAdapter();
        mConversationPopList.setAdapter(mConversationPopAdapter);
        mConversationPopAdapter.setDataSource(mConversationPopActions);
        mConversationPopWindow = PopWindowUtil.popupWindow(contentView, mView, (int) x, (int) y);
        // Captured in a final local, so the delayed dismiss closes this popup even if a later long
        // press replaces mConversationPopWindow.
        final PopupWindow popWindow = mConversationPopWindow;
        // After 10000 ms (10 s), the popup shown by this call is
        // dismissed.
        mView.postDelayed(new Runnable() {
            @Override
            public void run() {
                popWindow.dismiss();
            }
        }, 10000);
    }
    private void startPopShow(View view, int position, ConversationInfo messageInfo) {
        // Anchors the popup at the row's left edge, halfway down. For example, a row at y=300 with
        // height 120 asks for the popup at (x, 360).
        showItemPopMenu(position, messageInfo, view.getX(), view.getY() + view.getHeight() / 2);
    }
    /**
     * 聊天面板跳转示例
     */
    private void startChatActivity(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 2 为群聊，1 为单聊
        chatInfo.setType(conversationInfo.isGroup() ? 2 : 1);
        chatInfo.setId(conversationInfo.getId());
        chatInfo.setChatName(conversationInfo.getTitle());

        Intent intent = new Intent(getActivity(), ChatActivity.class);
        // Only the type, id and title are copied from the conversation into the ChatInfo passed
        // under "CHAT_INFO".
        intent.putExtra("CHAT_INFO", chatInfo);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getActivity().startActivity(intent);
    }
}
