/*
 * A TextView that draws a row of small red-background, white-text labels in front of its content,
 * built as one styled span sequence.
 */
package com.lannevan.yiling.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import java.util.List;

/**
 * 文字前带标签的 TextView（如 “平台自营”）
 */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context) {
        super(context);
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 依次显示各标签（红底白字），其后是正文
     */
    public void setContentAndTag(String content, List<String> tags) {
        // Each tag is wrapped in spaces and styled as a block, then followed by an unstyled space
        // before the next item.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (String tag : tags) {
            // start and end are taken before and after appending, so the three spans cover exactly
            // " tag " including its padding.
            int start = builder.length();
            builder.append(" ").append(tag).append(" ");
            int end = builder.length();
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either boundary from picking up the
            // tag style.
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#EA003B")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new RelativeSizeSpan(0.8f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Example: tags ["A", "BC"] with content "x" produce " A " styled at 0–3, a plain
            // space, " BC " styled at 4–8, a plain space, then "x" from index 9.
            builder.append(" ");
        }
        // An empty tag list leaves only the content; a null list fails in the for-each loop.
        builder.append(content);
        setText(builder);
    }
}
