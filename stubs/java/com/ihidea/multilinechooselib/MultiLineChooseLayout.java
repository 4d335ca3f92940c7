// Stand-in for MultiLineChooseLayout (com.ihidea.multilinechooselib): the given strings as tappable items in wrapping
// rows; a tap toggles the item's selected state and reports its position and text.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class MultiLineChooseLayout extends ViewGroup {
    public interface onItemClickListener {
        void onItemClick(int position, String text);
    }

    private onItemClickListener listener;
    private final int gap;

    public MultiLineChooseLayout(Context context) {
        this(context, null);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    public void setList(List<String> list) {
        removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final TextView item = new TextView(getContext());
            item.setText(list.get(i));
            item.setPadding(gap, gap / 2, gap, gap / 2);
            item.setBackgroundColor(0xFFF2F2F2);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setSelected(!item.isSelected());
                    item.setBackgroundColor(item.isSelected() ? 0xFFFFE0E6 : 0xFFF2F2F2);
                    if (listener != null) listener.onItemClick(position, item.getText().toString());
                }
            });
            addView(item);
        }
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void cancelAllSelectedItems() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
            getChildAt(i).setBackgroundColor(0xFFF2F2F2);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0, width = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            if (x > 0 && x + c.getMeasuredWidth() > max) {
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            x += c.getMeasuredWidth() + gap;
            width = Math.max(width, x - gap);
            rowHeight = Math.max(rowHeight, c.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + rowHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int max = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (x > getPaddingLeft() && x + c.getMeasuredWidth() > max) {
                y += rowHeight + gap;
                x = getPaddingLeft();
                rowHeight = 0;
            }
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
            x += c.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, c.getMeasuredHeight());
        }
    }
}
