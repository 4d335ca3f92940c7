// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums): RESULT_HORIZONTAL snaps a dragged float to the nearer side.
package com.lzf.easyfloat.enums;

public enum SidePattern {
    RESULT_HORIZONTAL
}
