/*
 * Lets the user create or edit one shipping address. When no address bean was passed in, the form
 * starts blank and the delete button is hidden; otherwise the form is filled from the bean. Saving
 * checks name, phone, area and detail in that order, then sends one update request through the
 * AddressP presenter. The presenter reports success or failure back through this screen's
 * callbacks, and delete goes through the same presenter. The area manager holds the province, city
 * and district selection that both form filling and saving read.
 */
package com.lannevan.yiling.ui.hospital.mine.address;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLCheckBox;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.HospitalAddressBean;
import com.lannevan.yiling.presenter.hospital.AddressP;
import com.lannevan.yiling.ui.hospital.utils.AreaSelectManager;
import com.lannevan.yiling.ui.hospital.utils.params.Param;

public class HospitalAddressEditUI extends SuperActivity implements AddressP.OnAddressUpdateListener, AddressP.OnAddressDeleteListener {

    /**
     * Null means add mode and non-null means edit mode; in edit mode its id is sent with both save
     * and delete.
     */
    @Param(key = "param_key_address")
    HospitalAddressBean addressBean;

    @BindView(R.id.tv_goto)
    TextView tvGoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.cb_default)
    BLCheckBox cbDefault;
    @BindView(R.id.btn_delete)
    TextView btnDelete;

    AddressP addressP;

    AreaSelectManager areaSelectManager;

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("编辑收货地址");
        setGotoBtn("保存");
        // The manager is given tvArea and holds the province, city and district selection that is
        // read at save time.
        areaSelectManager = new AreaSelectManager(this, tvArea);
        addressP = new AddressP(this);
        // Registers this screen for update and delete results; the chained call works because
        // listenUpdate returns an object that offers listenDelete.
        addressP.listenUpdate(this).listenDelete(this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        if (addressBean == null) {
            // 添加
            btnDelete.setVisibility(View.GONE);
            etName.setText("");
            etPhone.setText("");
            etAddress.setText("");
        } else {
            // 编辑
            btnDelete.setVisibility(View.VISIBLE);
            etName.setText(addressBean.getUsername());
            etPhone.setText(addressBean.getPhone());
            areaSelectManager.setSelect(addressBean.getPcode(), addressBean.getCcode(), addressBean.getAcode());
            etAddress.setText(addressBean.getAddress());
            // Only the value 1 counts as default; any other value leaves the box unchecked.
            cbDefault.setChecked(addressBean.getIsdefault() == 1);
        }
    }

    @Override
    protected void gotoClick() {
        super.gotoClick();
        String nameStr = etName.getText().toString().trim();
        String phoneStr = etPhone.getText().toString().trim();
        String addressStr = etAddress.getText().toString().trim();
        // Checks stop at the first failure, so the user sees one toast at a time, in field order.
        if (TextUtils.isEmpty(nameStr)) {
            makeText("请输入收件人姓名！");
            return;
        }
        if (TextUtils.isEmpty(phoneStr)) {
            makeText("请输入收件人手机号！");
            return;
        }
        // A missing province is taken to mean no area was chosen; the city and area codes are then
        // read from the same manager.
        if (areaSelectManager.getSelectProvince() == null) {
            makeText("请选择所在地区！");
            return;
        }
        if (TextUtils.isEmpty(addressStr)) {
            makeText("请输入详细地址！");
            return;
        }
        // Arguments are area code, detail, city code, province code, phone, name, default flag and
        // id. The default flag is sent as "1" or "0", a null id marks a new address, and an
        // existing id such as 42 is sent as "42".
        addressP.addressUpdate(areaSelectManager.getSelectArea().getCode(), addressStr, areaSelectManager.getSelectCity().getCode()
                , areaSelectManager.getSelectProvince().getCode(), phoneStr, nameStr, cbDefault.isChecked() ? "1" : "0"
                , addressBean == null ? null : addressBean.getId() + "");
    }

    @OnClick(R.id.btn_delete)
    public void toDelete() {
        // Delete is only requested for an existing address; without one the screen shows a message
        // and closes.
        if (addressBean != null) {
            addressP.addressDelete(addressBean.getId() + "");
        } else {
            makeText("地址不存在");
            finish();
        }
    }

    @Override
    public void onAddressUpdateSuccess(HospitalAddressBean bean) {
        // Stores the returned bean and refills the form from it before closing, so codeLogic takes
        // the edit branch.
        this.addressBean = bean;
        codeLogic();
        finishActivity();
    }

    @Override
    public void onAddressUpdateFailed(String errorStr) {
        makeText(errorStr);
    }

    @Override
    public void onAddressDeleteSuccess(String msg) {
        // The message from the presenter is ignored in favour of a fixed toast.
        makeText("已删除");
        finish();
    }

    @Override
    public void onAddressDeleteFailed(String errorStr) {
        makeText(errorStr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_address_edit;
    }

}
