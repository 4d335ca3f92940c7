/*
 * Horizontal scroll view that scrolls as usual but reports every touch it receives as not
 * consumed. Callers up the view hierarchy therefore see false from its onTouchEvent.
 */
package com.lannevan.yiling.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {
  public CustomHorizontalScrollView(Context context) {
    super(context);
  }

  public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CustomHorizontalScrollView(Context context, AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }


  public CustomHorizontalScrollView(Context context, AttributeSet attrs,
      int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  // 仍然处理滚动,但把事件报告为未消费
  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // The super call moves the content before the result is discarded.
    super.onTouchEvent(ev);
    return false;
  }


  }
