/*
 * Lets the user collect up to six images, either by taking a photo into a temporary folder or by
 * picking one from the gallery, and shows them in a horizontal list that ends in an add slot. On
 * first show, a popup asks the user to agree to a service agreement, with its button locked during
 * a countdown. Camera and gallery results come back through onActivityResult, keyed by request
 * codes 100 and 200, and go to addImg. photoName is saved across recreation so the camera result
 * can still find its file.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.rx;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.lannevan.yiling.R;
import com.lannevan.yiling.base.SuperActivity;
import com.lannevan.yiling.ui.hospital.home.person.ChangePersonUI;
import com.lannevan.yiling.utils.DialogUtils;
import com.lannevan.yiling.utils.FileUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommitRxDataUI extends SuperActivity {

    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    CommonAdapter<String> imgAdapter;
    /**
     * Holds the picked paths followed by one empty string that acts as the add slot. When the
     * sixth image arrives, it takes over that slot.
     */
    List<String> selectImg = new ArrayList<>();
    /**
     * Camera photos are written here, and the whole folder is deleted in onDestroy, unless the
     * screen is being recreated for a configuration change.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";//存储路径
    /**
     * Name of the file the camera is writing. onActivityResult rebuilds the path from it, so it is
     * saved and restored with the instance state.
     */
    private String photoName;//拍照时的照片名称；

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoName = savedInstanceState.getString("photoName");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_commit_rx_data;
    }


    @Override
    protected void initData() {
        super.initData();
        setBackBtn();
        setTitle("提交资料");
        // Posting defers the popup until the view hierarchy is attached, since a PopupWindow shown
        // against the decor view needs a window token.
        rvImg.post(new Runnable() {
            @Override
            public void run() {
                showAgreeWindow();
            }
        });
    }


    private void showAgreeWindow() {
        View layout = LayoutInflater.from(activity).inflate(R.layout.view_hospital_consult_agree, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(layout);
        // With clipping off, the popup may extend past the screen area, for example over the
        // status bar.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        // 同意协议
        final BLCheckBox cb_agree = layout.findViewById(R.id.cb_agree);
        final BLTextView bt_agree = layout.findViewById(R.id.bt_agree);

        // 倒计时点不了
        bt_agree.setClickable(false);

        // 显示倒计时读条
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 2600 ms left shows 2. onFinish
                // then replaces the count and unlocks the button after about four seconds.
                bt_agree.setText("我已阅读（" + millisUntilFinished / 1000 + "）");
            }

            @Override
            public void onFinish() {
                bt_agree.setText("我已阅读");
                bt_agree.setClickable(true);
            }
        };
        countDownTimer.start();
        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes only with the box ticked. Otherwise it stays open and a
                // reminder message is shown.
                if (cb_agree.isChecked()) {
                    popupWindow.dismiss();
                } else {
                    makeText("请先同意《互联网医院服务协议》");
                }
            }
        });
        // setOnClickListener makes a view clickable again, so the countdown lock has to be
        // reapplied after it, or the button would respond during the countdown.
        bt_agree.setClickable(false);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();
        // Seeds the add slot before the adapter is built. convert loads no image for it, so it
        // keeps the item layout's default look.
        selectImg.add("");
        imgAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_img, selectImg) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                if (!TextUtils.isEmpty(item)) {
                    ImageView img = holder.getView(R.id.img);
                    Uri uri = FileUtil.getUriForFile(activity, new File(item));
                    Glide.with(activity).load(uri).into(img);
                }
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the empty add slot opens the photo dialog. Tapping an existing image does
                // nothing.
                if (TextUtils.isEmpty(selectImg.get(position))) {
                    showPhotoDialog();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @OnClick({R.id.bt_next, R.id.tv_person})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                //点下一步
                break;
            case R.id.tv_person:
                startActivity(ChangePersonUI.class, null);
                //点切换就诊人
                break;
        }
    }

    //获取文件
    private File getSaveFile(String fileName) {
        // Creates the folder when needed and deletes any older file of the same name, so the
        // camera writes to a fresh path. The returned File itself is not created here.
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        File saveFile = new File(file, fileName);
        if (saveFile.exists()) {
            saveFile.delete();
        }
        return saveFile;
    }


    public void showPhotoDialog() {
        View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        final PopupWindow popupWindow = DialogUtils.showPopWindow(layout);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        layout.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A millisecond timestamp gives each capture its own name in the folder. Request
                // code 100 is matched in onActivityResult.
                photoName = System.currentTimeMillis() + ".jpg";
                FileUtil.startActionCapture(activity, getSaveFile(photoName), 100);
                popupWindow.dismiss();
            }
        });
        layout.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 200 routes the gallery result to the pick branch of
                // onActivityResult.
                activity.startActivityForResult(intent, 200);
            }
        });
        layout.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100://打开摄像头
                if (resultCode == Activity.RESULT_OK) {
                    // photoName was set when the camera was launched, or restored if the activity
                    // was recreated meanwhile. The isFile check adds the photo only when the
                    // camera actually wrote the file.
                    File file = new File(folder, photoName);
                    if (file.isFile()) {
                        addImg(file.getAbsolutePath());
                    }
                }

                break;
            case 200://打开相册
                // A cancelled pick comes back without data, and nothing is added.
                if (data == null) return;
                String path = FileUtil.getPathFromSelectImageIntent(activity, data);
                addImg(path);
                break;
        }
    }

    private void addImg(String path) {
        if (selectImg.size() < 6) {
            // Inserts just before the trailing add slot, so [a, ""] becomes [a, b, ""]. At six
            // entries, index 5 is overwritten instead: first the add slot, then the last image on
            // every later call.
            selectImg.add(selectImg.size() - 1, path);
        } else {
            selectImg.set(5, path);
        }
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the folder together with every captured photo, so paths in selectImg from the
        // camera no longer exist afterwards. A screen recreated for a configuration change keeps
        // it, since a shot may still come back from the camera.
        if (!isChangingConfigurations()) {
            FileUtil.deleteDirWithFile(new File(folder));
        }
    }
}
