/*
 * Shows the name of the selected patient and opens four health-record screens for that patient. On
 * start it asks PatientP for a default patient, and the getDefaultPatient callback stores it in
 * patientBean and updates the name label. Tapping the current-patient area opens ChangePersonUI
 * for a result. onActivityResult then replaces patientBean, or closes the screen when no patient
 * is available. Each navigation click needs a non-null patientBean, which is passed on as a
 * serializable extra.
 */
package com.lannevan.yiling.ui.hospital.mine.health;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.presenter.hospital.PatientP;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.ui.hospital.mine.health.danger.DangerElementUI;
import com.lannevan.yiling.ui.hospital.mine.health.document.MedicalDocumentUI;
import com.lannevan.yiling.ui.hospital.mine.health.report.ReportUI;
import com.lannevan.yiling.ui.hospital.mine.info.UserInfoUI;

public class HealthDocumentUI extends SuperActivity implements PatientP.Face {

    private PatientP patientP;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    /**
     * Null until the default-patient callback or a picker result supplies a patient; the four
     * navigation buttons check this field.
     */
    HospitalPatientBean patientBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_health_document;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("个人档案");
        patientP = new PatientP(this, this);
        patientP.getDefaultPatient();
    }

    /**
     * Shows the placeholder text when no patient is held, so the label never keeps a name that has
     * been cleared.
     */
    private void initPatient() {
        if (patientBean != null) {
            tvPatientName.setText(patientBean.getName());
        } else {
            tvPatientName.setText("暂无");
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick({R.id.iv_base, R.id.iv_danger, R.id.iv_document, R.id.iv_report})
    public void onViewClicked(View view) {
        if (patientBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("param_key_patient", patientBean);
            // Only the danger screen also gets the id, as a string under "patientId".
            // DangerElementUI reads that extra to load and save its data.
            switch (view.getId()) {
                case R.id.iv_base:
                    startActivity(UserInfoUI.class, bundle);
                    break;
                case R.id.iv_danger:
                    bundle.putString("patientId", "" + patientBean.getId());
                    startActivity(DangerElementUI.class, bundle);
                    break;
                case R.id.iv_document:
                    startActivity(MedicalDocumentUI.class, bundle);
                    break;
                case R.id.iv_report:
                    startActivity(ReportUI.class, bundle);
                    break;
            }
        } else {
            makeText("请选择健康咨询人");
        }
    }

    @OnClick(R.id.view_current_patient)
    public void selectPatient() {
        Bundle bundle = new Bundle();
        // Request code 601 must match the check in onActivityResult, or the picked patient is
        // never read.
        bundle.putInt("param_key_target", 1);
        startActivityForResult(ChangePersonUI.class, bundle, 601);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick that carries no patient closes the screen. A cancelled or other result
        // closes it only if no patient was ever set, so backing out of the picker keeps an
        // existing default patient.
        if (resultCode == Activity.RESULT_OK && requestCode == 601) {
            patientBean = (HospitalPatientBean) data.getSerializableExtra("param_key_patient");
            if (patientBean != null) {
                initPatient();
            } else {
                finishActivity();
            }
        } else if (patientBean == null) {
            finishActivity();
        }
    }

    @Override
    public void getDefaultPatient(HospitalPatientBean bean) {
        // A null default leaves both patientBean and the label unchanged.
        if (bean != null) {
            patientBean = bean;
            initPatient();
        }
    }
}
