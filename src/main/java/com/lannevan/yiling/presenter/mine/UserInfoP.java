/*
 * Drives the profile-edit screen: it shows bottom pop-ups for choosing a photo source and a sex,
 * and sends the edited profile to the server. The photo pop-up only launches camera or gallery
 * activities, with request codes 100 and 200, so their results reach the host Activity's
 * onActivityResult. The sex pop-up writes its choice straight into a given TextView, and
 * editUserInfo reports success to the IFace passed at construction. The Activity must be set, as
 * the constructor does, before any pop-up is shown, because each pop-up is inflated with it and
 * anchored to its decor view.
 */
package com.lannevan.yiling.presenter.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lannevan.yiling.R;
import com.lannevan.yiling.base.PresenterBase;
import com.lannevan.yiling.network.HttpBack;
import com.lannevan.yiling.network.NetworkUtils;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.lannevan.yiling.widget.CycleWheelView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserInfoP extends PresenterBase {
    private IFace face;
    /**
     * Fixed path the camera writes its capture to. It is public so code outside the presenter can
     * read the same file after request code 100 returns, and each new photo replaces the previous
     * one.
     */
    public final String pai = FileUtil.getSdcardPath() + "pictures.jpg";

    public UserInfoP(Activity activity, IFace face) {
        setActivity(activity);
        this.face = face;
    }

    /**
     * 显示相册弹框
     */
    public void showPhotoDialog() {
        // 加载布局
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        // Anchored to the decor view at the bottom with zero offsets, so the pop-up sits along the
        // bottom edge of the whole window.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //调用系统相机
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri = Uri.fromFile(new File(pai));
                //指定照片保存路径（SD卡），pictures.jpg为一个临时文件，每次拍照后这个图片都会被替换
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // Request code 100 marks a camera result; the image is written to pai as given by
                // EXTRA_OUTPUT rather than returned inline.
                activity.startActivityForResult(cameraIntent, 100);
                // The pop-up closes after the camera is launched, while the gallery handler below
                // closes it before launching.
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");//相片类型
                // Request code 200 marks a gallery pick; the chosen image comes back as a URI in
                // the result intent.
                activity.startActivityForResult(intent, 200);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择性别弹框
     */
    public void selectSex(final TextView textView) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_select_sex, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        try {
            // The wheel offers exactly two labels and starts on index 0; cycling is off, so it
            // does not wrap from the last label to the first.
            final CycleWheelView wheel = view.findViewById(R.id.wheel);
            // 数据源
            List<String> list = new ArrayList<String>();
            list.add("男");
            list.add("女");
            wheel.setLabels(list);
            wheel.setSelection(0);
            wheel.setWheelSize(3);
            wheel.setCycleEnable(false);

            wheel.setAlphaGradual(0.5f);
            wheel.setDivider(Color.parseColor("#abcdef"), 1);
            wheel.setSolid(Color.WHITE, Color.WHITE);
            wheel.setLabelColor(Color.GRAY);
            wheel.setLabelSelectColor(Color.BLACK);
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    textView.setText(wheel.getSelectLabel());
                    // The tag stores the 1-based position as text, while the label itself goes
                    // into the text: index 0 (男) becomes "1" and index 1 (女) becomes "2".
                    textView.setTag(String.valueOf(wheel.getSelection() + 1));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改用户信息
     *
     * @param brith        生日
     * @param height       身高
     * @param imgUrl       头像
     * @param nickName     昵称
     * @param sex          性别
     * @param area         区
     * @param areaCode     区编码
     * @param city         市
     * @param cityCode     市编码
     * @param province     省
     * @param provinceCode 省编码
     */
    public void editUserInfo(String brith, String height, String imgUrl, String nickName, String sex, String area,
                             String areaCode, String city, String cityCode, String province, String provinceCode) {
        // Shown before the request; every callback branch below calls dismissProgressDialog, so
        // the dialog closes on success, server error and network failure alike.
        showSubmitDialog();
        NetworkUtils.getNetworkUtils().getMineNetworkUtils().editUserInfo(brith, height, imgUrl, nickName, sex, area,
                areaCode, city, cityCode, province, provinceCode, new HttpBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        dismissProgressDialog();
                        // Only the single-string success reaches face.onSuccess; the list-shaped
                        // success just closes the dialog.
                        face.onSuccess();
                    }

                    @Override
                    public void onSuccess(ArrayList<String> list) {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(int errno, String strMsg) {
                        dismissProgressDialog();
                        // Both onError and onFailure show the message as given and do not notify
                        // face.
                        makeText(strMsg);
                    }

                    @Override
                    public void onFailure(int status, String strMsg) {
                        dismissProgressDialog();
                        makeText(strMsg);
                    }
                });
    }

    /**
     * Callback for a completed profile edit; it carries no data back to the view.
     */
    public interface IFace {
        void onSuccess();
    }

}
