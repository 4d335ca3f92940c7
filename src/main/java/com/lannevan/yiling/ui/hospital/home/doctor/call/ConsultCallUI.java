/*
 * Runs a phone-consultation screen. Once its views are laid out it shows a consent popup whose
 * confirm button stays locked through a short countdown. It lists condition tags in a wrapping
 * layout and keeps a horizontal strip of picked images, ending in an empty "add" slot. Tapping
 * that slot opens a sheet to take a photo (request 100) or pick one from the gallery (request
 * 200), and onActivityResult passes the resulting path to addImg. Camera shots are written to a
 * temp folder under photoName, which is saved across recreation so the result can still be found.
 */
package com.lannevan.yiling.ui.hospital.home.doctor.call;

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
import com.google.android.flexbox.FlexboxLayoutManager;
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

/**
 * 电话咨询详情
 */
public class ConsultCallUI extends SuperActivity {




    @BindView(R.id.rv_jibing)
    RecyclerView rvJibing;

    @BindView(R.id.rv_img)
    RecyclerView rvImg;


    CommonAdapter<String> jibingAdapter;
    List<String> jibingList = new ArrayList<>();
    CommonAdapter<String> imgAdapter;
    /**
     * Image file paths, with an empty string at the end standing for the add slot.
     */
    List<String> selectImg = new ArrayList<>();

    /**
     * Temporary folder for camera shots. The whole folder is deleted in onDestroy, unless the screen
     * is being recreated for a configuration change.
     */
    private final String folder = FileUtil.getSdcardPath() + "hospital/temp/";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_hospital_consult_call;
    }

    @Override
    protected void initData() {
        super.initData();

        setBackBtn();
        setTitle("电话咨询");
        // Posting defers the popup until the view is attached, which a PopupWindow anchored on the
        // decor view needs.
        rvJibing.post(new Runnable() {
            @Override
            public void run() {
                showAgreeWindow();
            }
        });
    }

    private void showAgreeWindow() {
        View windowView = LayoutInflater.from(activity).inflate(R.layout.view_hospital_consult_agree, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(windowView);
        // Lets the popup window extend past the screen bounds.
        popupWindow.setClippingEnabled(false);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        BLCheckBox cb_agree = windowView.findViewById(R.id.cb_agree);
        BLTextView bt_agree = windowView.findViewById(R.id.bt_agree);
        bt_agree.setClickable(false);

        // Four seconds with a tick every second. The label shows whole seconds left, so 3999 ms
        // left shows 3.
        new CountDownTimer(4 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                bt_agree.setText("我已阅读（" + millisUntilFinished / 1000 + "）");
            }

            public void onFinish() {
                bt_agree.setText("我已阅读");
                // Only here does the confirm button become usable.
                bt_agree.setClickable(true);
            }
        }.start();

        bt_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing requires the agreement box to be checked, otherwise a prompt asks for
                // consent.
                boolean isCheck = cb_agree.isChecked();
                if (isCheck) {
                    popupWindow.dismiss();
                } else {
                    makeText("请先同意《互联网医院服务协议》");
                }

            }
        });
        // setOnClickListener makes a view clickable, so this turns it off again until onFinish;
        // without it the button would work before the countdown ends.
        bt_agree.setClickable(false);
    }

    @Override
    protected void codeLogic() {
        super.codeLogic();

        jibingList.add("草莓状血管瘤");
        jibingList.add("鲜红斑痣");
        jibingList.add("混合血管瘤");
        jibingList.add("脑梗塞");
        jibingList.add("脉管畸形");
        jibingList.add("脉管畸形");
        jibingList.add("脉管畸形");

        jibingAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_consult_jibing, jibingList) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {
                holder.setText(R.id.cb_name, o);
            }
        };
        // Flexbox lays the tags out in rows that wrap like text.
        rvJibing.setLayoutManager(new FlexboxLayoutManager(this));
        rvJibing.setAdapter(jibingAdapter);

        // The empty placeholder becomes the add slot, and addImg keeps it last.
        selectImg.add("");
        imgAdapter = new CommonAdapter<String>(this, R.layout.item_hospital_img, selectImg) {
            @Override
            protected void convert(ViewHolder holder, String o, int position) {

                // The placeholder skips loading and keeps the layout's own image.
                if (!TextUtils.isEmpty(o)) {
                    ImageView img = holder.getView(R.id.img);

                    Uri uri = FileUtil.getUriForFile(activity, new File(o));
                    Glide.with(activity).load(uri).into(img);
                }
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvImg.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only the add slot opens the photo sheet; taps on chosen images do nothing.
                if (TextUtils.isEmpty(selectImg.get(position))) {
                    showPhotoDialog();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @OnClick({R.id.bt_next, R.id.tv_person})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                break;
            case R.id.tv_person:
                startActivity(ChangePersonUI.class, null);
                break;
        }
    }

    /**
     * Name of the pending camera shot. It is set before the camera starts and read when the result
     * returns, so it is kept in the saved state in case the screen is recreated meanwhile.
     */
    private String photoName;

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoName", photoName);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the name so the request 100 result can still find its file.
        photoName = savedInstanceState.getString("photoName");
    }

    /**
     * Creates the temp folder when needed and removes any old file of the same name, so the camera
     * writes to a fresh path.
     */
    private File getSaveFile(String path) {
        File dirfile = new File(folder);
        if (!dirfile.exists()) {
            dirfile.mkdirs();
        }
        File file = new File(dirfile, path);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    public void showPhotoDialog() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_photo, null);
        PopupWindow popupWindow = DialogUtils.showPopWindow(view);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        view.findViewById(R.id.tv_picture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current time in milliseconds names the shot, so shots taken in turn get
                // distinct names.
                photoName = System.currentTimeMillis() + ".jpg";
                FileUtil.startActionCapture(activity, getSaveFile(photoName), 100);
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent getAlbum = new Intent(Intent.ACTION_PICK);
                getAlbum.setType("image/*");
                activity.startActivityForResult(getAlbum, 200);
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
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
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // The file is rebuilt from folder and photoName, and the isFile check skips it
                    // when no shot was written.
                    File file = new File(folder, photoName);
                    if (file.isFile()) {
                        addImg(file.getAbsolutePath());
                    }
                }
                break;
            case 200:
                // A null intent carries no image, so nothing is added.
                if (data == null) {
                    return;
                }
                String path = FileUtil.getPathFromSelectImageIntent(activity, data);
                addImg(path);
                break;
        }
    }

    /**
     * Inserts before the add slot while fewer than six entries exist. Starting from [""], the
     * first add gives [p1, ""], and five adds give [p1..p5, ""]. The sixth add takes the else
     * branch and replaces the slot itself, leaving six images and no add slot.
     */
    private void addImg(String path) {
        if(selectImg.size()<6){
            selectImg.add(selectImg.size()-1,path);
        }else{
            selectImg.set(5,path);
        }
        // A full refresh is used because the changed position varies.
        imgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the camera shots taken here. Their paths in selectImg no longer point to files
        // afterwards. A screen recreated for a configuration change keeps them, since a shot may
        // still come back from the camera.
        if (!isChangingConfigurations()) {
            // Removes the whole temp folder with its files.
            File file = new File(folder);
            FileUtil.deleteDirWithFile(file);
        }
    }
}
