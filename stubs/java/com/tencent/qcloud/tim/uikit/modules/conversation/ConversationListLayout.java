// Stand-in for TUIKit's modules.conversation.ConversationListLayout: the conversation rows (a title each), whose
// click and long click reach the item listeners with the row's position.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ConversationListLayout extends LinearLayout {
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Rows are plain TextViews appended in order, not a RecyclerView as in TUIKit, so the position
     * passed to listeners is the row's current child index.
     */
    void addConversation(final ConversationInfo info) {
        TextView row = new TextView(getContext());
        row.setText(info.getTitle());
        row.setPadding(24, 24, 24, 24);
        row.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, indexOfChild(v), info);
                }
            }
        });
        row.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.OnItemLongClick(v, indexOfChild(v), info);
                }
                return true;
            }
        });
        row.setTag(info);
        addView(row);
    }

    void removeConversation(ConversationInfo info) {
        View row = findViewWithTag(info);
        if (row != null) {
            removeView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }
}
