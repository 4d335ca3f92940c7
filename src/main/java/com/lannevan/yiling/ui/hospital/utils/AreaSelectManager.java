/*
 * Drives a three-level province/city/district picker whose result is shown in a TextView. The
 * constructor asks AreaP for the whole address tree at once and again on each tap. The
 * AreaP.AllFace callback getAreaSuccess copies that tree into three parallel lists indexed
 * [province][city][district], picks a starting selection, and opens the picker only after a tap.
 * setSelect chooses by code; if it runs before the tree arrives it stores the codes, and
 * getAreaSuccess applies them later. The chosen beans are exposed through getters and shown as
 * "province-city-district" text.
 */
package com.lannevan.yiling.ui.hospital.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.bean.main.AllAddressBean;
import com.lannevan.yiling.presenter.main.AreaP;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectManager implements AreaP.AllFace {
    private TextView tvArea;
    private Activity activity;
    private AreaP areaP;
    private ArrayList<AllAddressBean> provinceBeanList = new ArrayList<>();//省
    /**
     * cityList.get(p) holds the cities of provinceBeanList.get(p), and districtList.get(p).get(c)
     * holds the districts of that city. The three lists must stay aligned by index for select and
     * for the picker.
     */
    private ArrayList<List<AllAddressBean.CityBean>> cityList = new ArrayList<>();//城市
    private ArrayList<List<List<AllAddressBean.CityBean.AreaBean>>> districtList = new ArrayList<>();//区域
    /**
     * Set by a tap and never reset, so after the first tap every later tree load also opens the
     * picker.
     */
    private boolean isShow = false;
    private AllAddressBean selectProvince;
    private AllAddressBean.CityBean selectCity;
    private AllAddressBean.CityBean.AreaBean selectArea;

    public AreaSelectManager(Activity activity, TextView tvArea) {
        this.activity = activity;
        this.tvArea = tvArea;
        areaP = new AreaP(this, activity);

        // With a null TextView no tree is requested and no click listener is set.
        if (tvArea != null) {
            // This first load runs with isShow false, so its response only fills the lists and the
            // starting text without opening the picker.
            areaP.getAllTree();
            tvArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isShow = true;
                    areaP.getAllTree();
                }
            });
        }
    }

    /**
     * Maps picker indexes to beans and writes the names joined by "-" into tvArea. For example,
     * indexes (1,0,2) take province 1, its first city and that city's third district. An index out
     * of range throws IndexOutOfBoundsException.
     */
    @SuppressLint("SetTextI18n")
    private void select(int options1, int option2, int options3) {
        selectProvince = provinceBeanList.get(options1);
        selectCity = cityList.get(options1).get(option2);
        selectArea = districtList.get(options1).get(option2).get(options3);
        tvArea.setText(selectProvince.getName() + "-" + selectCity.getName() + "-" + selectArea.getName());
    }

    @Override
    public void getAreaSuccess(List<AllAddressBean> addressBeans) {
        try {
            // Clearing first makes each response replace the previous tree instead of adding to
            // it.
            provinceBeanList.clear();
            cityList.clear();
            districtList.clear();
            for (AllAddressBean allAddressBean : addressBeans) {
                // Only code and name are copied into new beans at each level; the children go into
                // the parallel lists instead of the copies.
                AllAddressBean bean = new AllAddressBean();
                bean.setCode(allAddressBean.getCode());
                bean.setName(allAddressBean.getName());
                provinceBeanList.add(bean);

                ArrayList<AllAddressBean.CityBean> cityBeans = new ArrayList<>();
                ArrayList<List<AllAddressBean.CityBean.AreaBean>> areaBeans = new ArrayList<>();

                List<AllAddressBean.CityBean> list = allAddressBean.getList();
                // A null child list throws here, and the outer catch then drops the rest of the
                // load, leaving the lists partly filled.
                for (AllAddressBean.CityBean cityBean : list) {
                    AllAddressBean.CityBean cityBean2 = new AllAddressBean.CityBean();
                    cityBean2.setCode(cityBean.getCode());
                    cityBean2.setName(cityBean.getName());
                    cityBeans.add(cityBean2);

                    ArrayList<AllAddressBean.CityBean.AreaBean> cityAreas = new ArrayList<>();

                    List<AllAddressBean.CityBean.AreaBean> list1 = cityBean.getList();
                    for (AllAddressBean.CityBean.AreaBean areaBean : list1) {
                        AllAddressBean.CityBean.AreaBean areaBean3 = new AllAddressBean.CityBean.AreaBean();
                        areaBean3.setCode(areaBean.getCode());
                        areaBean3.setName(areaBean.getName());
                        cityAreas.add(areaBean3);
                    }
                    areaBeans.add(cityAreas);
                }
                districtList.add(areaBeans);
                cityList.add(cityBeans);
            }
            // The default applies only while no province is chosen, so a reload keeps an earlier
            // pick. Codes stored by an early setSelect take priority over the first entry.
            if (selectProvince == null) {
                if (!TextUtils.isEmpty(codeProvince)) {
                    setSelect(codeProvince, codeCity, codeArea);
                } else {
                    // If the tree is empty, index 0 throws here; it is caught so the empty
                    // check below still runs.
                    try {
                        select(0, 0, 0);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (isShow) {
                // An empty tree leaves both lists empty, so the user is told no area data was
                // found and no picker opens.
                if (provinceBeanList.size() == 0 && cityList.size() == 0) {
                    Toast.makeText(activity, "没查询到区域数据", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    //弹出选择器
                    try {
                        // The listener calls select, so confirming the picker updates both the
                        // selection fields and tvArea.
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //返回的分别是三个级别的选中位置
                                select(options1, option2, options3);
                            }
                        }).setSubmitText("确定")//确定按钮文字
                                .setCancelText("取消")//取消按钮文字
                                .setTitleText("城市选择")//标题
                                .setSubCalSize(16)//确定和取消文字大小
                                .setTitleSize(18)//标题文字大小
                                .setTitleColor(Color.BLACK)//标题文字颜色
                                .setSubmitColor(activity.getResources().getColor(R.color.color_00A5FF))//确定按钮文字颜色
                                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                                .setTitleBgColor(0xfff2f2f2)//标题背景颜色
                                .setBgColor(0xffededed)//滚轮背景颜色
                                .setContentTextSize(18)//滚轮文字大小
                                .isCenterLabel(false)//是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                                .setCyclic(false, false, false)//循环与否
                                .setSelectOptions(0, 0, 0)  //设置默认选中项
                                .setOutSideCancelable(false)//点击外部不dismiss
                                .build();
                        // The three parallel lists feed the wheels directly, and their index
                        // alignment is what keeps the city and district wheels matched to the
                        // chosen province.
                        pvOptions.setPicker(provinceBeanList, cityList, districtList);//三级选择器
                        pvOptions.show();


                    } catch (Resources.NotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Can be null before the tree loads or when no code matched; the same holds for the other two
     * getters.
     */
    public AllAddressBean getSelectProvince() {
        return selectProvince;
    }

    public AllAddressBean.CityBean getSelectCity() {
        return selectCity;
    }

    public AllAddressBean.CityBean.AreaBean getSelectArea() {
        return selectArea;
    }

    /**
     * Codes saved by a setSelect that ran before the tree loaded. getAreaSuccess applies them on
     * each load while no province is selected.
     */
    private String codeProvince;
    private String codeCity;
    private String codeArea;

    /**
     * 设置选择结果
     *
     * @param codeProvince 省code
     * @param codeCity     市code
     * @param codeArea     区code
     */
    @SuppressLint("SetTextI18n")
    public void setSelect(String codeProvince, String codeCity, String codeArea) {
        // An empty province list means the tree has not loaded or came back empty, so the codes
        // are saved for later instead of matched.
        if (!provinceBeanList.isEmpty()) {
            for (AllAddressBean selectProvince : provinceBeanList) {
                if (TextUtils.equals(codeProvince, selectProvince.getCode())) {
                    this.selectProvince = selectProvince;
                    break;
                }
            }
            // Each level is matched by code across the whole tree, not only under the matched
            // province, and the first hit wins. A code that is not found leaves the earlier
            // selection at that level unchanged.
            cityLoop:
            for (List<AllAddressBean.CityBean> list : cityList)
                for (AllAddressBean.CityBean selectCity : list) {
                    if (TextUtils.equals(selectCity.getCode(), codeCity)) {
                        this.selectCity = selectCity;
                        break cityLoop;
                    }
                }
            areaLoop:
            for (List<List<AllAddressBean.CityBean.AreaBean>> list : districtList)
                for (List<AllAddressBean.CityBean.AreaBean> areaBeen : list)
                    for (AllAddressBean.CityBean.AreaBean areaBean : areaBeen) {
                        if (TextUtils.equals(areaBean.getCode(), codeArea)) {
                            this.selectArea = areaBean;
                            break areaLoop;
                        }
                    }

            // These names refer to the fields, because the loop variables are out of scope here.
            // The text is written only when all three levels are set.
            if (selectProvince != null && selectCity != null && selectArea != null)
                tvArea.setText(this.selectProvince.getName() + "-" + this.selectCity.getName() + "-" + this.selectArea.getName());
        } else {
            this.codeProvince = codeProvince;
            this.codeCity = codeCity;
            this.codeArea = codeArea;
        }
    }

}
