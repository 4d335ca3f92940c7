/*
 * Shows live-room chat as a vertically scrolling list built from IMBus events. onMsgLiveChat
 * receives each message after passing it to RoomView. Only imType 0, 1 or 6 are added, and an
 * empty list first gets a fixed notice entry with type "17". mChatAdapter is created in
 * onBaseInit, so onMsgLiveChat and cleanData need that to have run first. Each row is drawn as
 * HTML-coloured text, and row taps reach the ItemClick callback only when LiveInformation reports
 * the user as creator.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.BaseRecyclerAdapter;
import com.lannevan.yiling.base.BaseViewHolder;
import com.lannevan.yiling.eventbus.IMBus;
import com.lannevan.yiling.ui.live.RoomView;
import com.lannevan.yiling.ui.live.bean.LiveInformation;

public class ImListView extends RoomView {

    private RecyclerView mChatList;
    private BaseRecyclerAdapter mChatAdapter;
    private View mAdministrationLl;

    public ImListView(Context context) {
        super(context);
    }

    public ImListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMsgLiveChat(IMBus data) {
        super.onMsgLiveChat(data);
        // Other imType values still reach the superclass but are not added to the list.
        if (data.getImType() == 0 || data.getImType() == 1 || data.getImType() == 6) {
            // Show the room notice once, before the first chat message
            if (mChatAdapter.getList().size() == 0) {
                IMBus iMBus = new IMBus();
                iMBus.setName("温馨提示");
                // Type "17" makes convert drop the bubble background and show only the text in
                // blue, so the notice looks different from user chat.
                iMBus.setType("17");
                iMBus.setImType(0);
                iMBus.setText("欢迎来到直播间！示例健康说严禁未成年人进行直播或打赏，请大家共同遵守、监督。直播间内严禁出现违法违规、低俗色情、吸烟酗酒等内容，若有违规行为请及时举报。如主播在直播过程中以陪玩、送礼等方式进行诱导打赏、私下交易，请谨慎判断，以防人身或财产损失。请大家注意财产安全，谨防网络诈骗。");
                mChatAdapter.addMes(iMBus);
            }
            mChatAdapter.addMes(data);
            // Scrolls to the last index so the newest entry stays visible; after the very first
            // message the list holds the notice plus that message, so this is position 1.
            mChatList.scrollToPosition(mChatAdapter.getList().size() - 1);
        }
    }

    /**
     * The callback is read when a row is tapped, so setting it later still applies to rows that
     * are already bound.
     */
    public void setItemClick(ItemClick itemClick) {
        mItemClick = itemClick;
    }

    /**
     * Empties the adapter; the next shown message re-adds the notice, because the size check then
     * sees zero.
     */
    public void cleanData() {
        mChatAdapter.cleanList();
    }

    public interface ItemClick {
        void mClick(IMBus id);
    }

    private ItemClick mItemClick;

    @Override
    protected int onCreateContentView() {
        return R.layout.live_im_list;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mAdministrationLl = findViewById(R.id.administration_ll);
        mChatList = findViewById(R.id.chat_rl);
        mAdministrationLl.setVisibility(GONE);
        // Binds each IMBus to item_chat and picks layout and colours from its name and type; both
        // getName and getType are dereferenced, so neither may be null.
        mChatAdapter = new BaseRecyclerAdapter<IMBus>(getContext(), R.layout.item_chat) {
            @Override
            public void convert(BaseViewHolder holder, IMBus bean) {
                // Names containing "platform_" show the administration block with the message text
                // instead of the normal chat bubble.
                if (bean.getName().indexOf("platform_") != -1) {
                    holder.setVisibility(R.id.im_context, View.GONE);
                    holder.setVisibility(R.id.administration_ll, View.VISIBLE);
                    holder.setText(R.id.administration_text, bean.getText() + "");
                } else {
                    holder.setVisibility(R.id.im_context, View.VISIBLE);
                    holder.setVisibility(R.id.administration_ll, View.GONE);
                }
                TextView textView = holder.getView(R.id.item_text);
                if (!bean.getType().equals("17")) {
                    holder.setBackgroundRes(R.id.im_context, R.drawable.bg_select_photo_bl);
                } else {
                    View imContext = holder.getView(R.id.im_context);
                    imContext.setBackgroundResource(0);
                }
                holder.setVisibility(R.id.item_name, View.GONE);
                StringBuilder sb = new StringBuilder();
                // An empty name gives dark grey text only; otherwise the name is shown in blue
                // followed by white text, except notices, which show only their text in blue.
                if (bean.getName().isEmpty()) {
                    sb.append("<font color='#333333'>" + bean.getText() + "</font>");
                } else {
                    if (bean.getType().equals("17")){
                        sb.append("</font>");
                        sb.append("<font color='#338BFF'>" + bean.getText() + "</font>");
                    }else {
                        sb.append("<font color='#338BFF'>" + bean.getName() + "：" + "</font>");
                        sb.append("<font color='#ffffff'>" + bean.getText() + "</font>");
                    }

                }
                // Html.fromHtml turns the font tags into coloured spans.
                textView.setText(Html.fromHtml(sb.toString()));
                holder.setVisibility(R.id.live_identity, View.GONE);
                holder.setOnClickListener(R.id.item_ll, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClick != null) {
                            // Taps are forwarded only when the current user is the room creator;
                            // for everyone else a tap does nothing.
                            if (LiveInformation.getInstance().isCreater()) {
                                mItemClick.mClick(bean);
                            }
                        }
                    }
                });
            }
        };
        // A default LinearLayoutManager stacks rows vertically from top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mChatList.setLayoutManager(manager);
        mChatList.setAdapter(mChatAdapter);
    }
}
