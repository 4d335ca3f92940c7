/*
 * Collects invoice application details for an order and submits them through one of two
 * presenters, chosen by the order type passed in the launching intent. initData reads the order id
 * and type and sets the starting invoice-type code. codeLogic installs radio-group listeners that
 * keep the type, title and content codes in fields and show or hide the matching input sections.
 * On submit, onClick reads and checks the inputs, then calls InvoiceP.putInvoice for order type
 * "2" or InvoiceOrderP.putApplyinvoice for any other type. Both success callbacks show a message
 * and close the screen.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.mine.InvoiceOrderP;
import com.lannevan.yiling.presenter.mine.InvoiceP;
import com.lannevan.yiling.utils.DataFlageUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @类名：我的发票-> 发票申请
 */

public class InvoiceApplyUI extends SuperActivity implements InvoiceP.CreateFace, InvoiceOrderP.CreateFace{
    /**
     * Submits for order type "2"; invoiceOrderP submits for every other order type.
     */
    private InvoiceP invoiceP;
    private InvoiceOrderP invoiceOrderP;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_type_ptfp)
    RadioButton rb_type_ptfp;
    @BindView(R.id.rb_type_zyfp)
    RadioButton rb_type_zyfp;
    @BindView(R.id.rb_type_bxyfp)
    RadioButton rb_type_bxyfp;
    @BindView(R.id.rg_head)
    RadioGroup rg_head;
    @BindView(R.id.rb_head_gr)
    RadioButton rb_head_gr;
    @BindView(R.id.rb_head_dw)
    RadioButton rb_head_dw;
    @BindView(R.id.rg_content)
    RadioGroup rg_content;
    @BindView(R.id.rb_content_spmx)
    RadioButton rb_content_spmx;
    @BindView(R.id.rb_content_splx)
    RadioButton rb_content_splx;
    @BindView(R.id.tv_companyName)
    TextView tv_companyName;
    @BindView(R.id.et_companyName)
    EditText et_companyName;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.et_companyId)
    EditText et_companyId;
    @BindView(R.id.et_companyPhone)
    EditText et_companyPhone;
    @BindView(R.id.et_companyAddress)
    EditText et_companyAddress;
    @BindView(R.id.et_companyBank)
    EditText et_companyBank;
    @BindView(R.id.et_companyAccount)
    EditText et_companyAccount;

    @BindView(R.id.et_userPhone)
    EditText et_userPhone;
    @BindView(R.id.et_userEmail)
    EditText et_userEmail;

    @BindView(R.id.btn_commit)
    TextView btn_commit;
    @BindView(R.id.et_user)
    EditText et_user;

    @BindView(R.id.et_userAddress)
    EditText et_userAddress;

    @BindView(R.id.lin_name)
    LinearLayout lin_name;
    @BindView(R.id.lin_email)
    LinearLayout lin_email;
    @BindView(R.id.lin_address)
    LinearLayout lin_address;

    /**
     * Copies of the inputs, read again from the edit texts on every submit before the checks run.
     */
    private String companyIdStr = "", companyPhoneStr = "", companyAddressStr = "", companyBankStr = "";
    private String companyAccountStr = "";
    private String userPhoneStr = "";
    private String userEmailStr = "";
    private String companyNameStr = "";
    /**
     * contentStr and categorytype always change together: "商品明细" pairs with "0" and "商品类型" with
     * "1". contentStr goes to putApplyinvoice and categorytype goes to putInvoice.
     */
    private String contentStr = "商品明细";    //发票内容
    private String categorytype = "0";  //发票内容
    private String invoiceStr = "普通发票";     //发票类型
    /**
     * The code for each invoice type depends on ordertype. On order type "2" an ordinary invoice
     * is "0" and VAT is "1"; on other order types ordinary is "1" and VAT is "2". initData
     * overwrites this default.
     */
    private String typeStr = "1";       //发票类型
    /**
     * "0" for a personal title and "1" for a company title; set by the rg_head listener and sent
     * to both presenters.
     */
    private String headStr = "0";       //发票抬头
    private String userAddressStr = "";     //收票人地址
    private String userNameStr = "";       //收票人姓名
    private String ordertype = "";
    private String id = "";
    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // With no extras, id and ordertype keep their empty defaults, so the order is handled as
        // not type "2".
        if(bundle != null){
            id = bundle.getString("id");
            ordertype = bundle.getString("ordertype");
        }
        // Order type "2" hides the VAT option and starts at ordinary code "0". Other types show it
        // and start at ordinary code "1", so typeStr begins as the ordinary code for that order
        // type.
        if(ordertype.equals("2")){  //该订单类型不提供增值税发票
            rb_type_zyfp.setVisibility(View.GONE);
            typeStr = "0";
        }else{
            rb_type_zyfp.setVisibility(View.VISIBLE);
            typeStr = "1";
        }

        // Both presenters are created for every order type, but each submit uses only one of them.
        invoiceP = new InvoiceP(this,this);
        invoiceOrderP = new InvoiceOrderP(this, this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colors the status bar and keeps the layout below it with fitsSystemWindows. The library
        // also switches to dark status-bar icons automatically.
        ImmersionBar.with(this)
                .statusBarColor(R.color.color1A1A1A)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("发票");
        // Checking any other button in rg_type, such as rb_type_bxyfp, leaves every field and view
        // unchanged.
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_type_ptfp){ //普通发票的选择
                    if(ordertype.equals("2")){
                        typeStr = "0";
                    }else{
                        typeStr = "1";
                    }

                    invoiceStr = "普通发票";
                    // Going back to the ordinary type only re-enables the personal button. The
                    // company title stays checked until the user picks personal again.
                    rb_head_gr.setEnabled(true);   //允许个人
                    lin_name.setVisibility(View.GONE);  //隐藏收票人信息
                    rg_head.setVisibility(View.VISIBLE);   //恢复发票抬头选择
                    lin_address.setVisibility(View.GONE);   //隐藏地址
                    lin_email.setVisibility(View.VISIBLE);
                }else if(i == R.id.rb_type_zyfp){   //增值税发票的选择
                    if(ordertype.equals("2")){
                        typeStr = "1";
                    }else{
                        typeStr = "2";
                    }

                    invoiceStr = "增值税发票";
                    // Checking rb_head_dw also fires the rg_head listener, which sets headStr to
                    // "1" and shows the company fields. Hiding rg_head next keeps the user from
                    // switching back to personal while VAT is selected.
                    rb_head_dw.setChecked(true);  //修改为单位
                    rb_head_gr.setChecked(false);
                    rb_head_gr.setEnabled(false);   //不允许个人
                    rg_head.setVisibility(View.GONE);   //去掉发票抬头选择
                    lin_email.setVisibility(View.GONE);
                    lin_name.setVisibility(View.VISIBLE);   //放出收票人信息
                    lin_address.setVisibility(View.VISIBLE);
                }
            }
        });
        rg_head.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Besides setting headStr, this relabels the name field and shows ll_company only
                // for a company title. The tax id, bank and account inputs are therefore hidden
                // for a personal title.
                if(i == R.id.rb_head_gr){ //个人
                    headStr = "0";
                    tv_companyName.setText("姓名");
                    ll_company.setVisibility(View.GONE);
                    et_companyName.setHint("请输入个人名称");
                }else if(i == R.id.rb_head_dw){ //单位
                    headStr = "1";
                    tv_companyName.setText("单位名称");
                    ll_company.setVisibility(View.VISIBLE);
                    et_companyName.setHint("请输入单位名称");
                }
            }
        });
        rg_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_content_spmx){  //商品明细
                    contentStr = "商品明细";
                    categorytype = "0";
                }else if(i == R.id.rb_content_splx){    //商品类型
                    contentStr = "商品类型";
                    categorytype = "1";
                }
            }
        });
    }

    @OnClick({R.id.btn_commit})
    public void onClick(View v) {
        // The checks stop at the first failure, show a toast and return without calling either
        // presenter.
        if(v.getId() == R.id.btn_commit){
            companyNameStr = et_companyName.getText().toString().trim();
            companyIdStr = et_companyId.getText().toString().trim();
            userPhoneStr = et_userPhone.getText().toString().trim();
            userEmailStr = et_userEmail.getText().toString().trim();
            companyAddressStr = et_companyAddress.getText().toString().trim();
            companyBankStr = et_companyBank.getText().toString().trim();
            companyAccountStr = et_companyAccount.getText().toString().trim();

            // These two values are read without trimming, unlike the fields above.
            userAddressStr = et_userAddress.getText().toString();
            userNameStr = et_user.getText().toString();

            // Example: a company title with an ordinary invoice on order type "1" needs a name and
            // a tax id, but it skips the receiver checks because typeStr is "1", not "2". A VAT
            // invoice on order type "1" has typeStr "2", so it also needs the receiver's name and
            // address.
            if("0".equals(headStr)){    //个人
                invoiceStr = invoiceStr.concat(" 个人");
                if(TextUtils.isEmpty(companyNameStr)){
                    makeText("请输入发票个人名称");
                    return;
                }
            }else{  //单位
                invoiceStr = invoiceStr.concat(" 单位");
                if(TextUtils.isEmpty(companyNameStr)){
                    makeText("请输入发票单位名称");
                    return;
                }
                if(TextUtils.isEmpty(companyIdStr)){
                    makeText("请输入发票纳税人识别号");
                    return;
                }
                if(typeStr.equals("2")){    //增值税发票
                    if(TextUtils.isEmpty(userNameStr)){
                        makeText("请输入收票人姓名");
                        return;
                    }
                    if(TextUtils.isEmpty(userAddressStr)){
                        makeText("请输入收票人地址");
                        return;
                    }
                }
            }
            // The phone number is required for every title and every invoice type.
            if(TextUtils.isEmpty(userPhoneStr)){
                makeText("请输入收票人手机号");
                return;
            }
            // An empty email passes. The format is checked only for an ordinary invoice, whose
            // code is "0" on order type "2" and "1" on other order types.
            if(typeStr.equals(ordertype.equals("2") ? "0" : "1") && !TextUtils.isEmpty(userEmailStr) && !DataFlageUtil.isEmail(userEmailStr)){
                makeText("邮箱格式不正确！");
                return;
            }
            // Order type "2" sends no account, content text, receiver name or address, and it
            // passes an empty string in the fifth slot. Other order types send all of these, with
            // the phone number given twice.
            if(ordertype.equals("2")){
                invoiceP.putInvoice(companyAddressStr, companyBankStr, userEmailStr,
                        companyIdStr, "", companyNameStr, headStr, userPhoneStr,
                        typeStr, categorytype, id);
            }else{
                invoiceOrderP.putApplyinvoice(typeStr, companyAddressStr, companyBankStr, companyAccountStr,
                        contentStr, userEmailStr, companyIdStr, companyNameStr, headStr, userPhoneStr,
                        userAddressStr, userNameStr, userPhoneStr, id);
            }
        }
    }

    @Override
    public void setCreatSuc(String data) {  //发票申请
        makeText("开票成功！");
        if(InvoiceManagementUI.managementUI !=null){
            InvoiceManagementUI.managementUI.finish();
        }
        finishActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invoice;
    }

    @Override
    public void setApplySuc(String data) {
        makeText("发票申请成功！");
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_ORDER));
        finishActivity();
    }
}
