/*
 * Shows and submits one of two editable profiles: a patient's basic record when patientBean is
 * present, or the signed-in user's own profile when it is absent. initData picks the mode and
 * starts asynchronous requests, and the presenter callbacks fill the form, lists and selections.
 * submit checks the form in a fixed order and sends it. In patient mode it goes through patientP;
 * in user mode any new avatar is uploaded through uploadP first, and the update is then finished
 * in putUploadSuccess. The form strings, sex, selected nation and country, and avatarFile are
 * fields, so the callbacks read what submit collected.
 */
package com.lannevan.yiling.ui.hospital.mine.info;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.noober.background.view.BLEditText;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalCountryBean;
import com.lannevan.yiling.bean.hospital.HospitalDictBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.bean.hospital.HospitalUserBean;
import com.lannevan.yiling.bean.hospital.NationBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.enumer.HospitalDictType;
import com.lannevan.yiling.presenter.hospital.HospitalDictP;
import com.lannevan.yiling.presenter.hospital.HospitalPatientP;
import com.lannevan.yiling.presenter.hospital.SendCodeP;
import com.lannevan.yiling.presenter.hospital.UserInfoP;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.ui.hospital.utils.AreaSelectManager;
import com.lannevan.yiling.ui.hospital.utils.HospitalPickerUtils;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.ImageLoaderUtil;
import com.lannevan.yiling.utils.StringUtils;
import com.lannevan.yiling.utils.TVCountDownTimer;
import com.lannevan.yiling.utils.TimePickerUtil;
import com.lannevan.yiling.utils.TimeUtils;
import com.lannevan.yiling.utils.ToastUtil;
import com.lannevan.yiling.widget.CycleWheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户信息
 */
public class UserInfoUI extends SuperActivity implements HospitalDictP.OnGetNationListener, SendCodeP.Face, UserInfoP.Face, HospitalDictP.OnGetDictListener, HospitalDictP.OnGetCountryListener, HospitalPatientP.OnPatientUpdateListener, UserInfoP.OnUpdateUserInfoListener, UploadP.Face, HospitalPatientP.OnPatientDetailListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card_number)
    EditText etCardNumber;
    @BindView(R.id.et_code)
    BLEditText etCode;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_minzu)
    TextView tvMinzu;
    @BindView(R.id.tv_guojia)
    TextView tvGuojia;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.view_age)
    LinearLayout viewAge;
    @BindView(R.id.view_birthday)
    LinearLayout viewBirthday;
    @BindView(R.id.view_guoji)
    LinearLayout viewGuoji;
    @BindView(R.id.view_minzu)
    LinearLayout viewMinzu;
    @BindView(R.id.view_guoji_line)
    View viewGuojiLine;
    @BindView(R.id.view_minzu_line)
    View viewMinzuLine;
    @BindView(R.id.view_age_line)
    View viewAgeLine;
    @BindView(R.id.view_birthday_line)
    View viewBirthdayLine;
    @BindView(R.id.view_avatar)
    LinearLayout viewAvatar;
    /**
     * Sets the mode for the whole screen: non-null means a patient record, null means the user's
     * own profile. onPatientDetailSuccess replaces it with the fetched detail.
     */
    @Param(key = "param_key_patient")
    HospitalPatientBean patientBean;
    @BindView(R.id.tv_send_code)
    TextView tv_send_code;
    private ArrayList<HospitalDictBean> cardTypeList = new ArrayList<>();
    private ArrayList<NationBean> nationList = new ArrayList<>();
    private ArrayList<HospitalCountryBean> countryList = new ArrayList<>();
    private AreaSelectManager areaSelectManager;
    /**
     * Both default to the first entry of their loaded list and are replaced from the pickers. A
     * patient submit stops with a toast while either is null.
     */
    private NationBean selectedNation;
    private HospitalCountryBean selectedCountry;
    /**
     * Created on the first successful code send, reused by later sends, and cancelled and cleared
     * in onDestroy.
     */
    private TVCountDownTimer countDownTimer;
    private String returnCode;
    private HospitalDictP dictP;
    private UserInfoP userInfoP;
    private HospitalPatientP patientP;
    private SendCodeP sendCodeP;
    /**
     * Set only by onGetUserInfoSuccess; submit's sex fallback and the user update calls read the
     * image URL from it.
     */
    private HospitalUserBean userInfoBean;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        // Patient mode fills the form right away from the passed bean, while patientDetail asks
        // for a fresh copy that refills the form when it arrives.
        if (patientBean != null) {
            setTitle("基础信息");
            viewAvatar.setVisibility(View.GONE);
            patientP = new HospitalPatientP(this);
            patientP.listenUpdate(this).listenDetail(this);
            patientP.patientDetail("" + patientBean.getId());
            setPatientInfo();
        } else {
            setTitle("用户信息");
            viewAvatar.setVisibility(View.VISIBLE);
            userInfoP = new UserInfoP(this, this);
            userInfoP.setOnUpdateUserInfoListener(this);
            userInfoP.getUserInfo();
            // uploadP exists only in user mode, and the avatar row is hidden in patient mode, so
            // the photo flow is reachable only here.
            uploadP = new UploadP(this, this);
            // User mode hides the age, nationality and ethnicity rows and shows birthday, so only
            // patient mode asks for nation and country.
            viewAge.setVisibility(View.GONE);
            viewAgeLine.setVisibility(View.GONE);
            viewBirthday.setVisibility(View.VISIBLE);
            viewBirthdayLine.setVisibility(View.VISIBLE);
            viewGuoji.setVisibility(View.GONE);
            viewGuojiLine.setVisibility(View.GONE);
            viewMinzu.setVisibility(View.GONE);
            viewMinzuLine.setVisibility(View.GONE);
        }
    }

    /**
     * Called from initData and again after each detail callback, and each call runs initP. The
     * area manager, dict presenter and code presenter are therefore rebuilt, and the lists are
     * requested again every time.
     */
    private void setPatientInfo() {
        if (patientBean == null) {
            ToastUtil.showMessage(this, "健康咨询人信息错误");
            finish();
        } else {
            initP();
            //基础信息
            etName.setText(patientBean.getName());
            etPhone.setText(patientBean.getPhone());
            etCardNumber.setText(patientBean.getCerno());
            if (!TextUtils.isEmpty(patientBean.getSex()))
                tvGender.setText(StringUtils.getSex(Integer.parseInt(patientBean.getSex())));
            // The age row is derived from the birthday through TimeUtils rather than stored on the
            // bean.
            etAge.setText(TimeUtils.getAgeByBirthday(patientBean.getBirthday()));
            tvBirthday.setText(patientBean.getBirthday());
            // Cleared here; onGetCountrySuccess and onGetNationSuccess later set them to the first
            // loaded entry.
            tvGuojia.setText("");
            tvMinzu.setText("");
            // Preselects the area picker from the province, city and area codes held on the
            // record.
            areaSelectManager.setSelect(patientBean.getPcode(), patientBean.getCcode(), patientBean.getAcode());
            etAddress.setText(patientBean.getAddress());
        }
    }

    /**
     * Runs only from onGetUserInfoSuccess, so the form stays empty until the profile request
     * returns.
     */
    private void setUserInfo() {
        if (userInfoBean == null) {
            ToastUtil.showMessage(this, "用户信息错误");
            finish();
        } else {
            initP();
            //基础信息
            ImageLoaderUtil.getInstance().LoadCircleImage(userInfoBean.getImgurl(), ivAvatar);
            etName.setText(userInfoBean.getNickname());
            etPhone.setText(userInfoBean.getMobile());
            etCardNumber.setText(userInfoBean.getIdcard());
            // Appending "" turns whatever getSex returns into a string before parsing it as the
            // sex number.
            tvGender.setText(StringUtils.getSex(Integer.parseInt(userInfoBean.getSex() + "")));
            areaSelectManager.setSelect(userInfoBean.getPcode(), userInfoBean.getCcode(), userInfoBean.getAcode());
            etAddress.setText(userInfoBean.getAddress());
            tvBirthday.setText(userInfoBean.getBirth());
        }
    }

    /**
     * Must run before anything reads areaSelectManager or sendCodeP. submit, putUploadSuccess and
     * clickSendCode all use objects created here.
     */
    private void initP() {
        areaSelectManager = new AreaSelectManager(this, tvArea);
        dictP = new HospitalDictP(this);
        dictP.listenNation(this).listenDict(this).listenCountry(this);
        dictP.getNationList();
        dictP.getCountry();
        // Certificate types are requested, but onGetDictSuccess does nothing with them.
        dictP.getDict(HospitalDictType.证件类型);
        // In user mode this exists only once the profile has loaded, so clickSendCode depends on
        // that callback having run.
        sendCodeP = new SendCodeP(this, this);
    }

    @OnClick({R.id.bt_update, R.id.iv_avatar, R.id.view_gender, R.id.view_birthday, R.id.view_guoji, R.id.view_minzu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                showPhotoDialog();
                break;
            case R.id.bt_update:
                submit();
                break;
            case R.id.view_minzu:
                // Only the first-level index is used, and it indexes nationList, the same list the
                // picker was given.
                HospitalPickerUtils.showPicker(this, "民族", nationList, null, null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        selectedNation = nationList.get(options1);
                        tvMinzu.setText(selectedNation.getName());
                    }
                });
                break;
            case R.id.view_guoji:
                // Same single-level picker as the nation one, indexing countryList.
                HospitalPickerUtils.showPicker(this, "国籍", countryList, null, null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        selectedCountry = countryList.get(options1);
                        tvGuojia.setText(selectedCountry.getName());
                    }
                });
                break;
            case R.id.view_gender:
                selectSex();
                break;
            case R.id.view_birthday:
                // The picker writes the chosen date straight into tvBirthday; submit reads it back
                // from that view.
                TimePickerUtil.getDateData(UserInfoUI.this, "选择生日", tvBirthday, null);
                break;
        }
    }

    /**
     * Kept as fields rather than locals so that putUploadSuccess, which runs after the
     * asynchronous upload, can send the same values submit collected.
     */
    String name = "";
    String cardNumber = "";
    String birthday = "";
    String code = "";
    String area = "";
    String address = "";
    /**
     * Each check shows a toast and returns at the first failure: name, card number, area, address,
     * then the patient-only birthday, nationality and ethnicity. The verification code is never
     * checked here.
     */
    private void submit() {
        name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showMessage(this, "姓名不能为空");
            return;
        }
        cardNumber = etCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(cardNumber)) {
            ToastUtil.showMessage(this, "证件号不能为空");
            return;
        }
        birthday = tvBirthday.getText().toString().trim();
        code = etCode.getText().toString().trim();
        area = tvArea.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showMessage(this, "请选择现住区域");
            return;
        }
        address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showMessage(this, "请输入详细地址");
            return;
        }
        // Tag "1" or "2" comes from the sex picker. Without a tag it falls back to the record's
        // own sex, and to "9" when neither bean is loaded.
        if (tvGender.getTag() != null) {
            sex = tvGender.getTag().toString();
        } else {
            if (patientBean != null)
                sex = patientBean.getSex();
            else if (userInfoBean != null)
                sex = userInfoBean.getSex() + "";
            else sex = "9";
        }
        if (patientBean != null) {
            if (TextUtils.isEmpty(birthday)) {
                ToastUtil.showMessage(this, "请选择出生日期");
                return;
            }
            if (selectedCountry == null) {
                ToastUtil.showMessage(this, "请选择国籍");
                return;
            }
            if (selectedNation == null) {
                ToastUtil.showMessage(this, "请选择民族");
                return;
            }
            // The contact phone goes in twice, both as phone and as the number the code was sent
            // to, and is stored in sendCodePhone.
            sendCodePhone = etPhone.getText().toString().trim();
            // Area, city and province codes come from the area manager's current selections.
            // Certificate type, contact name, default flag and id are carried over unchanged from
            // patientBean, and the last argument is always "1".
            patientP.patientInsertOrUpdate(areaSelectManager.getSelectArea().getCode()//县区code
                    , address//详细地址
                    , birthday//出生日期
                    , areaSelectManager.getSelectCity().getCode()//城市code
                    , cardNumber//证件号
                    , patientBean.getCertype()//证件类型
                    , patientBean.getContactname()//联系人姓名
                    , selectedCountry.getId() + ""//国籍ID
                    , name//姓名
                    , selectedNation.getId() + ""//民族ID
                    , areaSelectManager.getSelectProvince().getCode()//省code
                    , sendCodePhone//联系电话
                    , sex
                    , code//验证码
                    , sendCodePhone//再次传入联系方式
                    , patientBean.getIsdefault() + "", patientBean.getId() + "", "1");
        } else {
            // With a new avatar, the update waits for putUploadSuccess to supply the uploaded URL.
            // Without one, the existing image URL is sent at once.
            if (!TextUtils.isEmpty(avatarFile)) {
                Map<String, File> map = new HashMap<>();
                map.put("avatar", new File(avatarFile));
                uploadP.putUploadFile(FileTypeEnum.用户头像, map);
            } else {
                // Unlike the other fields, the birthday text is sent without trimming.
                userInfoP.updateUserInfo(areaSelectManager.getSelectArea().getCode()//县区code
                    , address//详细地址
                    , areaSelectManager.getSelectCity().getCode()//城市code
                    , cardNumber//证件号
                    , userInfoBean.getImgurl()
                    , etPhone.getText().toString().trim()
                    , name//姓名
                    , areaSelectManager.getSelectProvince().getCode()//省code
                    , sex
                    , code//验证码
                    , etPhone.getText().toString().trim()
                    , tvBirthday.getText().toString());
            }

        }
    }

    /**
     * Set by clickSendCode and overwritten by a patient submit with the current phone text.
     */
    private String sendCodePhone;

    @OnClick(R.id.tv_send_code)
    public void clickSendCode() {
        sendCodePhone = etPhone.getText().toString().trim();
        // Accepts exactly 11 characters starting with "1": a "1" followed by ten digits passes,
        // while a 10-character value or one starting with "2" shows the error.
        if (TextUtils.isEmpty(sendCodePhone) || sendCodePhone.length() != 11 || !sendCodePhone.startsWith("1")) {
            makeText("请输入正确的手机号");
            return;
        }
        // The code type sent to the server is 4 for a patient record and 3 for the user's own
        // profile.
        int type = patientBean != null ? 4 : 3;
        sendCodeP.sendCode(sendCodePhone, type + "");
    }

    /**
     * Numeric sex string sent with the update, filled by submit from the picker tag or a fallback.
     */
    String sex = "";

    /**
     * 选择性别
     */
    public void selectSex() {
        // A bottom popup with a two-label wheel; only the confirm button writes the result back.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_select_sex, null);
        PopupWindow popWindow = DialogUtils.showPopWindow(inflate);
        popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            CycleWheelView cwv_sex = (CycleWheelView) inflate.findViewById(R.id.wheel);
            List<String> labels = new ArrayList<>();
            labels.add("男");
            labels.add("女");
            cwv_sex.setLabels(labels);
            // The wheel starts on 男 whatever the current value is, because selection 0 is the
            // first label.
            cwv_sex.setSelection(0);
            cwv_sex.setWheelSize(3);
            cwv_sex.setCycleEnable(false);
            cwv_sex.setAlphaGradual(0.5F);
            cwv_sex.setDivider(Color.parseColor("#abcdef"), 1);
            cwv_sex.setSolid(Color.WHITE, Color.WHITE);
            cwv_sex.setLabelColor(Color.GRAY);
            cwv_sex.setLabelSelectColor(Color.BLACK);
            inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                }
            });
            inflate.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                    tvGender.setText(cwv_sex.getSelectLabel());
                    // The tag is the wheel index plus one, so 男 at index 0 gives "1" and 女 at
                    // index 1 gives "2"; submit sends this value.
                    tvGender.setTag(cwv_sex.getSelection() + 1 + "");
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Absolute path of the new avatar, from a camera shot or resolved from a gallery pick. Empty
     * means no new avatar, and submit then skips the upload.
     */
    String avatarFile = "";
    private UploadP uploadP;
    /**
     * Name of the pending camera file inside folder; onActivityResult needs it to find the shot.
     */
    private String photoName;
    /**
     * Captured photos go here, and the whole folder is deleted in onDestroy, unless the screen is
     * being recreated for a configuration change.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved because the activity may be recreated while the camera is open; without it,
        // photoName would be null and request 100 could not find the file.
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoName = savedInstanceState.getString("photoName");
    }

    public void showPhotoDialog() {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        PopupWindow popWindow = DialogUtils.showPopWindow(inflate);
        popWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        inflate.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A timestamp name such as "1700000000000.jpg" gives each capture its own file.
                photoName = System.currentTimeMillis() + ".jpg";
                // Request code 100 routes the camera result to the first case of onActivityResult.
                FileUtil.startActionCapture(activity, getSaveFile(photoName), 100);
                popWindow.dismiss();

            }
        });
        inflate.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 200 routes the gallery result to the second case of
                // onActivityResult.
                activity.startActivityForResult(intent, 200);
            }
        });

        inflate.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Creates the temp folder if needed and returns a path there. Any existing file of that name
     * is deleted first, so a stale image cannot pass the later isFile check.
     */
    private File getSaveFile(String name) {
        File dir = new File(folder);
        if (!dir.exists())
            dir.mkdirs();
        File file = new File(dir, name);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100: {
                if (resultCode == RESULT_OK) {
                    File file = new File(folder, photoName);
                    // A result of OK with no file written is ignored and leaves the previous
                    // avatar in place.
                    if (!file.isFile()) {
                        return;
                    }
                    avatarFile = file.getAbsolutePath();
                    Glide.with(this).load(file).transform(new CenterCrop(), new CircleCrop()).into(ivAvatar);
                }
            }
            break;
            case 200: {
                // The result code is not checked here; a missing Intent is the only case that
                // returns early.
                if (data == null) {
                    return;
                }
                // The upload uses the path resolved from the Intent, while the preview loads the
                // Uri directly.
                avatarFile = FileUtil.getPathFromSelectImageIntent(this, data);
                Uri uri = data.getData();
                Glide.with(this).load(uri).transform(new CenterCrop(), new CircleCrop()).into(ivAvatar);
            }
            break;
        }
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        // The countdown is stopped before teardown so it does not keep updating tv_send_code after
        // the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
        // Removes the temp folder, including any captured avatar, after the activity is torn down.
        // A screen recreated for a configuration change keeps it, since a shot may still come back
        // from the camera.
        if (!isChangingConfigurations()) {
            FileUtil.deleteDirWithFile(new File(folder));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_base_info;
    }

    @Override
    public void onGetNationSuccess(ArrayList<NationBean> beans) {
        nationList.clear();
        nationList.addAll(beans);
        // get(0) requires a non-empty list; an empty result throws IndexOutOfBoundsException. It
        // also replaces any nation the user had already picked.
        selectedNation = nationList.get(0);
        tvMinzu.setText(selectedNation.getName());
    }

    @Override
    public void onGetNationFailed(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onSendCodeSuccess(String code) {
        // The returned code is only stored; submit sends whatever is typed into etCode.
        this.returnCode = code;
        ToastUtil.showMessage(this, "验证码已发送");
        // A running countdown is restarted through the same instance rather than a new one.
        if (countDownTimer == null) {
            countDownTimer = new TVCountDownTimer(tv_send_code);
        }
        countDownTimer.start();
    }

    @Override
    public void onSendCodeFailed(String msg) {
        ToastUtil.showMessage(this, msg);
    }

    @Override
    public void onGetUserInfoSuccess(HospitalUserBean bean) {
        this.userInfoBean = bean;
        setUserInfo();
    }

    @Override
    public void onGetUserInfoFailed(String msg) {
        ToastUtil.showMessage(this, msg);
        // The screen closes, since the user form cannot be filled without the profile.
        finish();
    }

    @Override
    public void onGetDictSuccess(HospitalDictType type, ArrayList<HospitalDictBean> list) {
    }

    @Override
    public void onGetDictFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void onGetCountrySuccess(ArrayList<HospitalCountryBean> list) {
        countryList.clear();
        countryList.addAll(list);
        // As with nations, this needs a non-empty list and resets the chosen country to the first
        // entry.
        selectedCountry = countryList.get(0);
        tvGuojia.setText(selectedCountry.getName());
    }

    @Override
    public void onGetCountryFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void onPatientUpdateSuccess(HospitalPatientBean patientBean) {
        // Opens the success screen; this activity is not finished here.
        startActivity(UpdateInfoSuccessUI.class, null);
    }

    @Override
    public void onPatientUpdateFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void onUpdateUserInfoSuccess(String msg) {
        startActivity(UpdateInfoSuccessUI.class, null);
    }

    @Override
    public void onUpdateUserInfoFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void putUploadSuccess(ArrayList<String> list, FileTypeEnum type) {
        // An upload result with no URLs still completes the update, keeping the existing image
        // URL.
        if (list == null || list.isEmpty()) {
            userInfoP.updateUserInfo(areaSelectManager.getSelectArea().getCode()//县区code
                    , address//详细地址
                    , areaSelectManager.getSelectCity().getCode()//城市code
                    , cardNumber//证件号
                    , userInfoBean.getImgurl()
                    , etPhone.getText().toString().trim()
                    , name//姓名
                    , areaSelectManager.getSelectProvince().getCode()//省code
                    , sex
                    , code//验证码
                    , etPhone.getText().toString().trim()
                    , tvBirthday.getText().toString());
            return;
        }
        // The first returned URL becomes the new image URL; the other values are the ones submit
        // stored in fields.
        userInfoP.updateUserInfo(areaSelectManager.getSelectArea().getCode()//县区code
                , address//详细地址
                , areaSelectManager.getSelectCity().getCode()//城市code
                , cardNumber//证件号
                , list.get(0)
                , etPhone.getText().toString().trim()
                , name//姓名
                , areaSelectManager.getSelectProvince().getCode()//省code
                , sex
                , code//验证码
                , etPhone.getText().toString().trim()
                , tvBirthday.getText().toString());

    }

    @Override
    public void putUploadFail(String msg) {
        makeText(msg);
    }

    @Override
    public void onPatientDetailSuccess(HospitalPatientBean patientBean) {
        // A null detail is ignored, which leaves the bean passed in on screen.
        if (patientBean != null) {
            this.patientBean = patientBean;
            setPatientInfo();
        }
    }

    @Override
    public void onPatientDetailFailed(String msg) {
        makeText(msg);
    }
}
