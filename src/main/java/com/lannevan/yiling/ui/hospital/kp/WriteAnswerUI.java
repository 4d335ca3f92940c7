/*
 * Shows the question from a HospitalKpBean passed in under the param key "param_key_kp" and sends
 * the typed answer, with that question's id, through HospitalKpP. Without the bean the screen
 * shows a toast and closes at once; after a successful answer it also closes.
 */
package com.lannevan.yiling.ui.hospital.kp;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.noober.background.view.BLEditText;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.bean.hospital.AnswerQuestionBean;
import com.lannevan.yiling.bean.hospital.HospitalKpBean;
import com.lannevan.yiling.presenter.hospital.HospitalKpP;
import com.lannevan.yiling.ui.hospital.utils.params.Param;

public class WriteAnswerUI extends SuperActivity implements HospitalKpP.OnAnswerQuestionListener {


    /**
     * Read in initData; when it is null the activity finishes and kpP is never created.
     */
    @Param(key = "param_key_kp")
    HospitalKpBean hospitalKpBean;

    @BindView(R.id.tv_question)
    TextView tvQuestion;
    @BindView(R.id.et_answer)
    BLEditText etAnswer;

    HospitalKpP kpP;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_write_answer;
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("回复");
        if (hospitalKpBean == null) {
            makeText("问题异常");
            finish();
        } else {
            tvQuestion.setText(hospitalKpBean.getQuestion());
            // The presenter exists only when a bean is present, so onViewClicked relies on this
            // branch having run.
            kpP = new HospitalKpP(this);
            kpP.listenAnswer(this);
        }
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
    }

    @OnClick(R.id.bt_submit)
    public void onViewClicked() {
        String answer = etAnswer.getText().toString().trim();
        if (TextUtils.isEmpty(answer)) {
            makeText("回答不问为空");
            return;
        }
        // The id becomes a string by concatenation, so an id of 42 is sent as "42"; the result
        // arrives in the listener methods below.
        kpP.kpAnswerQuestion(answer, hospitalKpBean.getId() + "");
    }

    @Override
    public void onAnswerQuestionSuccess(AnswerQuestionBean bean) {
        makeText("已提交");
        finish();
    }

    @Override
    public void onAnswerQuestionFailed(String msg) {
        // On failure the screen stays open with the typed answer, so it can be sent again.
        makeText(msg);
    }
}
