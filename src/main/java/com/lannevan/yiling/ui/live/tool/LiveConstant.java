/*
 * Integer codes 0, 1 and 2 for the gift types NORMAL, GIF and ANIMATOR.
 */
package com.lannevan.yiling.ui.live.tool;

public class LiveConstant {
    public static final class GiftType {
        public static final int NORMAL = 0;
        public static final int GIF = 1;
        public static final int ANIMATOR = 2;
    }
}
