/*
 * Builds a filter bar for doctor lists, with four tabs (sort, hospital, department, filter), each
 * of which toggles its own dropdown panel. `init` inflates the layout and creates empty adapters.
 * `setActivity` then creates the presenters and starts loading areas, departments and doctor
 * positions; the presenter callbacks push the results into those adapters. Each pick is stored in
 * a field and exposed through getters, and every change calls `OnSelectRefreshListener` so the
 * host can reload using those getters. `hideAll` is shared by every path that closes a panel: it
 * hides all four panels and greys all four tab labels and icons.
 */
package com.lannevan.yiling.widget.hospital;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.DeptAdapter;
import com.lannevan.yiling.adapter.hospital.DeptChildAdapter;
import com.lannevan.yiling.adapter.hospital.HospitalAreaAdapter;
import com.lannevan.yiling.adapter.hospital.HospitalNameAdapter;
import com.lannevan.yiling.bean.hospital.DoctorPositionSelectBean;
import com.lannevan.yiling.bean.hospital.HospitalCityBean;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitallByCity;
import com.lannevan.yiling.bean.main.CitysListBean;
import com.lannevan.yiling.presenter.hospital.AreaP;
import com.lannevan.yiling.presenter.hospital.DeptP;
import com.lannevan.yiling.presenter.hospital.DoctorPositionP;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for four presenters, so the callbacks near the end of the class are how
 * loaded data gets into the adapters.
 */
public class HospitalDoctorSelectView extends RelativeLayout implements HospitalP.OnGetHospitalByCity, DeptP.OnGetDeptListListener, DeptP.OnGetChildDeptListListener, AreaP.AllFace, HospitalP.OnGetCityListListener, DoctorPositionP.Face {

    @BindView(R.id.tv_paixu)
    TextView tvPaixu;
    @BindView(R.id.iv_paixu)
    ImageView ivPaixu;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.iv_department)
    ImageView ivDepartment;
    @BindView(R.id.view_select_department)
    RelativeLayout viewSelectDepartment;
    @BindView(R.id.view_divider_department)
    View viewDividerDepartment;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.iv_select)
    ImageView ivSelect;
    @BindView(R.id.view_paixu)
    RelativeLayout viewPaixu;
    @BindView(R.id.iv_paixu_wenzhen)
    ImageView ivPaixuWenzhen;
    @BindView(R.id.iv_paixu_haoping)
    ImageView ivPaixuHaoping;
    @BindView(R.id.iv_paixu_fuwu)
    ImageView ivPaixuFuwu;
    @BindView(R.id.view_yiyuan)
    RelativeLayout viewYiyuan;
    @BindView(R.id.view_keshi)
    RelativeLayout viewKeshi;
    @BindView(R.id.view_shaixuan)
    RelativeLayout viewShaixuan;
    @BindView(R.id.rv_yiyuan_left)
    RecyclerView rvYiyuanLeft;
    @BindView(R.id.rv_yiyuan_right)
    RecyclerView rvYiyuanRight;
    @BindView(R.id.rv_keshi_left)
    RecyclerView rvKeshiLeft;
    @BindView(R.id.rv_keshi_right)
    RecyclerView rvKeshiRight;
    @BindView(R.id.rv_leixing)
    RecyclerView rvLeixing;
    @BindView(R.id.rv_zhicheng)
    RecyclerView rvZhicheng;

    HospitalAreaAdapter areaAdapter;
    HospitalNameAdapter hospitalAdapter;

    DeptAdapter deptAdapter;
    DeptChildAdapter deptChildAdapter;

    /**
     * Backs `zhichengAdapter`; `getDoctorPosition` swaps this reference for the loaded list, and
     * the click handler reads the field, so clicks always index the current list.
     */
    List<DoctorPositionSelectBean> doctorPositionList = new ArrayList<>();
    BaseQuickAdapter<DoctorPositionSelectBean, BaseViewHolder> zhichengAdapter;

    /**
     * Null until a child department is tapped; `getDeptId` returns an empty string while it is
     * null.
     */
    private HospitalDeptBean selectDept;
    /**
     * Starts null, becomes the tapped position's id, and is reset to an empty string when the
     * filter panel is closed from its tab.
     */
    private String selectPosition;

    /**
     * Fixed consult-type options built in `initConsultTypeAdapter`; each item's position value,
     * not its list index, is what ends up in `consultType`.
     */
    List<DoctorPositionSelectBean> leixingList = new ArrayList<>();
    BaseQuickAdapter<DoctorPositionSelectBean, BaseViewHolder> leixingAdapter;

    /**
     * Chosen hospital; cleared to null when the hospital tab is tapped while its panel is open.
     */
    private HospitallByCity hospitallByCity;

    private DeptP deptP;
    private HospitalP hospitalP;
    private AreaP areaP;
    private Activity activity;
    /**
     * May be null; every notify site checks for null before calling it.
     */
    private OnSelectRefreshListener onSelectRefreshListener;
    private DoctorPositionP doctorPositionP;

    private String sortBy = "0";//排序  0问询量 1服务人次 2好评度
    private String consultType = "0";//咨询类型  0-全部 1图文 2视频 3电话

    public HospitalDoctorSelectView(Context context) {
        super(context);
        init();
    }

    public HospitalDoctorSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HospitalDoctorSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Attaches the inflated layout to this view and binds the annotated fields, which must happen
     * before `initAdapter` touches any RecyclerView.
     */
    private void init() {
        ButterKnife.bind(this, LayoutInflater.from(getContext()).inflate(R.layout.view_hospital_doctor_select, this, true));
        initAdapter();
    }

    /**
     * Must be called before the user taps an area or department item, because those handlers call
     * `hospitalP` and `deptP`, which are only created here. It also starts the three initial
     * loads, whose results come back through the callbacks below.
     */
    public void setActivity(Activity activity, OnSelectRefreshListener onSelectRefreshListener) {
        this.activity = activity;
        this.onSelectRefreshListener = onSelectRefreshListener;
        hospitalP = new HospitalP(activity);
        hospitalP.setOnGetHospitalByCity(this);
        hospitalP.setOnGetCityListListener(this);
        deptP = new DeptP(activity);
        deptP.setOnGetDeptListListener(this);
        deptP.setOnGetChildDeptListListener(this);
        // Loads the top-level departments; the result arrives in `OnGetDeptListSuccess` and fills
        // the left department list.
        deptP.deptAllList();

        areaP = new AreaP(this, activity);
        // Loads the areas with an empty argument; the result arrives in `getAreaSuccess` and fills
        // the left hospital list.
        areaP.getCityDate("");

        doctorPositionP = new DoctorPositionP(activity, this);
        // Result arrives in `getDoctorPosition`, which fills the title grid.
        doctorPositionP.getDoctorPosition();
    }

    /**
     * Only builds adapters with empty or fixed data; nothing is loaded until `setActivity` runs.
     */
    private void initAdapter() {
        //医院adapter
        initHospitalAdapter();
        initDeptAdapter();

        initConsultTypeAdapter();
        initDoctorPositionAdapter();//医生职称
    }

    /**
     * Left list shows areas and right list shows hospitals: tapping an area loads its hospitals
     * into the right list, and tapping a hospital commits the choice.
     */
    private void initHospitalAdapter() {

        rvYiyuanLeft.setLayoutManager(new LinearLayoutManager(activity));
        areaAdapter = new HospitalAreaAdapter(new ArrayList<>());
        areaAdapter.bindToRecyclerView(rvYiyuanLeft);
        areaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped area as selected, then requests hospitals for that area's
                // code; `onGetHospitalByCity` later replaces the right list.
                List<CitysListBean> area = areaAdapter.getData();
                for (CitysListBean item : area) {
                    item.setSelect(false);
                }
                area.get(position).setSelect(true);
                areaAdapter.setNewData(area);
                String areaId = areaAdapter.getData().get(position).getCode();
                hospitalP.getHispitalByCity(areaId);
            }
        });


        rvYiyuanRight.setLayoutManager(new LinearLayoutManager(activity));
        hospitalAdapter = new HospitalNameAdapter(new ArrayList<>());
        hospitalAdapter.bindToRecyclerView(rvYiyuanRight);
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Stores the hospital object itself, so `getHospitalId` and `getSelectHospital`
                // read from it later.
                hospitallByCity = hospitalAdapter.getData().get(position);
                tvHospital.setText(hospitallByCity.getName());
                if (onSelectRefreshListener != null) {
                    onSelectRefreshListener.onSelectRefresh();
                }
                // Closes the panel and greys the tab text, while the hospital name just set stays
                // on the label.
                hideAll();
            }
        });


    }


    /**
     * Two-level department picker: a parent on the left, its children on the right; only a child
     * tap sets `selectDept`.
     */
    private void initDeptAdapter() {
        rvKeshiLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        deptAdapter = new DeptAdapter(new ArrayList<>());
        deptAdapter.bindToRecyclerView(rvKeshiLeft);
        deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Empties the child list right away so children of the previous parent are not
                // shown while the new request is pending.
                deptChildAdapter.setNewData(new ArrayList<>());
                List<HospitalDeptBean> list = deptAdapter.getData();
                // Selects exactly the tapped row; for example, tapping index 2 of 5 leaves only
                // item 2 with select true.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(i == position);
                }
                deptAdapter.setNewData(list);
                // Sends the parent's id as the second argument with an empty first argument; the
                // reply lands in `OnGetChildDeptListSuccess`.
                deptP.getDeptList("", "" + deptAdapter.getData().get(position).getId());
            }
        });

        rvKeshiRight.setLayoutManager(new LinearLayoutManager(getContext()));
        deptChildAdapter = new DeptChildAdapter(new ArrayList<>());
        deptChildAdapter.bindToRecyclerView(rvKeshiRight);
        deptChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                selectDept = deptChildAdapter.getData().get(position);
                tvDepartment.setText(selectDept.getName());
                if (onSelectRefreshListener != null) {
                    onSelectRefreshListener.onSelectRefresh();
                }
                hideAll();
            }
        });
    }

    /**
     * Options are added in the order all, phone, text-and-image, video, so list index and code
     * differ. For example, tapping index 1 sets `consultType` to "3", and index 3 sets it to "2".
     */
    private void initConsultTypeAdapter() {
        // "All" starts checked, matching the initial `consultType` of "0".
        leixingList.add(new DoctorPositionSelectBean(true, "全部", "0"));
        leixingList.add(new DoctorPositionSelectBean(false, "电话", "3"));
        leixingList.add(new DoctorPositionSelectBean(false, "图文", "1"));
        leixingList.add(new DoctorPositionSelectBean(false, "视频", "2"));
        leixingAdapter = new BaseQuickAdapter<DoctorPositionSelectBean, BaseViewHolder>(R.layout.item_hospital_position_select, leixingList) {
            @Override
            protected void convert(BaseViewHolder helper, DoctorPositionSelectBean item) {
                BLCheckBox tv = helper.getView(R.id.rb_select);
                tv.setText(item.getName());
                tv.setChecked(item.isSelected());
            }
        };
        // Four columns, so the four options fit in one row.
        rvLeixing.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        leixingAdapter.bindToRecyclerView(rvLeixing);
        leixingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Acts only when the clicked view's id is `view_click`; a click on any other view
                // leaves the selection and `consultType` unchanged.
                if (view.getId() == R.id.view_click) {
                    for (int i = 0; i < leixingList.size(); i++) {
                        leixingList.get(i).setSelected(false);
                    }
                    leixingList.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                    // Reads the item's position code rather than the adapter index.
                    consultType = leixingList.get(position).getPosition();
                    if (onSelectRefreshListener != null) {
                        onSelectRefreshListener.onSelectRefresh();
                    }
                    hideAll();
                }
            }
        });
    }

    /**
     * Same single-choice grid as the consult type, but over the loaded doctor positions, and it
     * records the item's id in `selectPosition`.
     */
    private void initDoctorPositionAdapter() {
        zhichengAdapter = new BaseQuickAdapter<DoctorPositionSelectBean, BaseViewHolder>(R.layout.item_hospital_position_select, doctorPositionList) {
            @Override
            protected void convert(BaseViewHolder helper, DoctorPositionSelectBean item) {
                BLCheckBox tv = helper.getView(R.id.rb_select);
                tv.setText(item.getName());
                tv.setChecked(item.isSelected());
            }
        };
        rvZhicheng.setLayoutManager(new GridLayoutManager(activity, 4, LinearLayoutManager.VERTICAL, false));
        zhichengAdapter.bindToRecyclerView(rvZhicheng);
        zhichengAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.view_click) {
                    for (int i = 0; i < doctorPositionList.size(); i++) {
                        doctorPositionList.get(i).setSelected(false);
                    }
                    doctorPositionList.get(position).setSelected(true);
                    adapter.notifyDataSetChanged();
                    // Turns the id into a string, for example an id of 5 becomes "5".
                    selectPosition = doctorPositionList.get(position).getId() + "";
                    if (onSelectRefreshListener != null) {
                        onSelectRefreshListener.onSelectRefresh();
                    }
                    hideAll();
                }
            }
        });
    }

    /**
     * Only resets visibility and colours; it does not touch label texts or any selection field.
     */
    private void hideAll() {
        viewPaixu.setVisibility(GONE);
        viewYiyuan.setVisibility(GONE);
        viewKeshi.setVisibility(GONE);
        viewShaixuan.setVisibility(GONE);
        int hintColor = getResources().getColor(R.color.color_hospital_666666);
        tvPaixu.setTextColor(hintColor);
        tvHospital.setTextColor(hintColor);
        tvDepartment.setTextColor(hintColor);
        tvSelect.setTextColor(hintColor);
        ivPaixu.setImageTintList(ColorStateList.valueOf(hintColor));
        ivHospital.setImageTintList(ColorStateList.valueOf(hintColor));
        ivDepartment.setImageTintList(ColorStateList.valueOf(hintColor));
        ivSelect.setImageTintList(ColorStateList.valueOf(hintColor));
    }

    /**
     * Toggle: opening calls `hideAll` first so only one panel is visible at a time, while closing
     * the panel from its own tab clears the sort.
     */
    private void clickPaiXu() {
        int blueColor = getResources().getColor(R.color.color_hospital_00a5ff);
        int hintColor = getResources().getColor(R.color.color_hospital_666666);
        // Closing from the tab, rather than by picking an option, resets the sort and notifies the
        // listener.
        if (viewPaixu.getVisibility() == VISIBLE) {
            viewPaixu.setVisibility(GONE);
            tvPaixu.setTextColor(hintColor);
            tvPaixu.setText("综合排序");
            ivPaixu.setImageTintList(ColorStateList.valueOf(hintColor));
            // Sets `sortBy` to an empty string, which is none of the three codes used by
            // `clickPaixu`.
            sortBy = "";
            if (onSelectRefreshListener != null) {
                onSelectRefreshListener.onSelectRefresh();
            }
        } else {
            // Closing the other panels first means, for example, opening sort while the hospital
            // panel is open greys the hospital tab and hides its panel.
            hideAll();
            viewPaixu.setVisibility(VISIBLE);
            tvPaixu.setTextColor(blueColor);
            ivPaixu.setImageTintList(ColorStateList.valueOf(blueColor));
        }
    }

    /**
     * Same toggle pattern as sort; closing from the tab clears the chosen hospital and restores
     * the default label.
     */
    private void clickYiYuan() {
        int blueColor = getResources().getColor(R.color.color_hospital_00a5ff);
        int hintColor = getResources().getColor(R.color.color_hospital_666666);
        if (viewYiyuan.getVisibility() == VISIBLE) {
            viewYiyuan.setVisibility(GONE);
            tvHospital.setTextColor(hintColor);
            tvHospital.setText("医院");
            ivHospital.setImageTintList(ColorStateList.valueOf(hintColor));
            // After this `getHospitalId` returns an empty string until another hospital is tapped.
            hospitallByCity = null;
            if (onSelectRefreshListener != null) {
                onSelectRefreshListener.onSelectRefresh();
            }
        } else {
            hideAll();
            viewYiyuan.setVisibility(VISIBLE);
            tvHospital.setTextColor(blueColor);
            ivHospital.setImageTintList(ColorStateList.valueOf(blueColor));
        }
    }

    /**
     * Same toggle pattern; closing from the tab clears `selectDept` and puts a fixed default text
     * on the label.
     */
    private void clickKeShi() {
        int blueColor = getResources().getColor(R.color.color_hospital_00a5ff);
        int hintColor = getResources().getColor(R.color.color_hospital_666666);
        if (viewKeshi.getVisibility() == VISIBLE) {
            viewKeshi.setVisibility(GONE);
            tvDepartment.setTextColor(hintColor);
            tvDepartment.setText("预防室");
            ivDepartment.setImageTintList(ColorStateList.valueOf(hintColor));
            selectDept = null;
            if (onSelectRefreshListener != null) {
                onSelectRefreshListener.onSelectRefresh();
            }
        } else {
            hideAll();
            viewKeshi.setVisibility(VISIBLE);
            tvDepartment.setTextColor(blueColor);
            ivDepartment.setImageTintList(ColorStateList.valueOf(blueColor));
        }
    }

    /**
     * Same toggle pattern; closing from the tab resets both consult type and position, but leaves
     * the checked items in both grids as they were.
     */
    private void clickShaiXuan() {
        int blueColor = getResources().getColor(R.color.color_hospital_00a5ff);
        int hintColor = getResources().getColor(R.color.color_hospital_666666);
        if (viewShaixuan.getVisibility() == VISIBLE) {
            viewShaixuan.setVisibility(GONE);
            tvSelect.setTextColor(hintColor);
            ivSelect.setImageTintList(ColorStateList.valueOf(hintColor));
            // Back to the "all" code, although the grid may still show another option checked.
            consultType = "0";
            selectPosition = "";
            if (onSelectRefreshListener != null) {
                onSelectRefreshListener.onSelectRefresh();
            }
        } else {
            hideAll();
            viewShaixuan.setVisibility(VISIBLE);
            tvSelect.setTextColor(blueColor);
            ivSelect.setImageTintList(ColorStateList.valueOf(blueColor));
        }
    }

    /**
     * Routes the four tab clicks; each handler decides between opening and closing from the
     * current visibility of its panel.
     */
    @OnClick({R.id.view_select_paixu, R.id.view_select_hospital, R.id.view_select_department, R.id.view_select_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_select_paixu:
                clickPaiXu();
                break;
            case R.id.view_select_hospital:
                clickYiYuan();
                break;
            case R.id.view_select_department:
                clickKeShi();
                break;
            case R.id.view_select_select:
                clickShaiXuan();
                break;
        }
    }

    /**
     * Handles a pick inside the sort panel: sets `sortBy`, updates the tab label, closes the panel
     * and notifies the listener.
     */
    @OnClick({R.id.view_paixu_wenzhen, R.id.view_paixu_haoping, R.id.view_paixu_fuwu})
    public void clickPaixu(View view) {
        // Shows the tick only next to the chosen row; for example, picking the good-rating row
        // hides the other two ticks.
        ivPaixuWenzhen.setVisibility(view.getId() == R.id.view_paixu_wenzhen ? VISIBLE : GONE);
        ivPaixuHaoping.setVisibility(view.getId() == R.id.view_paixu_haoping ? VISIBLE : GONE);
        ivPaixuFuwu.setVisibility(view.getId() == R.id.view_paixu_fuwu ? VISIBLE : GONE);
        // The codes follow the comment on `sortBy`, so the good-rating row maps to "2" and the
        // service-count row maps to "1".
        switch (view.getId()) {
            case R.id.view_paixu_wenzhen:
                sortBy = "0";
                tvPaixu.setText("问询量");
                break;
            case R.id.view_paixu_haoping:
                sortBy = "2";
                tvPaixu.setText("好评度");
                break;
            case R.id.view_paixu_fuwu:
                sortBy = "1";
                tvPaixu.setText("服务人次");
                break;
        }
        // Runs after the label is set, and `hideAll` does not change text, so the new label stays
        // visible.
        hideAll();
        if (onSelectRefreshListener != null) {
            onSelectRefreshListener.onSelectRefresh();
        }
    }


    @Override
    public void onGetHospitalByCity(List<HospitallByCity> hospitalList) {
        hospitalAdapter.setNewData(hospitalList);
    }

    @Override
    public void OnGetDeptListSuccess(ArrayList<HospitalDeptBean> deptList) {
        deptAdapter.setNewData(deptList);
    }

    @Override
    public void OnGetDeptListFailed(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void OnGetChildDeptListSuccess(ArrayList<HospitalDeptBean> deptList) {
        deptChildAdapter.setNewData(deptList);
    }

    @Override
    public void OnGetChildDeptListFailed(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    /**
     * Returns an empty string when no child department is chosen, so callers can always pass the
     * result as a string.
     */
    public String getDeptId() {
        if (selectDept != null) {
            return selectDept.getId() + "";
        } else {
            return "";
        }
    }

    /**
     * Same empty-string rule as `getDeptId`, applied to the hospital.
     */
    public String getHospitalId() {
        if (hospitallByCity != null) {
            return hospitallByCity.getId() + "";
        } else {
            return "";
        }
    }

    /**
     * City results from `HospitalP` are ignored; areas come from `AreaP` through `getAreaSuccess`
     * instead.
     */
    @Override
    public void onGetCityListSuccess(ArrayList<HospitalCityBean> cityList) {

    }

    @Override
    public void onGetCityListFailed(String msg) {
        ToastUtil.showMessage(activity, msg);
    }

    @Override
    public void getDoctorPosition(List<DoctorPositionSelectBean> doctorPositionList) {
        this.doctorPositionList = doctorPositionList;
        zhichengAdapter.setNewData(this.doctorPositionList);
    }

    @Override
    public void getAreaSuccess(ArrayList<CitysListBean> cityList) {
        areaAdapter.setNewData(cityList);
    }

    /**
     * Fired after every selection change or reset; the host is expected to re-read the getters
     * inside it.
     */
    public interface OnSelectRefreshListener {
        void onSelectRefresh();
    }

    /**
     * Hides the department tab and its divider; the department panel itself is unaffected, and
     * `selectDept` can still be set through `setSelectDept`.
     */
    public void hideDepartmentSelect() {
        viewSelectDepartment.setVisibility(GONE);
        viewDividerDepartment.setVisibility(GONE);
    }

    /**
     * Returns the stored object, which may be null.
     */
    public HospitallByCity getSelectHospital() {
        return hospitallByCity;
    }

    public HospitalDeptBean getSelectDept() {
        return selectDept;
    }

    public String getConsultType() {
        return consultType;
    }

    public String getSelectPosition() {
        return selectPosition;
    }

    /**
     * Sets the hospital without updating the tab label and without notifying the listener.
     */
    public void setSelectHospital(HospitallByCity hospitallByCity) {
        this.hospitallByCity = hospitallByCity;
    }

    public void setSelectDept(HospitalDeptBean selectDept) {
        this.selectDept = selectDept;
    }

    /**
     * Returns "0" by default, "0", "1" or "2" after a pick in the sort panel, or an empty string
     * after the sort panel is closed from its tab.
     */
    public String getSortBy() {
        return sortBy;
    }
}
