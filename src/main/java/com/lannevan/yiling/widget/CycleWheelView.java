/*
 * A ListView used as a picker wheel. It is sized to exactly wheelSize rows, and the label in the
 * middle row counts as selected. Blank rows pad the labels above and below, so the first and last
 * labels can reach the middle row. When scrolling settles, the listener rounds to the nearest row
 * and calls setSelection, which moves that label into the middle and rebinds rows so only it gets
 * the selected colours. Divider bars around the middle row are painted over the rows in
 * dispatchDraw.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：可见 wheelSize 行，中间一行为选中项，停止滚动时对齐到最近一行
 */
public class CycleWheelView extends ListView {

    private final List<String> mLabels = new ArrayList<>();
    private final Paint mDividerPaint = new Paint();
    /**
     * Fixed row height of 40 dp. Measuring, row layout params, snapping and divider placement all
     * use it.
     */
    private final int mItemHeight;
    private int mWheelSize = 5;
    private int mSelection;
    private boolean mCycleEnable;
    private float mAlphaGradual = 1f;
    private int mLabelColor = Color.GRAY;
    private int mLabelSelectColor = Color.BLACK;
    private int mSolidColor = Color.WHITE;
    private int mSelectSolidColor = Color.WHITE;
    private int mDividerHeight = 1;

    private final BaseAdapter mAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // Example: 7 labels with wheel size 5 give 2 blank rows at each end, 11 rows in all.
            return mLabels.size() + padding() * 2;
        }

        @Override
        public Object getItem(int position) {
            int index = position - padding();
            // Padding rows return an empty string.
            return index >= 0 && index < mLabels.size() ? mLabels.get(index) : "";
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView textView = (TextView) convertView;
            if (textView == null) {
                textView = new TextView(getContext());
                textView.setGravity(Gravity.CENTER);
                textView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            }
            // List position minus padding is the label index, so the highlight follows mSelection.
            boolean selected = position - padding() == mSelection;
            textView.setText((String) getItem(position));
            textView.setTextColor(selected ? mLabelSelectColor : mLabelColor);
            textView.setAlpha(selected ? 1f : mAlphaGradual);
            textView.setBackgroundColor(selected ? mSelectSolidColor : mSolidColor);
            return textView;
        }
    };

    public CycleWheelView(Context context) {
        this(context, null);
    }

    public CycleWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        // Passing null picks ListView's Drawable overload and removes its built-in dividers, which
        // keeps every row exactly mItemHeight tall.
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setAdapter(mAdapter);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    View first = getChildAt(0);
                    int top = getFirstVisiblePosition();
                    // If more than half of the top row has scrolled off, the next row is nearer.
                    // For example, with 120 px rows and the first child's top at -70, the index
                    // rises by one. Because of the padding rows, the list position at the top
                    // equals the label index in the middle row.
                    if (-first.getTop() > mItemHeight / 2) {
                        top++;
                    }
                    // Capped at the last label. An empty list gives -1, which setSelection raises
                    // to 0.
                    setSelection(Math.min(top, mLabels.size() - 1));
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    private int padding() {
        // Blank rows on each side; an odd wheel size centres the middle row, e.g. 5 gives 2.
        return mWheelSize / 2;
    }

    public void setLabels(List<String> labels) {
        mLabels.clear();
        mLabels.addAll(labels);
        // Keeps the selection within the new list, or at 0 when the list is empty, without
        // scrolling.
        mSelection = Math.min(mSelection, Math.max(mLabels.size() - 1, 0));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 选中第 position 项并滚到中间
     */
    @Override
    public void setSelection(int position) {
        mSelection = Math.max(position, 0);
        // Putting list position mSelection at the top places label mSelection in the middle row.
        // The position is not capped at the label count here, so getSelectLabel relies on callers
        // passing a valid index.
        super.setSelection(mSelection);
        mAdapter.notifyDataSetChanged();
    }

    public int getSelection() {
        return mSelection;
    }

    public String getSelectLabel() {
        return mLabels.isEmpty() ? "" : mLabels.get(mSelection);
    }

    /**
     * 可见行数（奇数）
     */
    public void setWheelSize(int wheelSize) {
        mWheelSize = wheelSize;
        mAdapter.notifyDataSetChanged();
        requestLayout();
    }

    /**
     * 记录是否首尾相接（本控件始终按不循环显示）
     */
    public void setCycleEnable(boolean cycleEnable) {
        mCycleEnable = cycleEnable;
    }

    /**
     * 非选中行的透明度
     */
    public void setAlphaGradual(float alphaGradual) {
        mAlphaGradual = alphaGradual;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 选中行上下两条分割线的颜色与高度（px）
     */
    public void setDivider(int color, int height) {
        mDividerPaint.setColor(color);
        mDividerHeight = height;
        invalidate();
    }

    /**
     * @param unselectedColor 非选中行背景色
     * @param selectedColor   选中行背景色
     */
    public void setSolid(int unselectedColor, int selectedColor) {
        mSolidColor = unselectedColor;
        mSelectSolidColor = selectedColor;
        mAdapter.notifyDataSetChanged();
    }

    public void setLabelColor(int labelColor) {
        mLabelColor = labelColor;
        mAdapter.notifyDataSetChanged();
    }

    public void setLabelSelectColor(int labelSelectColor) {
        mLabelSelectColor = labelSelectColor;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly wheelSize rows whatever the parent asks; e.g. 5 rows of 40
        // dp give 200 dp.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Both bars lie inside the middle row, one along its top edge and one along its bottom
        // edge; the paint starts as Paint's default black.
        int top = mItemHeight * padding();
        canvas.drawRect(0, top, getWidth(), top + mDividerHeight, mDividerPaint);
        canvas.drawRect(0, top + mItemHeight - mDividerHeight, getWidth(), top + mItemHeight, mDividerPaint);
    }
}
