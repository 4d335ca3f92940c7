/*
 * Bottom sheet for rating and reviewing a course, with a star bar that starts at 5 and moves in
 * whole steps, a text box with a live "n/300" counter, a photo grid and a send button. On send it
 * requires a non-zero star mark and non-empty text, showing a toast and stopping otherwise. It
 * then packs text and star into an AddCommentBean and posts it as an event with id msg_add_comment
 * rather than calling a listener.
 */
package com.lannevan.yiling.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.adapter.course.PhotoAdapter;
import com.lannevan.yiling.bean.course.AddCommentBean;
import com.lannevan.yiling.utils.EventUtils;
import com.lannevan.yiling.utils.GridViewUtil;
import com.lannevan.yiling.utils.StarBarUtil;
import com.lannevan.yiling.utils.ToastUtil;

public class EvaluationDialog extends BottomPopupView {

    private PhotoAdapter mPhotoAdapter;

    public EvaluationDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        StarBarUtil star = findViewById(R.id.star);
        BLEditText edt = findViewById(R.id.edt);
        BLLinearLayout ll_photo = findViewById(R.id.ll_photo);
        BLTextView btn_send = findViewById(R.id.btn_send);
        TextView tv_number = findViewById(R.id.tv_number);
        GridViewUtil gv_photos = findViewById(R.id.gv_photos);
        star.setStarMark(5.0f);//设置起始分数
        star.setCanTouch(true);
        star.setIntegerMark(true);
        mPhotoAdapter = new PhotoAdapter(getContext());
        gv_photos.setAdapter(mPhotoAdapter);

        ll_photo.setOnClickListener(v -> {

        });
        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length, so 42 characters give "42/300"; this
                // watcher only displays the figure and does not cut the text.
                if (TextUtils.isEmpty(s.toString())) {
                    tv_number.setText("0/300");
                } else {
                    tv_number.setText(s.length() + "/300");
                }
            }
        });
        btn_send.setOnClickListener(v -> {
            // A mark of 0 means the user cleared the stars, so sending is refused before the text
            // is even read.
            if(star.getStarMark() == 0){
                ToastUtil.showMessage(getContext(), "请对课程评价！");
                return;
            }
            String content = edt.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showMessage(getContext(), "请输入评价内容！");
                return;
            }
            AddCommentBean commentBean = new AddCommentBean();
            commentBean.setContent(content);
            // The float mark is cast to int before becoming text, so 4.0 becomes "4" and any
            // fraction is dropped.
            commentBean.setStar(String.valueOf((int) star.getStarMark()));
            // The dialog stays open after posting, since nothing here dismisses it; tapping send
            // again posts another event.
            EventUtils.post(R.id.msg_add_comment, commentBean);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_evaluation;
    }

    public void setImg() {

    }
}
