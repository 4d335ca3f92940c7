/*
 * Form for adding a child patient. initData builds the presenters and requests three lists, and
 * the success callbacks copy each list into the fragment and preselect its first entry in the
 * on-screen field. Click handlers open pickers or the sex popup, which update those fields and the
 * selected beans. The code button asks SendCodePs to send a code, and the value it returns is
 * stored in returnCode. The confirm button validates the fields in a fixed order, compares the
 * typed code with returnCode, and passes the collected values to HospitalPatientP, whose success
 * callback closes the host activity.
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
import butterknife.Unbinder;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.noober.background.view.BLCheckBox;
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
 * 类描述：添加患者儿童
 */
public class AddChildFragment extends SuperFragment implements HospitalDictP.OnGetNationListener, HospitalDictP.OnGetDictListener,
        HospitalDictP.OnGetCountryListener, SendCodeP.Face, HospitalPatientP.OnPatientUpdateListener {

    Unbinder unbinder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_guojia)
    TextView tvGuojia;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_lianxiren_name)
    EditText etLianxirenName;
    @BindView(R.id.et_lianxiren_card)
    EditText etLianxirenCard;
    @BindView(R.id.cb_default)
    BLCheckBox cbDefault;//是否默认地址,string,0-否，1是

    private ArrayList<HospitalDictBean> cardTypeList = new ArrayList<HospitalDictBean>();
    /**
     * Filled by the presenter callbacks with clear then addAll, so the same list object is reused
     * and the picker listeners read its latest contents when a choice is made.
     */
    private ArrayList<NationBean> nationList = new ArrayList<NationBean>();
    private ArrayList<HospitalCountryBean> countryList = new ArrayList<>();
    private HospitalDictBean selectedCardType;
    /**
     * Null until a list callback preselects an entry or the user picks one; submit stops while
     * either is null.
     */
    private NationBean selectedNation;
    private HospitalCountryBean selectedCountry;

    private AreaSelectManager areaSelectManager;
    /**
     * Code returned by the last successful send; submit requires it and compares the typed code
     * against it.
     */
    private String returnCode;
    /**
     * Phone number the code was sent to. Submit passes this value, not the current text of
     * etPhone, so editing the phone after sending does not change the submitted number.
     */
    private String sendCodePhone;
    private SendCodeP sendCodeP;
    private HospitalPatientP patientP;
    /**
     * Created on the first successful send and reused for later sends; onDestroy cancels it.
     */
    private TVCountDownTimer countDownTimer;
    private HospitalDictP dictP;//字典

    public static AddChildFragment newInstance() {
        Bundle args = new Bundle();
        AddChildFragment fragment = new AddChildFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hospital_add_child;
    }

    /**
     * Listeners are attached through the chained listen calls before the three requests are made,
     * so the results reach the callbacks below. tvArea is handed to AreaSelectManager, and submit
     * later reads its text as the sign that an area was chosen.
     */
    @Override
    protected void initData() {
        super.initData();
        dictP = new HospitalDictP(getActivity());
        dictP.listenNation(this).listenDict(this).listenCountry(this);
        dictP.getCountry();
        dictP.getNationList();
        dictP.getDict(HospitalDictType.证件类型);

        sendCodeP = new SendCodeP(this, getActivity());

        areaSelectManager = new AreaSelectManager(getActivity(), tvArea);
        patientP = new HospitalPatientP(getActivity());
        patientP.listenUpdate(this);
    }

    /**
     * Replaces countryList with the result. On an empty result it returns before touching
     * selectedCountry, which then stays null on first load, so submit stops at the selectedCountry
     * check.
     */
    @Override
    public void onGetCountrySuccess(ArrayList<HospitalCountryBean> countryList) {
        this.countryList.clear();
        this.countryList.addAll(countryList);
        if (this.countryList.isEmpty()) {
            return;
        }
        selectedCountry = this.countryList.get(0);
        tvGuojia.setText(selectedCountry.getName());
    }

    /**
     * A failed country request leaves countryList and selectedCountry unchanged.
     */
    @Override
    public void onGetCountryFailed(String message) {

    }

    @Override
    public void onGetDictSuccess(HospitalDictType dictType, ArrayList<HospitalDictBean> list) {

    }

    @Override
    public void onGetDictFailed(String message) {

    }

    /**
     * Same pattern as the country callback: replace nationList and preselect its first entry
     * unless the result is empty.
     */
    @Override
    public void onGetNationSuccess(ArrayList<NationBean> nationList) {
        this.nationList.clear();
        this.nationList.addAll(nationList);
        if (this.nationList.isEmpty()) {
            return;
        }
        selectedNation = this.nationList.get(0);
        tvMinzu.setText(selectedNation.getName());
    }

    @Override
    public void onGetNationFailed(String message) {

    }

    /**
     * Submit takes the birthday from tvBirthday's text, so whatever the date picker writes there
     * is what gets sent.
     */
    @OnClick(R.id.tv_birthday)
    public void onTvBirthdayClicked() {
        Utils.lockKey(activity, tvBirthday);
        TimePickerUtil.getDateData(getActivity(), "出生日期", tvBirthday, null);
    }

    @OnClick(R.id.tv_sex)
    public void onTvSexClicked() {
        selectSex(tvSex);
    }

    @OnClick(R.id.tv_get_code)
    public void onTvGetCodeClicked() {
        // The phone must be non-empty and exactly 11 characters after trimming. Only the length is
        // checked, so "138 0000 0000" (13 characters) is rejected while any 11 characters, digits
        // or not, pass.
        sendCodePhone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(sendCodePhone) || sendCodePhone.length() != 11) {
            ToastUtil.showMessage(getActivity(), "请输入正确的手机号");
            return;
        }
        sendCodeP.sendCode(sendCodePhone, "4");
    }

    @OnClick(R.id.tv_guojia)
    public void onTvGuojiaClicked() {
        Utils.lockKey(activity, tvGuojia);
        HospitalPickerUtils.showPicker(getActivity(), "国籍", countryList, null,
                null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The empty check runs only when a choice is confirmed, so the picker can
                        // still open on an empty list; options1 is the chosen index into
                        // countryList.
                        if (countryList.size() == 0) {
                            makeText("无国籍数据");
                            return;
                        }
                        selectedCountry = countryList.get(options1);
                        tvGuojia.setText(selectedCountry.getName());
                    }
                });
    }

    @OnClick(R.id.tv_minzu)
    public void onTvMinzuClicked() {
        Utils.lockKey(activity, tvMinzu);
        HospitalPickerUtils.showPicker(getActivity(), "民族", nationList, null,
                null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Mirrors the country picker: options1 indexes nationList at the moment of
                        // selection.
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
     * Checks run in a fixed order, and the first one that fails shows a toast and returns. For
     * example, with an empty name nothing after it is checked. The record is sent only when every
     * check passes.
     */
    @OnClick(R.id.bt_ok)
    public void onBtOkClicked() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMessage(getActivity(), "姓名不能为空");
            return;
        }
        String birthday = tvBirthday.getText().toString().trim();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtil.showMessage(getActivity(), "请选择出生日期");
            return;
        }
        // The sex text is not trimmed; what gets submitted is its tag, set by selectSex.
        String sex = tvSex.getText().toString();
        if (TextUtils.isEmpty(sex)) {
            ToastUtil.showMessage(getActivity(), "请选择性别");
            return;
        }

        // Without a successful send returnCode is empty, so this message appears even if a code
        // was typed into etCode.
        if (TextUtils.isEmpty(returnCode)) {
            ToastUtil.showMessage(getActivity(), "请获取验证码");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showMessage(getActivity(), "请输入验证码");
            return;
        }
        // Exact string match against the trimmed input: returnCode "1234" accepts " 1234 " but
        // rejects "01234".
        if (!TextUtils.equals(returnCode, code)) {
            ToastUtil.showMessage(getActivity(), "验证码错误");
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
        // Only tvArea's text is checked here; the submitted codes come from areaSelectManager's
        // selected province, city and area.
        String selectArea = tvArea.getText().toString().trim();
        if (TextUtils.isEmpty(selectArea)) {
            ToastUtil.showMessage(getActivity(), "请选择现住区域");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showMessage(getActivity(), "请输入详细地址");
            return;
        }
        String linkName = etLianxirenName.getText().toString().trim();
        if (TextUtils.isEmpty(linkName)) {
            ToastUtil.showMessage(getActivity(), "请输入联系人姓名");
            return;
        }
        String linkCard = etLianxirenCard.getText().toString().trim();
        if (TextUtils.isEmpty(linkCard)) {
            ToastUtil.showMessage(getActivity(), "请输入监护人手机号");
            return;
        }
        // The checkbox state becomes "0" or "1" for the submitted flag.
        String isDefault = "0";
        if (cbDefault.isChecked()) {
            isDefault = "1";
        }
        // The selected country and nation ids become strings through + "". Sex is sent as the "1"
        // or "2" tag from selectSex, and both the typed code and sendCodePhone go with the
        // request.
        patientP.patientInsertOrUpdate(areaSelectManager.getSelectArea().getCode(), address,
                birthday, areaSelectManager.getSelectCity().getCode(), null, null, linkName,
                selectedCountry.getId() + "", name, selectedNation.getId() + "",
                areaSelectManager.getSelectProvince().getCode(), linkCard, (String) tvSex.getTag(),
                code, sendCodePhone, isDefault, null, "1");
    }

    /**
     * Each success overwrites returnCode, so submit accepts only the most recent code. The
     * countdown then runs on tvGetCode.
     */
    @Override
    public void onSendCodeSuccess(String returnCode) {
        this.returnCode = returnCode;
        ToastUtil.showMessage(getActivity(), "验证码已发送");
        if (countDownTimer == null) {
            countDownTimer = new TVCountDownTimer(tvGetCode);
        }
        countDownTimer.start();
    }

    @Override
    public void onSendCodeFailed(String message) {
        ToastUtil.showMessage(getActivity(), message);
    }

    /**
     * The timer is cancelled before super.onDestroy, so it no longer runs once the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /**
     * On success the host activity is closed, which ends the form.
     */
    @Override
    public void onPatientUpdateSuccess(HospitalPatientBean patientBean) {
        makeText("创建成功");
        finishActivity();
    }

    @Override
    public void onPatientUpdateFailed(String message) {
        makeText(message);
    }


    /**
     * 选择性别
     *
     * @param textView
     */
    public void selectSex(final TextView textView) {
        final View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_sex, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(contentView);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        try {
            final CycleWheelView wheel = (CycleWheelView) contentView.findViewById(R.id.wheel);
            List<String> labels = new ArrayList<>();
            labels.add("男");
            labels.add("女");
            wheel.setLabels(labels);
            // The wheel starts on the first label, and with cycling off the two labels do not wrap
            // around.
            wheel.setSelection(0);
            wheel.setWheelSize(3);
            wheel.setCycleEnable(false);
            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            wheel.setSolid(Color.WHITE, Color.WHITE);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);

            contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the label and tag are written, and both come
                    // from the wheel's current selection.
                    popupWindow.dismiss();
                    textView.setText(wheel.getSelectLabel());
                    textView.setTag(String.valueOf(wheel.getSelection() + 1));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
