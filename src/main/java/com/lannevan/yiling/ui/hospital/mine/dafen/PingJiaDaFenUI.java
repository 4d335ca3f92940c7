/*
 * Rates a finished order: initData reads the order id, code, doctor name and consult type from the
 * intent, and the rating bar's listener keeps the chosen score in star. The submit click needs
 * non-empty text, then asks OrderOperateP to post the comment. The presenter calls back through
 * setCommentSuc, which shows a toast, posts an order-refresh event and closes the screen.
 */
package com.lannevan.yiling.ui.hospital.mine.dafen;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.eventbus.EventBusType;
import com.lannevan.yiling.eventbus.EventStatus;
import com.lannevan.yiling.presenter.hospital.OrderOperateP;
import com.lannevan.yiling.widget.RatingBar;

import org.greenrobot.eventbus.EventBus;

public class PingJiaDaFenUI extends SuperActivity implements OrderOperateP.CommentFace {
    @BindView(R.id.edit_content)
    EditText edit_content;
    @BindView(R.id.star)
    RatingBar mStarbar;
    /**
     * Stays empty when the intent has no extras, and is then sent as is.
     */
    private String orderid="";
    private int star;//评分
    private OrderOperateP orderOperateP;

    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_doctor_name)
    TextView tv_doctor_name;



    @Override
    protected void codeLogic() {
        super.codeLogic();

        //设置评分后的监听，获取的是评分值
        mStarbar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast truncates the rating, e.g. 3.5 becomes 3. star stays 0 until the
                // listener fires.
                star=(int) RatingCount;

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("评价打分");
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            // The remaining extras go straight into the header views.
            orderid=bundle.getString("orderid");

            tv_order_code.setText("No："+bundle.getString("code"));
            tv_doctor_name.setText("健康管理师："+bundle.getString("doctorname") );
            String consulttype = bundle.getString("consulttype");
            // Codes "1", "2" and "3" each pick a label; any other value hides the type view.
            if (consulttype.equals("1")){
                tv_type.setText("图文问询");
            }else if (consulttype.equals("2")){
                tv_type.setText("视频问询");
            }else if (consulttype.equals("3")){
                tv_type.setText("电话问询");
            }else {
                tv_type.setVisibility(View.GONE);
            }
        }
        // This activity is passed in as the CommentFace, so the presenter reports success to
        // setCommentSuc.
        orderOperateP=new OrderOperateP(this,  PingJiaDaFenUI.this);
    }

    @OnClick({R.id.tv_sure_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure_btn:
                String etTjContent = edit_content.getText().toString();
                // With empty text only a toast shows and no request is made.
                if (TextUtils.isEmpty(etTjContent)) {
                    makeText("请输入评价内容！");
                    return;
                }
                // The score goes as a string, e.g. star 4 becomes "4", or "0" if the bar never
                // reported a change.
                orderOperateP.putComment(orderid,etTjContent,star+"");
                break;
        }
    }

    @Override
    public void setCommentSuc(String data) {
        makeText("评价成功！");
        // Posting before finishing lets subscribers reload the consultation order list.
        EventBus.getDefault().post(new EventBusType(EventStatus.REFRESH_WZ_ORDER));
        finishActivity();
    }

    @Override
    protected void gotoClick() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_pingjia;
    }

}
