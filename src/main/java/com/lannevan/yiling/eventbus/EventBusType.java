/*
 * Wraps an int status with an optional payload; the one-argument constructor leaves object null,
 * so receivers check it before casting.
 */
package com.lannevan.yiling.eventbus;

/**
 * EventBus 消息：status 为 EventStatus 里的状态码，object 为附带数据
 */
public class EventBusType {
    private int status;
    private Object object;

    public EventBusType(int status) {
        this.status = status;
    }

    public EventBusType(int status, Object object) {
        this.status = status;
        this.object = object;
    }

    public int getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }
}
