/*
 * A form screen for adding a delivery address. initData creates an area presenter and an address
 * presenter, both with this activity as their callback. Tapping the area label asks for the whole
 * province–city–district tree. getAreaSuccess copies that tree into three index-aligned lists and
 * opens a three-column picker, and the selection fills the name and code fields. The submit button
 * checks the inputs and the chosen area, then passes everything with the current location to the
 * address presenter, and addAddressSuccess closes the screen.
 */
package com.lannevan.yiling.ui.mine.address;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.presenter.main.AreaP;
import com.lannevan.yiling.presenter.mine.AddressP;
import com.lannevan.yiling.utils.SoftInputUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址界面
 *
 */
public class AddAddressUI extends SuperActivity implements AreaP.AllFace, AddressP.AddFace {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.iv_isdDefault)
    ImageView iv_isdDefault;

    private AreaP areaP;
    private AddressP addressP;

    /**
     * Always 0 or 1. It is toggled by the switch icon and sent as the string "0" or "1" to say
     * whether the address becomes the default.
     */
    private int isdDefault = 0;

    private String nameStr = "";
    private String phoneStr = "";
    private String addressStr = "";

    /**
     * Names and codes of the picked province, city and district. They stay empty until a picker
     * selection is made, and each selection overwrites all six.
     */
    private String cityNameStr = "";
    private String cityCodeStr = "";
    private String areaNameStr = "";
    private String areaCodeStr = "";
    private String provinceNameStr = "";
    private String provinceCodeStr = "";
    /**
     * 省级列表
     */
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    /**
     * 地级列表
     */
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();
    /**
     * 县级列表
     */
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();
    /**
     * Working lists rebuilt in getAreaSuccess. Each province gets a new cities and districts pair
     * and each city a new district list, so no entry of cityList or districtList is shared between
     * provinces. Index i in provinceBeanList, cityList and districtList always refers to the same
     * province.
     */
    private ArrayList<AllAddressBean.CityBean> cities;
    private ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;
    private ArrayList<AllAddressBean.CityBean.AreaBean> district;

    @Override
    protected void initData() {
        super.initData();
        // Both presenters report to this activity, so results arrive in getAreaSuccess and
        // addAddressSuccess.
        areaP = new AreaP(this, activity);
        addressP = new AddressP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("添加地址");
        // This only shows a warning when the trimmed name is longer than 10 characters. The typed
        // text itself is not cut.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (trim.length() > 10) {
                    makeText("文字超出限制，最多10个字符");
                }
            }
        });
    }

    @OnClick({R.id.tv_area, R.id.iv_isdDefault, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area:
                // The keyboard is hidden before the request so it is not left open over the picker
                // that appears on success.
                SoftInputUtil.hideInput(this);
                //地址选择
                areaP.getAllAreaDate();
                break;
            case R.id.iv_isdDefault:
                // Example: the first tap sets 1 and shows open_news, and the next tap sets 0 and
                // shows close_news.
                if (isdDefault == 0) {
                    iv_isdDefault.setBackgroundResource(R.mipmap.open_news);
                    isdDefault = 1;
                } else {
                    iv_isdDefault.setBackgroundResource(R.mipmap.close_news);
                    isdDefault = 0;
                }
                break;
            case R.id.btn_address:
                nameStr = et_name.getText().toString().trim();
                phoneStr = et_phone.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();

                // The checks run in the order name, phone, detailed address, area. Only the first
                // empty one is reported, and for text fields the focus moves to it.
                if (TextUtils.isEmpty(nameStr)) {
                    makeText("收件人姓名不能为空！");
                    et_name.requestFocus();
                } else if (TextUtils.isEmpty(phoneStr)) {
                    makeText("收件人手机号不能为空！");
                    et_phone.requestFocus();
                } else if (TextUtils.isEmpty(addressStr)) {
                    makeText("详细地址不能为空！");
                    et_address.requestFocus();
                } else if (TextUtils.isEmpty(tv_area.getText().toString().trim())) {
                    makeText("请选择所在地区！");
                } else {
                    String lng = MApplication.Location.getLng()+"";
                    String lat = MApplication.Location.getLat()+"";
                    // Arguments go in this order: province, city and district (name then code for
                    // each), detailed address, recipient, phone, default flag, longitude,
                    // latitude.
                    addressP.addAddressData(provinceNameStr,provinceCodeStr,cityNameStr,cityCodeStr,
                            areaNameStr,areaCodeStr,addressStr,nameStr,phoneStr,"" + isdDefault,lng,lat);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    /**
     * 省市区三级联动选择器
     */
    private void showPicker(){
        try {
            //条件选择器
            OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    cityNameStr = cityList.get(options1).get(options2).getName();
                    areaNameStr = districtList.get(options1).get(options2).get(options3).getName();
                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();
                    tv_area.setText(provinceNameStr+"-"+cityNameStr + "-" + areaNameStr);
                }
            }).setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("城市选择")//标题
                    .setSubCalSize(16)//确定和取消文字大小
                    .setTitleSize(18)//标题文字大小
                    .setTitleColor(Color.BLACK)//标题文字颜色
                    .setSubmitColor(getResources().getColor(R.color.color007AFF))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleBgColor(0xFFF2F2F2)//标题背景颜色
                    .setBgColor(0xFFEDEDED)//滚轮背景颜色
                    .setContentTextSize(18)//滚轮文字大小
                    .isCenterLabel(false)
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部不关闭
                    .build();

            // The second and third columns take the children at the selected index, so the three
            // lists must stay aligned as getAreaSuccess builds them.
            pickerView.setPicker(provinceBeanList, cityList, districtList);//三级选择器
            pickerView.show();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void addAddressSuccess(String data) {
        makeText("收货地址添加成功");
        // Closes with no result bundle. The list screen reloads its addresses in onResume.
        finishActivityForResult(null);
    }

    /**
     * 所有地址
     * @param list
     */
    @Override
    public void getAreaSuccess(List<AllAddressBean> list) {
        // A null or empty reply leaves the earlier lists as they are and opens no picker.
        if (list != null && list.size() > 0) {
            try {
                // 重新加载前清空，避免重复选项
                provinceBeanList.clear();
                cityList.clear();
                districtList.clear();
                for (AllAddressBean provinceBean:list) {
                    AllAddressBean provinceBean1 = new AllAddressBean();
                    provinceBean1.setCode(provinceBean.getCode());
                    provinceBean1.setName(provinceBean.getName());
                    provinceBeanList.add(provinceBean1);

                    cities = new ArrayList<>();
                    districts = new ArrayList<>();
                    for (AllAddressBean.CityBean city:provinceBean.getList()) {
                        AllAddressBean.CityBean cityBean1 = new AllAddressBean.CityBean();
                        cityBean1.setCode(city.getCode());
                        cityBean1.setName(city.getName());
                        cities.add(cityBean1);

                        district = new ArrayList<>();
                        for (AllAddressBean.CityBean.AreaBean area:city.getList()) {
                            AllAddressBean.CityBean.AreaBean areaBean1 = new AllAddressBean.CityBean.AreaBean();
                            areaBean1.setCode(area.getCode());
                            areaBean1.setName(area.getName());
                            district.add(areaBean1);
                        }
                        // Example: a province with 2 cities of 3 and 4 districts adds a cities
                        // list of size 2 and a districts list holding lists of size 3 and 4.
                        districts.add(district);
                    }

                    // Both are added right after their province, which keeps them at the
                    // province's index.
                    districtList.add(districts);
                    cityList.add(cities);
                }
                if (provinceBeanList.size() > 0 && cityList.size() > 0 && districtList.size() > 0) {
                    showPicker();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is consumed after activityFinish. Every other key falls through to the default
            // handling.
            case KeyEvent.KEYCODE_BACK: // 返回
                activityFinish();
                return true;
            case KeyEvent.KEYCODE_MENU: // 菜单
                break;
            case KeyEvent.KEYCODE_HOME: // HOME
                break;
            case KeyEvent.KEYCODE_0: // 0
                break;
            case KeyEvent.KEYCODE_1: // 1
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }
}
