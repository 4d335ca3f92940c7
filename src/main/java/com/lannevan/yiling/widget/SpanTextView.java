/*
 * A clickable text span that draws its text in a fixed red with no underline. When tapped, it
 * starts SingleWebUI from the given activity with the extra type set to 4.
 */
package com.lannevan.yiling.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.lannevan.yiling.ui.main.SingleWebUI;

/**
 * 可点击的“分销协议”文字：红色无下划线，点击打开 SingleWebUI（type 4）
 */
public class SpanTextView extends ClickableSpan {

    private final SpannableString mText;
    private final Activity mActivity;

    public SpanTextView(SpannableString text, Activity activity) {
        mText = text;
        mActivity = activity;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(Color.parseColor("#EA003B"));
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        Intent intent = new Intent(mActivity, SingleWebUI.class);
        intent.putExtra("type", 4);
        mActivity.startActivity(intent);
    }
}
