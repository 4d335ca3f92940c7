/*
 * Displays a fixed report detail layout with no list. Its only behaviour is opening the report
 * image screen with this page's title when vi_yulan is tapped.
 */
package com.lannevan.yiling.ui.hospital.mine.health.report;

import android.os.Bundle;

import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.HospitalShowImageUI;

public class ReportDetailJYUI extends SuperActivity {

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("报告单详情");
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_report_detail_jy;
    }

    /**
     * Sends the same drawable as ReportDetailJCUI, so both report pages preview the same image.
     */
    @OnClick(R.id.vi_yulan)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("page_title", "报告单详情");
        bundle.putInt("page_image_drawable", R.mipmap.ic_hospital_bchao);
        startActivity(HospitalShowImageUI.class, bundle);
    }
}
