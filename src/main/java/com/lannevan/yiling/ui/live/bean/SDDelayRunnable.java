/*
 * A Runnable that schedules itself through SDHandlerManager. runDelay and runImmediately first
 * clear any pending post of this instance, and runDelayOrImmediately calls run synchronously when
 * the delay is 0 or less.
 */
package com.lannevan.yiling.ui.live.bean;

public abstract class SDDelayRunnable implements Runnable
{
    public final void runDelay(long delayMillis)
    {
        removeDelay();
        SDHandlerManager.postDelayed(this, delayMillis);
    }

    public final void runImmediately()
    {
        removeDelay();
        run();
    }

    public final void runDelayOrImmediately(long delayMillis)
    {
        if (delayMillis > 0)
        {
            runDelay(delayMillis);
        } else
        {
            runImmediately();
        }
    }

    public final void removeDelay()
    {
        SDHandlerManager.remove(this);
    }
}
