// Stand-in for VerticalTabLayout's ITabView (q.rorbin.verticaltablayout.widget): the title, icon and badge a TabAdapter gives for each tab.
package q.rorbin.verticaltablayout.widget;

import android.graphics.Color;
import android.view.Gravity;

public interface ITabView {
    class TabTitle {
        public String content = "";
        public int colorSelected = 0xFFFF4081, colorNormal = Color.GRAY, textSize = 16;

        public static class Builder {
            private final TabTitle title = new TabTitle();

            public Builder setContent(String content) {
                title.content = content;
                return this;
            }

            public Builder setTextColor(int colorSelected, int colorNormal) {
                title.colorSelected = colorSelected;
                title.colorNormal = colorNormal;
                return this;
            }

            public Builder setTextSize(int sizeSp) {
                title.textSize = sizeSp;
                return this;
            }

            public TabTitle build() {
                return title;
            }
        }
    }

    class TabIcon {
        public int selectedIcon, normalIcon, iconGravity = Gravity.START, margin;

        public static class Builder {
            private final TabIcon icon = new TabIcon();

            public Builder setIcon(int selectIconResId, int normalIconResId) {
                icon.selectedIcon = selectIconResId;
                icon.normalIcon = normalIconResId;
                return this;
            }

            public Builder setIconGravity(int gravity) {
                icon.iconGravity = gravity;
                return this;
            }

            public Builder setIconMargin(int margin) {
                icon.margin = margin;
                return this;
            }

            public TabIcon build() {
                return icon;
            }
        }
    }

    /**
     * Only a number is kept, while the library's TabBadge builder also sets badge colours, gravity
     * and other looks.
     */
    class TabBadge {
        public int badgeNumber;

        public static class Builder {
            private final TabBadge badge = new TabBadge();

            public Builder setBadgeNumber(int number) {
                badge.badgeNumber = number;
                return this;
            }

            public TabBadge build() {
                return badge;
            }
        }
    }
}
