/*
 * Base Fragment that inflates the subclass's layout, binds ButterKnife views, then runs initData
 * and codeLogic, all during onCreateView. It keeps one shared Intent that the start and finish
 * helpers fill with a target class and extras. EventBus Message events arrive on the main thread
 * and are forwarded to onResponse only while the view exists and the fragment is attached, tracked
 * by the isDestroyed flag.
 */
package com.lannevan.yiling.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lannevan.yiling.R;
import com.lannevan.yiling.ui.hospital.utils.params.ParamInject;
import com.lannevan.yiling.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基类Fragment
 */

public abstract class SuperFragment extends Fragment {
    protected Activity activity;
    protected Intent intent;
    public View mView;
    private Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before initData and codeLogic so bound fields are ready for them. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, mView);

        // initData must run before codeLogic, because it sets intent and activity, which the
        // helpers and subclass logic use.
        initData();
        codeLogic();
        // Reset on every view creation, because the view can be rebuilt after onDestroyView set
        // the flag.
        isDestroyed = false;

        return mView;
    }
    /**初始化数据*/
    protected void initData() {

        // The start and finish helpers below put their extras on this Intent. Each start helper
        // replaces it with a fresh one after the launch, so extras do not carry over to later
        // calls.
        intent = new Intent();
        // Captured once here; the helpers below use this saved reference rather than calling
        // getActivity again.
        activity = getActivity();
        ParamInject.inject(this);
    }

    protected abstract int getLayoutId();

    protected void makeText(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 新窗口打开
     *
     * @param toClass          要打开的Class对象
     * @param bundle           向新窗口传递的参数
     * @param isSwitchAnimated 是否切换画面动画
     */
    protected void startActivity(Class<? extends Activity> toClass, Bundle bundle, boolean isSwitchAnimated) {
        intent.setClass(activity, toClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Goes through Fragment.startActivity, so the launch is made on behalf of this fragment.
        startActivity(intent);
        if (isSwitchAnimated) {
            // The transition is applied right after the launch so it animates this switch.
            activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        intent = new Intent();
    }


    /**
     * 新窗口打开
     *
     * @param toClass 要打开的Class对象
     * @param bundle  向新窗口传递的参数
     */
    protected void startActivity(Class<? extends Activity> toClass, Bundle bundle) {
        intent.setClass(activity, toClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        intent = new Intent();
    }
    /**
     * 判断方式跳转
     */
    protected void startActivityClass(String cls, int i) {
        try {
            Class scanClass = Class.forName(cls);
            // An i of 0 means a plain animated start; any other value becomes the request code. An
            // unknown class name is printed and ignored.
            if (i == 0) {
                startActivity(scanClass, null, true);
            } else {
                startActivityForResult(scanClass, null, true, i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 新窗口打开
     *
     * @param toClass          要打开的Class对象
     * @param bundle           向新窗口传递的参数
     * @param isSwitchAnimated 是否切换画面动画
     * @param requestCode      请求响应码
     */
    protected void startActivityForResult(Class<? extends Activity> toClass, Bundle bundle, boolean isSwitchAnimated, int requestCode) {
        intent.setClass(activity, toClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Fragment.startActivityForResult routes the result to this fragment's onActivityResult.
        startActivityForResult(intent, requestCode);

        if (isSwitchAnimated) {
            activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
        intent = new Intent();
    }

    /**
     * 新窗口打开
     *
     * @param toClass     要打开的Class对象
     * @param bundle      向新窗口传递的参数
     * @param requestCode 请求响应码
     */
    protected void startActivityForResult(Class<? extends Activity> toClass, Bundle bundle, int requestCode) {
        intent.setClass(activity, toClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
        intent = new Intent();
    }

    /**
     * 关闭窗口
     */
    protected void finishActivity() {
        activity.finish();
    }
    /**
     * 关闭窗口+动画
     */
    protected void activityFinish() {
        // Closing uses the right_in/right_out pair, the reverse of the left pair used when
        // opening.
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }

    /**
     * 带参数关闭窗口
     *
     * @param bundle 向装载画面传递参数
     */
    protected void finishActivityForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result is always RESULT_OK and carries every extra put on the shared intent since
        // the last launch.
        activity.setResult(Activity.RESULT_OK, intent);
        finishActivity();
    }
    /**
     * 带动画关闭窗口
     *
     * @param bundle 向装载画面传递参数
     */
    protected void activityFinishForResult(Bundle bundle) {
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Same as finishActivityForResult, with the closing animation added before finish.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.right_out);
        finishActivity();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set both here and in onDestroyView so events stop whichever comes first.
        isDestroyed = true;
        ToastUtil.removeToast();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isDestroyed = true;
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message msg) {
        // Skips events after the view is destroyed or the fragment is detached, so onResponse
        // never touches dead views.
        if (!isDestroyed && !isDetached()) {
            onResponse(msg);
        }
    }

    /**
     * Default does nothing; subclasses override it to react to posted Message events.
     */
    protected void onResponse(Message msg) {
    }

    //判断fragment是否在Destroy的标识
    private boolean isDestroyed;

    /**
     * Hook run after initData on each view creation; default is empty.
     */
    protected void codeLogic() {
    }
}
