/*
 * Keeps one process-wide RtcInformation whose public fields hold an AliRtcChatLayout, an
 * AliRtcMdtLayout, a WindowManager and a root View, which any caller may read or replace.
 * getInstance creates it on first use. The setters only store values, and the getters return null
 * until something is set.
 */
package com.lannevan.yiling.ui.hospital.chat.activity;

import android.view.View;
import android.view.WindowManager;

public class RtcInformation {
    public AliRtcChatLayout aliRtcChatLayout;
    public AliRtcMdtLayout aliRtcMdtLayout;
    private static RtcInformation sInstance;
    public WindowManager mWindowManager;
    public View mRootView;

    public static RtcInformation getInstance() {
        // The outer check skips locking once the instance exists. The inner check runs under the
        // class lock, so two threads that both saw null do not each create an instance.
        if (sInstance == null) {
            synchronized (RtcInformation.class) {
                if (sInstance == null) {
                    sInstance = new RtcInformation();
                }
            }
        }
        return sInstance;
    }


    public WindowManager getWindowManager() {
        return mWindowManager;
    }

    public void setWindowManager(WindowManager windowManager) {
        mWindowManager = windowManager;
    }

    public View getWindowsView() {
        return mRootView;
    }

    public void setWindowsView(View windowsView) {
        this.mRootView = windowsView;
    }
}
