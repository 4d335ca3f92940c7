package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int app_name = 2131755081;

        private string() {
        }
    }

    public static final class styleable {
        public static final int[] VerticalTabLayout = new int[]{2130969204, 2130969205, 2130969206, 2130969207, 2130969773, 2130969774, 2130969775};
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;

        private styleable() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131493412;

        private layout() {
        }
    }

    public static final class id {
        public static final int fill = 2131296805;
        public static final int fixed = 2131296814;
        public static final int left = 2131297189;
        public static final int right = 2131297766;
        public static final int scrollable = 2131297904;

        private id() {
        }
    }

    public static final class drawable {
        public static final int man_01_none = 2131231165;
        public static final int man_01_pressed = 2131231166;
        public static final int man_02_none = 2131231167;
        public static final int man_02_pressed = 2131231168;
        public static final int man_03_none = 2131231169;
        public static final int man_03_pressed = 2131231170;
        public static final int man_04_none = 2131231171;
        public static final int man_04_pressed = 2131231172;

        private drawable() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099731;
        public static final int colorPrimary = 2131099749;
        public static final int colorPrimaryDark = 2131099750;

        private color() {
        }
    }

    public static final class attr {
        public static final int indicator_color = 2130969204;
        public static final int indicator_corners = 2130969205;
        public static final int indicator_gravity = 2130969206;
        public static final int indicator_width = 2130969207;
        public static final int tab_height = 2130969773;
        public static final int tab_margin = 2130969774;
        public static final int tab_mode = 2130969775;

        private attr() {
        }
    }
}
