/*
 * Builds a filter bar for a hospital list with three tabs: region, a two-level type choice, and
 * sort order. Each tab opens a dropdown panel that holds a RecyclerView. On construction it
 * inflates the layout and asks HospitalSelectTypeP for the city code, the first-level types and,
 * 500 ms later, the second-level types. Results come back through the OnDiquDataListener methods,
 * which fill the lists behind the adapters. An item click marks one entry selected, closes its
 * panel, updates the tab label and reports the choice through OnSelectorListener. hideAll and the
 * three click methods keep one panel open at a time.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.selector.SelectorDiquAdapter;
import com.lannevan.yiling.adapter.selector.TypeAdapter;
import com.lannevan.yiling.api.MApplication;
import com.lannevan.yiling.bean.hospital.selector.CityBean;
import com.lannevan.yiling.bean.hospital.selector.OrglevelBean;
import com.lannevan.yiling.presenter.hospital.HospitalSelectTypeP;

import java.util.ArrayList;
import java.util.List;

public class GuahaoHospitalSelectView extends RelativeLayout implements HospitalSelectTypeP.OnDiquDataListener {

    @BindView(R.id.tv_diqu)
    TextView tvDiqu;
    @BindView(R.id.iv_diqu)
    ImageView ivDiqu;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.iv_paixu)
    ImageView ivPaixu;

    @BindView(R.id.view_diqu)
    RelativeLayout viewDiqu;
    @BindView(R.id.view_leixing)
    RelativeLayout viewLeixing;
    @BindView(R.id.view_paixu)
    RelativeLayout viewPaixu;

    @BindView(R.id.rv_diqu)
    RecyclerView rv_diqu;
    @BindView(R.id.rv_paixu)
    RecyclerView rv_paixu;
    @BindView(R.id.rv_leixing)
    RecyclerView rv_leixing;
    @BindView(R.id.rv_leixing_2)
    RecyclerView rv_leixing_2;


    private HospitalSelectTypeP selectTypeP;

    private CityBean cityBean = null;
    /**
     * Regions shown in the region panel. onDiquDataSuccess appends to this list, and each item
     * click rewrites the select flag of every entry.
     */
    private List<CityBean> cityBeanList = new ArrayList<>();
    private SelectorDiquAdapter diquAdapter;

    /**
     * First-level types. onTypeOneSuccess replaces this list wholesale, so typeAdapter has to be
     * handed the new object through setNewData, as that method does.
     */
    private List<OrglevelBean> typeList = new ArrayList<>();
    /**
     * Raw second-level types, only ever grown with addAll. It is the source for rebuilding
     * typeList_22 and for the child item reported on a second-level click.
     */
    private List<OrglevelBean> typeList_2 = new ArrayList<>();
    // 二级类型，显示名称带上一级类型前缀
    List<OrglevelBean> typeList_22 = new ArrayList<>();
    private TypeAdapter typeAdapter;
    private TypeAdapter typeAdapter_2;

    /**
     * Sort options built in init; each option's sort value equals its position, from 0 to 3.
     */
    private List<OrglevelBean> zhinengpaixuList = new ArrayList<>();
    private TypeAdapter zhinengpaixuAdapter;

    // 选择的的一级类型
    private OrglevelBean selectOneType;

    /**
     * May be null; every call site checks it before calling.
     */
    private OnSelectorListener onSelectorListener;

    public GuahaoHospitalSelectView(Context context) {
        super(context);
        init();
    }

    public GuahaoHospitalSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuahaoHospitalSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Binding comes first because initAdapter and the click methods use the bound views.
     * initAdapter runs last so the sort list is already filled when its adapter is created over
     * it.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_guahao_hospital_select, this, true);
        ButterKnife.bind(this, view);

        // One presenter serves every request below, and its results return through this view's
        // OnDiquDataListener methods.
        selectTypeP = new HospitalSelectTypeP();

        // 获取字典数据
        if (MApplication.Location != null && !TextUtils.isEmpty(MApplication.Location.getCity()))
            selectTypeP.getCityCodeByCity(MApplication.Location.getCity());
        selectTypeP.getCommonDictionorglevel();
        // The second-level request goes out 500 ms after the first-level one. onTypeDataSuccess
        // builds prefixed names only when typeList already has entries.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectTypeP.getCommonDictionorggrade();
            }
        }, 500);

        selectTypeP.setOnDiquDataListener(this);

        // 智能排序数据
        OrglevelBean zhinengpaixu1 = new OrglevelBean();
        zhinengpaixu1.setDvalue("智能排序");
        // Only the first sort option starts with status true, so it is the initial choice.
        zhinengpaixu1.setStatus(true);
        zhinengpaixu1.setSort(0);
        zhinengpaixuList.add(zhinengpaixu1);
        OrglevelBean zhinengpaixu2 = new OrglevelBean();
        zhinengpaixu2.setDvalue("距离优先");
        zhinengpaixu2.setSort(1);
        zhinengpaixuList.add(zhinengpaixu2);
        OrglevelBean zhinengpaixu3 = new OrglevelBean();
        zhinengpaixu3.setDvalue("近期就诊");
        zhinengpaixu3.setSort(2);
        zhinengpaixuList.add(zhinengpaixu3);
        OrglevelBean zhinengpaixu4 = new OrglevelBean();
        zhinengpaixu4.setDvalue("我关注的");
        zhinengpaixu4.setSort(3);
        zhinengpaixuList.add(zhinengpaixu4);

        initAdapter();
    }

    /**
     * Each adapter is created over the same list object that its click handler later mutates.
     * After the selection flags change, the handler passes that list back through setNewData to
     * redraw.
     */
    private void initAdapter() {
        diquAdapter = new SelectorDiquAdapter(getContext(), cityBeanList);
        rv_diqu.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_diqu.setAdapter(diquAdapter);
        diquAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CityBean item = (CityBean) adapter.getData().get(position);

                // Exactly one entry ends up selected. For example, tapping position 2 of four
                // regions leaves the flags false, false, true, false.
                for (int i = 0; i < cityBeanList.size(); i++) {
                    if (i==position){
                        cityBeanList.get(i).setSelect(true);
                    }else {
                        cityBeanList.get(i).setSelect(false);
                    }
                }

                diquAdapter.setNewData(cityBeanList);

                // The panel must be open for an item to be tapped, so this toggle closes it and
                // turns the tab grey again before the listener and label are updated.
                clickDiqu();
                if (onSelectorListener != null)
                    onSelectorListener.onSelectorDiqu(item);
                tvDiqu.setText(item.getName());
            }
        });

        typeAdapter = new TypeAdapter(getContext(), typeList);
        rv_leixing.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_leixing.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembers the parent so the second-level handler can report it together with the
                // chosen child.
                selectOneType = (OrglevelBean) adapter.getData().get(position);

                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position)
                        typeList.get(i).setStatus(true);
                    else
                        typeList.get(i).setStatus(false);
                }

                // Rebuilds the displayed second-level list from copies of typeList_2, with the
                // chosen parent's name in front of each child's name. Because copies are used,
                // typeList_2 keeps its unprefixed names for the next rebuild. For example, parent
                // "A" and child "B" show as "AB".
                typeList_22.clear();
                if (typeList_2.size() > 0) {
                    for (int i = 0; i < typeList_2.size(); i++) {
                        OrglevelBean orglevelBean = new OrglevelBean();
                        orglevelBean.setId(typeList_2.get(i).getId());
                        orglevelBean.setType(typeList_2.get(i).getType());
                        orglevelBean.setName(typeList_2.get(i).getName());
                        orglevelBean.setDkey(typeList_2.get(i).getDkey());
                        orglevelBean.setStatus(typeList_2.get(i).isStatus());
                        orglevelBean.setSort(typeList_2.get(i).getSort());
                        orglevelBean.setIsdel(typeList_2.get(i).isIsdel());
                        orglevelBean.setCreatetime(typeList_2.get(i).getCreatetime());
                        orglevelBean.setDvalue(selectOneType.getDvalue().concat(typeList_2.get(i).getDvalue()));
                        typeList_22.add(orglevelBean);
                    }
                }

                // The type panel stays open here; only the lists are redrawn so the user can go on
                // to pick a child.
                typeAdapter.setNewData(typeList);
                typeAdapter_2.setNewData(typeList_22);
            }
        });

        typeAdapter_2 = new TypeAdapter(getContext(), typeList_22);
        rv_leixing_2.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_leixing_2.setAdapter(typeAdapter_2);
        typeAdapter_2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Before any parent is chosen, a second-level tap only selects and marks
                // typeList's first entry, then returns. It does not close the panel or notify the
                // listener.
                if (selectOneType == null) {
                    if (typeList.size() > 0) {
                        selectOneType = typeList.get(0);
                        typeList.get(0).setStatus(true);
                    }
                    return;
                }

                // The reported child comes from the unprefixed typeList_2, while the label below
                // takes the prefixed typeList_22 entry at the same position.
                OrglevelBean item = typeList_2.get(position);

                for (int i = 0; i < typeList_22.size(); i++) {
                    if (i==position){
                        typeList_22.get(i).setStatus(true);
                    }else {
                        typeList_22.get(i).setStatus(false);
                    }
                }

                typeAdapter_2.setNewData(typeList_22);

                // Closes the type panel before the parent and child are reported and the tab label
                // changes.
                clickType();
                if (onSelectorListener!=null)
                    onSelectorListener.onSelectorType(selectOneType,item);
                tvType.setText(typeList_22.get(position).getDvalue());
            }
        });

        zhinengpaixuAdapter = new TypeAdapter(getContext(), zhinengpaixuList);
        rv_paixu.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_paixu.setAdapter(zhinengpaixuAdapter);
        zhinengpaixuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taken from the adapter's data, which is zhinengpaixuList because both the
                // constructor and setNewData are given that list.
                OrglevelBean item = (OrglevelBean) adapter.getData().get(position);

                for (int i = 0; i < zhinengpaixuList.size(); i++) {
                    if (i==position){
                        zhinengpaixuList.get(i).setStatus(true);
                    }else {
                        zhinengpaixuList.get(i).setStatus(false);
                    }
                }

                zhinengpaixuAdapter.setNewData(zhinengpaixuList);

                // Closes the sort panel. The tab then shows the chosen option's name, and the
                // listener receives the option, whose sort value gives its position.
                clickPaiXu();

                tvPaixu.setText(item.getDvalue());

                if (onSelectorListener!=null)
                    onSelectorListener.onSelectorSuiji(item);
                tvPaixu.setText(item.getDvalue());
            }
        });
    }

    /**
     * Header taps reach this method through the binding class; each one toggles its own panel.
     */
    @OnClick({R.id.view_select_diqu, R.id.view_select_type, R.id.view_select_paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_select_diqu:
                clickDiqu();
                break;
            case R.id.view_select_type:
                clickType();
                break;
            case R.id.view_select_paixu:
                clickPaiXu();
                break;
        }
    }

    /**
     * Hides all three panels and greys every tab label and arrow. It also re-attaches click
     * listeners on the panel containers, so a tap on an open panel outside its list calls the
     * matching toggle, which closes that panel.
     */
    private void hideAll() {
        viewDiqu.setVisibility(GONE);
        viewLeixing.setVisibility(GONE);
        viewPaixu.setVisibility(GONE);

        int color66 = getResources().getColor(R.color.color_hospital_666666);
        tvDiqu.setTextColor(color66);
        tvType.setTextColor(color66);
        tvPaixu.setTextColor(color66);
        ivType.setImageTintList(ColorStateList.valueOf(color66));
        ivDiqu.setImageTintList(ColorStateList.valueOf(color66));
        ivPaixu.setImageTintList(ColorStateList.valueOf(color66));

        viewDiqu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickDiqu();
            }
        });
        viewLeixing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickType();
            }
        });
        viewPaixu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                clickPaiXu();
            }
        });
    }

    /**
     * Toggle for the region panel. If it is open, it closes and its tab turns grey. Otherwise
     * hideAll closes any other panel first, then this panel opens with a blue tab.
     */
    private void clickDiqu() {
        int colorBlue = getResources().getColor(R.color.color_hospital_00a5ff);
        int color66 = getResources().getColor(R.color.color_hospital_666666);
        if (viewDiqu.getVisibility() == VISIBLE) {
            viewDiqu.setVisibility(GONE);
            tvDiqu.setTextColor(color66);
            ivDiqu.setImageTintList(ColorStateList.valueOf(color66));
        } else {
            hideAll();
            viewDiqu.setVisibility(VISIBLE);
            tvDiqu.setTextColor(colorBlue);
            ivDiqu.setImageTintList(ColorStateList.valueOf(colorBlue));
        }
    }

    /**
     * Same toggle as clickDiqu, applied to the type panel and its tab.
     */
    private void clickType() {
        int colorBlue = getResources().getColor(R.color.color_hospital_00a5ff);
        int color66 = getResources().getColor(R.color.color_hospital_666666);
        if (viewLeixing.getVisibility() == VISIBLE) {
            viewLeixing.setVisibility(GONE);
            tvType.setTextColor(color66);
            ivType.setImageTintList(ColorStateList.valueOf(color66));
        } else {
            hideAll();
            viewLeixing.setVisibility(VISIBLE);
            tvType.setTextColor(colorBlue);
            ivType.setImageTintList(ColorStateList.valueOf(colorBlue));
        }
    }

    /**
     * Same toggle as clickDiqu, applied to the sort panel and its tab.
     */
    private void clickPaiXu() {
        int colorBlue = getResources().getColor(R.color.color_hospital_00a5ff);
        int color66 = getResources().getColor(R.color.color_hospital_666666);
        if (viewPaixu.getVisibility() == VISIBLE) {
            viewPaixu.setVisibility(GONE);
            tvPaixu.setTextColor(color66);
            ivPaixu.setImageTintList(ColorStateList.valueOf(color66));
        } else {
            hideAll();
            viewPaixu.setVisibility(VISIBLE);
            tvPaixu.setTextColor(colorBlue);
            ivPaixu.setImageTintList(ColorStateList.valueOf(colorBlue));
        }
    }

    @Override
    public void onByCityNameToCityCodeSuccess(CityBean bean) {
        if (bean != null)
            selectTypeP.getDiquData(bean.getCode(), bean.getName());
    }

    @Override
    public void onByCityNameToCityCodeSuccess(String code) {
        // This overload takes the code and name from MApplication.Location rather than from its
        // parameter, so Location must be non-null when it is called.
        selectTypeP.getDiquData(MApplication.Location.getCitycode(), MApplication.Location.getCity());
    }

    @Override
    public void onDiquDataSuccess(ArrayList<CityBean> cityBeanArrayList) {
        // Results are appended, so repeated callbacks accumulate regions. A null or empty result
        // adds a single unselected entry for the located city, flagged as the default.
        if (cityBeanArrayList != null && cityBeanArrayList.size() > 0) {
            cityBeanList.addAll(cityBeanArrayList);
            diquAdapter.setNewData(cityBeanList);
        } else {
            CityBean cityBean = new CityBean();
            cityBean.setSelect(false);
            cityBean.setName(MApplication.Location.getCity());
            cityBean.setCode(MApplication.Location.getCitycode());
            cityBean.setDefalutl(true);
            cityBeanList.add(cityBean);
            diquAdapter.setNewData(cityBeanList);
        }
    }

    @Override
    public void onDiquDataFailes(String msg) {
    }

    /**
     * Appends to typeList_2 and rebuilds typeList_22, putting typeList's first entry's name in
     * front of every child name, whatever selectOneType holds. If typeList is empty, typeList_22
     * stays empty until onTypeOneSuccess calls this method again.
     */
    @Override
    public void onTypeDataSuccess(ArrayList<OrglevelBean> orglevelBeanArrayList) {
        if (orglevelBeanArrayList==null)
            return;
        typeList_2.addAll(orglevelBeanArrayList);

        typeList_22.clear();

        if (typeList!=null&&typeList.size()>0&&typeList_2.size()>0){
            for (int i = 0; i < typeList_2.size(); i++) {
                OrglevelBean orglevelBean = new OrglevelBean();
                orglevelBean.setId(typeList_2.get(i).getId());
                orglevelBean.setType(typeList_2.get(i).getType());
                orglevelBean.setName(typeList_2.get(i).getName());
                orglevelBean.setDkey(typeList_2.get(i).getDkey());
                orglevelBean.setStatus(typeList_2.get(i).isStatus());
                orglevelBean.setSort(typeList_2.get(i).getSort());
                orglevelBean.setIsdel(typeList_2.get(i).isIsdel());
                orglevelBean.setCreatetime(typeList_2.get(i).getCreatetime());
                orglevelBean.setDvalue(typeList.get(0).getDvalue().concat(typeList_2.get(i).getDvalue()));
                typeList_22.add(orglevelBean);
            }
        }

        typeAdapter_2.setNewData(typeList_22);
    }

    /**
     * A null or empty result keeps the previous typeList. Otherwise the list is replaced, the
     * image is hidden on every entry, and onTypeDataSuccess is called with an empty list. That
     * call re-prefixes any children that arrived first, so both response orders end with prefixed
     * names.
     */
    @Override
    public void onTypeOneSuccess(ArrayList<OrglevelBean> orglevelBeanArrayList) {
        if (orglevelBeanArrayList == null || orglevelBeanArrayList.size() <= 0)
            return;
        typeList = orglevelBeanArrayList;

        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setShowImg(false);
        }

        typeAdapter.setNewData(typeList);
        onTypeDataSuccess(new ArrayList<OrglevelBean>());
    }

    /**
     * Host callbacks: the sort option, the parent together with the raw child type, and the chosen
     * region.
     */
    public interface OnSelectorListener {

        void onSelectorSuiji(OrglevelBean item);

        void onSelectorType(OrglevelBean oneType, OrglevelBean twoType);

        void onSelectorDiqu(CityBean cityBean);
    }

    public void setOnSelectorListener(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
    }


    public void setCityBean(CityBean cityBean) {
        this.cityBean = cityBean;
    }
}
