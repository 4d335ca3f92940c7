/*
 * Lets the user pick a disease by choosing a category in the left list and then an entry in the
 * right list, both loaded through DiseaseP. The category list arrives in
 * onGetDiseaseTypeListSuccess, which marks one category and requests its children. Tapping a
 * category later does the same, and onGetDiseaseListSuccess fills the right list. Tapping a child
 * either returns its name to the caller when the extras carry type 1, or opens
 * GuahaoSelectHospital with that disease for booking.
 */
package com.lannevan.yiling.ui.hospital.home.guahao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLRelativeLayout;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.DiseaseAdapter;
import com.lannevan.yiling.adapter.hospital.DiseaseChildAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalDiseaseBean;
import com.lannevan.yiling.presenter.hospital.DiseaseP;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择疾病
 */
public class SelectJiBingUI extends SuperActivity implements DiseaseP.OnGetDiseaseList {

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.view_hospital)
    LinearLayout viewHospital;
    @BindView(R.id.view_search)
    BLRelativeLayout viewSearch;
    @BindView(R.id.et_input)
    TextView etInput;
    @BindView(R.id.img_clear)
    ImageView img_clear;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private DiseaseP diseaseP;
    DiseaseAdapter leftAdapter;
    DiseaseChildAdapter rightAdapter;
    List<HospitalDiseaseBean> leftList = new ArrayList<>();
    List<HospitalDiseaseBean> rightList = new ArrayList<>();
    private int isfirsts = 0;
    /**
     * The category tapped last; it is shown alone on the right when it has no children.
     */
    private HospitalDiseaseBean oneItemData = null;
    /**
     * Value of the "type" extra: 1 means the chosen name is returned as a result, and any other
     * value opens hospital selection.
     */
    private int type;
    /**
     * Values for the page_from extra; this screen itself sends page_from_select_for_guahao to
     * GuahaoSelectHospital.
     */
    public static final int page_from_select_for_guahao = 1;
    public static final int page_from_select_for_add = 0;
    public static final int result_code_for_select = 101;

    @Override
    protected void initData() {
        super.initData();
        diseaseP = new DiseaseP();
        diseaseP.getDiseaseTypeList();
        diseaseP.setOnGetDiseaseList(this);
        setBackBtn();
        setTitle("亚健康分类");
        viewSearch.setVisibility(View.VISIBLE);

        viewSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the extras this screen was opened with, or a new Bundle if there were
                // none, and adds target 3 and an empty hospital value before opening the hospital
                // picker.
                Bundle bundle = getIntent().getExtras();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                bundle.putInt("param_key_target", 3);
                bundle.putSerializable("param_key_hospital", "");
                startActivity(GuahaoSelectHospital.class, bundle);
            }
        });
        etInput.setHint("搜索亚健康分类");

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getInt gives 0 when the key is absent, so callers that omit type get the
            // booking branch.
            type = extras.getInt("type");
        }
        img_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etInput.setText("");
            }
        });
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        leftAdapter = new DiseaseAdapter(this, leftList);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks only the tapped category as selected so the adapter can highlight it; each
                // set call puts back the same object.
                for (int i = 0; i < leftList.size(); i++) {
                    if (i == position) {
                        leftList.get(i).setStatus(true);
                        leftList.set(i, leftList.get(i));
                    } else {
                        leftList.get(i).setStatus(false);
                        leftList.set(i, leftList.get(i));
                    }
                }
                leftAdapter.setNewData(leftList);
                // Remembered so onGetDiseaseListSuccess can fall back to showing this category
                // itself.
                oneItemData = (HospitalDiseaseBean) adapter.getData().get(position);
                diseaseP.getDiseaseList(leftList.get(position).getCode());
            }
        });
        rightAdapter = new DiseaseChildAdapter(this, rightList);
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HospitalDiseaseBean itemClickData = (HospitalDiseaseBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
               // Type 1 hands the chosen name to finishActivityForResult under page_data. Other
               // values start booking with the name and its did.
               if (type == 1) {
                    bundle.putString("page_data", itemClickData.getName());
                    finishActivityForResult(bundle);
                } else {
                    bundle.putInt("page_from", SelectJiBingUI.page_from_select_for_guahao);
                    bundle.putString("type", itemClickData.getName());
                    bundle.putInt("diseaseId", itemClickData.getDid());
                    startActivity(GuahaoSelectHospital.class, bundle);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_all_department;
    }

    @Override
    protected void gotoClick() {

    }

    @Override
    public void onGetDiseaseListSuccess(ArrayList<HospitalDiseaseBean> diseaseList) {
        // Old rows are cleared first. A non-empty reply then replaces the list reference, while an
        // empty or null reply shows only the last tapped category, or nothing if no category has
        // been tapped yet.
        rightList.clear();
        if (diseaseList != null && diseaseList.size() > 0) {
            rightList = diseaseList;
            rightAdapter.setNewData(rightList);
        } else {
            //展示点击的那条数据
            if (oneItemData != null) {
                rightList.add(oneItemData);
                rightAdapter.setNewData(rightList);
            }
        }
    }

    @Override
    public void onGetDiseaseListFailed(String message) {

    }

    @Override
    public void onGetDiseaseTypeListSuccess(ArrayList<HospitalDiseaseBean> leftList) {
        // Uses the first category the server already marked. If none is marked, the first category
        // is marked and used; for example, flags false, true, true select index 1.
        if (leftList != null && leftList.size() > 0) {
            boolean isHaveStatus = false;
            int selected = 0;
            for (int i = 0; i < leftList.size(); i++) {
                if (leftList.get(i).isStatus()) {
                    if (!isHaveStatus) {
                        selected = i;
                    }
                    isHaveStatus = true;
                }
            }
            if (!isHaveStatus) {
                leftList.get(0).setStatus(true);
            }
            // Children are requested for the first marked category here.
            diseaseP.getDiseaseList(leftList.get(selected).getCode());
            // The field now points at the server's list, so the left click handler works on this
            // new list.
            this.leftList = leftList;
            leftAdapter.setNewData(this.leftList);
        }
    }
}
