/*
 * Keeps Activity references in a stack in the order they are added, so the last one added counts
 * as current and all of them can be finished at once.
 */
package com.lannevan.yiling.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：界面创建时入栈、销毁时出栈，用于取当前界面和一次关闭全部界面
 */
public class AppManager {
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * 添加Activity到栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 当前Activity（最后入栈的）
     */
    public Activity currentActivity() {
        // Returns null for an empty stack instead of letting lastElement throw
        // NoSuchElementException.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束指定的Activity并移出栈
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            // Removes only the first matching entry. An activity that was never added is still
            // finished.
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        // Iterates a copy, so the loop is not affected if finishing leads to entries being removed
        // from the stack.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop, so the stack is empty even for activities that were already
        // finishing.
        activityStack.clear();
    }
}
