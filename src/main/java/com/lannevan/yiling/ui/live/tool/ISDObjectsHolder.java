/*
 * Contract for an object container that can be walked forward or in reverse with an
 * SDIterateCallback. A false return from the callback stops the walk.
 */
package com.lannevan.yiling.ui.live.tool;

public interface ISDObjectsHolder<T> {

	public int size();

	public void add(T obj);

	public boolean remove(T obj);

	public void clear();

	/**
	 * 遍历容器内部对象
	 * 
	 * @return true 遍历正常完成，false当回调方法执行出错中断遍历
	 */
	public boolean foreach(SDIterateCallback<T> iterateCallback);

	/**
	 * 逆序遍历容器内部对象
	 * 
	 * @return true 遍历正常完成，false当回调方法执行出错中断遍历
	 */
	public boolean foreachReverse(SDIterateCallback<T> iterateCallback);

	public boolean contains(T item);
}
