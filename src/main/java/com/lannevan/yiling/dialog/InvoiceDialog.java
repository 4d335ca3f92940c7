/*
 * A bottom-anchored dialog that collects invoice choices: the kind (none, ordinary or VAT), the
 * header (personal or company), the content option, and company and recipient details. The radio
 * group listeners keep three code fields, typeStr, headStr and contentStr, in step with the
 * checked buttons and call changeDisplay to show or hide the input rows. setInvoiceData restores
 * an earlier selection into the fields and views. On commit, onClick reads every input, validates
 * it according to the type and header codes, and reports the result through DialogCallBack; the
 * cancel icon closes without reporting.
 */
package com.lannevan.yiling.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.ToastUtil;

import java.util.regex.Pattern;

public class InvoiceDialog extends Dialog implements View.OnClickListener {

	/**
	 * Second references to the personal and company header buttons; r1 is set at the end of
	 * initView, r2 only the first time VAT is chosen.
	 */
	RadioButton r1,r2;

    /**
     * Last known values, filled by setInvoiceData and overwritten from the inputs on each commit.
     */
    private String companyIdStr = "";//纳税人识别号
    private String companyPhoneStr = "";//注册电话
    private String companyAddressStr = "";//注册地址
    private String companyBankStr = "";//开户银行
    private String companyAccountStr = "";//银行账户
    private String receiveaddressStr = "";//收件人地址
    private String userPhoneStr = "";//收票人手机号
    private String userEmailStr = "";//收票人邮箱
    private String companyNameStr = "";//单位名称
    private String contentStr = "商品明细";//商品明细，商品类型
    private String invoiceStr = "普通发票";//发票种类，普通，增值
    /**
     * Type code: "0" no invoice, "1" ordinary, "2" VAT; it drives changeDisplay and the commit
     * checks.
     */
    private String typeStr = "1";//发票类型，不需要发票,0
    /**
     * Header code: "0" personal, "1" company.
     */
    private String headStr = "0";//发票抬头，个人，公司

	private Context mContext;
    private ImageView img_cancel;
    private TextView btn_commit;//确定
    private RadioGroup rg_type;
    private RadioButton rb_type_ptfp;//普通发票
    private RadioButton rb_type_zyfp;//增值税发票
    private RadioButton rb_type_bxyfp;//不需要发票
    private RadioGroup rg_head;
    private RadioButton rb_head_gr;//个人
    private RadioButton rb_head_dw;//单位
    private RadioGroup rg_content;
    private RadioButton rb_content_spmx;//商品明细
    private RadioButton rb_content_splx;//商品类型
    private TextView tv_companyName;
    private EditText et_companyName;//单位名称
    private EditText et_companyId;//纳税人识别号
    private EditText et_companyPhone;//注册场所电话
    private EditText et_companyAddress;//注册场所地址
    private EditText et_companyBank;//开户银行
    private EditText et_companyAccount;//银行账户
    private EditText et_userPhone;//收票人手机号
    private EditText et_userEmail;//收票人邮箱
    private EditText et_receiveaddress;//收件人地址
    private LinearLayout ll_company;//单位名称
    private LinearLayout name_ll;//单位抬头
    private LinearLayout ll_receiveaddress;//收件人地址
    private LinearLayout zz_xx_ll;//增值税发票详情，单位名称，纳税人识别号，注册场所电话，注册场所地址，开户银行，银行账户

    /**
     * May be null; a valid commit then just dismisses without reporting.
     */
    private DialogCallBack dialogCallBack;

	/**
	 * Every constructor builds the views at once through initView, so setInvoiceData can be called
	 * before the dialog is shown.
	 */
	public InvoiceDialog(Context context) {
		super(context);
		this.mContext = context;
		initView();
	}

    public InvoiceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        initView();
    }

    protected InvoiceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        initView();
    }

    public void setDialogCallBack(DialogCallBack dialogCallBack) {
        this.dialogCallBack = dialogCallBack;
    }

    private void initView() {
        // Each later method assumes the view fields found on this root are non-null.
        View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_invoice, null);
        setContentView(v);
        img_cancel=v.findViewById(R.id.img_cancel);
        rg_type=v.findViewById(R.id.rg_type);
        rb_type_ptfp=v.findViewById(R.id.rb_type_ptfp);
        rb_type_zyfp=v.findViewById(R.id.rb_type_zyfp);
        rb_type_bxyfp=v.findViewById(R.id.rb_type_bxyfp);
        rg_head=v.findViewById(R.id.rg_head);
        rb_head_gr=v.findViewById(R.id.rb_head_gr);
        rb_head_dw=v.findViewById(R.id.rb_head_dw);
        rg_content=v.findViewById(R.id.rg_content);
        rb_content_spmx=v.findViewById(R.id.rb_content_spmx);
        rb_content_splx=v.findViewById(R.id.rb_content_splx);
        tv_companyName=v.findViewById(R.id.tv_companyName);
        et_companyName=v.findViewById(R.id.et_companyName);
        ll_company=v.findViewById(R.id.ll_company);
        name_ll=v.findViewById(R.id.name_ll);
        ll_receiveaddress=v.findViewById(R.id.ll_receiveaddress);
        zz_xx_ll=v.findViewById(R.id.zz_xx_ll);
        et_companyId=v.findViewById(R.id.et_companyId);
        et_companyPhone=v.findViewById(R.id.et_companyPhone);
        et_companyAddress=v.findViewById(R.id.et_companyAddress);
        et_companyBank=v.findViewById(R.id.et_companyBank);
        et_companyAccount=v.findViewById(R.id.et_companyAccount);
        et_userPhone=v.findViewById(R.id.et_userPhone);
        et_userEmail=v.findViewById(R.id.et_userEmail);
        et_receiveaddress=v.findViewById(R.id.et_receiveaddress);
        btn_commit=v.findViewById(R.id.btn_commit);
        img_cancel.setOnClickListener(this);
        btn_commit.setOnClickListener(this);
        // Turns the window into a full-width sheet pinned to the bottom, with a transparent
        // background so the layout's own shape shows, a slide style and a light 0.1 dim.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.dialogBottom);// 添加动画
        getWindow().setDimAmount(0.1f);//黑暗度
        // Applies the edited height, width and gravity; the changes to lp take effect only through
        // this call.
        dialogWindow.setAttributes(lp);
        // Same button as rb_head_gr, looked up through the dialog after setContentView has
        // attached the layout.
        r1 = (RadioButton) findViewById(R.id.rb_head_gr);

        // VAT forces the company header: checking r2 fires the header listener first, which sets
        // headStr to "1" and refreshes with type "2", and r1 is disabled; choosing ordinary
        // enables r1 again.
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_type_ptfp) {//普通发票
                    typeStr = "1";
                    invoiceStr = "普通发票";
                    r1.setEnabled(true);
                } else if (checkedId == R.id.rb_type_zyfp) {//增值税发票
                    typeStr = "2";
                    invoiceStr = "增值税发票";
                    r2 = (RadioButton) findViewById(R.id.rb_head_dw);
                    r2.setChecked(true);
                    r1.setEnabled(false);
                } else if (checkedId == R.id.rb_type_bxyfp) {//不需要发票
                    typeStr = "0";
                    invoiceStr = "不需要发票";
                }
                // Refreshes with the new type and the current header, e.g. ordinary with headStr
                // "0" shows only the header group.
                changeDisplay(typeStr, headStr);
            }
        });
        // Shows a hint toast when the personal button is clicked while the type code is "2".
        r1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeStr.equals("2")) {
                    ToastUtil.showMessage(mContext, "增值发票只支持单位");
                }
            }
        });
        rg_head.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_head_gr) {//个人
                    headStr = "0";
                } else if (checkedId == R.id.rb_head_dw) {//单位
                    headStr = "1";
                }
                changeDisplay(typeStr, headStr);
            }
        });
        // The content choice only updates contentStr; it changes no layout.
        rg_content.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_content_spmx) {//商品明细
                    contentStr = "商品明细";
                } else if (checkedId == R.id.rb_content_splx) {//商品类型
                    contentStr = "商品类型";
                }
            }
        });
    }

    /**
     * Maps the type and header codes to the visibility of the header group, name row, company row,
     * VAT detail block and receive-address row. For ("2","1") the header group is hidden and the
     * other four rows shown; for ("1","0") only the header group is shown. Type "0" or any code
     * without a case changes nothing, so the rows stay as last set.
     */
    private void changeDisplay(String type, String head) {
        switch (type) {
            case "1"://普通发票
                switch (head) {
                    case "0"://个人
                        rg_head.setVisibility(View.VISIBLE);
                        name_ll.setVisibility(View.GONE);
                        ll_company.setVisibility(View.GONE);
                        zz_xx_ll.setVisibility(View.GONE);
                        ll_receiveaddress.setVisibility(View.GONE);
                        break;
                    case "1"://单位
                        rg_head.setVisibility(View.VISIBLE);
                        name_ll.setVisibility(View.VISIBLE);
                        ll_company.setVisibility(View.VISIBLE);
                        zz_xx_ll.setVisibility(View.GONE);
                        tv_companyName.setText("单位名称");
                        et_companyName.setHint("请输入单位名称");
                        ll_receiveaddress.setVisibility(View.GONE);
                        break;
                }
                break;
            case "2"://增值税发票
                switch (head) {
                    case "0"://个人
                        rg_head.setVisibility(View.GONE);
                        name_ll.setVisibility(View.GONE);
                        ll_company.setVisibility(View.GONE);
                        zz_xx_ll.setVisibility(View.GONE);
                        ll_receiveaddress.setVisibility(View.GONE);
                        break;
                    case "1"://单位
                        rg_head.setVisibility(View.GONE);
                        name_ll.setVisibility(View.VISIBLE);
                        ll_company.setVisibility(View.VISIBLE);
                        zz_xx_ll.setVisibility(View.VISIBLE);
                        tv_companyName.setText("单位名称");
                        et_companyName.setHint("请输入单位名称");
                        ll_receiveaddress.setVisibility(View.VISIBLE);
                        break;
                }
                break;
        }
    }

    /**
     * Values are stored first, then the matching buttons are checked; checking a radio button
     * notifies the group listener set in initView, which can update the code fields and call
     * changeDisplay.
     */
    public void setInvoiceData(String typeStr,String headStr,String companyNameStr,String companyIdStr,String companyPhoneStr
            ,String companyAddressStr,String companyBankStr,String companyAccountStr,String userPhoneStr,String userEmailStr,String contentStr){
        this.companyNameStr=companyNameStr;
        this.companyIdStr=companyIdStr;
        this.companyPhoneStr=companyPhoneStr;
        this.companyAddressStr=companyAddressStr;
        this.companyBankStr=companyBankStr;
        this.companyAccountStr=companyAccountStr;
        this.userPhoneStr=userPhoneStr;
        this.userEmailStr=userEmailStr;
        this.contentStr=contentStr;
        this.typeStr=typeStr;
        this.headStr=headStr;
        this.receiveaddressStr = receiveaddressStr;
        // Any type other than "1" or "2", null included, selects the no-invoice button.
        if("2".equals(typeStr)){//增值税发票
            rb_type_ptfp.setChecked(false);
            rb_type_zyfp.setChecked(true);
            rb_type_bxyfp.setChecked(false);
        }else if("1".equals(typeStr)){//普通发票
            rb_type_ptfp.setChecked(true);
            rb_type_zyfp.setChecked(false);
            rb_type_bxyfp.setChecked(false);
        }else{//不需要发票
            rb_type_ptfp.setChecked(false);
            rb_type_zyfp.setChecked(false);
            rb_type_bxyfp.setChecked(true);
        }
        et_companyName.setText(companyNameStr);
        // Header "0" hides the label and company row and fills only the name; any other value,
        // null included, is treated as company and fills the company fields.
        if("0".equals(headStr)){
            rb_head_gr.setChecked(true);
            rb_head_dw.setChecked(false);
            tv_companyName.setText("姓名");
            tv_companyName.setVisibility(View.GONE);
            ll_company.setVisibility(View.GONE);
            et_companyName.setHint("请输入个人名称");
        }else{
            rb_head_gr.setChecked(false);
            rb_head_dw.setChecked(true);
            tv_companyName.setText("单位名称");
            tv_companyName.setVisibility(View.VISIBLE);
            et_companyId.setText(companyIdStr);
            ll_company.setVisibility(View.VISIBLE);
            et_companyName.setHint("请输入单位名称");
            et_companyPhone.setText(companyPhoneStr);
            et_companyAddress.setText(companyAddressStr);
            et_companyBank.setText(companyBankStr);
            et_companyAccount.setText(companyAccountStr);
            et_receiveaddress.setText(receiveaddressStr);
        }
        // Any content other than this literal, null included, selects the second content option.
        if("商品明细".equals(contentStr)){
            rb_content_spmx.setChecked(true);
            rb_content_splx.setChecked(false);
        }else{
            rb_content_spmx.setChecked(false);
            rb_content_splx.setChecked(true);
        }
        et_userPhone.setText(userPhoneStr);
        et_userEmail.setText(userEmailStr);
    }

    public void showDilog() {
        show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel://返回
                // Resets the type to no invoice and closes without calling the callback.
                typeStr = "0";
                dismiss();
                break;
            case R.id.btn_commit://确定
                // Every input is read and trimmed, hidden rows included, and overwrites the stored
                // values.
                companyNameStr = et_companyName.getText().toString().trim();
                companyIdStr = et_companyId.getText().toString().trim();
                userPhoneStr = et_userPhone.getText().toString().trim();
                userEmailStr = et_userEmail.getText().toString().trim();
                companyPhoneStr = et_companyPhone.getText().toString().trim();
                companyAddressStr = et_companyAddress.getText().toString().trim();
                companyBankStr = et_companyBank.getText().toString().trim();
                companyAccountStr = et_companyAccount.getText().toString().trim();
                receiveaddressStr = et_receiveaddress.getText().toString().trim();
                // No invoice skips all checks and reports through invoiceCancel with code "0" and
                // empty strings for every other field.
                if ("0".equals(typeStr)) {//不需要发票
                    if (dialogCallBack != null) {
                        dialogCallBack.invoiceCancel("不需要发票", "0", "", "", "", "", "", "", "", "", "", "", "");
                        dismiss();
                    }
                    return;
                }
                // Checks run in order; the first failure shows a toast and returns, leaving the
                // dialog open. Phone and email are required for both invoice kinds.
                if (TextUtils.isEmpty(userPhoneStr)) {
                    ToastUtil.showMessage(mContext, "请输入正确手机号");
                    return;
                }
                // The phone must be exactly 11 digits: a three-digit prefix from the listed
                // ranges, then 8 digits; "13812345678" passes, "12812345678" fails.
                if (!Pattern.matches("^(13[0-9]|14[5|7]|15[0|1|2|3|4|5|6|7|8|9]|18[0|1|2|3|5|6|7|8|9])\\d{8}$", userPhoneStr)) {
                    ToastUtil.showMessage(mContext, "请输入正确手机号");
                    return;
                }
                if (TextUtils.isEmpty(userEmailStr)) {
                    ToastUtil.showMessage(mContext, "请输入正确邮箱");
                    return;
                }
                if (!Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", userEmailStr)) {
                    ToastUtil.showMessage(mContext, "请输入正确邮箱");
                    return;
                }
                // Label joins the invoice kind with the header, e.g. "普通发票 单位".
                String invoiceLabel = invoiceStr;
                if ("0".equals(headStr)) {//个人
                    invoiceLabel += " 个人";
                } else {//单位
                    invoiceLabel += " 单位";
                    // A company header needs a name and a taxpayer ID; VAT also needs the
                    // registered address, bank and account, while the registered phone is not
                    // checked.
                    if (TextUtils.isEmpty(companyNameStr)) {
                        ToastUtil.showMessage(mContext, "请输入发票单位名称");
                        return;
                    }
                    if (TextUtils.isEmpty(companyIdStr)) {
                        ToastUtil.showMessage(mContext, "请输入发票纳税人识别号");
                        return;
                    }
                    if (typeStr.equals("2")) {//增值税发票
                        if (TextUtils.isEmpty(companyAddressStr)) {
                            ToastUtil.showMessage(mContext, "请输注册地址");
                            return;
                        }
                        if (TextUtils.isEmpty(companyBankStr)) {
                            ToastUtil.showMessage(mContext, "请输入开户行");
                            return;
                        }
                        if (TextUtils.isEmpty(companyAccountStr)) {
                            ToastUtil.showMessage(mContext, "请输入银行账户");
                            return;
                        }
                    }
                }
                // The receive address is required only for a VAT invoice with a company header.
                if (typeStr.equals("2") && headStr.equals("1")) {//增值税发票
                    if (TextUtils.isEmpty(receiveaddressStr)) {
                        ToastUtil.showMessage(mContext, "收件人地址");
                        return;
                    }
                }
                // Arguments are positional and must follow getInvoiceData's parameter order, e.g.
                // headStr goes to titleStr and companyNameStr to headTitleStr.
                if (dialogCallBack != null) {
                    dialogCallBack.getInvoiceData(invoiceLabel, typeStr, headStr, contentStr, companyNameStr, companyIdStr, companyPhoneStr, companyAddressStr, companyBankStr, companyAccountStr, userPhoneStr, userEmailStr, receiveaddressStr);
                }
                dismiss();
                break;
        }
    }

    /**
     * Both methods share the same 13-string signature; invoiceCancel is called only on a
     * no-invoice commit.
     */
    public interface DialogCallBack {
        void getInvoiceData(String invoiceContentStr, String typeStr, String titleStr, String contentStr, String headTitleStr, String sbhStr, String companyPhoneStr, String companyAddressStr, String companyBankStr, String companyAccountStr, String mobileStr, String emailStr, String addressStr);

        void invoiceCancel(String invoiceContentStr, String typeStr, String titleStr, String contentStr, String headTitleStr, String sbhStr, String companyPhoneStr, String companyAddressStr, String companyBankStr, String companyAccountStr, String mobileStr, String emailStr, String addressStr);
    }

}
