/*
 * Collects an adult patient's details, checks them, and submits them through HospitalPatientP to
 * create a new patient record. initData builds the presenters and registers this fragment as their
 * listener. It then requests countries, nations and certificate types, and each success callback
 * fills its list and preselects the first entry. The pickers later replace a selection by index
 * into those same lists. Requesting an SMS code stores the phone number and, on success, starts a
 * countdown on the code button. onBtOkClicked validates the fields in screen order and sends
 * everything, and a successful save closes the host activity.
 */
package com.lannevan.yiling.fragment.hospital.addperson;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperFragment;
import com.lannevan.yiling.bean.hospital.HospitalCountryBean;
import com.lannevan.yiling.bean.hospital.HospitalDictBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.NationBean;
import com.lannevan.yiling.enumer.HospitalDictType;
import com.lannevan.yiling.presenter.hospital.HospitalDictP;
import com.lannevan.yiling.presenter.hospital.HospitalPatientP;
import com.lannevan.yiling.presenter.hospital.SendCodeP;
import com.lannevan.yiling.ui.hospital.utils.AreaSelectManager;
import com.lannevan.yiling.ui.hospital.utils.HospitalPickerUtils;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.TVCountDownTimer;
import com.lannevan.yiling.utils.TimePickerUtil;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.utils.Utils;
import com.lannevan.yiling.widget.CycleWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加成人就诊人
 */
public class AddAdultFragment extends SuperFragment implements HospitalDictP.OnGetNationListener, HospitalDictP.OnGetDictListener, HospitalDictP.OnGetCountryListener, SendCodeP.Face, HospitalPatientP.OnPatientUpdateListener {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_guojia)
    TextView tvGuojia;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_work)
    EditText etWork;
    @BindView(R.id.et_lianxiren_name)
    EditText etLianxirenName;
    @BindView(R.id.et_lianxiren_card)
    EditText etLianxirenCard;
    @BindView(R.id.bt_ok)
    BLTextView btOk;
    @BindView(R.id.cb_default)
    BLCheckBox cbDefault;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Presenter for the dictionary lookups, which reports back through the three listener
     * interfaces registered in initData.
     */
    private HospitalDictP dictP;

    /**
     * cardTypeList, nationList and countryList are filled by the success callbacks and read by the
     * pickers. The matching selected fields hold the chosen entry and stay null until a list with
     * at least one item arrives.
     */
    private ArrayList<HospitalDictBean> cardTypeList = new ArrayList<>();
    private HospitalDictBean selectedCardType;

    private ArrayList<NationBean> nationList = new ArrayList<>();
    private NationBean selectedNation;


    private ArrayList<HospitalCountryBean> countryList = new ArrayList<>();
    private HospitalCountryBean selectedCountry;

    private SendCodeP sendCodeP;
    /**
     * Created on the first successful send and reused afterwards; it is cancelled and cleared in
     * onDestroy.
     */
    private TVCountDownTimer countDownTimer;
    /**
     * Phone number captured when a code was last requested. onBtOkClicked sends this value rather
     * than the current text of etPhone, so editing the phone after requesting a code does not
     * change what is submitted.
     */
    private String sendCodePhone;

    private AreaSelectManager areaSelectManager;

    private HospitalPatientP patientP;//就诊人添加和编辑的

    public static AddAdultFragment newInstance() {
        Bundle args = new Bundle();
        AddAdultFragment fragment = new AddAdultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_add_adult;
    }


    @Override
    protected void initData() {
        super.initData();
        dictP = new HospitalDictP(getActivity());
        // The listeners are chained onto dictP before any request is made, so each reply has a
        // receiver.
        dictP.listenNation(this).listenDict(this).listenCountry(this);

        dictP.getCountry();
        dictP.getNationList();
        dictP.getDict(HospitalDictType.证件类型);

        sendCodeP = new SendCodeP(this, getActivity());

        // The manager is given tvArea, and onBtOkClicked later reads its selected province, city
        // and area codes.
        areaSelectManager = new AreaSelectManager(getActivity(), tvArea);

        patientP = new HospitalPatientP(getActivity());
        patientP.listenUpdate(this);
    }


    /**
     * 拿到所有国家的回调
     */
    @Override
    public void onGetCountrySuccess(ArrayList<HospitalCountryBean> reslist) {
        // The list is replaced, not appended, so a repeated request does not duplicate entries. On
        // an empty reply the method returns before touching selectedCountry, which keeps any
        // earlier choice or stays null; submission then stops at the nationality check.
        countryList.clear();
        countryList.addAll(reslist);
        if (countryList.isEmpty()) {
            return;
        }
        selectedCountry = countryList.get(0);
        tvGuojia.setText(selectedCountry.getName());
    }

    @Override
    public void onGetCountryFailed(String msg) {

    }

    /**
     * 获取民族的回调
     */
    @Override
    public void onGetNationSuccess(ArrayList<NationBean> reslist) {
        nationList.clear();
        nationList.addAll(reslist);
        if (nationList.isEmpty()) {
            return;
        }
        // As with countries, the first nation becomes the default until the user picks another.
        selectedNation = nationList.get(0);
        tvMinzu.setText(selectedNation.getName());
    }

    @Override
    public void onGetNationFailed(String msg) {

    }

    /**
     * 拿到证件类型列表的回调
     */
    @Override
    public void onGetDictSuccess(HospitalDictType type, ArrayList<HospitalDictBean> reslist) {
        // This listener can be called for any dictionary type, but only certificate types, the
        // type requested in initData, are handled; other types are ignored.
        if (type == HospitalDictType.证件类型)//证件类型的字典
        {
            cardTypeList.clear();
            cardTypeList.addAll(reslist);
            if (cardTypeList.isEmpty()) {
                return;
            }
            selectedCardType = cardTypeList.get(0);
            tvCardType.setText(selectedCardType.getDvalue());
        }
    }

    @Override
    public void onGetDictFailed(String msg) {

    }


    /**
     * 证件类型点击
     */
    @OnClick(R.id.tv_card_type)
    public void onTvCardTypeClicked() {
        Utils.lockKey(activity, tvCardType);
        HospitalPickerUtils.showPicker(getActivity(), "证件类型", cardTypeList, null, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The callback guards against an empty list. Otherwise options1 indexes the same
                // list handed to the picker, so picking the third row sets selectedCardType to
                // cardTypeList.get(2).
                if (cardTypeList.size() == 0) {
                    makeText("无证件类型数据");
                    return;
                }
                selectedCardType = cardTypeList.get(options1);
                tvCardType.setText(selectedCardType.getDvalue());

            }
        });
    }

    /**
     * 生日出生日期点击
     */
    @OnClick(R.id.tv_birthday)
    public void onTvBirthdayClicked() {
        Utils.lockKey(activity, tvBirthday);
        // The picker is handed tvBirthday, and onBtOkClicked reads the birthday back from that
        // view's text.
        TimePickerUtil.getDateData(getActivity(), "出生日期", tvBirthday, null);
    }

    /**
     * 性别点击
     */
    @OnClick(R.id.tv_sex)
    public void onTvSexClicked() {
        selectSex(tvSex);
    }

    /**
     * 获取验证码按钮点击
     */
    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        sendCodePhone = etPhone.getText().toString().trim();
        // After trimming, the number must be non-empty and exactly 11 characters long, so a
        // 10-digit entry shows the toast and sends nothing. sendCodePhone has already been
        // overwritten even when this check fails.
        if (!TextUtils.isEmpty(sendCodePhone) && sendCodePhone.length() == 11) {
            sendCodeP.sendCode(sendCodePhone, "4");
        } else {
            ToastUtil.showMessage(getActivity(), "请输入正确的手机号");
        }
    }

    /**
     * 国家点击
     */
    @OnClick(R.id.tv_guojia)
    public void onTvGuojiaClicked() {
        Utils.lockKey(activity, tvGuojia);
        HospitalPickerUtils.showPicker(getActivity(), "国籍", countryList, null, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (countryList.size() == 0) {
                    makeText("无国籍数据");
                    return;
                }
                // Same index rule as the certificate type picker, applied to countryList.
                selectedCountry = countryList.get(options1);
                tvGuojia.setText(selectedCountry.getName());
            }
        });
    }

    /**
     * 民族点击
     */
    @OnClick(R.id.tv_minzu)
    public void onTvMinzuClicked() {
        Utils.lockKey(activity, tvMinzu);
        HospitalPickerUtils.showPicker(getActivity(), "民族", nationList, null, null, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (nationList.size() == 0) {
                    makeText("无民族数据");
                    return;
                }
                selectedNation = nationList.get(options1);
                tvMinzu.setText(selectedNation.getName());
            }
        });
    }




    /**
     * 确认添加按钮
     */
    @OnClick(R.id.bt_ok)
    public void onBtOkClicked() {
        // Fields are checked in screen order, and the first failure shows a toast and returns. At
        // most one message appears per tap, and nothing is sent until every check passes.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMessage(getActivity(), "姓名不能为空");
            return;
        }
        if (selectedCardType == null) {
            ToastUtil.showMessage(getActivity(), "请选择证件类型");
            return;
        }
        String cardNumber = etCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtil.showMessage(getActivity(), "证件号不能为空");
            return;
        }
        String birthday = tvBirthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showMessage(getActivity(), "请选择出生日期");
            return;
        }
        // Only the displayed text is checked. The sex value sent later is the tag that selectSex
        // sets together with that text.
        if (TextUtils.isEmpty(tvSex.getText().toString())) {
            ToastUtil.showMessage(getActivity(), "请选择性别");
            return;
        }

        String smsCode = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastUtil.showMessage(getActivity(), "请输入验证码");
            return;
        }
        if (selectedCountry == null) {
            ToastUtil.showMessage(getActivity(), "请选择国籍");
            return;
        }
        if (selectedNation == null) {
            ToastUtil.showMessage(getActivity(), "请选择民族");
            return;
        }
        // Only the area label is checked here. The province, city and area codes below come from
        // areaSelectManager's current selections.
        if (TextUtils.isEmpty(tvArea.getText().toString().trim())) {
            ToastUtil.showMessage(getActivity(), "请选择现住区域");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showMessage(getActivity(), "请输入详细地址");
            return;
        }

        String work = etWork.getText().toString().trim();
        if (TextUtils.isEmpty(work)) {
            ToastUtil.showMessage(getActivity(), "请输入工作单位");
            return;
        }

        String lianxirenName = etLianxirenName.getText().toString().trim();
        if (TextUtils.isEmpty(lianxirenName)) {
            ToastUtil.showMessage(getActivity(), "请输入联系人姓名");
            return;
        }

        String lianxirenCard = etLianxirenCard.getText().toString().trim();
        if (TextUtils.isEmpty(lianxirenCard)) {
            ToastUtil.showMessage(getActivity(), "请输入联系人手机号");
            return;
        }

        // The checkbox maps to "1" when ticked and "0" otherwise.
        String isDefaultFlag = "0";//默认是否选中标识
        if (cbDefault.isChecked()) {
            isDefaultFlag = "1";//选中
        } else {
            isDefaultFlag = "0";//不选中
        }

        // The arguments are passed by position and most are strings, so their order must match the
        // presenter's parameter list exactly; a swapped pair would still compile. Country and
        // nation ids are turned into strings by concatenation.
        patientP.patientInsertOrUpdate(
                areaSelectManager.getSelectArea().getCode(),//现居住地区
                address,//现在详细地址
                birthday,//出生日期
                areaSelectManager.getSelectCity().getCode(),//现居住市
                cardNumber,//证件号码
                selectedCardType.getDvalue(),//证件类型
                lianxirenName,//联系人姓名
                selectedCountry.getId() + "",//国家
                name,//姓名
                selectedNation.getId() + "",//民族
                areaSelectManager.getSelectProvince().getCode(),//现居住省
                lianxirenCard,//联系人手机号码
                (String) tvSex.getTag(),//性别，从ui里面拿
                smsCode,//验证码
                sendCodePhone,//获取验证码时的手机号
                isDefaultFlag,// 是否为默认就诊人
                null,//新增时为null
                "0"// 家属身份标识
        );
    }


    /**
     * 发送验证码成功回调
     */
    @Override
    public void onSendCodeSuccess(String msg) {
        ToastUtil.showMessage(getActivity(), "验证码已发送");
        // The timer is built lazily on the first successful send and bound to tvGetCode; later
        // sends restart the same instance.
        if (countDownTimer == null) {
            countDownTimer = new TVCountDownTimer(tvGetCode);

        }
        countDownTimer.start();
    }

    /**
     * 发送验证码失败的回调
     */
    @Override
    public void onSendCodeFailed(String msg) {
        ToastUtil.showMessage(getActivity(), msg);
    }


    @Override
    public void onDestroy() {
        // The timer is cancelled before super.onDestroy, so it stops updating tvGetCode once the
        // fragment is being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }


    /**
     * 创建就诊人成功的回调
     */
    @Override
    public void onPatientUpdateSuccess(HospitalPatientBean bean) {
        // A successful save closes the host activity, which also closes this form.
        makeText("创建成功");
        finishActivity();
    }

    /**
     * 创建就诊人失败的回调
     */
    @Override
    public void onPatientUpdateFailed(String msg) {
        // The presenter's failure message is shown as-is, and the form stays filled so it can be
        // submitted again.
        makeText(msg);
    }


    /**
     * Shows a bottom popup with a two-item wheel. Only the confirm button changes tvSex, writing
     * the label as its text and a numeric code as its tag; cancel just dismisses. The parameter
     * shadows the tvSex field, and the click handler passes that field itself.
     */
    public void selectSex(TextView tvSex) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_sex, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        //显示在此视图下的位置：BOTTOM底部
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            CycleWheelView wheel = (CycleWheelView) view.findViewById(R.id.wheel);
            List<String> labels = new ArrayList<>();
            labels.add("男");
            labels.add("女");
            wheel.setLabels(labels);//设置数据源
            // Index 0, 男, is preselected, so confirming without scrolling picks it.
            wheel.setSelection(0);//设置默认选中位置

            wheel.setWheelSize(3);//设置选项个数
            wheel.setCycleEnable(false);//关闭两端滑动
            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            int paddingColor = Color.WHITE;
            wheel.setSolid(paddingColor, paddingColor);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);

            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    tvSex.setText(wheel.getSelectLabel());
                    // The code is the wheel index plus one, so 女 at index 1 gives "2".
                    // onBtOkClicked casts this tag to String and sends it as the sex value.
                    tvSex.setTag(String.valueOf((wheel.getSelection() + 1)));//标识性别从1开始了，1是男
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
