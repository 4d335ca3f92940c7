/*
 * Bottom sheet for writing a text comment on a video, with a live "n/300" counter. Send refuses an
 * empty box with a toast and otherwise hands the text to the Result callback given to the
 * constructor. Nothing here dismisses the dialog, so the callback owner closes it if needed.
 */
package com.lannevan.yiling.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.utils.ToastUtil;

public class EvaluationVideoDialog extends BottomPopupView {

    private Result setResult;
    public EvaluationVideoDialog(Context context,Result setResult) {
        super(context);
        this.setResult = setResult;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        BLEditText edt = findViewById(R.id.edt);
        BLTextView btn_send = findViewById(R.id.btn_send);
        TextView tv_number = findViewById(R.id.tv_number);
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_number.setText("0/300");
                } else {
                    tv_number.setText(s.length() + "/300");
                }
            }
        });
        btn_send.setOnClickListener(v -> {
            String content = edt.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showMessage(getContext(), "说点什么吧～～");
                return;
            }
            // setResult must be non-null; only emptiness is checked, so a lone space passes and
            // the text arrives exactly as typed.
            setResult.result(content);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_video_evaluation;
    }

    /**
     * Receives the non-empty comment text each time send is tapped, so two taps deliver it twice.
     */
    public interface Result {
        public void result(String content);
    }
}
