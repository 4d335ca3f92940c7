/*
 * Per-element visitor that receives the index, the element and the iterator in use.
 */
package com.lannevan.yiling.ui.live.tool;

import java.util.Iterator;

public interface SDIterateCallback<T> {
    /** 返回false中断遍历 **/
    public boolean next(int i, T obj, Iterator<T> iterator);
}
