/*
 * Shows a doctor's profile and bookable time slots, and sends the chosen slot on to the payment
 * screen. initData needs the doctorBean extra, then asks HospitalDoctorP for the doctor's detail
 * and schedule; their callbacks fill the header and the schedule lists. The date list (timeList)
 * and the slot list (timeLableList) are shared with the two adapters. Picking a date marks it
 * selected and rebuilds the slots for the morning, afternoon or evening tab held in showType.
 * Tapping a slot forwards the incoming extras plus the selections, and the follow buttons call
 * HospitalP and swap their visibility on success.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.selecttime;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.HospitalDoctorPlanAdapter;
import com.lannevan.yiling.adapter.hospital.HospitalDoctorPlanDateAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.GuaHaoDoctorTimeBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorDetailBean;
import com.lannevan.yiling.bean.hospital.HospitalDoctorListBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.presenter.hospital.HospitalDoctorP;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.HospitalConst;
import com.lannevan.yiling.ui.hospital.home.guahao.pay.GuahaoPayUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.ui.login.LoginUI;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.widget.ExpandTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生时间
 */

public class SelectDoctorTimeUI extends SuperActivity implements HospitalDoctorP.OnGetDoctorTimeListListener, HospitalDoctorP.OnGetDoctorDetailListener, HospitalP.OnFocusUpdateListener {

    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.rb_shangwu)
    BLRadioButton rbShangwu;
    @BindView(R.id.rb_xiawu)
    BLRadioButton rbXiawu;
    @BindView(R.id.rb_wanshang)
    BLRadioButton rbWanshang;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhicheng)
    TextView tvZhicheng;
    @BindView(R.id.tv_keshi)
    TextView tvKeshi;
    @BindView(R.id.view_guanzhu)
    BLRelativeLayout viewGuanzhu;
    @BindView(R.id.view_guanzhu_quxiao)
    BLTextView viewGuanzhuQuxiao;
    @BindView(R.id.tv_shanchang)
    ExpandTextView tvShanchang;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.view_feiyong)
    LinearLayout viewFeiyong;
    @BindView(R.id.tv_keshi_price)
    TextView tv_keshi_price;
    @BindView(R.id.tv_price)
    TextView tv_price;

    HospitalDoctorPlanDateAdapter dateAdapter;
    HospitalDoctorPlanAdapter timeAdapter;

    /**
     * Date group last chosen in selectDate; it stays null until the schedule loads, and while it
     * is null selectTime does not refresh the grid.
     */
    GuaHaoDoctorTimeBean.RegisterGroupListBean selectDate;
    GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean selectTime;
    /**
     * Backs dateAdapter at first; onGetDoctorTimeListSuccess replaces this reference with the
     * server's list, which is why selectDate hands it back to setNewData.
     */
    List<GuaHaoDoctorTimeBean.RegisterGroupListBean> timeList = new ArrayList<>();
    /**
     * Slots of selectDate for the active tab, cleared and refilled in place by selectTime and read
     * by position when a slot is tapped.
     */
    List<GuaHaoDoctorTimeBean.RegisterGroupListBean.MorningRegisterListBean> timeLableList = new ArrayList<>();

    @Param(key = "param_key_doctor")
    HospitalDoctorListBean doctorBean;   //医生对象
    HospitalDoctorP doctorP;
    HospitalP hospitalP;
    HospitalDoctorDetailBean doctorDetailBean;

    @Param(key = "param_key_hospital") HospitalHospitalBean hospitalBean;

    @Param(key = "param_key_dept")
    HospitalDeptBean deptBean;


    /**
     * Active tab: 1 morning, 2 afternoon, 3 evening. The radio listeners set it and selectTime
     * reads it; it starts on 1.
     */
    private int showType = 1;

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("健康管理师详情");

        hospitalP = new HospitalP(this);
        hospitalP.setOnFocusUpdateListener(this);

        // Without a doctor id no request can be made, so the screen shows an error toast and
        // closes.
        if (doctorBean == null) {
            makeText("健康管理师信息错误");
            finish();
        } else {
            doctorP = new HospitalDoctorP(this);
            doctorP.setOnGetDoctorTimeListListener(this);
            doctorP.setOnGetDoctorDetailListener(this);
            // Detail and schedule are requested separately, and each result comes back through the
            // listener registered just above.
            doctorP.doctorDetail(doctorBean.getId() + "");
            doctorP.doctorTimeList(doctorBean.getId() + "");
            // Posting delays the popup until the view is attached, because showAtLocation needs
            // the decor view to have a window token.
            rvDate.post(new Runnable() {
                @Override
                public void run() {
                    showAgreeWindow();
                }
            });
        }
        radioBtnClick();
    }

    /**
     * Each listener acts only when its button becomes checked and ignores uncheck events, so one
     * tab change rebuilds the grid once.
     */
    private void radioBtnClick() {
        rbShangwu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showType = 1;
                    selectTime();
                }
            }
        });
        rbXiawu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showType = 2;
                    selectTime();
                }
            }
        });
        rbWanshang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    showType = 3;
                    selectTime();
                }
            }
        });
    }

    /**
     * 同意条款弹窗
     */
    private void showAgreeWindow() {
        final View _view = LayoutInflater.from(activity).inflate(R.layout.view_hospital_consult_agree, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(_view);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        final BLCheckBox cb_agree = _view.findViewById(R.id.cb_agree);
        final BLTextView bt_agree = _view.findViewById(R.id.bt_agree);
        // The button stays inert during the 4-second countdown, so the terms cannot be dismissed
        // straight away.
        bt_agree.setClickable(false);
        //计时器
        new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Shows the whole seconds left, truncated; for example, 2600 ms remaining displays
                // 2.
                bt_agree.setText("我已阅读（" + (millisUntilFinished / 1000) + "）");
            }

            @Override
            public void onFinish() {
                bt_agree.setText("我已阅读");
                bt_agree.setClickable(true);
            }
        }.start();
        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing needs the checkbox to be ticked; otherwise a toast asks the user to
                // agree and the popup stays open.
                if (cb_agree.isChecked()) {
                    popupWindow.dismiss();
                } else {
                    makeText("请先同意《健康管理康复中心服务协议》");
                }
            }
        });
        // setOnClickListener makes a view clickable again, so clickability is turned off after it;
        // onFinish turns it back on.
        bt_agree.setClickable(false);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    protected void codeLogic() {
        super.codeLogic();

        // The adapter starts on the current timeList object; a list loaded later reaches it
        // through setNewData in selectDate.
        dateAdapter = new HospitalDoctorPlanDateAdapter(timeList);
        rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDate.setAdapter(dateAdapter);
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectDate(position);
            }
        });

        timeAdapter = new HospitalDoctorPlanAdapter(showType, timeLableList);
        // The grid shows three slots per row.
        rvTime.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        timeAdapter.bindToRecyclerView(rvTime);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes timeLableList, which is the same list last passed to
                // setNewData.
                selectTime = timeLableList.get(position);
                // Starting from the incoming extras keeps the keys this screen received and adds
                // the chosen date, slot and detail; doctorDetailBean is still null if the detail
                // request has not succeeded.
                Bundle bundle = getIntent().getExtras();
                bundle.putInt("param_key_target", 3);
                bundle.putSerializable("param_key_guahao_doctor_details_date", selectDate);
                bundle.putSerializable("param_key_guahao_doctor_detail", doctorDetailBean);
                bundle.putSerializable("param_key_guahoa_doctor_details_time", selectTime);
                bundle.putSerializable("param_key_dept", deptBean);
                bundle.putSerializable("param_key_hospital", hospitalBean);
                startActivity(GuahaoPayUI.class, bundle);
            }
        });
    }

    /**
     * Marks exactly one date as selected by clearing every other flag, then rebuilds the slot grid
     * for the active tab. It is called with 0 when the schedule loads and with the tapped position
     * otherwise, so the position must lie within timeList.
     */
    private void selectDate(int position) {
        selectDate = timeList.get(position);
        for (GuaHaoDoctorTimeBean.RegisterGroupListBean bean : timeList) {
            bean.setSelected(false);
        }
        timeList.get(position).setSelected(true);
        // Passing timeList also points the adapter at the list fetched in
        // onGetDoctorTimeListSuccess, which replaced the one given at construction.
        dateAdapter.setNewData(timeList);
        timeLableList.clear();
        selectTime();
    }

    /**
     * Rebuilds timeLableList from selectDate for the tab in showType; for example, showType 2
     * copies getAfternoonRegisterList(). A null list for that part of the day leaves the grid
     * empty.
     */
    private void selectTime() {
        timeLableList.clear();
        if (selectDate != null) {
            if (showType == 1) {
                if (selectDate.getMorningRegisterList() != null) {
                    timeLableList.addAll(selectDate.getMorningRegisterList());
                    rbShangwu.setEnabled(true);
                }
            } else if (showType == 2) {
                if (selectDate.getAfternoonRegisterList() != null) {
                    timeLableList.addAll(selectDate.getAfternoonRegisterList());
                }
            } else if (showType == 3) {
                if (selectDate.getEveningRegisterList() != null) {
                    timeLableList.addAll(selectDate.getEveningRegisterList());
                }
            }
            timeAdapter.setNewData(timeLableList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_select_doctor_time;
    }


    @Override
    public void onGetDoctorTimeListSuccess(GuaHaoDoctorTimeBean data) {
        // A missing or empty group list leaves no date selected and the grid empty; otherwise the
        // first date is selected automatically.
        if (data != null) {
            timeList = data.getRegisterGroupList();
            if (timeList != null && !timeList.isEmpty()) {
                selectDate(0);
            }
        }
    }

    @Override
    public void onGetDoctorTimeListFailed(String msg) {
        makeText(msg);
    }

    /**
     * Fills the header from the detail and keeps it for the payment bundle; a null detail is
     * ignored and leaves doctorDetailBean as it was.
     */
    @Override
    public void onGetDoctorDetailSuccess(HospitalDoctorDetailBean data) {
        if (data == null) {
            return;
        }
        doctorDetailBean = data;
        Glide.with(this).load(doctorDetailBean.getPhoto()).into(ivAvatar);

        tvName.setText(doctorDetailBean.getName());
        tvZhicheng.setText(doctorDetailBean.getProfessional());
        // Department and hospital may be absent, and then their labels keep the text from the
        // layout.
        if (doctorDetailBean.getDept() != null) {
            tvKeshi.setText(doctorDetailBean.getDept().getName());
            tv_keshi_price.setText(doctorDetailBean.getDept().getName()+":");
        }
        if (doctorDetailBean.getHospital() != null) {
            tvHospitalName.setText(doctorDetailBean.getHospital().getName());
        }

        tvShanchang.initWidth(650);
        tvShanchang.setMaxLines(1);
        // The intro is rendered as HTML, and a null intro is treated as empty.
        tvShanchang.setCloseText(Html.fromHtml(doctorDetailBean.getIntro() == null ? "" : doctorDetailBean.getIntro()));
        // The registration fee is written only when getTitle() is non-null; otherwise tv_price
        // keeps its layout text.
        if (doctorDetailBean.getTitle() != null) {
            tv_price.setText("" + doctorDetailBean.getRegistrationfee());
        }
        if (data.getFocusStatus() == 0) {  //0未关注 1 已关注
            viewGuanzhu.setVisibility(View.VISIBLE);
            viewGuanzhuQuxiao.setVisibility(View.GONE);
        } else {
            viewGuanzhu.setVisibility(View.GONE);
            viewGuanzhuQuxiao.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void onGetDoctorDetailFailed(String msg) {
        makeText(msg);
    }


    @OnClick({R.id.view_guanzhu, R.id.view_guanzhu_quxiao})
    public void onViewClicked(View view) {
        // Both views need a login token; without one the login screen opens and nothing is sent.
        // The follow view sends "1" and the cancel view sends "0" as the last argument, for the
        // doctor in doctorBean.
        switch (view.getId()) {
            case R.id.view_guanzhu:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    if (doctorBean != null) {
                        hospitalP.focusUpdate("0", doctorBean.getId() + "", "1");

                    }
                }
                break;
            case R.id.view_guanzhu_quxiao:
                if (TextUtils.isEmpty(HospitalConst.token)) {
                    startActivity(LoginUI.class, null);
                } else {
                    if (doctorBean != null) {
                        hospitalP.focusUpdate("0", doctorBean.getId() + "", "0");

                    }
                }
                break;
        }
    }

    /**
     * Sets the local status from the button that was shown rather than reading it from the
     * response, then redraws the buttons from doctorBean's status.
     */
    @Override
    public void onFocusUpdateSuccess(String data) {
        if (doctorBean != null) {
            // For example, if the follow button was visible the status becomes 1, so follow is
            // hidden and cancel is shown; the reverse happens when cancel was visible.
            doctorBean.setFocusStatus(viewGuanzhu.getVisibility() == View.VISIBLE ? 1 : 0);
            viewGuanzhu.setVisibility(doctorBean.getFocusStatus() == 1 ? View.GONE : View.VISIBLE);
            viewGuanzhuQuxiao.setVisibility(doctorBean.getFocusStatus() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A failure is silent and leaves both buttons as they were.
     */
    @Override
    public void onFocusUpdateFailed(String msg) {

    }
}
