/*
 * Base adapter whose item count follows a list that subclasses fill in. It also provides a
 * decoration that leaves a gap on the right of every item and draws a drawable in it, for
 * horizontal member lists.
 */
package com.lannevan.yiling.ui.hospital.chat.adapter;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议成员列表适配器基类：持有数据集合
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Subclasses change this list directly and must send the matching notify calls themselves.
     */
    protected List<T> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * 横向列表条目之间的分隔线
     */
    public static class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
        private Drawable mDivider;

        public DividerGridItemDecoration(Drawable divider) {
            mDivider = divider;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Example: a divider with an intrinsic width of 2 adds 2 pixels to the right of each
            // item, and a null divider adds nothing.
            outRect.set(0, 0, mDivider == null ? 0 : mDivider.getIntrinsicWidth(), 0);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            if (mDivider == null) {
                return;
            }
            // The divider is drawn into the gap reserved above, from each child's right edge and
            // over the child's full height.
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int left = child.getRight();
                mDivider.setBounds(left, child.getTop(), left + mDivider.getIntrinsicWidth(), child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}
