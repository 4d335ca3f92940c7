// Stand-in for VerticalTabLayout's TabView (q.rorbin.verticaltablayout.widget): one tab, a title with an optional icon
// and badge count, coloured by its checked state.
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TabView extends FrameLayout {
    private final TextView titleView;
    private ITabView.TabTitle title = new ITabView.TabTitle();
    private ITabView.TabIcon icon;
    private ITabView.TabBadge badge;
    private boolean checked;

    public TabView(Context context) {
        super(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public TabView setTitle(ITabView.TabTitle title) {
        if (title != null) this.title = title;
        refresh();
        return this;
    }

    public TabView setIcon(ITabView.TabIcon icon) {
        this.icon = icon;
        refresh();
        return this;
    }

    public TabView setBadge(ITabView.TabBadge badge) {
        this.badge = badge;
        refresh();
        return this;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        refresh();
    }

    private void refresh() {
        String text = title.content;
        // The badge count joins the title text here, while the library draws a separate badge
        // bubble.
        if (badge != null && badge.badgeNumber > 0) text += " (" + badge.badgeNumber + ")";
        titleView.setText(text);
        titleView.setTextSize(title.textSize);
        titleView.setTextColor(checked ? title.colorSelected : title.colorNormal);
        int res = icon == null ? 0 : checked ? icon.selectedIcon : icon.normalIcon;
        // Every gravity but TOP puts the icon at the start, while the library also places icons at
        // the end or bottom.
        boolean top = icon != null && icon.iconGravity == Gravity.TOP;
        titleView.setCompoundDrawablesWithIntrinsicBounds(top ? 0 : res, top ? res : 0, 0, 0);
        titleView.setCompoundDrawablePadding(icon == null ? 0 : icon.margin);
    }
}
