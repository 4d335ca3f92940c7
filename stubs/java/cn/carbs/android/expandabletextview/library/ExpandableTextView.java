// Stand-in for ExpandableTextView (cn.carbs.android.expandabletextview.library): a TextView that shows a few lines and
// expands to the whole text (or collapses again) when tapped.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
            }
        });
    }
}
