/*
 * Screen for applying to become an endorser. initData reads the "sharecode" extra and creates the
 * presenter; codeLogic uses that code, so initData must run first. A non-empty code means the user
 * is already an endorser, and the success panel with the code replaces the apply button. The
 * consent checkbox keeps its state only in imgSelect's tag, "0" for unchecked and "1" for checked.
 * The apply request goes through EndorsementP, which reports back through onSuccess.
 */
package com.lannevan.yiling.ui.mine.endorsement;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.presenter.mine.EndorsementP;
import com.lannevan.yiling.widget.SpanTextView;
import com.lannevan.yiling.widget.SpanTextView2;

public class EndorsementUI extends SuperActivity implements EndorsementP.ApplyFace{
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.lin_success)
    LinearLayout linSuccess;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.tv_agrement)
    TextView tvAgrement;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private EndorsementP endorsementP;
    private String sharecode;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_endorsement;
    }

    @Override
    protected void initData() {
        super.initData();
        // Null when the extra is absent, which TextUtils.isEmpty treats like an empty code.
        sharecode = getIntent().getStringExtra("sharecode");
        endorsementP = new EndorsementP(this, this);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        setBackBtn();
        setTitle("代言");
        // A null or empty code leaves the layout's default apply state in place.
        if(!TextUtils.isEmpty(sharecode)){
            tvApply.setVisibility(View.GONE);
            linSuccess.setVisibility(View.VISIBLE);
            tvStatus.setText("您已成为代言人");
            tvCode.setText("邀请码："+sharecode);
            tvCode.setTextColor(getResources().getColor(R.color.color_EA003B));
        }
        // Html.fromHtml treats the "\n" as ordinary whitespace, so only the <br> tags break lines.
        tvDes.setText(Html .fromHtml("输入员工邀请码即可成为代言人。<br><br>申请代言之后可进行商品分享售卖，每笔成交将提取\n商品金额的<font color=\"#EA003B\">5%最为佣金</font>奖励，分享越多收益越多"));
        SpannableString spannableString = new SpannableString("《一龄云生态分销协议》");
        SpannableString spannableString2 = new SpannableString("《一龄云生态分销说明》");
        SpanTextView clickSpan = new SpanTextView(spannableString, activity);
        SpanTextView2 clickSpan2 = new SpanTextView2(spannableString2, activity);
        // 11 is the full length of the bracketed title, so the span covers it all; if the text
        // changes, this end index must change with it.
        spannableString.setSpan(clickSpan, 0, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(clickSpan2, 0, 11,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvAgrement.setText("我已详细阅读并同意");
        tvAgrement.append(spannableString);
        tvAgrement.append(spannableString2);
        // Without LinkMovementMethod, taps on the spans in this TextView would not reach them.
        tvAgrement.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight colour of 0 is fully transparent, so a tapped span shows no highlight box.
        tvAgrement.setHighlightColor(0);
    }

    @OnClick({R.id.tv_apply, R.id.lin_xy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply:
                // getTag() must return non-null here, so imgSelect needs a starting tag before the
                // first click.
                if(imgSelect.getTag().equals("0")){
                    makeText("请阅读并同意相应协议");
                }else{
                    endorsementP.applydistribution();
                }
                break;
            case R.id.lin_xy:
                // Toggles the tag between "0" and "1" and swaps the icon to match, so tag and
                // image stay in step.
                if(imgSelect.getTag().equals("0")){
                    imgSelect.setTag("1");
                    imgSelect.setImageResource(R.mipmap.yes_select);
                }else{
                    imgSelect.setTag("0");
                    imgSelect.setImageResource(R.mipmap.no_select);
                }
                break;
        }
    }

    @Override
    public void onSuccess() {
        // Only visibility changes here; tvStatus and tvCode keep whatever text they already had.
        tvApply.setVisibility(View.GONE);
        linSuccess.setVisibility(View.VISIBLE);
    }
}
