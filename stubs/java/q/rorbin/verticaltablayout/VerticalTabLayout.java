// Stand-in for VerticalTabLayout (q.rorbin.verticaltablayout): a scrolling column of TabViews built from a TabAdapter;
// a tap or setTabSelected checks a tab and tells the listeners.
package q.rorbin.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.TabView;

/**
 * No indicator is drawn for the checked tab here, unlike VerticalTabLayout, which slides an
 * indicator to it.
 */
public class VerticalTabLayout extends ScrollView {
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }

    private final LinearLayout tabStrip;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private int selected;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext());
            tab.setTitle(adapter.getTitle(i)).setIcon(adapter.getIcon(i)).setBadge(adapter.getBadge(i));
            if (adapter.getBackground(i) != 0) tab.setBackgroundResource(adapter.getBackground(i));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == selected) {
                        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(getTabAt(position), position);
                    } else {
                        setTabSelected(position);
                    }
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (selected >= adapter.getCount()) selected = 0;
        check(selected);
    }

    public TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    /** Checks the tab and, when the selection changes to an existing tab, tells the listeners. */
    public void setTabSelected(int position) {
        if (position == selected) return;
        selected = position;
        TabView tab = getTabAt(position);
        if (tab == null) return;
        check(position);
        smoothScrollTo(0, tab.getTop() - (getHeight() - tab.getHeight()) / 2);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabSelected(tab, position);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    private void check(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) getTabAt(i).setChecked(i == position);
    }
}
