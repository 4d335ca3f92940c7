/*
 * Builds a menu screen whose entries are shown or hidden by the integer "id" intent extra, and
 * routes each tap to another screen or action. The label text shows "管家" when the extra is 1 and
 * "总裁" when it is 2. initData reads the extra, creates the CjzdP presenter and sets visibility.
 * onViewClicked switches on the tapped view's id, and the team entry goes through the presenter,
 * which answers in querySuccess. Clicks rely on zdP and id, which only initData sets.
 */
package com.lannevan.yiling.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.mine.MyZdBean;
import com.lannevan.yiling.presenter.mine.CjzdP;
import com.lannevan.yiling.ui.live.LiveRuntimeWorker;
import com.lannevan.yiling.ui.mine.housekeep.BattleListUI;
import com.lannevan.yiling.ui.mine.housekeep.CjzdUI;
import com.lannevan.yiling.ui.mine.housekeep.EmployInfoUI;
import com.lannevan.yiling.ui.mine.housekeep.LangyaUI;
import com.lannevan.yiling.ui.mine.housekeep.MyCodeUI;
import com.lannevan.yiling.ui.mine.housekeep.MyTaskUI;
import com.lannevan.yiling.ui.mine.housekeep.MyZdUI;
import com.lannevan.yiling.ui.mine.housekeep.SaleInfoUI;
import com.lannevan.yiling.utils.ToastUtil;

public class HouseKeepUI extends SuperActivity implements CjzdP.QFace {
    @BindView(R.id.battle_list)
    LinearLayout battleList;
    @BindView(R.id.lt_langyabang)
    LinearLayout ltLangyabang;
    @BindView(R.id.lt_saleinfo)
    LinearLayout ltSaleinfo;
    @BindView(R.id.lt_livemanager)
    LinearLayout ltLivemanager;
    @BindView(R.id.lt_serverorder)
    LinearLayout ltServerorder;
    @BindView(R.id.lt_employinfo)
    LinearLayout ltEmployinfo;
    @BindView(R.id.lt_mycode)
    LinearLayout ltMycode;
    @BindView(R.id.lt_mytask)
    LinearLayout ltMytask;
    @BindView(R.id.lt_mytask1)
    LinearLayout ltMytask1;
    @BindView(R.id.myzd)
    LinearLayout myzd;
    @BindView(R.id.name)
    TextView name;

    private CjzdP zdP;
    /**
     * Read from the intent with a default of 0; with 0 neither visibility branch runs and a
     * sale-info tap starts nothing.
     */
    private int id;//1 管家 2 总裁

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_keep;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("");
        // Passes this activity as the QFace callback, so the presenter's result comes back through
        // querySuccess.
        zdP = new CjzdP(this, activity);
        id = getIntent().getIntExtra("id", 0);
        // Value 1 shows the langyabang and mytask entries and hides the battle list, employee
        // info, mytask1 and team entries; value 2 does the reverse. The saleinfo, livemanager,
        // serverorder and mycode entries keep their layout visibility in both cases.
        if (id == 1) {
            name.setText("管家");
            battleList.setVisibility(View.GONE);
            ltLangyabang.setVisibility(View.VISIBLE);
            ltEmployinfo.setVisibility(View.GONE);
            ltMytask.setVisibility(View.VISIBLE);
            ltMytask1.setVisibility(View.GONE);
            myzd.setVisibility(View.GONE);

        } else if (id == 2) {
            name.setText("总裁");
            battleList.setVisibility(View.VISIBLE);
            ltLangyabang.setVisibility(View.GONE);
            ltEmployinfo.setVisibility(View.VISIBLE);
            ltMytask.setVisibility(View.GONE);
            ltMytask1.setVisibility(View.VISIBLE);
            myzd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both lt_mytask and lt_mytask1 open MyTaskUI, so whichever one the id shows behaves the same;
     * the name label is not clickable.
     */
    @OnClick({R.id.battle_list, R.id.lt_langyabang, R.id.lt_saleinfo, R.id.lt_livemanager, R.id.lt_serverorder, R.id.lt_employinfo, R.id.lt_mycode, R.id.lt_mytask,R.id.lt_mytask1,R.id.myzd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.battle_list:
                //战队列表
                startActivity(BattleListUI.class,null);
                break;
            case R.id.lt_langyabang:
                startActivity(LangyaUI.class,null);
                break;
            case R.id.lt_saleinfo:
                // The "export" extra tells SaleInfoUI which role opened it: 3 when id is 1, 4 when
                // id is 2, and no screen starts for any other id.
                if (id == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("export", 3);
                    startActivity(SaleInfoUI.class, bundle);
                } else if (id == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("export", 4);
                    startActivity(SaleInfoUI.class, bundle);
                }
                break;
            case R.id.lt_livemanager:
                // Live setup is handed to LiveRuntimeWorker with this activity rather than opening
                // a screen here.
                LiveRuntimeWorker.createLive(this);
                break;
            case R.id.lt_serverorder:
                // This entry only shows a toast.
                ToastUtil.showMessage(activity,"功能暂未开放！");
                break;
            case R.id.lt_employinfo:
                //员工信息
                startActivity(EmployInfoUI.class,null);
                break;
            case R.id.lt_mycode:
                //我的邀请二维码
               startActivity(MyCodeUI.class,null);
                break;
            case R.id.lt_mytask:
                //我的任务
                startActivity(MyTaskUI.class,null);
                break;
            case R.id.myzd:
                //我的战队
                zdP.myzdList();
                break;
            case R.id.lt_mytask1:
                //我的任务
                startActivity(MyTaskUI.class,null);
                break;
        }
    }

    @Override
    public void querySuccess(MyZdBean myZdBean) {
        // A non-null team opens MyZdUI; a null team opens CjzdUI instead.
        if (myZdBean.getTeam()!=null){
            startActivity(MyZdUI.class,null);
        }else{
            startActivity(CjzdUI.class,null);
        }
    }
}
