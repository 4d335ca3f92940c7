/*
 * Hosts the conversation list as the only page of a ViewPager. When launched with a call message
 * whose sender info is present, it also shows the call window on top. initData reads that message
 * first, then sets the title, gets the audio service that onKeyDown uses, and installs a one-page
 * adapter. Back closes the activity, and the volume keys adjust the music stream with the system
 * volume UI shown.
 */
package com.lannevan.yiling.ui.hospital.im;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.RtcMessageBean;

public class ConversationListUI extends SuperActivity {

    private RtcMessageBean messageBean;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * One instance serves as the only page; it is created only while still null.
     */
    private ConversationFragment ConversationFragment;


    private AudioManager audioManager;

    @Override
    protected int getLayoutId() {
        return R.layout.im_activity_message;
    }

    /**
     * The API-level requirement follows from getRtcData, which carries the same annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        getRtcData();
        setTitle("消息");
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (ConversationFragment == null) {
            ConversationFragment = new ConversationFragment();
        }
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Every index returns the same fragment, which holds only because getCount returns
                // 1.
                return ConversationFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });


    }


    /**
     * 获取呼叫数据
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getRtcData() {
        Bundle bundle = getIntent().getExtras();
        // Either the extras or the message may be missing; the window is shown only when a message
        // with sender info arrived.
        if (bundle != null) {
            messageBean = (RtcMessageBean) bundle.getSerializable("messageBean");
        }
        if (messageBean != null && messageBean.getFromUserInfo() != null) {
            showRtcMdtWindow(activity, messageBean);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed and handled by finishActivity instead of the default back
                // handling.
                finishActivity();
                return true;
            case KeyEvent.KEYCODE_VOLUME_UP: {
                // The volume keys always act on the music stream, and returning true stops the
                // default volume handling.
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            }
            case KeyEvent.KEYCODE_VOLUME_DOWN: {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI);
                return true;
            }
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
