/*
 * Loads, edits and saves a patient's risk factors through checkboxes. initData reads "patientId"
 * from the intent and asks PatientInfoP for the stored data. setDangerInfoSuc then ticks boxes
 * from five "1"/"0" flags and two comma-separated code lists. codeLogic makes the "none" box
 * exclusive within personal history and within family history. The save button turns the boxes
 * back into flags and code lists and hands them to HospitalPatientP. Its callbacks either open a
 * success screen or show the error message.
 */
package com.lannevan.yiling.ui.hospital.mine.health.danger;

import android.text.TextUtils;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.DangerInfoBean;
import com.lannevan.yiling.bean.hospital.HospitalPatientBean;
import com.lannevan.yiling.presenter.hospital.HospitalPatientP;
import com.lannevan.yiling.presenter.hospital.PatientInfoP;
import com.lannevan.yiling.ui.hospital.mine.info.UpdateInfoSuccessUI;

import java.util.Arrays;
import java.util.List;

/**
 *  危险因素填写
 */
public class DangerElementUI extends SuperActivity implements HospitalPatientP.OnPatientUpdateListener, PatientInfoP.DangerInfoFace {

    /**
     * Five yes/no risk boxes. Each is saved as "1" when checked and "0" otherwise.
     */
    @BindView(R.id.cb_smoke)
    BLCheckBox cbSmoke;
    @BindView(R.id.cb_drink)
    BLCheckBox cbDrink;
    @BindView(R.id.cb_feritin)
    BLCheckBox cbFeritin;
    @BindView(R.id.cb_disli)
    BLCheckBox cbDisli;
    @BindView(R.id.cb_diabetes)
    BLCheckBox cbDiabetes;
    /**
     * Personal history boxes: cbGerenWu stands for code 0 ("none"), and the following boxes are
     * codes 1 to 6 in field order.
     */
    @BindView(R.id.cb_geren_wu)
    BLCheckBox cbGerenWu;
    @BindView(R.id.cb_geren_guanxinbing)
    BLCheckBox cbGerenGuanxinbing;
    @BindView(R.id.cb_geren_xinlichuaijie)
    BLCheckBox cbGerenXinlichuaijie;
    @BindView(R.id.cb_geren_naoxueguan)
    BLCheckBox cbGerenNaoxueguan;
    @BindView(R.id.cb_geren_zhouwei)
    BLCheckBox cbGerenZhouwei;
    @BindView(R.id.cb_geren_shenzang)
    BLCheckBox cbGerenShenzang;
    @BindView(R.id.cb_geren_qita)
    BLCheckBox cbGerenQita;
    /**
     * Family history boxes: cbJiazuWu is code 0, and the following boxes are codes 1 to 5 in field
     * order.
     */
    @BindView(R.id.cb_jiazu_wu)
    BLCheckBox cbJiazuWu;
    @BindView(R.id.cb_jiazu_gaoxueya)
    BLCheckBox cbJiazuGaoxueya;
    @BindView(R.id.cb_jiazu_tangniaobing)
    BLCheckBox cbJiazuTangniaobing;
    @BindView(R.id.cb_jiazu_guanxinbing)
    BLCheckBox cbJiazuGuanxinbing;
    @BindView(R.id.cb_jiazu_nancuzhong)
    BLCheckBox cbJiazuNancuzhong;
    @BindView(R.id.cb_jiazu_qita)
    BLCheckBox cbJiazuQita;
    HospitalPatientP patientP;

    /**
     * Replaced from the intent extra, so it is null if that extra is absent. The same value is
     * used for both the load call and the save call.
     */
    private String patientId="";
    /**
     * Filled from the loaded record, then overwritten from the boxes on every save.
     */
    private String isSmoking = "";
    private String isDiabetes = "";
    private String isFeritin = "";
    private String isDislipidemia = "";
    private String isDrink = "";
    /**
     * Hold the loaded code lists. Saving builds its own local strings and does not read these two
     * fields.
     */
    private String familyhis="";
    private String medicalhis="";

    private PatientInfoP patientInfoP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_danger_element;
    }


    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("危险因素");
        patientP = new HospitalPatientP(this);
        patientP.listenUpdate(this);
        // Must be read before getDangerDeatils, which loads data for this id.
        patientId=getIntent().getStringExtra("patientId");
        patientInfoP=new PatientInfoP(this, this);
        patientInfoP.getDangerDeatils(patientId);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Only the history boxes get listeners; the five flag boxes are independent of each other.
        cbGerenWu.setOnCheckedChangeListener(geren);
        cbGerenGuanxinbing.setOnCheckedChangeListener(geren);
        cbGerenXinlichuaijie.setOnCheckedChangeListener(geren);
        cbGerenNaoxueguan.setOnCheckedChangeListener(geren);
        cbGerenZhouwei.setOnCheckedChangeListener(geren);
        cbGerenShenzang.setOnCheckedChangeListener(geren);
        cbGerenQita.setOnCheckedChangeListener(geren);

        cbJiazuWu.setOnCheckedChangeListener(jiazu);
        cbJiazuGaoxueya.setOnCheckedChangeListener(jiazu);
        cbJiazuTangniaobing.setOnCheckedChangeListener(jiazu);
        cbJiazuGuanxinbing.setOnCheckedChangeListener(jiazu);
        cbJiazuNancuzhong.setOnCheckedChangeListener(jiazu);
        cbJiazuQita.setOnCheckedChangeListener(jiazu);
    }

    @Override
    public void onPatientUpdateSuccess(HospitalPatientBean bean) {
        // The bundle is null, so the success screen gets no extras, and this screen is not closed
        // here.
        startActivity(UpdateInfoSuccessUI.class, null);
    }

    @Override
    public void onPatientUpdateFailed(String message) {
        makeText(message);
    }

    @OnClick(R.id.bt_update)
    public void onViewClicked() {
        // The flags are recomputed from the boxes on every tap, so the values loaded earlier are
        // ignored.
        isDiabetes = cbDiabetes.isChecked() ? "1" : "0";
        isDislipidemia = cbDisli.isChecked() ? "1" : "0";
        isDrink = cbDrink.isChecked() ? "1" : "0";
        isFeritin = cbFeritin.isChecked() ? "1" : "0";
        isSmoking = cbSmoke.isChecked() ? "1" : "0";
        StringBuilder builder=new StringBuilder();
        // "None" takes priority: when it is checked, the other boxes are not read and the list is
        // just "0". Otherwise codes are appended in ascending order, for example "1,3,".
        if (cbGerenWu.isChecked()) {
            builder.append("0");
        } else {
            if (cbGerenGuanxinbing.isChecked()) {
                builder.append("1,");
            }
            if (cbGerenXinlichuaijie.isChecked()) {
                builder.append("2,");
            }
            if (cbGerenNaoxueguan.isChecked()) {
                builder.append("3,");
            }
            if (cbGerenZhouwei.isChecked()) {
                builder.append("4,");
            }
            if (cbGerenShenzang.isChecked()) {
                builder.append("5,");
            }
            if (cbGerenQita.isChecked()) {
                builder.append("6");
            }
        }
        // One trailing comma is trimmed. Boxes 1 and 3 give
        // "1,3," and then "1,3". A single "2," becomes "2". With 6 checked the text already ends
        // without a comma, e.g. "1,6". Nothing checked gives "".
        String medicalhis=builder.toString();
        if(!TextUtils.isEmpty(medicalhis)) {
            if (medicalhis.length() > 1) {
                if (medicalhis.endsWith(",")){
                    medicalhis=medicalhis.substring(0,medicalhis.length()-1);
                }
            }
        }

        StringBuilder stringBuilder=new StringBuilder();
        // Same rule as personal history, for example "0" when none is checked, or "2,4," when
        // codes 2 and 4 are checked.
        if (cbJiazuWu.isChecked()) {
            stringBuilder.append("0");
        } else {
            if (cbJiazuGaoxueya.isChecked()) {
                stringBuilder.append("1,");
            }
            if (cbJiazuTangniaobing.isChecked()) {
                stringBuilder.append("2,");
            }
            if (cbJiazuGuanxinbing.isChecked()) {
                stringBuilder.append("3,");
            }
            if (cbJiazuNancuzhong.isChecked()) {
                stringBuilder.append("4,");
            }
            if (cbJiazuQita.isChecked()) {
                stringBuilder.append("5");
            }
        }
        // Same trimming with codes 0 to 5. "2," becomes "2", "1,5" is left as is, and "1,2," becomes
        // "1,2".
        String familyhis=stringBuilder.toString();
        if(!TextUtils.isEmpty(familyhis)) {
            if (familyhis.length() > 1) {
                if (familyhis.endsWith(",")){
                    familyhis=familyhis.substring(0,familyhis.length()-1);
                }
            }
        }

        // All arguments are strings passed by position, so two swapped arguments would still
        // compile but save values under the wrong fields.
        patientP.patientUpdateDanger(familyhis,isDiabetes,isDislipidemia,isDrink,isFeritin,isSmoking,medicalhis,patientId);
    }

    /**
     * Checking "none" clears codes 1 to 6, and checking any other box clears "none". Unchecking
     * does nothing. The setChecked(false) calls re-enter this listener with isChecked false, so
     * they do not cascade.
     */
    private CompoundButton.OnCheckedChangeListener geren = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (buttonView.getId() == R.id.cb_geren_wu) {
                    cbGerenGuanxinbing.setChecked(false);
                    cbGerenXinlichuaijie.setChecked(false);
                    cbGerenNaoxueguan.setChecked(false);
                    cbGerenZhouwei.setChecked(false);
                    cbGerenShenzang.setChecked(false);
                    cbGerenQita.setChecked(false);
                }else {
                    cbGerenWu.setChecked(false);
                }
            }
        }
    };

    /**
     * Same rule for the family boxes, with "none" against codes 1 to 5.
     */
    private CompoundButton.OnCheckedChangeListener jiazu = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                if (buttonView.getId() == R.id.cb_jiazu_wu) {
                    cbJiazuGaoxueya.setChecked(false);
                    cbJiazuTangniaobing.setChecked(false);
                    cbJiazuGuanxinbing.setChecked(false);
                    cbJiazuNancuzhong.setChecked(false);
                    cbJiazuQita.setChecked(false);
                }else {
                    cbJiazuWu.setChecked(false);
                }
            }
        }
    };

    @Override
    public void setDangerInfoSuc(DangerInfoBean entry) {
        // A null entry leaves every box as the layout set it.
        if(entry!=null){
            isSmoking = "" + entry.getIssmoking();//1：吸（有）
            isDiabetes = "" + entry.getIsdiabetes();//1：是
            isDislipidemia = "" + entry.getIsdislipidemia();//1：是
            isDrink = "" + entry.getIsdrink();//1：饮（有）
            isFeritin = "" + entry.getIsferitin();//1：高
            // A flag counts as set only when its text is exactly "1"; any other value unchecks the
            // box.
            if (isSmoking.equals("1")) {
                cbSmoke.setChecked(true);
            }else {
                cbSmoke.setChecked(false);
            }
            if (isDrink.equals("1")) {
                cbDrink.setChecked(true);
            }else {
                cbDrink.setChecked(false);
            }
            if (isFeritin.equals("1")) {
                cbFeritin.setChecked(true);
            }else {
                cbFeritin.setChecked(false);
            }
            if (isDislipidemia.equals("1")) {
                cbDisli.setChecked(true);
            }else {
                cbDisli.setChecked(false);
            }
            if (isDiabetes.equals("1")) {
                cbDiabetes.setChecked(true);
            }else {
                cbDiabetes.setChecked(false);
            }
            // Stores the loaded lists in the fields; the save path never reads them back.
            familyhis=entry.getFamilyhis();
            medicalhis=entry.getMedicalhis();
            if(!TextUtils.isEmpty(medicalhis)){
                // Codes are matched by exact text, and unknown codes are ignored. For example, "1,
                // 2" ticks box 1 but not box 2, because " 2" with a space does not equal "2".
                // Boxes are only ticked here, never cleared, so a box the user ticked before the
                // data arrived stays ticked.
                List<String> medicalMS = Arrays.asList(medicalhis.split(","));
                for(String m:medicalMS){
                    if(m.equals("0")){
                        // If the geren listener is already attached, ticking boxes here also runs
                        // it. A stored "0,1" then ends with only box 1 ticked: code 0 ticks
                        // "none", then code 1 clears it.
                        cbGerenWu.setChecked(true);
                    }else   if(m.equals("1")){
                        cbGerenGuanxinbing.setChecked(true);
                    }else   if(m.equals("2")){
                        cbGerenXinlichuaijie.setChecked(true);
                    }else    if(m.equals("3")){
                        cbGerenNaoxueguan.setChecked(true);
                    } else  if(m.equals("4")){
                        cbGerenZhouwei.setChecked(true);
                    }  else  if(m.equals("5")){
                        cbGerenShenzang.setChecked(true);
                    }else   if(m.equals("6")){
                        cbGerenQita.setChecked(true);
                    }
                }
            }
            // Same parsing for family history; with the jiazu listener attached, "0" followed by
            // another code likewise leaves "none" unticked.
            if(!TextUtils.isEmpty(familyhis)){
                List<String> familyMS = Arrays.asList(familyhis.split(","));
                for(String f:familyMS){
                    if(f.equals("0")){
                        cbJiazuWu.setChecked(true);
                    }else   if(f.equals("1")){
                        cbJiazuGaoxueya.setChecked(true);
                    }else  if(f.equals("2")){
                        cbJiazuTangniaobing.setChecked(true);
                    }else  if(f.equals("3")){
                        cbJiazuGuanxinbing.setChecked(true);
                    }else  if(f.equals("4")){
                        cbJiazuNancuzhong.setChecked(true);
                    }else   if(f.equals("5")){
                        cbJiazuQita.setChecked(true);
                    }
                }
            }
        }

    }
}
