/*
 * Lets the user pick a regional service centre, then a manager belonging to it, and saves the
 * pair. codeLogic reads "type" from the intent, adds a skip button unless type is 1, and requests
 * the centre list. That callback fills the centre popup, and choosing a centre fetches that
 * centre's managers, whose callback fills the manager popup. shopIdStr and managerIdStr hold the
 * current choices. btn_enter saves only when both are set, and a save success or a confirmed skip
 * closes the screen with finishActivityForResult.
 */
package com.lannevan.yiling.ui.login;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.main.NameValueBean;
import com.lannevan.yiling.dialog.ChoiceDialog;
import com.lannevan.yiling.pop.NameValuePopUtil;
import com.lannevan.yiling.presenter.login.RegisterP;
import com.lannevan.yiling.presenter.main.ManagerP;
import com.lannevan.yiling.presenter.main.ShopCenterP;

import java.util.List;

/**
 * 注册页面（三）
 */
public class RegisterThreeUI extends SuperActivity implements ShopCenterP.ListFace, ManagerP.ListFace, RegisterP.SaveFace {
    @BindView(R.id.tv_ssgj)
    TextView tv_ssgj;
    @BindView(R.id.tv_sshs)
    TextView tv_sshs;

    /**
     * Read from the intent in codeLogic; only the value 1 hides the skip button.
     */
    private int type;
    private NameValuePopUtil shopCenterPop;
    private NameValuePopUtil managerPop;
    private ShopCenterP shopCenterP;
    private ManagerP managerP;
    private RegisterP registerP;

    /**
     * An empty string means nothing is chosen yet; every check uses TextUtils.isEmpty.
     */
    private String shopIdStr = "";
    private String managerIdStr = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_three;
    }

    @Override
    protected void initData() {
        super.initData();
        // Both popups start empty and are filled later by getShopCenterSuccess and
        // getManagerSuccess.
        shopCenterPop = new NameValuePopUtil(tv_sshs, activity);
        managerPop = new NameValuePopUtil(tv_sshs, activity);
        shopCenterP = new ShopCenterP(this, activity);
        registerP = new RegisterP(this, activity);
        managerP = new ManagerP(this, activity);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        // Defaults to 0 when the extra is absent, so the skip button is then shown.
        type = getIntent().getIntExtra("type", 0);
        if (type != 1) {
            setGotoBtn("跳过");
        }
        setTitle("区域服务中心选择");
        // Starts the chain; the manager list is requested only after a centre is picked.
        shopCenterP.getShopCenterList();
    }

    @Override
    protected void gotoClick() {
        // Cancel does nothing. Confirming closes the screen in the same way as a successful save.
        ChoiceDialog dia = new ChoiceDialog(activity, "提示", "您确定要跳过吗？", "确定", "取消");
        dia.setDialogClick(new ChoiceDialog.DialogClickInterface() {
            @Override
            public void doCancel() {
            }

            @Override
            public void doEnter() {
                finishActivityForResult(null);
            }
        });
    }

    @OnClick({R.id.tv_sshs, R.id.tv_ssgj, R.id.btn_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sshs:
                shopCenterPop.showAtLocation();
                break;
            case R.id.tv_ssgj:
                // Managers depend on the chosen centre, so their popup stays closed until a centre
                // is set.
                if (TextUtils.isEmpty(shopIdStr)) {
                    makeText("请先选择对应的区域服务中心");
                    return;
                }
                managerPop.showAtLocation();
                break;
            case R.id.btn_enter:
                if (TextUtils.isEmpty(shopIdStr)) {
                    makeText("请选择对应的区域服务中心");
                } else if (TextUtils.isEmpty(managerIdStr)) {
                    makeText("请选择对应的管家");
                } else {
                    registerP.saveShopManagerData(shopIdStr, managerIdStr);
                }
                break;
        }
    }

    /**
     * 服务中心数据回调
     */
    @Override
    public void getShopCenterSuccess(List<NameValueBean> data) {
        // A null list leaves the popup without data and without a selection callback.
        if (data != null) {
            shopCenterPop.setValuesData("所属区域服务中心", data);
            shopCenterPop.setCallBack(new NameValuePopUtil.CallBack() {
                @Override
                public void valueItemClick(NameValueBean areaValue) {
                    String newShopId = areaValue.getId() + "";
                    // Ids are compared as strings. Switching from centre "3" to "5" clears the
                    // manager choice, while picking "3" again keeps it.
                    if (!newShopId.equals(shopIdStr)) {
                        managerIdStr = "";
                        tv_ssgj.setText("");
                    }
                    shopIdStr = newShopId;
                    tv_sshs.setText(areaValue.getName());
                    // Managers are fetched on every pick, even when the same centre is picked
                    // again.
                    managerP.getManagerList(shopIdStr);
                }
            });
        }
    }

    /**
     * 管家回调
     */
    @Override
    public void getManagerSuccess(List<NameValueBean> data) {
        if (data != null) {
            managerPop.setValuesData("所属管家", data);
            managerPop.setCallBack(new NameValuePopUtil.CallBack() {
                @Override
                public void valueItemClick(NameValueBean areaValue) {
                    // The popup choice is the only place that sets managerIdStr.
                    managerIdStr = areaValue.getId() + "";
                    tv_ssgj.setText(areaValue.getName());
                }
            });
            // An empty list still installs the data and callback but also shows a toast.
            if (data.size() == 0) {
                makeText("暂无管家数据");
            }
        }
    }

    @Override
    public void saveSuccess(String result) {
        makeText("保存成功");
        finishActivityForResult(null);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finishActivity();
                return true;
        }
        // Back always exits through finishActivity. Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
