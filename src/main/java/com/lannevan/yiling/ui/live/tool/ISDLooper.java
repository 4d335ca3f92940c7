/*
 * Contract for a repeating task runner. The start and stop methods return the looper for chaining,
 * and start without a period uses DEFAULT_PERIOD, 300.
 */
package com.lannevan.yiling.ui.live.tool;

public interface ISDLooper {
	/** 循环器默认刷新频率 */
	public static final long DEFAULT_PERIOD = 300L;

	/** 开始循环器，以循环器默认刷新频率 */
	public ISDLooper start(Runnable r);

	/** 开始循环器，以设置的刷新频率 */
	public ISDLooper start(long period, Runnable r);

	public ISDLooper start(long delay, long period, Runnable r);

	/** 停止循环器 */
	public ISDLooper stop();

	/** 是否正在运行 */
	public boolean isRunning();

	/** 设置循环频率 */
	public void setPeriod(long period);

}
