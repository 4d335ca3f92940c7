/*
 * Shows a read-only view of one completed follow-up record, whose id arrives as the "id" string
 * extra. initData reads the id, codeLogic sends a ReVisitP detail request for it, and
 * onGetVisitDetailSuccess turns the numeric codes in the returned RevisitDetailsBean into display
 * text.
 */
package com.lannevan.yiling.ui.hospital.mine.returnvisit;

import android.widget.TextView;

import butterknife.BindView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.RevisitDetailsBean;
import com.lannevan.yiling.presenter.hospital.ReVisitP;

/**
 * 已完成的回访单详情
 */
public class ReturnDetailCompleteUI extends SuperActivity implements ReVisitP.OnGetVisitDetailListener {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_taidu)
    TextView tvTaidu;
    @BindView(R.id.tv_zhuanye)
    TextView tvZhuanye;
    @BindView(R.id.tv_haozhuan)
    TextView tvHaozhuan;
    @BindView(R.id.tv_xianzhuang)
    TextView tvXianzhuang;


    ReVisitP reVisitP;
    /**
     * Record id from the intent; it starts empty and becomes null if the extra is absent, since
     * getStringExtra returns null then.
     */
    private String id = "";
    private static final String[] attrs = {"非常好", "比较好", "一般", "很差"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_returnvisit_detail_complete;
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        setBackBtn();
        setTitle("回访单");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        reVisitP = new ReVisitP(this);
        reVisitP.setOnGetVisitDetailListener(this);
        reVisitP.myRevisitDetail(id);
    }

    @Override
    public void onGetVisitDetailSuccess(RevisitDetailsBean bean) {
        // With a null bean the views keep their layout text.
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
            // A consulttype outside 1 to 3 shows the label prefix with no type name.
            default:
                tvType.setText("问询类型：");
                break;
        }
        tvNo.setText("No：" + bean.getCode());
        tvDate.setText(bean.getCreatetime());
        tvDoctorName.setText("服务健康管理师：" + bean.getDoctorName());
        tvHospital.setText(bean.getHospitalName());
        tvDept.setText(bean.getDeptName());
        // Attitude codes 0 to 3 each map to one rating word; any other code leaves tvTaidu
        // unchanged.
        switch (bean.getAttitude()) {
            case 0:
                tvTaidu.setText("非常好");
                break;
            case 1:
                tvTaidu.setText("比较好");
                break;
            case 2:
                tvTaidu.setText("一般");
                break;
            case 3:
                tvTaidu.setText("很差");
                break;
            default:
                break;
        }
        // isbetter has three outcomes: 0 and 1 get their own text, and every other value, e.g. 2
        // or -1, falls to the last branch.
        if (bean.getIsbetter() == 0) {
            tvHaozhuan.setText("已痊愈");
        } else if (bean.getIsbetter() == 1) {
            tvHaozhuan.setText("是");
        } else {
            tvHaozhuan.setText("否");
        }
        tvXianzhuang.setText(bean.getSymptom());
    }

    /**
     * Only shows the message; the fields stay as laid out.
     */
    @Override
    public void onGetVisitDetailFailed(String s) {
        makeText(s);
    }
}
