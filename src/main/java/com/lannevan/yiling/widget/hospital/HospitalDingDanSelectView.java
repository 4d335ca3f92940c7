/*
 * Filter bar that lets the user pick a patient and a date range, then reports the choice through
 * OnSelectFreshListener. init inflates the layout, binds the views and wires up the patient list
 * and the date-type radio group. setActivity must follow, because it creates the OrderP presenter
 * whose callback fills personList. The person and date headers each toggle one of two drop-down
 * panels, and at most one panel is open at a time. A patient tap or the OK button sends the
 * current patientBean, dates and dateType to the listener.
 */
package com.lannevan.yiling.widget.hospital;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.presenter.hospital.OrderP;
import com.lannevan.yiling.utils.StringUtils;
import com.lannevan.yiling.utils.TimePickerUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HospitalDingDanSelectView extends RelativeLayout implements OrderP.OnGetOrderPatientListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_person)
    ImageView ivPerson;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    @BindView(R.id.rb_all)
    BLRadioButton rbAll;
    @BindView(R.id.rb_month)
    BLRadioButton rbMonth;
    @BindView(R.id.rb_year)
    BLRadioButton rbYear;
    @BindView(R.id.rg_select)
    BLRadioGroup rgSelect;
    @BindView(R.id.tv_start)
    BLTextView tvStart;
    @BindView(R.id.tv_stop)
    BLTextView tvStop;
    @BindView(R.id.view_date_select)
    View viewDateSelect;
    @BindView(R.id.view_person_select)
    View viewPersonSelect;

    private Activity activity;
    private OrderP orderP;
    /**
     * Last patient tapped in the list; it stays null until onItemClick, so listeners can receive
     * null.
     */
    HospitalPatientBean patientBean;
    private OnSelectFreshListener selectFreshListener;
    /**
     * Confirmed date range, copied from tvStart and tvStop only in clickOk; empty strings mean no
     * explicit range.
     */
    private String dateFrom = "";
    private String dateTo = "";
    /**
     * Range kind sent to the listener: "0", "1" or "2" from the radio group, or "3" once clickOk
     * accepts both a start and an end date. The "3" stays until another radio button is checked.
     */
    private String dateType = "0";

    public interface OnSelectFreshListener {
        void OnSelectFresh(HospitalPatientBean patientBean, String dateFrom, String dateTo, String dateType);
    }


    public HospitalDingDanSelectView(Context context) {
        super(context);
        init();
    }

    public HospitalDingDanSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HospitalDingDanSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with attachToRoot true returns this view itself, so binding resolves against the
     * children just added. Binding must come before initAdapter and the radio listener, which use
     * rvPerson and rgSelect.
     */
    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_hospital_person_date_select, this, true));
        initAdapter();

        rgSelect.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids other than the three buttons leave dateType unchanged.
                if(checkedId == R.id.rb_all){
                    dateType = "0";
                }else if(checkedId == R.id.rb_month){
                    dateType = "1";
                }else if(checkedId == R.id.rb_year){
                    dateType = "2";
                }
            }
        });
    }


    /**
     * personList has a field initializer, so it already exists when the constructor reaches this
     * point. The adapter keeps that same list, which onGetOrderPatientSuccess later refills in
     * place.
     */
    private void initAdapter() {
        personAdapter = new PatientAdapter(personList);
        rvPerson.setLayoutManager(new LinearLayoutManager(getContext()));
        personAdapter.bindToRecyclerView(rvPerson);
        personAdapter.setOnItemClickListener(this);
    }

    /**
     * Must be called before patients can load or failures can be shown. It stores the activity
     * that onGetOrderPatientFailed uses and starts the patient request at once, with results
     * coming back through this view's OrderP callbacks.
     */
    public void setActivity(Activity activity, OnSelectFreshListener selectFreshListener) {
        this.activity = activity;
        this.selectFreshListener = selectFreshListener;
        orderP = new OrderP(activity);
        orderP.setOnGetOrderPatientListener(this);
        orderP.orderPatient();
    }


    @OnClick({R.id.view_person, R.id.view_date, R.id.tv_cancel, R.id.tv_ok, R.id.tv_start, R.id.tv_stop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_person:
                clickPerson();
                break;
            case R.id.view_date:
            // Cancel shares the date header's toggle, so it flips the date panel and leaves
            // dateFrom, dateTo and dateType untouched.
            case R.id.tv_cancel:
                clickDate();
                break;

            case R.id.tv_start:
                // clickOk reads the dates only from the text of tvStart and tvStop, so whatever
                // text ends up there is what gets submitted.
                TimePickerUtil.getDateData(getContext(), "起始时间", tvStart, null);
                break;

            case R.id.tv_stop:
                TimePickerUtil.getDateData(getContext(), "截止时间", tvStop, null);
                break;

            case R.id.tv_ok:
                clickOk();
                break;

        }
    }

    /**
     * Exactly one filled date shows a toast and sends nothing. When both are filled, dateType
     * becomes "3". When both are empty, the radio choice is kept, for example "1" with empty
     * dates. In both accepted cases the listener is notified and the date panel is toggled, but
     * only if a listener has been set.
     */
    private void clickOk() {
        dateFrom = tvStart.getText().toString();
        dateTo = tvStop.getText().toString();
        if (!TextUtils.isEmpty(dateFrom) && TextUtils.isEmpty(dateTo)) {
            ToastUtil.showMessage(getContext(), "请选择截止时间！");
        } else if (TextUtils.isEmpty(dateFrom) && !TextUtils.isEmpty(dateTo)) {
            ToastUtil.showMessage(getContext(), "请选择开始时间！");
        } else if (!TextUtils.isEmpty(dateFrom) && !TextUtils.isEmpty(dateTo)) {
            dateType = "3";
            if (selectFreshListener != null) {
                selectFreshListener.OnSelectFresh(patientBean, dateFrom, dateTo, dateType);
                clickDate();
            }

        } else {
            if (selectFreshListener != null) {
                selectFreshListener.OnSelectFresh(patientBean, dateFrom, dateTo, dateType);
                clickDate();
            }
        }
    }

    /**
     * Hides the date panel, then toggles the person panel. Opening it highlights the person header
     * in the accent color and greys the date header; closing it only greys the person header.
     */
    private void clickPerson() {
        viewDateSelect.setVisibility(GONE);
        int color = ContextCompat.getColor(getContext(), R.color.color_hospital_00a5ff);
        int colorH = ContextCompat.getColor(getContext(), R.color.color_hospital_333333);
        if (viewPersonSelect.getVisibility() == GONE) {//显示
            viewPersonSelect.setVisibility(VISIBLE);
            tvPersonName.setTextColor(color);
            ivPerson.setImageTintList(ColorStateList.valueOf(color));

            tvDate.setTextColor(colorH);
            ivDate.setImageTintList(ColorStateList.valueOf(colorH));
        } else {//隐藏
            viewPersonSelect.setVisibility(GONE);
            tvPersonName.setTextColor(colorH);
            ivPerson.setImageTintList(ColorStateList.valueOf(colorH));
        }
    }

    /**
     * Mirror of clickPerson for the date panel, so at most one panel is visible after either call.
     */
    private void clickDate() {
        viewPersonSelect.setVisibility(GONE);
        int color = ContextCompat.getColor(getContext(), R.color.color_hospital_00a5ff);
        int colorH = ContextCompat.getColor(getContext(), R.color.color_hospital_333333);
        if (viewDateSelect.getVisibility() == GONE) {//显示
            viewDateSelect.setVisibility(VISIBLE);
            tvDate.setTextColor(color);
            ivDate.setImageTintList(ColorStateList.valueOf(color));
            tvPersonName.setTextColor(colorH);
            ivPerson.setImageTintList(ColorStateList.valueOf(colorH));
        } else {//隐藏
            viewDateSelect.setVisibility(GONE);
            tvDate.setTextColor(colorH);
            ivDate.setImageTintList(ColorStateList.valueOf(colorH));
        }
    }


    PatientAdapter personAdapter;
    List<HospitalPatientBean> personList = new ArrayList<>();

    @Override
    public void onGetOrderPatientSuccess(ArrayList<HospitalPatientBean> list) {
        personList.clear();
        personList.addAll(list);
        personAdapter.setNewData(personList);
    }

    @Override
    public void onGetOrderPatientFailed(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        patientBean = personList.get(position);
        tvPersonName.setText(patientBean.getName());
        clickPerson();
        if (selectFreshListener != null) {
            selectFreshListener.OnSelectFresh(patientBean, dateFrom, dateTo, dateType);
        }

    }


    static class PatientAdapter extends BaseQuickAdapter<HospitalPatientBean, BaseViewHolder> {
        public PatientAdapter(@Nullable List<HospitalPatientBean> data) {
            super(R.layout.item_hospital_consulation_person, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HospitalPatientBean item) {
            helper.setText(R.id.tv_patient_info_name, item.getName());
            helper.setText(R.id.tv_patient_info_age, TimeUtils.getAgeByBirthday(item.getBirthday()));
            // getSex must hold a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            helper.setText(R.id.tv_patient_info_sex, StringUtils.getSex(Integer.parseInt(item.getSex())));
            helper.setText(R.id.tv_phone, StringUtils.hidePhoneNo(item.getPhone()));
            helper.setText(R.id.tv_card_no, StringUtils.hideCardNo(item.getCerno()));
        }
    }
}
