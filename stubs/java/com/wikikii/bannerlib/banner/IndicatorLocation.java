// Stand-in for bannerlib's IndicatorLocation (com.wikikii.bannerlib.banner): where the page dots sit.
package com.wikikii.bannerlib.banner;

public enum IndicatorLocation {
    Right
}
