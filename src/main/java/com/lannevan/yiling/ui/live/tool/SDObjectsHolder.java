/*
 * Synchronized, insertion-ordered list that skips null and duplicate entries and is walked through
 * a callback. foreach goes first to last and foreachReverse last to first; each passes an index,
 * the element and an iterator sharing the loop's cursor, and returns true only when a callback
 * returned true.
 */
package com.lannevan.yiling.ui.live.tool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * 对象容器，按加入顺序保存，不重复加入。遍历时回调返回 true 即停止，此时 foreach 返回 true
 * （LiveUi 以此表示触摸事件已被某个 View 处理）。
 */
public class SDObjectsHolder<T> implements ISDObjectsHolder<T> {

    private final List<T> mListObject = new ArrayList<>();

    @Override
    public synchronized int size() {
        return mListObject.size();
    }

    @Override
    public synchronized void add(T obj) {
        // The duplicate check uses equals and scans the whole list, so add is linear in size.
        if (obj != null && !mListObject.contains(obj)) {
            mListObject.add(obj);
        }
    }

    @Override
    public synchronized boolean remove(T obj) {
        return obj != null && mListObject.remove(obj);
    }

    @Override
    public synchronized void clear() {
        mListObject.clear();
    }

    @Override
    public synchronized boolean foreach(SDIterateCallback<T> iterateCallback) {
        if (iterateCallback == null) {
            return false;
        }
        int i = 0;
        Iterator<T> it = mListObject.iterator();
        while (it.hasNext()) {
            // i counts visits, so after a removal through the iterator it runs ahead of the
            // element's list position. Adding or removing through the holder itself inside the
            // callback makes the next ArrayList iterator step throw
            // ConcurrentModificationException.
            if (iterateCallback.next(i++, it.next(), it)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean foreachReverse(SDIterateCallback<T> iterateCallback) {
        if (iterateCallback == null) {
            return false;
        }
        ListIterator<T> it = mListObject.listIterator(mListObject.size());
        ReverseIterator<T> reverse = new ReverseIterator<>(it);
        // Removing while walking backwards does not shift earlier elements, so this index stays
        // equal to the list position.
        int i = mListObject.size() - 1;
        while (it.hasPrevious()) {
            if (iterateCallback.next(i--, it.previous(), reverse)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean contains(T item) {
        return mListObject.contains(item);
    }

    /**
     * 逆序遍历时交给回调的迭代器，remove 删除当前对象
     */
    private static class ReverseIterator<T> implements Iterator<T> {
        private final ListIterator<T> it;

        ReverseIterator(ListIterator<T> it) {
            this.it = it;
        }

        @Override
        public boolean hasNext() {
            return it.hasPrevious();
        }

        @Override
        public T next() {
            return it.previous();
        }

        @Override
        public void remove() {
            it.remove();
        }
    }
}
