/*
 * Shows departments in two linked lists. Tapping a top-level department on the left loads its
 * sub-departments on the right. Tapping a sub-department opens either a department detail screen
 * or a doctor selection screen, depending on the "fromePage" extra. The same extra sets the title
 * and decides whether the hospital card and the search bar are shown. Department data arrives
 * through DeptP callbacks into this activity, and following or unfollowing the hospital goes
 * through HospitalP, whose success callback updates the two follow views.
 */
package com.lannevan.yiling.ui.hospital.home.department;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.DeptAdapter;
import com.lannevan.yiling.adapter.hospital.DeptChildAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDeptBean;
import com.lannevan.yiling.bean.hospital.HospitalHospitalBean;
import com.lannevan.yiling.presenter.hospital.DeptP;
import com.lannevan.yiling.presenter.hospital.HospitalP;
import com.lannevan.yiling.ui.hospital.home.doctor.SelectDoctorUI;

import java.util.ArrayList;
import java.util.List;

public class AllDepartmentUI extends SuperActivity implements DeptP.OnGetDeptListListener, DeptP.OnGetChildDeptListListener {
    @BindView(R.id.view_hospital)
    LinearLayout viewHospital;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_jibie)
    BLTextView tvJibie;
    @BindView(R.id.tv_address)
    BLTextView tvAddress;
    @BindView(R.id.iv_hospital)
    ImageView ivHospital;
    @BindView(R.id.view_search)
    BLRelativeLayout viewSearch;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.view_guanzhu)
    BLRelativeLayout viewGuanzhu;
    @BindView(R.id.view_guanzhu_quxiao)
    BLTextView viewGuanzhuQuxiao;
    @BindView(R.id.img_clear)
    ImageView img_clear;

    /**
     * Set up in initData before any list request. Both of its listeners are this activity.
     */
    DeptP deptP;

    /**
     * These two lists are the backing data of the two adapters. They are refilled in place, never
     * replaced, so each adapter keeps the same list object.
     */
    List<HospitalDeptBean> leftList = new ArrayList<>();
    List<HospitalDeptBean> rightList = new ArrayList<>();
    DeptAdapter leftAdapter;
    DeptChildAdapter rightAdapter;
    /**
     * The top-level department selected last, either by a tap or automatically after a load. It is
     * shown alone on the right when that department has no children.
     */
    private HospitalDeptBean oneItemData;
    /**
     * Stays null when the intent carries no hospital. That null decides which list request is made
     * and whether follow taps do anything.
     */
    private HospitalHospitalBean hospital;
    HospitalP hospitalP;
    /**
     * Defaults to an empty string, so the equals checks below work when the extra is absent. In
     * that case none of the named pages match.
     */
    private String fromePage = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_all_department;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        if (getIntent().hasExtra("HospitalHospitalBean")) {
            hospital = (HospitalHospitalBean) getIntent().getSerializableExtra("HospitalHospitalBean");

        }if (getIntent().hasExtra("fromePage")) {
            fromePage = getIntent().getStringExtra("fromePage");
        }
        // Any source not named in these two branches gets neither a title nor a visibility change
        // here.
        if (fromePage.equals("HomeSearchTjFragment")||fromePage.equals("HospitalHomeUI")){
            setTitle("全部预防室");
            viewSearch.setVisibility(View.GONE);
        }else if (fromePage.equals("GuahaoHomeUI_clickItem")||fromePage.equals("GuahaoHomeUI_allkeshi")){
            setTitle("选择预防室");
            if (hospital!=null){
                Glide.with(this).load(hospital.getLogo()).into(ivHospital);
                tvName.setText(hospital.getName());
                // Level and grade are joined with no separator.
                tvJibie.setText(hospital.getLevel()+hospital.getGrade());
                tvAddress.setText(hospital.getAname());
                viewHospital.setVisibility(View.VISIBLE);
                // Only this branch hides the search bar. Without a hospital, the bar is left as
                // the layout defines it.
                viewSearch.setVisibility(View.GONE);
            }else {
                viewHospital.setVisibility(View.GONE);
            }

            viewSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forwards the incoming extras, adding target 3 and an empty string as
                    // param_key_hospital.
                    Bundle bundle = getIntent().getExtras();
                    bundle.putInt("param_key_target", 3);
                    bundle.putSerializable("param_key_hospital", "");
                    startActivity(SelectDoctorUI.class, bundle);
                }
            });
        }
        // The adapters must exist before the list requests below, because the result callbacks
        // write into them.
        initAdapter();
        deptP = new DeptP(this);
        deptP.setOnGetDeptListListener(this);
        deptP.setOnGetChildDeptListListener(this);
        if (hospital != null) {//已有医院信息，查询一级科室列表
            // A status of 0 shows the follow view and hides the cancel-follow view; any other
            // value does the reverse.
            if (hospital.getFocusStatus() == 0) {
                viewGuanzhu.setVisibility(View.VISIBLE);
                viewGuanzhuQuxiao.setVisibility(View.GONE);
            } else {
                viewGuanzhu.setVisibility(View.GONE);
                viewGuanzhuQuxiao.setVisibility(View.VISIBLE);
            }
            deptP.deptList(hospital.getId() + "");
        } else {
            //没有医院信息时按 "-1" 查询科室列表
            deptP.getDeptList("", "-1");
        }
        hospitalP = new HospitalP(this);
        hospitalP.setOnFocusUpdateListener(new HospitalP.OnFocusUpdateListener() {
            @Override
            public void onFocusUpdateSuccess(String msg) {
                // Flips the local status instead of re-reading it. For example, 0 becomes 1, which
                // hides the follow view and shows the cancel view. hospital is non-null here
                // because focusUpdate is only called when hospital is not null.
                hospital.setFocusStatus(hospital.getFocusStatus() == 0 ? 1 : 0);
                viewGuanzhu.setVisibility(hospital.getFocusStatus() == 1 ? View.GONE : View.VISIBLE);
                viewGuanzhuQuxiao.setVisibility(hospital.getFocusStatus() == 1 ? View.VISIBLE : View.GONE);

            }

            @Override
            public void onFocusUpdateFailed(String msg) {
                // An empty or null server message falls back to a fixed failure text.
                if (msg != null && !TextUtils.isEmpty(msg)) {
                    makeText(msg);
                } else {
                    makeText("操作失败");
                }
            }
        });
    }

    private void initAdapter() {
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        leftAdapter = new DeptAdapter(leftList);
        leftAdapter.bindToRecyclerView(rvLeft);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded before selectLeft so that an empty child list can still show this
                // department on the right.
                oneItemData = (HospitalDeptBean) adapter.getData().get(position);
                selectLeft(position);
            }
        });

        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rightAdapter = new DeptChildAdapter(rightList);
        rightAdapter.bindToRecyclerView(rvRight);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adds the tapped sub-department to the incoming extras, so the next screen
                // receives both the original extras and the choice.
                Bundle bundle = getIntent().getExtras();
                bundle.putSerializable("param_key_dept", rightList.get(position));
                // HomeSearchTjFragment opens the department detail. Every other source opens
                // SelectDoctorUI, with target 3 in the booking flow (as its search does) and 0
                // otherwise.
                if (fromePage.equals("HomeSearchTjFragment")) {
                    bundle.putString("departmentId", rightList.get(position).getId() + "");
                    startActivity(DepartmentDetailUI.class, bundle);
                } else {
                    bundle.putInt("param_key_target", fromePage.equals("GuahaoHomeUI_clickItem")||fromePage.equals("GuahaoHomeUI_allkeshi") ? 3 : 0);
                    startActivity(SelectDoctorUI.class, bundle);
                }
            }
        });


    }

    private void selectLeft(int position) {
        // The right list is cleared at once, so the previous department's children disappear while
        // the new request runs.
        rightList.clear();
        rightAdapter.setNewData(rightList);

        // Guards the automatic selectLeft(0) after an empty load. Then nothing is marked or
        // requested, and the right list stays empty.
        if (position < leftList.size()) {
            for (int i = 0; i < leftList.size(); i++) {
                // Leaves exactly one item selected. For example, with four items and position 2,
                // the flags become false, false, true, false.
                leftList.get(i).setSelect(i == position);
            }
            leftAdapter.setNewData(leftList);

            //查询所选一级科室下的二级科室
            deptP.getDeptList("", leftList.get(position).getId() + "");
        }
    }

    @Override
    public void OnGetDeptListSuccess(ArrayList<HospitalDeptBean> list) {
        // The list is refilled in place and then selectLeft(0) runs, so every load replaces the
        // right list with the first department's children.
        leftList.clear();
        leftList.addAll(list);
        leftAdapter.setNewData(leftList);
        // The first item is always auto-selected after a load and recorded as oneItemData, as a
        // tap would record it.
        oneItemData = leftList.isEmpty() ? null : leftList.get(0);
        selectLeft(0);
    }

    @Override
    public void OnGetDeptListFailed(String msg) {
        makeText(msg);
    }

    @Override
    public void OnGetChildDeptListSuccess(ArrayList<HospitalDeptBean> list) {
        rightList.clear();
        if (list != null && list.size() > 0) {
            rightList.clear();
            rightList.addAll(list);
            rightAdapter.setNewData(rightList);
        } else {
            // With no children, the selected parent itself becomes the only entry on the right, so
            // it can still be picked. With no parent selected, the right list stays empty.
            if (oneItemData != null) {
                rightList.add(oneItemData);
                rightAdapter.setNewData(rightList);
            }

        }
    }

    @Override
    public void OnGetChildDeptListFailed(String msg) {
        makeText(msg);
    }

    @OnClick({R.id.view_guanzhu, R.id.view_guanzhu_quxiao,R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_guanzhu:
                if (hospital != null) {
                    // The two follow calls differ only in the last argument: "0" from the follow
                    // view and "1" from the cancel view. The views change only in the success
                    // callback.
                    hospitalP.focusUpdate("1", hospital.getId() + "", "0");
                }

                break;
            case R.id.view_guanzhu_quxiao:
                if (hospital != null) {
                    hospitalP.focusUpdate("1", hospital.getId() + "", "1");
                }
                break;
            case R.id.img_clear:
                // Clears the text of the et_input view; nothing else is reset.
                etInput.setText("");
                break;

        }
    }
}
