// Stand-in for SuperTextView's CommonTextView (com.allen.library): a row with a left column (top text over left text,
// left drawable), a centre column (top text over centre text) and a right text (right drawable).
package com.allen.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CommonTextView extends LinearLayout {
    private final TextView leftTop, left, centerTop, center, right;

    public CommonTextView(Context context) {
        this(context, null);
    }

    /**
     * The XML attributes that the library reads for texts, drawables and colours are ignored here;
     * only the setters fill the views.
     */
    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        LinearLayout leftColumn = column(), centerColumn = column();
        leftTop = text(leftColumn);
        left = text(leftColumn);
        centerTop = text(centerColumn);
        center = text(centerColumn);
        addView(leftColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(centerColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        centerColumn.setPadding(pad, 0, pad, 0);
        right = new TextView(context);
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private LinearLayout column() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(VERTICAL);
        return column;
    }

    private TextView text(LinearLayout column) {
        TextView tv = new TextView(getContext());
        tv.setVisibility(GONE);
        column.addView(tv);
        return tv;
    }

    private CommonTextView show(TextView tv, CharSequence text) {
        tv.setText(text);
        tv.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
        return this;
    }

    public CommonTextView setLeftTextString(CharSequence text) {
        return show(left, text);
    }

    public CharSequence getLeftTextString() {
        return left.getText();
    }

    public CommonTextView setLeftTopTextString(CharSequence text) {
        return show(leftTop, text);
    }

    public CommonTextView setCenterTextString(CharSequence text) {
        return show(center, text);
    }

    public CommonTextView setCenterTopTextString(CharSequence text) {
        return show(centerTop, text);
    }

    public CommonTextView setRightTextString(CharSequence text) {
        right.setText(text);
        return this;
    }

    public CommonTextView setLeftDrawableLeft(Drawable drawable) {
        left.setVisibility(VISIBLE);
        left.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public CommonTextView setRightDrawableRight(Drawable drawable) {
        right.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }
}
