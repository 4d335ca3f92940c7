/*
 * Lists the user's health consultation people in a pull-to-refresh list. Depending on the target
 * parameter, the screen either only manages them or lets the user pick one and return it to the
 * caller. codeLogic wires a presenter whose list, update and delete callbacks all come back to
 * this activity, and an adapter that shares the same dataList. Every onResume, successful default
 * change and delete triggers autoRefresh, whose onRefresh asks the presenter for the list;
 * onPatientListSuccess then refills dataList in place. Tapping a row opens the person's info
 * screen, and the toolbar button opens AddPersonUI.
 */
package com.lannevan.yiling.ui.hospital.home.person;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.noober.background.view.BLButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.hospital.HospitalPatientAdapter;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.presenter.hospital.HospitalPatientP;
import com.lannevan.yiling.ui.hospital.mine.info.UserInfoUI;
import com.lannevan.yiling.ui.hospital.utils.params.Param;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChangePersonUI extends SuperActivity implements HospitalPatientP.OnDeletePatientListener,
        HospitalPatientP.OnGetPatientListListener, OnRefreshListener, HospitalPatientAdapter.OnClickToSetDefaultPatient, HospitalPatientP.OnPatientUpdateListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.bt_ok)
    BLButton btOk;

    HospitalPatientAdapter adapter;

    /**
     * Filled from the launching extras under this key. 1 means selection mode, with the OK button
     * shown and the picked person returned; any other value, including the default 0, means
     * management mode.
     */
    @Param(key = "param_key_target", defaultValue = "0")
    int target;
    HospitalPatientP patientP;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * replaced.
     */
    List<HospitalPatientBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_change_person;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setGotoBtn("添加");
        if (target == 1) {
            btOk.setVisibility(View.VISIBLE);
            setTitle("选择健康咨询人");
        } else {
            btOk.setVisibility(View.GONE);
            setTitle("我的健康咨询人");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        patientP = new HospitalPatientP(this);
        patientP.listenUpdate(this);
        patientP.listenList(this);
        patientP.setOnDeletePatientListener(this);
        adapter = new HospitalPatientAdapter(dataList, patientP);
        adapter.setOnClickToSetDefaultPatient(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's bean is passed whole as a Serializable extra. position indexes
                // dataList, which holds the adapter's rows.
                bundle.putSerializable("param_key_patient", dataList.get(position));
                startActivity(UserInfoUI.class, bundle);
            }
        });

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches each time the screen returns to the foreground, for example after coming back
        // from the add or info screen.
        smartRefresh.autoRefresh();
    }

    @Override
    protected void gotoClick() {
        startActivity(AddPersonUI.class, null);
    }

    @Override
    public void onPatientListSuccess(ArrayList<HospitalPatientBean> list) {
        // An empty result ends the refresh in the no-more-data state; a non-empty one ends it
        // normally.
        if (list.isEmpty()) {
            smartRefresh.finishRefreshWithNoMoreData();
        } else {
            smartRefresh.finishRefresh();
        }
        dataList.clear();
        dataList.addAll(list);
        adapter.setNewData(dataList);
        // The empty view is set only when no people came back; otherwise the rows show.
        if (dataList.isEmpty()) {
            adapter.setEmptyView(R.layout.view_hospital_no_data);
        }
    }

    @Override
    public void onPatientListFailed(String msg) {
        smartRefresh.finishRefresh();
        ToastUtil.showMessage(this, msg);

        // On failure the current rows are left as they are, and the no-data view is set to show if
        // the adapter has none.
        adapter.setEmptyView(R.layout.view_hospital_no_data);
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        patientP.patientList();
    }

    @OnClick(R.id.bt_ok)
    public void onSelect() {
        // A negative selected position means no row is chosen, so the user is prompted and nothing
        // is returned.
        if (adapter.getSelectPosition() < 0) {
            makeText("请选择健康咨询人");
            return;
        }

        // Only selection mode returns a result: the chosen bean goes back under the patient key
        // with RESULT_OK, and the activity closes.
        if (target == 1) {
            //选择模式下，把选中的咨询人返回给上一个页面
            Intent intent = new Intent();
            intent.putExtra("param_key_patient", dataList.get(adapter.getSelectPosition()));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 设置默认
     *
     * @param position
     */
    @Override
    public void OnClickSetDefault(int position) {
        // Sends the tapped row's id as text; the list is reloaded only once the presenter reports
        // success.
        patientP.patientUpdateDefault("1", dataList.get(position).getId() + "");
    }

    /**
     * 设置默认成功
     *
     * @param patientBean
     */
    @Override
    public void onPatientUpdateSuccess(HospitalPatientBean patientBean) {
        // Reloads the list so the new default shows.
        smartRefresh.autoRefresh();
    }

    @Override
    public void onPatientUpdateFailed(String msg) {
        makeText(msg);

    }

    /**
     * 删除成功
     */
    @Override
    public void deleteSuccess() {
        // Reloads the list so the removed person disappears.
        smartRefresh.autoRefresh();
    }
}
