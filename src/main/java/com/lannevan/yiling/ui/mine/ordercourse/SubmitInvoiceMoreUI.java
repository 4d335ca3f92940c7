/*
 * Form for extra invoice details: address, phone, bank, bank number and remarks. initData fills
 * the five fields from extras with the same keys the submit button later writes back. The address,
 * bank and remarks fields each have a watcher that updates an "n/200" counter and trims input past
 * 200 characters. The phone and bank-number fields have no counter or limit. On submit, the
 * current text of all five fields is put into a Bundle and passed to finishActivityForResult, so
 * the caller can send earlier values back in and get edited ones out.
 */
package com.lannevan.yiling.ui.mine.ordercourse;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;

public class SubmitInvoiceMoreUI extends SuperActivity {

    @BindView(R.id.txt_addr_num)
    TextView txt_addr_num;
    @BindView(R.id.txt_bank_num)
    TextView txt_bank_num;
    @BindView(R.id.txt_remark_num)
    TextView txt_remark_num;
    @BindView(R.id.edit_address)
    EditText edit_address;
    @BindView(R.id.edit_phone)
    EditText edit_phone;
    @BindView(R.id.edit_bank)
    EditText edit_bank;
    @BindView(R.id.edit_banknumber)
    EditText edit_banknumber;
    @BindView(R.id.edit_remarks)
    EditText edit_remarks;

    /**
     * Start as empty strings. initData replaces them with extras, which may be null when a key is
     * missing, and submit replaces them with the fields' text.
     */
    private String address = "";
    private String bank = "";
    private String remarks = "";
    private String banknumber = "";
    private String phone = "";

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            address = bundle.getString("address");
            phone = bundle.getString("phone");
            bank = bundle.getString("bank");
            banknumber = bundle.getString("banknumber");
            remarks = bundle.getString("remarks");

            // The fields are filled only when extras exist. Otherwise they keep the layout's
            // initial content.
            edit_address.setText(address);
            edit_phone.setText(phone);
            edit_bank.setText(bank);
            edit_banknumber.setText(banknumber);
            edit_remarks.setText(remarks);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_submit_more_invoice;
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setTitle("开具电子发票");
        setBackBtn();
        setOnTextWatcher();
    }

    private void setOnTextWatcher() {
        TextWatcher addressWatcher = new TextWatcher() {
            // Holds the latest text from onTextChanged. afterTextChanged reads it, since for each
            // edit onTextChanged runs before afterTextChanged.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read after the edit, so with normal typing it sits just after
                // the new character.
                editStart = edit_address.getSelectionStart();
                editEnd = edit_address.getSelectionEnd();

                // The counter is the length followed by "/200", e.g. 12 characters shows "12/200".
                // The trimming below uses 200 as its limit.
                txt_addr_num.setText(temp.length() + "/200");

                // 限制的最多的字数为200
                if (temp.length() > 200) {
                    // Deletes the character before the cursor. Example: typing one character at
                    // the end makes the length 201 with the cursor at 201, so the character at
                    // index 200 is removed and the length goes back to 200.
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    // Replacing the text runs this watcher again on the trimmed content, which
                    // updates the counter.
                    edit_address.setText(s);
                    edit_address.setSelection(tempSelection);
                }
            }
        };

        // Same counting and trimming as the address watcher, applied to edit_bank and
        // txt_bank_num.
        TextWatcher bankWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edit_bank.getSelectionStart();
                editEnd = edit_bank.getSelectionEnd();

                txt_bank_num.setText(temp.length() + "/200");

                // 限制的最多的字数为200
                if (temp.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edit_bank.setText(s);
                    edit_bank.setSelection(tempSelection);
                }
            }
        };

        // Same counting and trimming again, applied to edit_remarks and txt_remark_num.
        TextWatcher remarksWatcher = new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = edit_remarks.getSelectionStart();
                editEnd = edit_remarks.getSelectionEnd();

                txt_remark_num.setText(temp.length() + "/200");

                // 限制的最多的字数为200
                if (temp.length() > 200) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editStart;
                    edit_remarks.setText(s);
                    edit_remarks.setSelection(tempSelection);
                }
            }
        };

        // Each watcher is tied to one field and one counter. They are attached in codeLogic.
        edit_address.addTextChangedListener(addressWatcher);
        edit_bank.addTextChangedListener(bankWatcher);
        edit_remarks.addTextChangedListener(remarksWatcher);
    }

    @OnClick({R.id.tv_submit_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit_btn:
                // The values are read from the fields on submit, so edits made by typing replace
                // whatever initData loaded.
                address = edit_address.getText().toString();
                phone = edit_phone.getText().toString();
                bank = edit_bank.getText().toString();
                banknumber = edit_banknumber.getText().toString();
                remarks = edit_remarks.getText().toString();

                Bundle bundle = new Bundle();
                bundle.putString("address", address);
                bundle.putString("phone", phone);
                bundle.putString("bank", bank);
                bundle.putString("banknumber", banknumber);
                bundle.putString("remarks", remarks);
                // Passes the bundle to finishActivityForResult under the same five keys initData
                // reads.
                finishActivityForResult(bundle);
                break;
        }
    }

    /**
     * Empty override, so gotoClick does nothing on this screen.
     */
    @Override
    protected void gotoClick() {
    }
}
