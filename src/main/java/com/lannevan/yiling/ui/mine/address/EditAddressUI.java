/*
 * Edits an existing delivery address. initData creates the two presenters and reads the address
 * passed in the launching intent's "addressBean" extra. codeLogic fills the form from that address
 * and asks AreaP for the full region tree, which getAreaSuccess copies into three parallel lists
 * for the cascading picker. Picking a region overwrites the six province, city and area name and
 * code fields, and the toggle flips isdDefault. The submit button validates the text fields and
 * sends everything to AddressP.editAddressData, and editAddressSuccess then closes the screen with
 * a result.
 */
package com.lannevan.yiling.ui.mine.address;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.lannevan.yiling.bean.mine.AddressListBean;
import com.lannevan.yiling.presenter.main.AreaP;
import com.lannevan.yiling.presenter.mine.AddressP;
import com.lannevan.yiling.utils.SoftInputUtil;

import java.util.ArrayList;
import java.util.List;

public class EditAddressUI extends SuperActivity implements AreaP.AllFace, AddressP.EditFace{
    @BindView(R.id.btn_back)
    LinearLayout btn_back;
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
    //是否设置为默认
    private int isdDefault = 0;
    private String nameStr = "";
    private String phoneStr = "";
    private String addressStr = "";
    //选中的城市
    private String cityNameStr = "";
    /**
     * These six fields start empty and are set either from the passed address or by the picker;
     * submit sends whatever they hold at that moment.
     */
    private String cityCodeStr = "";
    //选中的区
    private String areaNameStr = "";
    private String areaCodeStr = "";
    //选中的省
    private String provinceNameStr = "";
    private String provinceCodeStr = "";
    //接收的待编辑地址
    private AddressListBean addressBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected void initData() {
        super.initData();
        areaP = new AreaP(this,activity);
        addressP = new AddressP(this,activity);
        // The extras may be absent; then addressBean stays null and the form starts empty.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            addressBean = (AddressListBean) bundle.getSerializable("addressBean");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        //如果选中有地址数据，则获取原有数据并显示在页面上
        getDetailData();
        setTitle("编辑地址");
        areaP.getAllAreaDate();
        btn_back.setVisibility(View.VISIBLE);
    }

    /**
     * 如果选中有地址数据，则获取原有数据并显示在页面上
     */
    private void getDetailData(){
        if(addressBean!=null){
            et_name.setText(addressBean.getName());
            et_phone.setText(addressBean.getMobile());
            et_address.setText(addressBean.getAddress());
            isdDefault = addressBean.getIsdefault();
            if(isdDefault == 0){
                iv_isdDefault.setBackgroundResource(R.mipmap.close_news);
            }else{
                iv_isdDefault.setBackgroundResource(R.mipmap.open_news);
            }
            cityNameStr = addressBean.getCityname();
            cityCodeStr = addressBean.getCitycode();
            areaNameStr = addressBean.getAreaname();
            areaCodeStr = addressBean.getAreacode();
            provinceNameStr = addressBean.getProvincename();
            provinceCodeStr = addressBean.getProvincecode();
            // Shown as names joined by hyphens; for example, province A, city B and area C show
            // "A-B-C", the same format the picker writes.
            tv_area.setText(provinceNameStr+"-"+cityNameStr+"-"+areaNameStr);
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_area, R.id.iv_isdDefault, R.id.btn_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                activityFinish();
                break;
            case R.id.tv_area:
                // Hides the soft keyboard before the picker opens over the form.
                SoftInputUtil.hideInput(this);
                showPicker();
                break;
            case R.id.iv_isdDefault:
                // Each tap flips the flag and the icon together, so the icon matches the value
                // that submit sends.
                if(isdDefault == 0){
                    iv_isdDefault.setBackgroundResource(R.mipmap.open_news);
                    isdDefault = 1;
                }else{
                    iv_isdDefault.setBackgroundResource(R.mipmap.close_news);
                    isdDefault = 0;
                }
                break;
            case R.id.btn_address:
                nameStr = et_name.getText().toString().trim();
                phoneStr = et_phone.getText().toString().trim();
                addressStr = et_address.getText().toString().trim();
                // Checks run in the order name, phone, detail address, region; only the first
                // empty one is reported, and focus moves to that field, except for the region,
                // which has no field to focus.
                if(TextUtils.isEmpty(nameStr)){
                    makeText("收件人姓名不能为空！");
                    et_name.requestFocus();
                }else if(TextUtils.isEmpty(phoneStr)){
                    makeText("收件人手机号不能为空！");
                    et_phone.requestFocus();
                }else if(TextUtils.isEmpty(addressStr)){
                    makeText("详细地址不能为空！");
                    et_address.requestFocus();
                }else if(TextUtils.isEmpty(tv_area.getText().toString().trim())){
                    makeText("请选择所在地区！");
                }else{
                    // Coordinates come from the application's shared location and become strings
                    // by concatenation with an empty string, as do the id and the default flag.
                    String latitude = MApplication.Location.getLat()+"";
                    String longitude = MApplication.Location.getLng()+"";
                    // Argument order is id, province name and code, city name and code, area name
                    // and code, detail, name, phone, default flag, then longitude before latitude.
                    addressP.editAddressData(addressBean.getId()+"",provinceNameStr,provinceCodeStr,cityNameStr,cityCodeStr
                            ,areaNameStr,areaCodeStr,addressStr,nameStr,phoneStr,isdDefault+"",longitude,latitude);
                }
                break;
        }
    }

    private void showPicker() {
        try {
            // 条件选择器
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    if (provinceBeanList.isEmpty()) {
                        return;
                    }
                    // options1 indexes the province; options2 indexes a city within
                    // cityList.get(options1); options3 indexes an area within
                    // districtList.get(options1).get(options2). For example, (2,0,1) takes the
                    // second area of the first city of the third province.
                    provinceNameStr = provinceBeanList.get(options1).getName();
                    cityNameStr = cityList.get(options1).get(options2).getName();
                    areaNameStr = districtList.get(options1).get(options2).get(options3).getName();
                    provinceCodeStr = provinceBeanList.get(options1).getCode();
                    cityCodeStr = cityList.get(options1).get(options2).getCode();
                    areaCodeStr = districtList.get(options1).get(options2).get(options3).getCode();
                    tv_area.setText(provinceNameStr+"-"+cityNameStr+"-"+areaNameStr);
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
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setCyclic(false, false, false)//循环与否
                    .setSelectOptions(0, 0, 0)  //设置默认选中项
                    .setOutSideCancelable(false)//点击外部dismiss panel
                    .build();
            // Each tap builds a new picker that starts on the first province, city and area.
            pvOptions.setPicker(provinceBeanList, cityList, districtList);
            pvOptions.show();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void editAddressSuccess(String s) {
        // Finishes with a result for the screen that started this one for a result, then shows the
        // toast.
        finishActivityForResult(null);
        makeText("地址编辑成功");
    }

    //地址逻辑解析
    //数据源
    ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();
    ArrayList<List<AllAddressBean.CityBean>> cityList =  new ArrayList<>();
    ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList =  new ArrayList<>();

    /**
     * Working lists for the province and city being copied; each gets a new list before use, so
     * earlier entries keep their own lists.
     */
    ArrayList<AllAddressBean.CityBean> cities;
    ArrayList<List<AllAddressBean.CityBean.AreaBean>> districts;
    ArrayList<AllAddressBean.CityBean.AreaBean> district;

    @Override
    public void getAreaSuccess(List<AllAddressBean> list) {
        try {
            for (AllAddressBean province:list) {
                // Only the code and name are copied into fresh beans, so provinceBeanList holds
                // flat province entries while the nesting lives in cityList and districtList.
                AllAddressBean provinceBean = new AllAddressBean();
                provinceBean.setCode(province.getCode());
                provinceBean.setName(province.getName());
                provinceBeanList.add(provinceBean);

                cities = new ArrayList<>();
                districts = new ArrayList<>();
                for (AllAddressBean.CityBean city:province.getList()) {
                    AllAddressBean.CityBean cityBean = new AllAddressBean.CityBean();
                    cityBean.setCode(city.getCode());
                    cityBean.setName(city.getName());
                    cities.add(cityBean);

                    district = new ArrayList<>();
                    for (AllAddressBean.CityBean.AreaBean area:city.getList()) {
                        AllAddressBean.CityBean.AreaBean areaBean = new AllAddressBean.CityBean.AreaBean();
                        areaBean.setCode(area.getCode());
                        areaBean.setName(area.getName());
                        district.add(areaBean);
                    }
                    // One area list per city, appended in the same order as the cities, keeps the
                    // city and area indices aligned.
                    districts.add(district);
                }
                districtList.add(districts);
                cityList.add(cities);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back closes the screen through activityFinish; other keys keep the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activityFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
