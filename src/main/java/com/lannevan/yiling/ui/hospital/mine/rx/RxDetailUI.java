/*
 * Shows a detail screen with a back button, a fixed title and a header icon that opens
 * CustomServiceUI. It then reveals the panels for one of six states, drawn at random each time
 * initData runs. The state constants 0–5 select, through one switch, which top panel and which
 * bottom button or panel become visible. Nothing here hides views, so their starting visibility
 * comes from the layout. All view fields are filled by RxDetailUI_ViewBinding, and taps on nine
 * ids reach onViewClicked.
 */
package com.lannevan.yiling.ui.hospital.mine.rx;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.mine.customerservice.CustomServiceUI;

import java.util.Random;

public class RxDetailUI extends SuperActivity {

    /**
     * Six state codes running from 0 to 5 and matched by the switch in initData; adding a state
     * needs a new case and a larger bound on the random draw.
     */
    public static final int rx_state_daizhifu = 0;
    public static final int rx_state_yizhifu = 1;
    public static final int rx_state_peisongzhong = 2;
    public static final int rx_state_yiwancheng = 3;
    public static final int rx_state_yiquxiao = 4;
    public static final int rx_state_yiquxiao_yituikuan = 5;

    /**
     * Package-private so the binding class in this package can assign them; they are null before
     * binding and after unbind.
     */
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.rv_zhongyao)
    RecyclerView rvZhongyao;
    @BindView(R.id.rv_xiyao)
    RecyclerView rvXiyao;
    @BindView(R.id.view_top_needpay)
    ConstraintLayout viewTopNeedpay;
    @BindView(R.id.view_cancel)
    ConstraintLayout viewCancel;
    @BindView(R.id.view_top_needcomplete)
    ConstraintLayout viewTopNeedcomplete;
    @BindView(R.id.view_top_complete)
    ConstraintLayout viewTopComplete;
    @BindView(R.id.view_type_cancel)
    LinearLayout viewTypeCancel;
    @BindView(R.id.view_type_cancel_yituikuan)
    LinearLayout viewTypeCancelYituikuan;
    @BindView(R.id.view_cancel_yituikuan)
    ConstraintLayout viewCancelYituikuan;
    @BindView(R.id.view_top_peisong)
    ConstraintLayout viewTopPeisong;
    @BindView(R.id.view_bottom_peisong)
    LinearLayout viewBottomPeisong;
    @BindView(R.id.view_bottom_yiwancheng)
    LinearLayout viewBottomYiwancheng;
    @BindView(R.id.bt_cancel)
    BLTextView btCancel;
    @BindView(R.id.bt_pay_now)
    BLButton btPayNow;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("订单详情");
        setGotoBtnIv(R.mipmap.ic_hospital_kefu, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(CustomServiceUI.class,null);
            }
        });
        // nextInt(6) returns 0 to 5 inclusive, so each draw hits exactly one case. For example, a
        // draw of 2 shows viewTopPeisong and viewBottomPeisong and leaves every other panel as the
        // layout set it.
        Random random=new Random();
        int i=random.nextInt(6);
        switch (i){
            case rx_state_daizhifu:
                viewTopNeedpay.setVisibility(View.VISIBLE);
                btPayNow.setVisibility(View.VISIBLE);
                break;
            case rx_state_yizhifu:
                viewTopNeedcomplete.setVisibility(View.VISIBLE);
                btCancel.setVisibility(View.VISIBLE);
                break;
            case rx_state_peisongzhong:
                viewTopPeisong.setVisibility(View.VISIBLE);
                viewBottomPeisong.setVisibility(View.VISIBLE);
                break;
            case rx_state_yiwancheng:
                viewTopComplete.setVisibility(View.VISIBLE);
                viewBottomYiwancheng.setVisibility(View.VISIBLE);
                break;
            // The two cancelled states differ only in which panel appears: 4 shows viewCancel, 5
            // shows viewCancelYituikuan.
            case rx_state_yiquxiao:
                viewCancel.setVisibility(View.VISIBLE);
                break;
            case rx_state_yiquxiao_yituikuan:
                viewCancelYituikuan.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    /**
     * Receives taps from all nine bound ids. Only bt_see_wuliu has a case, which opens RxWuLiuUI;
     * the other ids match no case.
     */
    @OnClick({R.id.btn_goto_iv, R.id.bt_pay_now, R.id.bt_cancel, R.id.bt_cancel_peisong, R.id.bt_see_wuliu, R.id.bt_pingjia, R.id.bt_see_wuliu_yiwancheng, R.id.bt_rx, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_see_wuliu:
                startActivity(RxWuLiuUI.class,null);
                break;
        }
    }

    /**
     * This layout must contain every id the binding requires, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_rx_detail;
    }

}
