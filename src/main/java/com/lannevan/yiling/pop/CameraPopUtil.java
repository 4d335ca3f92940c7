/*
 * Popup with three choices: shoot with the camera, pick from local storage, or cancel. Each tap
 * closes the popup, then calls the matching method of the PopClickInterface set through
 * setPopClick. setType switches the camera label between video and photo wording.
 */
package com.lannevan.yiling.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannevan.yiling.R;

public class CameraPopUtil extends CorePopUtil {

    private PopClickInterface clickInterface;
    /**
     * 非布局内容
     */
    private LinearLayout popBg;
    private LinearLayout cameraLayout, localLayout, cancelLayout;
    private TextView cameraTv;
    /**
     * Starts empty, so the camera label keeps its layout text until setType is given a non-empty
     * value.
     */
    private String type = "";

    public CameraPopUtil(View view, Context context) {
        super(view, context, R.layout.view_pop_camera_choice);
        // Runs right after the superclass constructor, using the inflated view and context it
        // provides, so the views exist before setType can be called.
        initLayout(mView, mContext);
    }

    /**
     * "1" sets the label to shooting video and any other non-empty value to taking a photo; null
     * or empty leaves the label unchanged.
     */
    public void setType(String s) {
        type = s;
        setcameraTv();
    }

    @Override
    public void initLayout(View mView, Context mContext) {
        popBg = (LinearLayout) mView.findViewById(R.id.ll_pop_bg);
        cameraLayout = (LinearLayout) mView.findViewById(R.id.ll_pop_photo_camera);
        localLayout = (LinearLayout) mView.findViewById(R.id.ll_pop_photo_local);
        cancelLayout = (LinearLayout) mView.findViewById(R.id.ll_pop_photo_cancel);
        cameraTv = (TextView) mView.findViewById(R.id.tv_pop_photo_camera);

        // setAlpha takes 0 to 255, so 80 leaves the backdrop background mostly transparent.
        popBg.getBackground().setAlpha(80);
        cameraLayout.setOnClickListener(new popItemClick());
        localLayout.setOnClickListener(new popItemClick());
        cancelLayout.setOnClickListener(new popItemClick());
        setcameraTv();
    }

    private void setcameraTv() {
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                cameraTv.setText("拍摄视频");
            } else {
                cameraTv.setText("拍摄照片");
            }
        }
    }

    /**
     * Shared by the three rows; it tells them apart by view id, and a view with any other id does
     * nothing.
     */
    private class popItemClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_pop_photo_camera:
                    // The popup is dismissed before the callback runs; the callback has no null
                    // check, so setPopClick must be called before any row is tapped.
                    dismissPop();
                    clickInterface.popCamera();
                    break;

                case R.id.ll_pop_photo_local:
                    dismissPop();
                    clickInterface.popLocal();
                    break;

                case R.id.ll_pop_photo_cancel://取消
                    dismissPop();
                    clickInterface.popCancel();
                    break;
            }
        }


    }

    public interface PopClickInterface {
        //拍照
        public void popCamera();

        //选取照片
        public void popLocal();

        //取消动作
        public void popCancel();

    }

    public void setPopClick(final PopClickInterface viewInterface) {
        this.clickInterface = viewInterface;
    }
}
