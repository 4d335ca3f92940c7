/*
 * Thin layer over the default EventBus. register and unregister check isRegistered first, so
 * repeating either call does nothing instead of throwing. The post methods send an
 * android.os.Message whose what value identifies the event, optionally carrying obj.
 */
package com.lannevan.yiling.utils;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {

    /**
     * 注册
     *
     * @param subscriber
     */
    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }

    /**
     * 反注册
     * @param subscriber
     */
    public static void unregister(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    /**
     * 发送消息的处理
     * @param what
     */
    public static void postMessage(int what) {
        // Taken from the shared Message pool; subscribers receive it with obj left null.
        Message message = Message.obtain();
        message.what = what;
        EventBus.getDefault().post(message);
    }

    /**
     * 发送包含obj的消息
     * @param what 类型
     * @param o 包含的Object数据
     *
     */
    public static void post(int what, Object o){
        Message message = Message.obtain();
        message.what=what;
        message.obj = o;
        EventBus.getDefault().post(message);
    }

}
