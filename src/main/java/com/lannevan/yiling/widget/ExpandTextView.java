/*
 * Folds long text to a set number of lines ending in a 展开 marker, and each click switches between
 * the folded and the full text. setCloseText measures the text with a StaticLayout at the width
 * from initWidth. initWidth and setMaxLines must therefore be called before setCloseText to take
 * effect.
 */
package com.lannevan.yiling.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * 可展开的文本：超过 maxLines 行时折叠并在末尾显示“展开”，点击在全文与折叠之间切换
 */
public class ExpandTextView extends AppCompatTextView {

    private static final String ELLIPSIS = "...展开";
    private static final String CLOSE = " 收起";

    private int mWidth;
    private int mMaxLines = 3;
    private CharSequence mFullText;
    private CharSequence mCloseText;
    private boolean mExpanded;

    public ExpandTextView(Context context) {
        super(context);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 文字排版可用的宽度（px）
     */
    public void initWidth(int width) {
        mWidth = width;
    }

    /**
     * 折叠时显示的行数
     */
    @Override
    public void setMaxLines(int maxLines) {
        // Does not call super, so the TextView itself is never line-limited; the value only
        // decides where setCloseText folds the text.
        mMaxLines = maxLines;
    }

    public void setCloseText(CharSequence text) {
        mFullText = text == null ? "" : text;
        mExpanded = false;
        // Falls back to the full screen width when initWidth was not called or was given 0.
        int width = mWidth > 0 ? mWidth : getResources().getDisplayMetrics().widthPixels;
        StaticLayout layout = new StaticLayout(mFullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        if (layout.getLineCount() <= mMaxLines) {
            mCloseText = null;
            setOnClickListener(null);
            setText(mFullText);
            return;
        }
        int end = layout.getLineEnd(mMaxLines - 1);
        // Backs off by the marker length plus one character so the marker fits on the last shown
        // line. For example, a line end of 60 keeps 54 characters, then the 5-character marker is
        // appended.
        end = Math.max(0, end - ELLIPSIS.length() - 1);
        mCloseText = new SpannableStringBuilder(mFullText.subSequence(0, end)).append(ELLIPSIS);
        setText(mCloseText);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mExpanded = !mExpanded;
                setText(mExpanded ? new SpannableStringBuilder(mFullText).append(CLOSE) : mCloseText);
            }
        });
    }
}
