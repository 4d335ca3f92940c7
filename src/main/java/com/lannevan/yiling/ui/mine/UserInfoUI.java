/*
 * Lets the user view and edit their profile. initData builds the presenters and requests the
 * profile, and onSuccess(UserInfoBean) stores it, fills the form and seeds the address fields. A
 * new avatar goes through a photo dialog, then the camera (request 100) or album (200), then a 1:1
 * crop to 100x100 (300), then an upload whose first returned path becomes imgPath. Tapping the
 * address row loads the area tree, and getAreaSuccess copies it into three index-aligned picker
 * lists; the chosen names and codes are kept in fields. The 完成 button gathers the form values and
 * these fields into one editUserInfo call.
 */
package com.lannevan.yiling.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.bean.mine.UserInfoBean;
import com.lannevan.yiling.enumer.FileTypeEnum;
import com.lannevan.yiling.presenter.main.AreaP;
import com.lannevan.yiling.presenter.main.UploadP;
import com.lannevan.yiling.presenter.mine.MineP;
import com.lannevan.yiling.presenter.mine.UserInfoP;
import com.lannevan.yiling.ui.live.widget.CircleImageView;
import com.lannevan.yiling.ui.login.RegisterThreeUI;
import com.lannevan.yiling.ui.mine.setting.CertificationStatusUI;
import com.lannevan.yiling.ui.mine.setting.CertificationUI;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.utils.TimePickerUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInfoUI extends SuperActivity implements UserInfoP.IFace, UploadP.Face, AreaP.AllFace, MineP.IFace {
    private UploadP uploadP;
    private UserInfoP userInfoP;
    private AreaP areaP;
    private MineP mineP;

    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.et_nickName)
    EditText etNickName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_club)
    TextView tvClub;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.lt_qy)
    LinearLayout ltQy;


    /**
     * Stays empty until an avatar upload succeeds; whatever it holds is what gotoClick sends as
     * the image.
     */
    private String imgPath = "";
    /**
     * Output path of the latest crop, set by cropRawPhoto and read when the crop result (300)
     * arrives.
     */
    private String crop;
    /**
     * Starts as an empty bean, so handlers that read it, such as the tv_name click, find a bean
     * even before the profile has loaded.
     */
    private UserInfoBean userInfoBean = new UserInfoBean();

    /**
     * Three parallel lists for the picker wheels: index p picks a province, cityList.get(p).get(c)
     * picks a city, and districtList.get(p).get(c).get(a) picks an area.
     */
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();        // 所有省份
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();    // 所有城市
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>(); // 所有地区

    /**
     * Scratch lists rebuilt for each province or city inside getAreaSuccess; a new instance is
     * stored each time, so these fields only point to the last ones built.
     */
    private ArrayList<AllAddressBean.CityBean> cities;            // 每个省份的城市
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>>  districts;            // 每个省份各城市的地区
    private ArrayList<AllAddressBean.CityBean.AreaBean> district;            // 每个城市的地区

    /**
     * The current address selection, filled from the profile or from the picker and passed to
     * editUserInfo; these stay empty strings until one of those sets them.
     */
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";
    private String provinceNameStr = "";
    private String provinceCodeStr = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initData() {
        super.initData();
        uploadP = new UploadP(this, activity);
        userInfoP = new UserInfoP(this, this);
        areaP = new AreaP(this, this);
        mineP = new MineP(this, this);
        // Requests the profile; onSuccess(UserInfoBean) is where a received one is stored and
        // shown.
        mineP.getUserInfo();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setGotoBtn("完成");
        setTitle("个人信息");
    }

    private void showUserInfo() {
        if (userInfoBean == null) {
            return;
        }

        Glide.with(this).load(userInfoBean.getImgurl()).error(R.mipmap.icon).into(imgUser);
        etNickName.setText(userInfoBean.getNickname());

        // Status values outside 0 to 3 leave the label's text unchanged; the same codes drive the
        // tv_name click, where 0 and 3 open certification.
        switch (userInfoBean.getAuthstatus()) {
            case 0:
                tvName.setText("未认证");
                break;
            case 1:
                tvName.setText("认证中");
                break;
            case 2:
                tvName.setText("已认证");
                break;
            case 3:
                tvName.setText("认证失败");
                break;
        }

        // Only 1 and 2 set a label; for other values the text is left as it was, yet the raw value
        // is still stored as the tag.
        int sex=userInfoBean.getSex();
        if (sex==1){
            tvSex.setText("男");
        }else if (sex==2){
            tvSex.setText("女");
        }
        tvSex.setTag(userInfoBean.getSex());
        etHeight.setText(userInfoBean.getHeight());
        String birthday = userInfoBean.getBrith();
        if (!TextUtils.isEmpty(birthday)){
            // Keeps the text before the first space, so a value like "YYYY-MM-DD hh:mm:ss" shows
            // as "YYYY-MM-DD".
            tvBirthday.setText(birthday.split(" ")[0]);
        }
        tvMobile.setText(userInfoBean.getMobile());
        // The address is copied only when all three codes are non-empty; otherwise the previous
        // selection and label are kept.
        if (!TextUtils.isEmpty(userInfoBean.getProvincecode()) &&
                !TextUtils.isEmpty(userInfoBean.getCitycode()) &&
                !TextUtils.isEmpty(userInfoBean.getAreacode())) {
            provinceNameStr = userInfoBean.getProvince();
            provinceCodeStr = userInfoBean.getProvincecode();
            cityNameStr = userInfoBean.getCity();
            cityCodeStr = userInfoBean.getCitycode();
            areaNameStr = userInfoBean.getArea();
            areaCodeStr = userInfoBean.getAreacode();

            tvAddress.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
        }

        tvClub.setText(userInfoBean.getShopname());
        tvHouse.setText(userInfoBean.getPname());

    }

    @Override
    protected void gotoClick() {
        String brithdaysStr= tvBirthday.getText().toString().trim();
        String heightStr=etHeight.getText().toString().trim();
        String nickNameStr=etNickName.getText().toString().trim();
        String sexStr="";
        // The sex value comes from the tag, not the visible text; an empty label sends an empty
        // string.
        if(!TextUtils.isEmpty(tvSex.getText().toString().trim())){
            sexStr= tvSex.getTag().toString();
        }
        // Address names and codes come from the fields, not from tvAddress, so the text label
        // alone does not change what is saved.
        userInfoP.editUserInfo(brithdaysStr,heightStr,imgPath,nickNameStr,sexStr,areaNameStr,areaCodeStr,cityNameStr,cityCodeStr,provinceNameStr,provinceCodeStr);
    }

    @OnClick({R.id.img_user, R.id.tv_birthday,R.id.tv_address,R.id.tv_sex,R.id.tv_name,R.id.rel_club,R.id.rel_house, R.id.et_nickName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both rows open RegisterThreeUI with type 1 under request 111, and any return from it
            // reloads the profile.
            case R.id.rel_club:
            case R.id.rel_house:
                Intent intent_1 = new Intent(this, RegisterThreeUI.class);
                intent_1.putExtra("type", 1);
                startActivityForResult(intent_1,111);
                break;
            case R.id.tv_name://审核
                // Unverified (0) or failed (3) users start certification under request 1000;
                // anyone else sees the status page with the current bean.
                if (userInfoBean.getAuthstatus() == 0 || userInfoBean.getAuthstatus() == 3) {
                    startActivityForResult(CertificationUI.class, null, 1000);
                } else {
                    Intent intent = new Intent(this, CertificationStatusUI.class);
                    intent.putExtra("userInfoBean", userInfoBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_sex:
                userInfoP.selectSex(tvSex);
                break;
            case R.id.tv_address:
                areaP.getAllAreaDate();
                break;
            case R.id.img_user:
                userInfoP.showPhotoDialog();
                break;
            case R.id.tv_birthday:
                // Once the profile holds a birthday, taps are ignored, so a date can be picked
                // only while none is stored.
                if (userInfoBean!=null &&!TextUtils.isEmpty(userInfoBean.getBrith())){
                    return;
                }
                TimePickerUtil.getDateData(this, "选择生日", tvBirthday, new TimePickerUtil.TimeBack() {
                    @Override
                    public void getSelectTime(String time) {
                        tvBirthday.setText(time);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 100 is the camera, 200 the album, 300 the crop, and 111 the profile
        // reload after RegisterThreeUI.
        switch (requestCode) {
            case 100://打开相机
                if (resultCode == Activity.RESULT_OK) {
                    //获得要剪裁的图片的路径
                    File file = new File(userInfoP.pai);
                    // userInfoP.pai holds the camera's output path; cropping starts only if that
                    // file exists.
                    if (file.isFile()) {
                        Uri uri = Uri.fromFile(file);
                        cropRawPhoto(uri);
                    }
                }
                break;
            case 200://打开相册
                // A null result means nothing was picked; returning here also skips the resultCode
                // 1000 check below.
                if (data == null) {
                    return;
                } else {
                    // 选图
                    Uri uri_crop = data.getData();
                    cropRawPhoto(uri_crop);
                }
                break;
            case 300://图片裁剪
                // Only a confirmed crop is uploaded, as a single file under key "1" with the
                // avatar file type.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                Map<String, File> files = new HashMap<>();
                files.put("1", new File(crop));
                uploadP.putUploadFile(FileTypeEnum.用户头像, files);
                break;
            case 111:
                mineP.getUserInfo();
                break;
        }
        // Checked for every request code that reaches this point, so a 1000 result from any
        // launched screen sets tvName to 认证中.
        if (resultCode == 1000) {
            tvName.setText("认证中");
        }
    }

    /**
     * 裁剪
     */
    public void cropRawPhoto(Uri uri) {
        // Each crop gets a new timestamped file: at a millisecond value of 12345 the output is the
        // sdcard path followed directly by 12345.jpg.
        crop = FileUtil.getSdcardPath() + System.currentTimeMillis() + ".jpg";
        File file = new File(crop);
        // The crop writes its result to the file given as output and returns no bitmap data, so
        // request 300 reads the image from crop.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("output", Uri.fromFile(file));
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 输出是X方向的比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);// 输出X方向的像素
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 300);
    }

    @Override
    public void putUploadFail(String error) {

    }

    @Override
    public void showBalance(String balance) {

    }

    /**
     * The no-argument success callback closes the page.
     */
    @Override
    public void onSuccess() {
        finishActivity();
    }

    @Override
    public void putUploadSuccess(ArrayList<String> path, FileTypeEnum type) {
        // Only the first returned path is used, both for display and as the value gotoClick saves.
        if (path != null) {
            imgPath = path.get(0);
            Glide.with(this).load(imgPath).error(R.mipmap.default_head).into(imgUser);
        }
    }


    /**
     * Only code and name are copied into the picker lists, which are emptied before each
     * load.
     */
    @Override
    public void getAreaSuccess(List<AllAddressBean> list) {
        // 解析省市区数据
        try {
            // Clearing first stops a second tap on the address row from appending a duplicate
            // tree.
            provinceBeanList.clear();
            cityList.clear();
            districtList.clear();
            // Each province gets one cities list and one districts list, and each city gets one
            // area list, so all three picker lists stay aligned by index.
            for (AllAddressBean provinceBean : list) {
                AllAddressBean provinceBeanSimple = new AllAddressBean();
                provinceBeanSimple.setCode(provinceBean.getCode());
                provinceBeanSimple.setName(provinceBean.getName());

                provinceBeanList.add(provinceBeanSimple);

                cities = new ArrayList<>();
                districts=new ArrayList<>();
                for (AllAddressBean.CityBean cityBean : provinceBean.getList()) {
                    AllAddressBean.CityBean cityBeanSimple = new AllAddressBean.CityBean();
                    cityBeanSimple.setCode(cityBean.getCode());
                    cityBeanSimple.setName(cityBean.getName());
                    cities.add(cityBeanSimple);

                    district = new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean areaBean : cityBean.getList()) {
                        AllAddressBean.CityBean.AreaBean areaBeanSimple = new AllAddressBean.CityBean.AreaBean();
                        areaBeanSimple.setCode(areaBean.getCode());
                        areaBeanSimple.setName(areaBean.getName());
                        district.add(areaBeanSimple);
                    }
                    districts.add(district);
                }
                districtList.add(districts);
                cityList.add(cities);
            }
            //选择城市
            showPicker();
        } catch (Exception e) {
            // Any exception while copying is printed, and the picker is not shown.
            e.printStackTrace();
        }

    }

    private void showPicker() {
        // An empty area list shows a message instead of an empty picker.
        if (provinceBeanList.size() == 0) {
            makeText("查询不到位置数据");
            return;
        }
        try {
            // The three wheel indices select into the parallel lists: choosing 2, 0, 1 takes the
            // third province, its first city and that city's second area, and the names and codes
            // are stored for the next save.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    cityNameStr = cityList.get(options1).get(options2).getName();
                    areaNameStr = districtList.get(options1).get(options2).get(options3).getName();

                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();

                    tvAddress.setText(provinceNameStr + "-" + cityNameStr + "-" + areaNameStr);
                }
            })

                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color_00A5FF))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色
                    .setContentTextSize(18)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不关闭
                    .build();
            // The province, city and area lists must share indexes as built in getAreaSuccess; the
            // picker opens at 0, 0, 0 each time, not at the saved address.
            pvOptions.setPicker(provinceBeanList, cityList, districtList);
            pvOptions.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSuccess(UserInfoBean userInfoBean) {
        // A null profile is ignored, leaving the previous bean and form unchanged.
        if (userInfoBean == null) {
            return;
        }
        this.userInfoBean = userInfoBean;
        showUserInfo();
        // User types 4 and 8 hide the ltQy section; all other types show it.
        if (userInfoBean.getUsertype() == 4 || userInfoBean.getUsertype() == 8 ) {
            ltQy.setVisibility(View.GONE);
        } else {
            ltQy.setVisibility(View.VISIBLE);
        }
    }
}
