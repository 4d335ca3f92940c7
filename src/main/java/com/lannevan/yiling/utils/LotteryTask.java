/*
 * Repeating task for one activity, driven by a main-thread Handler: onStart schedules the runnable
 * after sleepTime. Each run either posts the GdcBean id to the adp endpoint when mode is "0" and
 * reports the response to the callback, or hands the id straight to liveRotorSuccess, and then
 * schedules itself again. The bean, callback and sleep time must be set before onStart. onDestroy
 * clears the flag and the pending posts, and a finishing activity stops the loop at its next run.
 */
package com.lannevan.yiling.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.lannevan.yiling.R;
import com.lannevan.yiling.network.HttpBackLive;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.ui.live.bean.GdcBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 定时抽奖任务：每隔 sleepTime 毫秒按 GdcBean 执行一次，直到 onDestroy。
 * mode 为 "0" 时向服务器领取（adp），结果经 liveAdpSuccess / liveAdpFailure 返回；其它 mode 回调 liveRotorSuccess(id)。
 */
public class LotteryTask {

    public interface TaskCallBack {
        void liveAdpSuccess(String data);

        void liveAdpFailure(String data);

        void liveRotorSuccess(String data);
    }

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Only stored for callers; nothing here reads it.
     */
    private int taskId;
    /**
     * Delay in milliseconds before each run; left at 0, runs follow each other on every main-loop
     * turn.
     */
    private int sleepTime;
    private GdcBean gdcBean;
    private TaskCallBack callBack;
    private boolean isStart;

    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the cycle until onStart is called again.
            if (!isStart || activity.isFinishing()) {
                return;
            }
            // Comparing from the literal tolerates a null mode, but a missing gdcBean throws here.
            if ("0".equals(gdcBean.getMode())) {
                Map<String, String> map = new HashMap<>();
                // Concatenating with "" turns the id into a string whatever its type; it is sent
                // under the key "ids".
                map.put("ids", "" + gdcBean.getId());
                NetworkUtils.getNetworkUtils().getNetworkCall().getPostResult(new HttpBackLive<String>() {
                    @Override
                    public void onSuccess(String data) {
                        callBack.liveAdpSuccess(data);
                    }

                    @Override
                    public void onFailure(int code, String desc) {
                        // The base class's own failure handling still runs before the description
                        // is passed to the callback.
                        super.onFailure(code, desc);
                        callBack.liveAdpFailure(desc);
                    }

                    @Override
                    protected Class<String> getHttpClass() {
                        return String.class;
                    }
                }, R.string.adp, map);
            } else {
                callBack.liveRotorSuccess(gdcBean.getId());
            }
            // Rescheduling does not wait for the network response, so cycles are spaced sleepTime
            // apart counted from each send.
            handler.postDelayed(this, sleepTime);
        }
    };

    public LotteryTask(Activity activity) {
        this.activity = activity;
    }

    public void onStart() {
        isStart = true;
        // Each call posts another copy of the runnable; onDestroy removes all of them.
        handler.postDelayed(runnable, sleepTime);
    }

    public void onDestroy() {
        isStart = false;
        // Removing the pending posts stops a run already queued from executing at all.
        handler.removeCallbacks(runnable);
    }

    public boolean getIsStart() {
        return isStart;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setGdcBean(GdcBean gdcBean) {
        this.gdcBean = gdcBean;
    }

    public void setCallBack(TaskCallBack callBack) {
        this.callBack = callBack;
    }
}
