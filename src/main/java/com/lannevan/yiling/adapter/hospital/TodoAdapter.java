package com.lannevan.yiling.adapter.hospital;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.noober.background.view.BLTextView;
import com.lannevan.expand.xrecyclerview.adapter.BaseRecyclerAdapter;
import com.lannevan.expand.xrecyclerview.adapter.BaseViewHolder;
import com.lannevan.expand.xrecyclerview.bean.BaseFootBean;
import com.lannevan.expand.xrecyclerview.bean.BaseHeadBean;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.TodoListBean;
import com.lannevan.yiling.utils.TimeUtils;

import java.text.ParseException;
import java.util.List;

public class TodoAdapter<T extends TodoListBean> extends BaseRecyclerAdapter<T> {

    /**
     * Running timers, keyed by the hash code of a holder's tv_msg view. The map is created in
     * loadView, so it is null until the first row view exists. Cancelling a timer does not remove
     * its entry.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Receiver of button clicks. It may stay null, in which case clicks do nothing.
     */
    private CallBack callBack;
    /**
     * Reference time in ms from setCurrentTime. The value 0 means it was never set.
     */
    private long currentTime;
    /**
     * Elapsed realtime at which currentTime was set.
     */
    private long currentTimeSetAt;

    /**
     * Pairs the given time with the elapsed-realtime clock so later binds can move it forward. For
     * example, if it is set at elapsed 5000 ms and a row is bound at elapsed 65000 ms, the
     * computed now is currentTime + 60000. Elapsed realtime keeps counting through sleep and is
     * not changed when the wall clock is adjusted.
     */
    public void setCurrentTime(Long currentTime) {
        this.currentTime=currentTime;
        this.currentTimeSetAt=SystemClock.elapsedRealtime();
    }

    @Override
    protected BaseViewHolder loadView(Context context, int viewType) {
        // The timer map is created here on first use, so cancelAllTimers called before any row
        // exists just returns.
        if (countDownCounters == null) {
            countDownCounters=new SparseArray<>();
        }
        // Every view type inflates the same item_hospital_db layout, and prepareData switches
        // between its blocks by visibility.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hospital_db,parent,false));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Row holder whose view fields are filled through ButterKnife in reflectionView. prepareData
     * reads the inherited bean each time the row is bound.
     */
    protected class ViewHolder extends BaseViewHolder<T> {

        @BindView(R.id.tv_title)
        TextView tv_title;//标题名称
        @BindView(R.id.tv_status)
        TextView tv_status;//状态
        @BindView(R.id.tv_user)
        TextView tv_user;//就诊人
        @BindView(R.id.tv_time)
        TextView tv_time;//就诊时间
        @BindView(R.id.tv_centre)
        TextView tv_centre;//就诊地址
        @BindView(R.id.tv_section)
        TextView tv_section;//科室
        @BindView(R.id.btn_qxyy)
        BLTextView btn_qxyy;//取消预约按钮
        @BindView(R.id.btn_ddqr)
        BLTextView btn_ddqr;
        @BindView(R.id.btn_ddqr1)
        BLTextView btn_ddqr1;
        @BindView(R.id.btn_ddqx)
        BLTextView btn_ddqx;
        @BindView(R.id.tv_msg)
        TextView tv_msg;
        @BindView(R.id.lin_gh)
        LinearLayout lin_gh;

        @BindView(R.id.lin_hz)
        LinearLayout lin_hz;//患者
        @BindView(R.id.tv_hz_name)
        TextView tv_hz_name;//咨询用户
        @BindView(R.id.tv_hz_team)
        TextView tv_hz_team;//患者团队
        @BindView(R.id.tv_hz_time)
        TextView tv_hz_time;//患者时间
        @BindView(R.id.lin_hz_time)
        LinearLayout lin_hz_time;
        @BindView(R.id.lin_hz_team)
        LinearLayout lin_hz_team;
        @BindView(R.id.lin_msg)
        LinearLayout lin_msg;

        @BindView(R.id.lin_wz)
        LinearLayout lin_wz;//问诊
        @BindView(R.id.tv_wz_name)
        TextView tv_wz_name;//咨询用户
        @BindView(R.id.tv_wz_time)
        TextView tv_wz_time;//患者时间
        @BindView(R.id.tv_wz_doctor)
        TextView tv_wz_doctor;//医生

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void reflectionView(View itemView) {
            // Fills the @BindView fields through the matching binding class.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void prepareData() {
            // Type 3 shows the lin_hz block, type 2 shows the lin_gh block, and any other value
            // shows the lin_wz block. Each branch sets the visibility of all three blocks and all
            // four buttons itself, because a recycled row keeps whatever the previous entry left.
            int type=bean.getType();
            if (type==3){
                if (bean.getMdtType()==1){
                    tv_title.setText("肿瘤MDT咨询");
                    tv_hz_team.setText(bean.getTeamName());
                }else if (bean.getMdtType()==2){
                    tv_title.setText("医美MDT咨询");
                    // Joins the doctor names with 、 and then drops the trailing separator. For
                    // example, names A and B build A、B、 and display as A、B. With a null or empty
                    // list, tv_hz_team is left unchanged.
                    StringBuffer sb = new StringBuffer();
                    List<TodoListBean.DoctorListBean> ds=bean.getDoctorList();
                    if (ds != null) {
                        for(int i=0;i<ds.size();i++){
                            sb.append(ds.get(i).getName()).append("、");
                        }
                        if(!TextUtils.isEmpty(sb.toString())){
                            tv_hz_team.setText(sb.toString().substring(0, sb.toString().length() - 1));
                        }
                    }
                }else {
                    // For mdtType values other than 1 and 2, tv_hz_team is not set here.
                    tv_title.setText("MDT咨询");
                }
                lin_hz.setVisibility(View.VISIBLE);
                lin_gh.setVisibility(View.GONE);
                lin_wz.setVisibility(View.GONE);
                tv_hz_name.setText(bean.getPatientName());
                // The team row's visibility follows teamName only, even for mdtType 2, where the
                // displayed text comes from the doctor list.
                if (TextUtils.isEmpty(bean.getTeamName())){
                    lin_hz_team.setVisibility(View.GONE);
                }else {
                    lin_hz_team.setVisibility(View.VISIBLE);
                }
                tv_hz_time.setText(bean.getAppointtime());
                if (TextUtils.isEmpty(bean.getAppointtime())){
                    lin_hz_time.setVisibility(View.GONE);
                }else {
                    lin_hz_time.setVisibility(View.VISIBLE);
                }

                // An empty teamId counts as unconfirmed. Which confirm button appears then depends
                // on the appointment time: btn_ddqr when a time exists, btn_ddqr1 when it does
                // not.
                if (TextUtils.isEmpty(bean.getTeamId())){
                    tv_status.setText("待确认");
                    if (TextUtils.isEmpty(bean.getAppointtime())){
                        btn_ddqr.setVisibility(View.GONE);
                        btn_ddqr1.setVisibility(View.VISIBLE);
                    }else {
                        btn_ddqr.setVisibility(View.VISIBLE);
                        btn_ddqr1.setVisibility(View.GONE);
                    }
                }else {
                    tv_status.setText("已确认");
                    btn_ddqr.setVisibility(View.GONE);
                    btn_ddqr1.setVisibility(View.GONE);
                }
                btn_qxyy.setVisibility(View.GONE);
                btn_ddqx.setVisibility(View.VISIBLE);
            }else if(type==2) {
                lin_hz.setVisibility(View.GONE);
                lin_gh.setVisibility(View.VISIBLE);
                lin_wz.setVisibility(View.GONE);
                btn_ddqr1.setVisibility(View.GONE);
                tv_user.setText(bean.getPatientName());
                tv_time.setText(bean.getAppointtime());
                tv_section.setText(bean.getDeptName());
                tv_centre.setText(bean.getHospitalName());
                btn_qxyy.setVisibility(View.VISIBLE);
                btn_ddqr.setVisibility(View.GONE);
                btn_ddqx.setVisibility(View.GONE);
                tv_title.setText("预约");
                // Only status 2 and 3 set tv_status. Any other status leaves the text from the
                // row's previous binding, and the same holds in the last branch below.
                if (2 == bean.getStatus()) {//预约待确认
                    tv_status.setText("预约待确认");
                } else if (3 == bean.getStatus()) {//预约成功
                    tv_status.setText("已确认");
                }
            }else {
                lin_hz.setVisibility(View.GONE);
                lin_gh.setVisibility(View.GONE);
                lin_wz.setVisibility(View.VISIBLE);
                btn_qxyy.setVisibility(View.GONE);
                btn_ddqr.setVisibility(View.GONE);
                btn_ddqr1.setVisibility(View.GONE);
                btn_ddqx.setVisibility(View.VISIBLE);
                tv_wz_name.setText(bean.getPatientName());
                tv_wz_time.setText(bean.getAppointtime());
                tv_wz_doctor.setText(bean.getDoctorName());
                if (2 == bean.getStatus()) {//预约待确认
                    tv_status.setText("预约待确认");
                } else if (3 == bean.getStatus()) {//预约成功
                    tv_status.setText("已确认");
                }
                // Only agencyType 1, 2 or 3 sets a title. Any other value leaves tv_title as it
                // was before.
                String agencyType = bean.getAgencyType();
                if (agencyType.equals("1")) {
                    tv_title.setText("图文问询");
                } else if (agencyType.equals("2")) {
                    tv_title.setText("视频问询");
                } else if (agencyType.equals("3")) {
                    tv_title.setText("电话问询");
                }
            }
            // Listeners are set again on every bind. Each one reads bean when clicked, so it
            // passes the entry currently bound to this row.
            btn_qxyy.setOnClickListener(new View.OnClickListener() {//取消预约
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doQxyy(bean);
                    }
                }
            });

            btn_ddqr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doDdqr(bean);
                    }
                }
            });
            btn_ddqx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.doDdqx(bean);
                    }
                }
            });
            //处理距离咨询多少时间
            if (!TextUtils.isEmpty(bean.getAppointtime())){
                //取消定时器
                CountDownTimer countDownTimer = countDownCounters.get(tv_msg.hashCode());
                // Cancelling the timer stored under this row's key first means a recycled row
                // never has two timers writing into the same tv_msg.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                try {
                    // Milliseconds left is the appointment time minus the time from
                    // setCurrentTime, advanced by the time elapsed since that call. For
                    // example, 10:00:00 against a currentTime of 09:59:00
                    // gives 60000, so it ticks once per second for one minute. If setCurrentTime
                    // was never called, currentTime is 0.
                    long now=currentTime==0 ? 0 : currentTime+SystemClock.elapsedRealtime()-currentTimeSetAt;
                    long time=TimeUtils.stringToLong(bean.getAppointtime(), "yyyy-MM-dd HH:mm:ss")-now;
                    // An appointment time that is now or in the past hides the message and starts
                    // no timer.
                    if (time>0){
                        // Ticks every 1000 ms for time ms. onTick changes lin_msg only for types 2
                        // and 3, while onFinish hides it for every type.
                        CountDownTimer msg_time = new CountDownTimer(time, 1000) {
                            //                倒计时器开启
                            @Override
                            public void onTick(long millisUntilFinished) {
                                if (bean.getType()==2){
                                    lin_msg.setVisibility(View.VISIBLE);
                                    tv_msg.setText("距离预约日还有" + TimeUtils.formatTimeStr(millisUntilFinished) + "，就诊当天请至少提前30分钟到达医院，凭身份证现场拿票。");
                                } else if (bean.getType()==3){
                                    tv_msg.setText("距离咨询日还有"+TimeUtils.formatTimeStr(millisUntilFinished)+"，就在预约时间前准时登录APP参与咨询。");
                                    lin_msg.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onFinish() {
                                lin_msg.setVisibility(View.GONE);
                            }
                        }.start();
                        // Stored under the row's key so the next bind of this row, or
                        // cancelAllTimers, can stop it. The put replaces any earlier entry for the
                        // row.
                        countDownCounters.put(tv_msg.hashCode(),msg_time);
                    }else {
                        lin_msg.setVisibility(View.GONE);
                    }
                } catch (ParseException e) {
                    // An appointment time that does not match the pattern starts no timer and
                    // leaves lin_msg as it was.
                    e.printStackTrace();
                }
            }else {
                // With no appointment time, any timer left from the row's previous entry is
                // stopped before the message is chosen.
                CountDownTimer countDownTimer = countDownCounters.get(tv_msg.hashCode());
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Only a type 3 entry without a teamId shows the waiting message; every other case
                // hides lin_msg.
                if (bean.getType()==3){
                    if (TextUtils.isEmpty(bean.getTeamId())){
                        tv_msg.setText("等待服务人员确认时间");
                        lin_msg.setVisibility(View.VISIBLE);
                    }else {
                        lin_msg.setVisibility(View.GONE);
                    }
                }else if (bean.getType()==2){
                    lin_msg.setVisibility(View.GONE);
                }else {
                    lin_msg.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void initHead(BaseHeadBean headBean) {
        }

        @Override
        protected void initFoot(BaseFootBean footBean) {
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so ids follow the row's place in the list rather than the
        // entry itself.
        return position;
    }

    /**
     * Each method receives the entry of the row whose button was clicked: btn_qxyy calls doQxyy,
     * btn_ddqr calls doDdqr and btn_ddqx calls doDdqx.
     */
    public interface CallBack {
        void doQxyy(TodoListBean bean);

        void doDdqr(TodoListBean bean);

        void doDdqx(TodoListBean bean);
    }
    public void cancelAllTimers() {
        // Returns at once if no row view has been created yet, since the map only exists after
        // loadView.
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            // Each timer is cancelled but left in the map, so a later rebind of its row cancels it
            // again before starting a new one.
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }
}
