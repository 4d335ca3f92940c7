/*
 * Shows a group-buy popup with the price, a horizontal row of current members, how many more
 * people are needed, and a live countdown to the group's end time. setValuesData feeds the popup.
 * It restarts the countdown, swaps in the member list, and builds a fresh adapter, or clears the
 * adapter when nobody is listed. The countdown is a Runnable on a Handler that reposts itself each
 * second and shares leftTime with startCountDown and handlerStop; when time runs out it disables
 * the join view. Tapping join notifies the registered MakeGroupListener, if any, and then
 * dismisses the popup, as the close button does.
 */
package com.lannevan.yiling.pop;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.mall.MakeGroupPopAdapter;
import com.lannevan.yiling.bean.mall.GoodDetailBean;
import com.lannevan.yiling.bean.mall.MembersGroup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MakeGroupPopUtil extends CorePopUtil {

    private TextView tv_name;
    private LinearLayout popBg;
    private LinearLayout btn_close;
    private RecyclerView mrv_value;
    private TextView djs_tv,cy_pt_tv,ptMeTv;

    private MakeGroupPopAdapter makeGroupPopAdapter;
    /**
     * Replaced wholesale by setValuesData with the group's member list; initAdapter hands this
     * list to the new adapter.
     */
    public List<MembersGroup.UserlistBean> couponlist = new ArrayList<>();
    /**
     * Notified when the join view is tapped; it may stay null, in which case the tap only
     * dismisses the popup.
     */
    public MakeGroupListener onItemClickListener;

    private Activity mActivity;
    /**
     * The context must be an Activity here, since the member adapter is built with it and each
     * countdown tick checks whether it is destroyed.
     */
    public MakeGroupPopUtil(View parentView, Activity context) {
        super(parentView, context, R.layout.view_pop_make_group);
        this.mContext = context;
        mActivity = context;
        initLayout(mView, mContext);
    }

    @Override
    public void initLayout(View view, Context context) {
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        popBg = (LinearLayout) view.findViewById(R.id.ll_pop_bg);
        btn_close = (LinearLayout) view.findViewById(R.id.btn_close);
        mrv_value = (RecyclerView) view.findViewById(R.id.mrv_value);

        cy_pt_tv = (TextView) view.findViewById(R.id.cy_pt_tv);
        djs_tv = (TextView) view.findViewById(R.id.djs_tv);
        ptMeTv = (TextView) view.findViewById(R.id.pt_me_tv);
        // setAlpha takes 0 to 255, so 90 leaves the background about 35 percent opaque.
        popBg.getBackground().setAlpha(90);
        setFocusable(false);
        btn_close.setOnClickListener(new popItemClick());
        cy_pt_tv.setOnClickListener(new popItemClick());
    }

    /**
     * Called on every setValuesData with a non-empty list, so each call builds a new adapter over
     * the current list rather than refreshing an old one.
     */
    private void initAdapter(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrv_value.setLayoutManager(linearLayoutManager);
        makeGroupPopAdapter = new MakeGroupPopAdapter(mActivity,couponlist);
        mrv_value.setAdapter(makeGroupPopAdapter);
    }

    public void setValuesData(String tuanPrice, GoodDetailBean.GroupInfoListBean groupInfoListBean){
        startCountDown(groupInfoListBean.getEndtime());
        tv_name.setText(tuanPrice);
        couponlist = groupInfoListBean.getMembersGroup().getUserlist();
        ptMeTv.setText(""+groupInfoListBean.getLackcount());
        // An empty member list drops the adapter, so getMakeGroupPop returns null until a later
        // call brings members.
        if (couponlist.size()>0){
            initAdapter();
        } else {
            makeGroupPopAdapter = null;
            mrv_value.setAdapter(null);
        }
    }


    private class popItemClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_close:
                    //关闭
                    dismissPop();
                    break;
                case R.id.cy_pt_tv:
                    //参与拼团
                    if (onItemClickListener != null)
                        onItemClickListener.getMakeGroupPopClick();
                    // Dismisses whether or not a listener is set.
                    dismissPop();
                    break;
            }

        }
    }

    /**
     * Null until setValuesData has seen a non-empty member list, and null again after a call with
     * no members.
     */
    public MakeGroupPopAdapter getMakeGroupPop(){
        return makeGroupPopAdapter;
    }

    public interface MakeGroupListener {
        void getMakeGroupPopClick();
    }

    public void setOnCouponPopClickListener(MakeGroupListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Handler handler = new Handler();
    /**
     * Seconds until the group ends; set by startCountDown, decremented by each tick, and zeroed by
     * handlerStop.
     */
    private long leftTime = 60;
    private Runnable update_thread = new Runnable() {
        @SuppressLint("SetTextI18n")
        @Override
        public void run() {
            // Stops once the popup is dismissed or its activity destroyed; setValuesData starts it again.
            if (!popupWindow.isShowing() || mActivity.isDestroyed()) {
                return;
            }
            leftTime--;
            if (leftTime > 0) {
                // Splits the remaining seconds into parts. For example, 90061 gives day 1, hour 25
                // - 24 = 1, min 1501 - 1440 - 60 = 1 and s 90061 - 86400 - 3600 - 60 = 1, shown as
                // 1天1小时1分1秒; the day part is left out when it is 0.
                long day = leftTime / 3600 / 24;
                long hour = leftTime / 3600 - (day * 24);
                long min = ((leftTime / 60) - (day * 24 * 60) - (hour * 60));
                long s = (leftTime - (day * 24 * 60 * 60) - (hour * 60 * 60) - (min * 60));
                djs_tv.setText((day == 0 ? "" : day + "天") + hour + "小时" + min + "分" + s + "秒");
                // Reschedules itself every second while the popup shows, until the time runs out.
                handler.postDelayed(this, 1000);
            } else {
                // Reached once leftTime drops to 0 or below. This includes the first tick when the
                // end time has already passed or could not be parsed; after this the join view
                // stops taking taps.
                cy_pt_tv.setEnabled(false);
                Message message = new Message();
                message.what = 1;
                handlerStop.sendMessage(message);
            }
        }
    };

    /**
     * Finishes the stop by zeroing leftTime and removing any pending tick; it runs as a separate
     * message after the tick that sent it.
     */
    final Handler handlerStop = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                leftTime = 0;
                handler.removeCallbacks(update_thread);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Turns an end time in the form yyyy-MM-dd HH:mm:ss, read in the device's default time zone,
     * into whole seconds left, then restarts the tick chain.
     */
    private void startCountDown(String time){
        Long time2 =  0l;
        try {
            time2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time)
                    .getTime()
                    - new Date(System.currentTimeMillis()).getTime();
        } catch (Exception e) {
            // A null or malformed time leaves the difference at 0, so the first tick ends the
            // countdown at once.
            e.printStackTrace();
        }

        // Integer division drops the fraction, so 90500 ms left gives 90 seconds.
        leftTime = time2 / 1000;
        // Removing the pending tick first keeps a repeated call from running two chains that would
        // each decrement leftTime.
        handler.removeCallbacks(update_thread);
        handler.postDelayed(update_thread, 1000);
        // Re-enabled here because an earlier countdown that ran out may have disabled it.
        cy_pt_tv.setEnabled(true);
    }
}
