/*
 * Shows one pending follow-up record as a form. It loads the record named by the "id" string extra
 * through ReVisitP, then fills the labels and preselects answer buttons from the returned
 * RevisitDetailsBean. submit turns the checked buttons into code strings, requires non-blank
 * symptom text and sends them with the id through revisitUpdate. One ReVisitP instance carries
 * both the detail and the update callbacks, and a successful update moves to the read-only
 * completed view for the same id.
 */
package com.lannevan.yiling.ui.hospital.mine.returnvisit;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.RevisitDetailsBean;
import com.lannevan.yiling.presenter.hospital.ReVisitP;

/**
 * 回访单详情
 */
public class ReturnDetailUI extends SuperActivity implements ReVisitP.OnGetVisitDetailListener, ReVisitP.OnUpdateVisitListener {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.rb_taidu_0)
    BLRadioButton rbTaidu0;
    @BindView(R.id.rb_taidu_1)
    BLRadioButton rbTaidu1;
    @BindView(R.id.rb_taidu_2)
    BLRadioButton rbTaidu2;
    @BindView(R.id.rb_taidu_3)
    BLRadioButton rbTaidu3;
    @BindView(R.id.rb_zhuanye_0)
    BLRadioButton rbZhuanYe0;
    @BindView(R.id.rb_zhuanye_1)
    BLRadioButton rbZhuanYe1;
    @BindView(R.id.rb_zhuanye_2)
    BLRadioButton rbZhuanYe2;
    @BindView(R.id.rb_zhuanye_3)
    BLRadioButton rbZhuanYe3;
    @BindView(R.id.rb_status_0)
    BLRadioButton rbStatus0;
    @BindView(R.id.rb_status_1)
    BLRadioButton rbStatus1;
    @BindView(R.id.rb_status_2)
    BLRadioButton rbStatus2;
    @BindView(R.id.et_current_status)
    BLEditText etCurrentStatus;
    @BindView(R.id.bt_see_order)
    BLTextView btSeeOrder;

    ReVisitP reVisitP;
    /**
     * Record id; codeLogic replaces it with the intent extra before the detail request, and it is
     * reused for the update and the next screen.
     */
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_returnvisit_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("回访单");
        initRadioButtomDrawable();
        // Preselects the first button of each set so submit has an answer even if the detail never
        // loads; a successful load may then change the first two sets.
        rbTaidu0.setChecked(true);
        rbZhuanYe0.setChecked(true);
        rbStatus0.setChecked(true);
    }

    private void initRadioButtomDrawable() {
        // Each button gets its own Drawable instance because a Drawable holds one set of bounds
        // and one state, and each selector must follow its own button's checked state; bounds (0,
        // 5, 42, 47) give a 42 by 42 pixel box shifted 5 pixels down.
        Drawable drawable = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbTaidu0.setCompoundDrawables(drawable, null, null, null);

        Drawable drawable3 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable3.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbTaidu1.setCompoundDrawables(drawable3, null, null, null);

        Drawable drawable4 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable4.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbTaidu2.setCompoundDrawables(drawable4, null, null, null);

        Drawable drawable5 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable5.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbTaidu3.setCompoundDrawables(drawable5, null, null, null);
        //-----------------------------------------------------------------------其他选项
        Drawable drawable6 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable6.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbZhuanYe0.setCompoundDrawables(drawable6, null, null, null);

        Drawable drawable7 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable7.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbZhuanYe1.setCompoundDrawables(drawable7, null, null, null);

        Drawable drawable8 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable8.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbZhuanYe2.setCompoundDrawables(drawable8, null, null, null);

        Drawable drawable9 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable9.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbZhuanYe3.setCompoundDrawables(drawable9, null, null, null);

        //---------------------------------------------------------------------------其他选项
        Drawable drawable10 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable10.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbStatus0.setCompoundDrawables(drawable10, null, null, null);

        Drawable drawable11 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable11.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbStatus1.setCompoundDrawables(drawable11, null, null, null);

        Drawable drawable12 = getResources().getDrawable(R.drawable.selector_hospital_rb);
        //代码设置选择器大小
        drawable12.setBounds(0, 5, 42, 47);
        //用代码的方式设置选择器大小，否则是根据原来图片那么大
        rbStatus2.setCompoundDrawables(drawable12, null, null, null);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Read here, just before use, so the detail request and a later submit both carry the
        // extra's value.
        id = getIntent().getStringExtra("id");
        reVisitP = new ReVisitP(this);
        // Both listeners are set on the same ReVisitP, so its detail and update results both
        // return to this activity.
        reVisitP.setOnGetVisitDetailListener(this);
        reVisitP.setOnUpdateVisitListener(this);
        reVisitP.myRevisitDetail(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked to both button ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_see_order, R.id.bt_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_see_order:
                break;
            case R.id.bt_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // Both codes default to "0", which is also what is sent when no button in a set is
        // checked; each else-if chain takes the first checked button in order.
        String taidu = "0";
        String zhuanye = "0";
        if (rbTaidu0.isChecked()) {
            taidu = "0";
        } else if (rbTaidu1.isChecked()) {
            taidu = "1";
        } else if (rbTaidu2.isChecked()) {
            taidu = "2";
        } else if (rbTaidu3.isChecked()) {
            taidu = "3";
        }

        // Codes 0 to 3 follow the button order. onGetVisitDetailSuccess checks rbZhuanYe2 for any
        // loaded value other than 0 and 1.
        if (rbZhuanYe0.isChecked()) {
            zhuanye = "0";
        } else if (rbZhuanYe1.isChecked()) {
            zhuanye = "1";
        } else if (rbZhuanYe2.isChecked()) {
            zhuanye = "2";
        } else if (rbZhuanYe3.isChecked()) {
            zhuanye = "3";
        }

        // Trimmed first, so input of only spaces counts as empty and stops the submit with a
        // prompt, sending nothing.
        String xz = etCurrentStatus.getText().toString().trim();
        if(TextUtils.isEmpty(xz)){
            makeText("请填写现有症状");
            return;
        }
        // Arguments go in the order taidu, zhuanye, id, symptom text.
        reVisitP.revisitUpdate(taidu, zhuanye, id, xz);
    }

    @Override
    public void onGetVisitDetailSuccess(RevisitDetailsBean bean) {
        // A null bean leaves the initData defaults in place.
        if (bean == null) return;
        tvNo.setText("No：" + bean.getCode());
        tvDate.setText(bean.getCreatetime());
        if (bean == null) return;
        switch (bean.getConsulttype()) {
            case 1:
                tvType.setText("问询类型：图文问询");
                break;
            case 2:
                tvType.setText("问询类型：视频问询");
                break;
            case 3:
                tvType.setText("问询类型：电话问询");
                break;
            // A consulttype outside 1 to 3 shows only the label prefix.
            default:
                tvType.setText("问询类型：");
                break;
        }
        tvNo.setText("No：" + bean.getCode());
        tvDate.setText(bean.getCreatetime());
        tvDoctorName.setText("服务健康管理师：" + bean.getDoctorName());
        tvHospitalName.setText(bean.getHospitalName());
        tvDept.setText(bean.getDeptName());
        // Attitude codes 0 to 3 check the matching rbTaidu button; other codes keep the current
        // choice, which is rbTaidu0 unless the user changed it.
        switch (bean.getAttitude()) {
            case 0:
                rbTaidu0.setChecked(true);
                break;
            case 1:
                rbTaidu1.setChecked(true);
                break;
            case 2:
                rbTaidu2.setChecked(true);
                break;
            case 3:
                rbTaidu3.setChecked(true);
                break;
            default:
                break;
        }
        // E.g. a loaded isbetter of 3 checks rbZhuanYe2, and a submit with no changes then sends
        // "2".
        if (bean.getIsbetter() == 0) {
            rbZhuanYe0.setChecked(true);
        } else if (bean.getIsbetter() == 1) {
            rbZhuanYe1.setChecked(true);
        } else {
            rbZhuanYe2.setChecked(true);
        }
        // Prefills the symptom field, so an unchanged non-blank loaded symptom passes submit's
        // non-empty check.
        etCurrentStatus.setText(bean.getSymptom());
    }

    /**
     * Only shows the message; the form keeps its defaults.
     */
    @Override
    public void onGetVisitDetailFailed(String s) {
        makeText(s);
    }

    @Override
    public void onUpdateVisitSuccess(String s) {
        //已完成的回访详情
        Bundle b = new Bundle();
        // Passes the same id as a String extra, which ReturnDetailCompleteUI reads with
        // getStringExtra.
        b.putString("id",id);
        startActivity(ReturnDetailCompleteUI.class,b);
        finishActivity();
    }

    @Override
    public void onUpdateVisitFailed(String s) {
        makeText(s);
    }
}
