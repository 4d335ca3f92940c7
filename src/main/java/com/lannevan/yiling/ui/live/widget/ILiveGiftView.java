/*
 * Declares a view that holds one message of type T and plays it through entry, number and exit
 * animation stages.
 */
package com.lannevan.yiling.ui.live.widget;

public interface ILiveGiftView<T> {
    boolean canPlay();

    void setMsg(T msg);

    T getMsg();

    void playIn();

    void playNumber();

    boolean containsMsg(T msg);

    boolean playMsg(T msg);

    void playOut();

    void bindData(T msg);

    void stopAnimator();

    boolean isPlaying();

}
