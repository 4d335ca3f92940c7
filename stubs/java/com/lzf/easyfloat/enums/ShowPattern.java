// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums): where the float is shown.
package com.lzf.easyfloat.enums;

public enum ShowPattern {
    CURRENT_ACTIVITY
}
