/*
 * A test screen for LotteryTask timers. The add button builds a GdcBean with a fixed id and mode,
 * then starts a task with id 1001 and a sleep time of 6000. Each callback result is passed to
 * makeText with a label. The remove button calls onDestroy on every task in the list with id 1001.
 * When the activity is destroyed, every task that still reports itself started is stopped.
 */
package com.lannevan.yiling.ui.login;

import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.live.bean.GdcBean;
import com.lannevan.yiling.utils.LotteryTask;

import java.util.ArrayList;
import java.util.List;

public class TestUI extends SuperActivity {
    /**
     * Every task that addTask creates stays here, even after it is stopped, so both the remove
     * branch and taskDestroy walk over all of them.
     */
    private List<LotteryTask> lotteryTaskList = new ArrayList<>();

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("测试定时器");
    }


    /**
     * Each add click starts another task with the same id 1001, so after three adds a single
     * remove calls onDestroy on all three.
     */
    @OnClick({R.id.btn_add, R.id.btn_remove})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:

                GdcBean bean = new GdcBean();
                bean.setId("146");
                bean.setMode("0");
                addTask(1001,bean);
                break;
            case R.id.btn_remove:
                if(lotteryTaskList.size()>0){
                    for (int i = 0; i < lotteryTaskList.size(); i++) {
                        LotteryTask task = lotteryTaskList.get(i);
                        if(1001 ==task.getTaskId()){
                            task.onDestroy();
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the tasks before the base class tears the activity down.
        taskDestroy();
        super.onDestroy();
    }

    private void taskDestroy() {
        if (lotteryTaskList != null) {
            if (lotteryTaskList.size() > 0) {
                for (int i = 0; i < lotteryTaskList.size(); i++) {
                    LotteryTask task = lotteryTaskList.get(i);
                    // Only tasks whose getIsStart is true are destroyed, so tasks that never
                    // report as started are skipped.
                    boolean isStart = task.getIsStart();
                    if (isStart) {
                        task.onDestroy();
                    }
                }
            }
        }
    }


    /**
     * Configures the task fully before onStart and records it in the list only after it has
     * started.
     */
    private void addTask(int taskId,GdcBean bean) {
        LotteryTask task = new LotteryTask(activity);
        task.setTaskId(taskId);
        task.setGdcBean(bean);
        task.setSleepTime(6000);
        task.setCallBack(new LotteryTask.TaskCallBack() {
            @Override
            public void liveAdpSuccess(String data) {
                makeText("--liveAdpSuccess--"+data);
            }

            @Override
            public void liveAdpFailure(String data) {
                makeText("--liveAdpFailure--"+data);
            }

            @Override
            public void liveRotorSuccess(String data) {
                makeText("--liveRotorSuccess--"+data);
            }
        });
        task.onStart();
        lotteryTaskList.add(task);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed after finishActivity, so the base class never handles it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
