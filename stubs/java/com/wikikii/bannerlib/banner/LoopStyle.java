// Stand-in for bannerlib's LoopStyle (com.wikikii.bannerlib.banner): the page switch style.
package com.wikikii.bannerlib.banner;

public enum LoopStyle {
    Empty
}
